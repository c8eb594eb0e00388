/*
 * Base type for the adapter_report_all_item layout: it exposes five TextViews as final fields and
 * offers static inflate and bind factories. The overloads without a component supply
 * DataBindingUtil's default component and pass the call on. The component-taking overloads either
 * inflate the layout through inflateInternal or bind an existing view, then cast the result to
 * this type. Callers read the TextView fields directly to fill in their text.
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

public abstract class AdapterReportAllItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeCount;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView typeName1;

  @NonNull
  public final TextView typeName2;

  /**
   * The five views arrive already found by a subclass. The fields are final, so each binding keeps
   * the same views for its whole life.
   */
  protected AdapterReportAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView completeCount, TextView endTime, TextView modify, TextView typeName1, TextView typeName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeCount = completeCount;
    this.endTime = endTime;
    this.modify = modify;
    this.typeName1 = typeName1;
    this.typeName2 = typeName2;
  }

  @NonNull
  public static AdapterReportAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it; this is the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportAllItemBinding>inflateInternal(inflater, R.layout.adapter_report_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent; the caller
    // must attach it.
    return ViewDataBinding.<AdapterReportAllItemBinding>inflateInternal(inflater, R.layout.adapter_report_all_item, null, false, component);
  }

  public static AdapterReportAllItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated adapter_report_all_item layout, because the binding
    // lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportAllItemBinding)bind(component, view, R.layout.adapter_report_all_item);
  }
}
