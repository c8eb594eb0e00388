/*
 * Binds a RecordYyViewModel to a button in activity_record_yy. The button's text follows the
 * model's observable isRecord flag, and its clicks go to the model's onRecord method. Three dirty
 * bits record what changed: 0x1 for isRecord, 0x2 for the model itself and 0x4 for a full
 * invalidation. setViewModel and the isRecord change callback set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the model, re-registers
 * the isRecord observer and updates only the properties whose bits are set. One click listener
 * object is kept and repointed at each new model.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class ActivityRecordYyBindingImpl extends ActivityRecordYyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    /**
     * Cached across rebinds, so a model change swaps only the target model and keeps the same
     * listener instance.
     */
    private OnClickListenerImpl mViewModelOnRecordAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    public ActivityRecordYyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, the button at 1, and the title bar at 2 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecordYyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent to track one observable field: slot 0, which holds isRecord.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. That bit passes both the 0x7 mask and the
                // 0x6 mask in executeBindings, so both the text and the listener are refreshed.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.zalrevo.panoworld.mapp.BR.viewModel == variableId) {
            setViewModel((com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks, so the next pass redoes the text and the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the viewModel property changed; the views update
        // later, when the requested rebind runs.
        notifyPropertyChanged(com.zalrevo.panoworld.mapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecord((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecord(androidx.databinding.ObservableBoolean viewModelIsRecord, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true; other field
        // ids are ignored.
        if (fieldId == com.zalrevo.panoworld.mapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsRecord = null;
        boolean viewModelIsRecordGet = false;
        java.lang.String viewModelIsRecordMboundView1AndroidStringRecordMboundView1AndroidStringStop = null;
        android.view.View.OnClickListener viewModelOnRecordAndroidViewViewOnClickListener = null;
        com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel viewModel = mViewModel;

        // Mask 0x7: a change to isRecord, a change to the model, or a full invalidation each
        // require the text to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecord
                    viewModelIsRecord = viewModel.isRecord;
                }
                // Runs even when viewModelIsRecord is null, so slot 0 drops its observer on the
                // previous model's isRecord.
                updateRegistration(0, viewModelIsRecord);

                if (viewModelIsRecord != null) {
                    // read viewModel.isRecord.get()
                    viewModelIsRecordGet = viewModelIsRecord.get();
                }
                // True picks the record string; false, a missing model or a missing field picks
                // the stop string. For example, with no model viewModelIsRecordGet stays false, so
                // the button shows the stop string.
                viewModelIsRecordMboundView1AndroidStringRecordMboundView1AndroidStringStop = ((viewModelIsRecordGet) ? (mboundView1.getResources().getString(R.string.record)) : (mboundView1.getResources().getString(R.string.stop)));
            // The listener depends only on the model, so a change to isRecord alone (0x1) skips
            // it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRecord
                        viewModelOnRecordAndroidViewViewOnClickListener = (((mViewModelOnRecordAndroidViewViewOnClickListener == null) ? (mViewModelOnRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRecordAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnRecordAndroidViewViewOnClickListener);
        }
        // The text is set for any of the three bits, while the listener above is set only for 0x2
        // or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIsRecordMboundView1AndroidStringRecordMboundView1AndroidStringStop);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel value;
        /**
         * Returning null for a null model makes the button's click listener null.
         */
        public OnClickListenerImpl setValue(com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onRecord on whatever model setValue last stored. executeBindings installs this
            // listener only after giving it a non-null model.
            this.value.onRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel.isRecord
        flag 1 (0x2): viewModel
        flag 2 (0x4): null
    flag mapping end*/
}
