/*
 * Links the dub-finish layout's root and nine id-bearing views to the fields of its parent
 * binding; no variables or observables are bound. mapBindings fills a ten-slot array, the private
 * constructor casts each slot to its view type, and invalidateAll then schedules a pass. That pass
 * reaches executeBindings, which resets mDirtyFlags, and hasPendingBindings reads the same flag,
 * with every access guarded by the instance lock.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevo.panoworld.mapp.R;

public class ActivityCheckPointVideodubDubFinishBindingImpl extends ActivityCheckPointVideodubDubFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 9 because slot 0 is reserved for the layout root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.work_show_btn, 6);
        sViewsWithIds.put(R.id.dubbling_name, 7);
        sViewsWithIds.put(R.id.share_btn, 8);
        sViewsWithIds.put(R.id.again_btn, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckPointVideodubDubFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus nine mapped ids. Adding a view id to the layout means raising
        // this count and extending the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPointVideodubDubFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order: againBtn takes slot 9, backButton slot 3, dubblingName
        // slot 7, and so on. A cast to the wrong type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding against the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, because there are no variables to track separately.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
