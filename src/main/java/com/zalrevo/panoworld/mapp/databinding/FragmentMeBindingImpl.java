/*
 * Concrete binding for fragment_me. The public constructor walks the inflated tree into a 12-slot
 * array, with the root LinearLayout at slot 0 and eleven id-tagged views at slots 1 to 11. It then
 * passes those eleven to the parent in the parent's own parameter order. Since the layout has no
 * variables or expressions, a single dirty bit shared by invalidateAll, hasPendingBindings and
 * executeBindings only tracks whether a pass was requested. Every access to that bit is
 * synchronized on the instance.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order; adding or removing an id here also changes the array
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.profile_edit_btn, 4);
        sViewsWithIds.put(R.id.my_clazzes, 5);
        sViewsWithIds.put(R.id.work_list, 6);
        sViewsWithIds.put(R.id.reports, 7);
        sViewsWithIds.put(R.id.publish_list, 8);
        sViewsWithIds.put(R.id.my_messages, 9);
        sViewsWithIds.put(R.id.setting, 10);
        sViewsWithIds.put(R.id.help, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree from root and places each mapped view in its slot: 1 root
        // plus 11 ids gives 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: avatar 1, help 11, myClazzes 5,
        // myMessages 9, nickname 2, points 3, profileEditBtn 4, publishList 8, reports 7, setting
        // 10, workList 6. A mismatch here fails at this cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The walk relied on the root's plain tag; clearing it frees that tag, and setRootTag
        // stores this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to track one per bit.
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
        // No variables exist in this layout, so neither argument is read and true is returned.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
