/*
 * Typed holder for the activity_user_info layout, exposing seven views as final fields plus one
 * bindable view model. The constructor takes the views in a fixed parameter order, which the
 * subclass fills from its mapped view array. setViewModel is abstract so the subclass can flag the
 * change and schedule a rebind, while getViewModel only reads the stored field. The static inflate
 * and bind overloads resolve R.layout.activity_user_info through the data binding library, and the
 * component-free ones forward DataBindingUtil's default component.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View barHeight;

  /**
   * The birthday field is an EditText, while gender is a plain TextView; the subclass binds text
   * to both in two directions.
   */
  @NonNull
  public final EditText birthday;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass's setViewModel writes this field, and getViewModel and the subclass's binding
   * code read it. Null means no model: bound text becomes null, and edits made in the views are
   * not stored.
   */
  @Bindable
  protected UserInfoSettingViewModel mViewModel;

  /**
   * Each view argument is stored unchanged, so the argument order must match the order the
   * subclass passes its mapped views in.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, View barHeight, EditText birthday, LinearLayout birthdayLayout, TextView gender, LinearLayout genderLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barHeight = barHeight;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable UserInfoSettingViewModel viewModel);

  @Nullable
  public UserInfoSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must be the root of an activity_user_info tree.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
