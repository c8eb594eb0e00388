/*
 * Base binding for activity_register. It exposes three views with ids (the register button, the
 * title bar and a CountDownButton for the verification code) plus a bindable RegisterViewModel.
 * The subclass implements setViewModel, which stores the model and marks it for rebinding;
 * getViewModel returns the last stored value, or null before any call. The static inflate
 * overloads inflate the layout, and bind attaches to a view already inflated from it. The forms
 * without a component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.viewmodel.RegisterViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.CountDownButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CountDownButton verifyCodeBtn;

  /**
   * The subclass's two-way text listeners write edits into this model and drop them while it is
   * null, so it must be set before typed input is kept.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Only the three id-bearing views become fields here. The two text fields bound to the model
   * stay private to the subclass.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
     Button registerBtn, TitleBar titleBar, CountDownButton verifyCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerBtn = registerBtn;
    this.titleBar = titleBar;
    this.verifyCodeBtn = verifyCodeBtn;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
