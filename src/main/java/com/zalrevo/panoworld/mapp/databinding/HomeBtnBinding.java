/*
 * Gives typed access to the home_btn layout and exposes its two id-bearing LinearLayouts,
 * btnPublish and btnReport, as final fields. Static factories inflate the layout or bind a view
 * already built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.home_btn. The concrete subclass fills both
 * fields once in its constructor.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public abstract class HomeBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPublish;

  @NonNull
  public final LinearLayout btnReport;

  /**
   * Takes btnPublish first and btnReport second, and the subclass passes its mapped views in that
   * order.
   */
  protected HomeBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnPublish, LinearLayout btnReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.btnReport = btnReport;
  }

  @NonNull
  public static HomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, only root's layout
    // params are used.
    return ViewDataBinding.<HomeBtnBinding>inflateInternal(inflater, R.layout.home_btn, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<HomeBtnBinding>inflateInternal(inflater, R.layout.home_btn, null, false, component);
  }

  public static HomeBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBtnBinding)bind(component, view, R.layout.home_btn);
  }
}
