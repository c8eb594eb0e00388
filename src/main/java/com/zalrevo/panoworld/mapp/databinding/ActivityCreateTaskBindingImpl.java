/*
 * Binds the create-task screen's layout to a CreateViewModel and keeps its EditText and the
 * model's observable text field in sync both ways. The constructor maps the inflated view tree
 * into an array of views by slot, passes the views that have ids to the superclass and marks the
 * binding dirty. setViewModel and changes to viewModel.text set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads the current text, moves the
 * observer onto the current text field and writes the text into the EditText. Text the user types
 * flows back through the inverse listener into viewModel.text.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public class ActivityCreateTaskBindingImpl extends ActivityCreateTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout ids and values are slots in the bindings array. Slots 0 and 1, the root
        // LinearLayout and the EditText, carry binding expressions and are found through their
        // binding tags, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.head_image, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.select_image_video_voice, 5);
        sViewsWithIds.put(R.id.question_recycle_view, 6);
        sViewsWithIds.put(R.id.create_question, 7);
    }
    /**
     * Runs when the EditText's text changes. It reads the text as a String and stores it into
     * viewModel.text, and does nothing when no view model is bound or its text field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelText = viewModel.text;
                if (viewModelText != null) {
                    // ObservableField.set notifies its observers, and this binding is one of them
                    // through registration slot 0, so a rebind follows.
                    // TextViewBindingAdapter.setText leaves the view alone when the text has not
                    // changed, which stops the write-back from looping.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public ActivityCreateTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the EditText and the six id'd views above in slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, and slot 0 holds
        // viewModel.text. Each cast index matches the slot given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView) bindings[5]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // found. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which passes both the 0x7 and the 0x4 checks, so the first pass writes
        // the text and also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 on its own already triggers
                // every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller can tell it was not applied.
        if (com.zalrevo.panoworld.mapp.BR.viewModel == variableId) {
            setViewModel((com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 means the model itself changed, so the next pass must read text from the new
            // model and move the slot 0 registration onto the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalrevo.panoworld.mapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the registration made by updateRegistration(0, ...) for
        // viewModel.text, and it is the only one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> viewModelText, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableField.set reports, sets
        // flag 0x1. Returning true tells the base class to schedule a rebind.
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
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // The registration is updated even when viewModelText is null, so a field from a
                // previous model stops triggering rebinds.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        // The watcher is added only on passes after invalidateAll, not on every text or model
        // change, so it is attached on the first pass instead of again and again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel.text
        flag 1 (0x2): viewModel
        flag 2 (0x4): null
    flag mapping end*/
}
