/*
 * Base type for the adapter_report_detail layout: it exposes a RecyclerView and a TextView as
 * final fields and provides static inflate and bind factories. The overloads without a component
 * fill in DataBindingUtil's default component. The component-taking overloads either inflate the
 * layout through inflateInternal or bind an existing view, then cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;

public abstract class AdapterReportDetailBinding extends ViewDataBinding {
  /**
   * Holds the nested list; the caller must give it a layout manager and an adapter, because this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeName;

  /**
   * The views come already found by a subclass; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected AdapterReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.typeName = typeName;
  }

  @NonNull
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view becomes a child of root; when it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportDetailBinding>inflateInternal(inflater, R.layout.adapter_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<AdapterReportDetailBinding>inflateInternal(inflater, R.layout.adapter_report_detail, null, false, component);
  }

  public static AdapterReportDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated adapter_report_detail layout, because the lookup below
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportDetailBinding)bind(component, view, R.layout.adapter_report_detail);
  }
}
