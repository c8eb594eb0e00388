/*
 * Fills the dub-play binding's view fields from the inflated hierarchy and tracks one dirty flag,
 * because this layout has no binding expressions. The eight-slot array from mapBindings is cast
 * slot by slot into the parent constructor. The root is then tagged and invalidateAll schedules a
 * pass. executeBindings only zeroes the flag, and hasPendingBindings reads it under the same lock.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevo.panoworld.mapp.R;

public class ActivityCheckPointVideodubDubPlayBindingImpl extends ActivityCheckPointVideodubDubPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbers the seven id-bearing views from 1 to 7, leaving slot 0 for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.video_player_cover, 2);
        sViewsWithIds.put(R.id.video_player, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.play_btn, 5);
        sViewsWithIds.put(R.id.pause_btn, 6);
        sViewsWithIds.put(R.id.dub_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckPointVideodubDubPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root slot plus seven ids; the array must be at least as long as the largest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPointVideodubDubPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 7, 6, 5, 4, 1, 3, 2 to match dubBtn, pauseBtn, playBtn,
        // subtitleView, titleBar, videoPlayer, videoPlayerCover.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.views.EmptyControlVideo) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this write and the read in hasPendingBindings hold the instance lock, so a
                // rebind request from another thread is seen.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializer runs before the constructor body, so invalidateAll leaves this at 1 once
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
