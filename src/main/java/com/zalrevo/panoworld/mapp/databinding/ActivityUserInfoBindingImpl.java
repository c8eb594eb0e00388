/*
 * Binds a UserInfoSettingViewModel to activity_user_info in both directions. Four text views show
 * the model's englishName, name, gender and birthday, and edits in those views go back through the
 * model's setters. mapBindings fills a ten-slot array: slots 0 to 4 hold the tagged views and
 * slots 5 to 9 the views in the id table. The constructors hand those views to the superclass and
 * to this class's fields. Two dirty bits drive executeBindings: 0x1 marks a new model and 0x2 the
 * first pass. Either bit rewrites the text, but only 0x2 attaches the text-change listeners.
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

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to the array slots they fill.
        // Numbering starts at 5 because slots 0 to 4 go to the root and the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_height, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.gender_layout, 8);
        sViewsWithIds.put(R.id.birthday_layout, 9);
    }
    /**
     * The root layout and the two unnamed bound EditTexts are kept here because the superclass has
     * no public fields for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Runs when mboundView1's text changes. It reads the text as a String and stores it as the
     * model's englishName; if no model is set, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.englishName
            //         is viewModel.setEnglishName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Copies the field into a local, so the null check and the setter call use the same
            // model.
            com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEnglishName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView2, feeding the model's name.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the gender TextView, feeding the model's gender.
     */
    private androidx.databinding.InverseBindingListener genderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender
            //         is viewModel.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gender);
            com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the birthday EditText, feeding the model's birthday.
     */
    private androidx.databinding.InverseBindingListener birthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday
            //         is viewModel.setBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthday);
            com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: five tagged views plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Arguments follow the
        // superclass parameter order, not slot order: avatar 7, barHeight 5, birthday 4,
        // birthdayLayout 9, gender 3, genderLayout 8, titleBar 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[6]
            );
        // Clears the lookup tags on the bound views; setRootTag then records this binding on the
        // root.
        this.gender.setTag(null);
        this.birthday.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both writes the text and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value and any pending
                // 0x1. The remaining 0x2 still passes the 0x3 test, so the text is rewritten from
                // whatever model is current.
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
        // Only BR.viewModel is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 first pass is kept and the listeners still get
            // attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no observed fields no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A setViewModel that arrives during
        // the pass sets a fresh bit and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelEnglishName = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelGender = null;
        java.lang.String viewModelBirthday = null;
        // Example: after setViewModel on an already bound binding, dirtyFlags is 0x1, and 0x1 &
        // 0x3 is nonzero, so the getters run. With a null model all four values stay null, and the
        // views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.englishName
                viewModelEnglishName = viewModel.getEnglishName();
            }
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            if (viewModel != null) {
                // read viewModel.gender
                viewModelGender = viewModel.getGender();
            }
            if (viewModel != null) {
                // read viewModel.birthday
                viewModelBirthday = viewModel.getBirthday();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves a view alone when its text already matches, which avoids rewriting a
            // view whose listener just pushed that same value into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEnglishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, viewModelGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelBirthday);
        }
        // Only a pass that carries 0x2 gets here, so a plain model change does not reattach
        // listeners. Each call passes only the inverse listener; the before, on and after
        // callbacks are null.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
