/*
 * Base type for the adapter_report_detail_item layout: it exposes a single TextView as a final
 * field and offers static inflate and bind factories. Each overload without a component supplies
 * DataBindingUtil's default component and passes the call to an overload that takes one. That
 * overload inflates the layout through inflateInternal, or binds an existing view, and casts the
 * result to this type.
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

public abstract class AdapterReportDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The text view arrives already found by a subclass; _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected AdapterReportDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportDetailItemBinding>inflateInternal(inflater, R.layout.adapter_report_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned view itself.
    return ViewDataBinding.<AdapterReportDetailItemBinding>inflateInternal(inflater, R.layout.adapter_report_detail_item, null, false, component);
  }

  public static AdapterReportDetailItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated adapter_report_detail_item layout, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportDetailItemBinding)bind(component, view, R.layout.adapter_report_detail_item);
  }
}
