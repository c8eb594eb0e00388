/*
 * Keeps the task detail layout in step with a Moment. setData stores the moment, sets dirty bit
 * 0x1 and schedules a rebind, and executeBindings later copies the moment's show name and text
 * into the TextViews in slots 1 and 2. invalidateAll sets bit 0x2 instead, so both paths meet in
 * the 0x3 test. Views found by id are gathered into slots 3 to 7 and passed to the superclass as
 * public fields.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.BR;

public class AdapterTaskDetailLayout1BindingImpl extends AdapterTaskDetailLayout1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 go to the root and the two bound TextViews, so views found by id start at
        // 3.
        sViewsWithIds.put(R.id.head_image, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.video_layout, 5);
        sViewsWithIds.put(R.id.images, 6);
        sViewsWithIds.put(R.id.question_recycle_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterTaskDetailLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterTaskDetailLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass's parameter order: slot 4 becomes delete and slot 3
        // becomes headImage, matching the ids put in the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.jzvd.JzvdStd) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, separate from the data bit 0x1;
                // executeBindings treats either one as a reason to rewrite the text.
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
        if (BR.data == variableId) {
            // A value of another type makes this cast throw ClassCastException; any other variable
            // id leaves variableSet false.
            setData((com.zalrevo.panoworld.mapp.models.api.moment.Moment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalrevo.panoworld.mapp.models.api.moment.Moment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change through BR.data before the rebind is
        // queued.
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrevo.panoworld.mapp.models.api.moment.Moment data = mData;
        java.lang.String dataShowName = null;
        java.lang.String dataText = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // texts are written from a still-null mData, giving null for both; after setData(m) the
        // flags are 0x1, and m's show name and text are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data both strings stay null and are still passed to setText.
            if (data != null) {
                // read data.showName
                dataShowName = data.getShowName();
            }
            if (data != null) {
                // read data.text
                dataText = data.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
