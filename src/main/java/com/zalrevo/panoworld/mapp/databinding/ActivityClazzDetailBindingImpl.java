/*
 * Shows a class's name, organisation name, teacher and textbook name in four TextViews, all driven
 * by the single variable clazz. setClazz, or setVariable with BR.clazz, stores the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * swaps the flags out under the lock and, when either bit is set, reads the four getters from
 * clazz and passes the results to TextViewBindingAdapter.setText. Five more views are found by id
 * and handed to the parent class with no binding logic.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class ActivityClazzDetailBindingImpl extends ActivityClazzDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 5 to 9, after the root and the four tagged TextViews in slots 0
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_layout, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.head_image, 7);
        sViewsWithIds.put(R.id.qr_layout, 8);
        sViewsWithIds.put(R.id.click, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityClazzDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: five tagged views plus the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClazzDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views in slots 5 to 9 go to the parent constructor; the tagged slots 0 to
        // 4 are kept in the fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to only the full-rebind bit 0x2, dropping a pending 0x1; both
                // bits fall inside the 0x3 mask, so the next pass still rereads clazz.
                mDirtyFlags = 0x2L;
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
        // Only BR.clazz is accepted; any other id returns false and leaves the binding untouched.
        if (com.zalrevo.panoworld.mapp.BR.clazz == variableId) {
            setClazz((com.zalrevo.panoworld.mapp.models.api.clazz.Clazz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClazz(@Nullable com.zalrevo.panoworld.mapp.models.api.clazz.Clazz Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            // Or-ing keeps bit 0x2 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first; the text itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(com.zalrevo.panoworld.mapp.BR.clazz);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setClazz racing with this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clazzName = null;
        java.lang.String clazzOrgName = null;
        java.lang.String clazzTeacher = null;
        java.lang.String clazzTextbookName = null;
        com.zalrevo.panoworld.mapp.models.api.clazz.Clazz clazz = mClazz;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block
        // runs; with clazz still null the four strings stay null and the TextViews are given null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clazz != null) {
                    // read clazz.name
                    clazzName = clazz.getName();
                    // read clazz.orgName
                    clazzOrgName = clazz.getOrgName();
                    // read clazz.teacher
                    clazzTeacher = clazz.getTeacher();
                    // read clazz.textbookName
                    clazzTextbookName = clazz.getTextbookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clazzName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clazzOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clazzTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clazzTextbookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): clazz
        flag 1 (0x2): null
    flag mapping end*/
}
