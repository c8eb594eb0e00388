/*
 * Holds the views of the dub-download screen for a layout that binds no variables, so its only
 * state is one dirty flag. The public constructor has mapBindings fill a six-slot array. The
 * private constructor casts those slots, hands them to the parent class, tags the root and calls
 * invalidateAll. The rebind that follows reaches executeBindings, which only clears mDirtyFlags.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevo.panoworld.mapp.R;

public class ActivityCheckPointVideodubDubDownloadBindingImpl extends ActivityCheckPointVideodubDubDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.download_btn, 3);
        sViewsWithIds.put(R.id.download_complete_image, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckPointVideodubDubDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: one root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPointVideodubDubDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 3
        // (download_btn) goes first, then 4, 2, 5 and 1. The leading 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (com.xuexiang.xui.widget.progress.CircleProgressView) bindings[5]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Starts with every bit set. Field initializers run right after the parent constructor
     * returns, so invalidateAll replaces this with 1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
