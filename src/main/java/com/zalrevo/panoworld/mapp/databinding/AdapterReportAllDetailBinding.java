/*
 * Base type for the adapter_report_all_detail layout: it exposes the layout's two TextViews as
 * final fields and offers static inflate and bind factories. Each overload that takes no component
 * fills in DataBindingUtil's default component and passes the call on to a component-taking
 * overload. That overload either inflates the layout through inflateInternal or binds a view that
 * already exists, then casts the result to this type.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public abstract class AdapterReportAllDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView name;

  /**
   * A subclass finds the views first and passes them in. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected AdapterReportAllDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.name = name;
  }

  @NonNull
  public static AdapterReportAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportAllDetailBinding>inflateInternal(inflater, R.layout.adapter_report_all_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere; the
    // caller must add it to a parent.
    return ViewDataBinding.<AdapterReportAllDetailBinding>inflateInternal(inflater, R.layout.adapter_report_all_detail, null, false, component);
  }

  public static AdapterReportAllDetailBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from adapter_report_all_detail, because the
    // lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportAllDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportAllDetailBinding)bind(component, view, R.layout.adapter_report_all_detail);
  }
}
