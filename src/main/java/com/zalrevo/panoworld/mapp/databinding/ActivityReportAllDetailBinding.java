/*
 * Base binding for activity_report_all_detail that exposes six views with ids as final public
 * fields: a bar layout typed as a plain View, three TextViews, a RecyclerView and a TitleBar. It
 * declares no bindable variable, so callers fill these views directly instead of through a model.
 * Instances come from the inflate overloads, which inflate the layout, or from bind on a view
 * already inflated from it. The forms without a component argument pass DataBindingUtil's default
 * component.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityReportAllDetailBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers need a cast to use methods of a more specific class.
   */
  @NonNull
  public final View barLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView useTime;

  /**
   * Each view argument is stored in the field of the same name. The subclass passes them in this
   * parameter order, taking each from its own slot in the id table.
   */
  protected ActivityReportAllDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View barLayout, TextView count, TextView lessonName, RecyclerView recyclerView, TitleBar titleBar, TextView useTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.count = count;
    this.lessonName = lessonName;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.useTime = useTime;
  }

  @NonNull
  public static ActivityReportAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityReportAllDetailBinding>inflateInternal(inflater, R.layout.activity_report_all_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityReportAllDetailBinding>inflateInternal(inflater, R.layout.activity_report_all_detail, null, false, component);
  }

  public static ActivityReportAllDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportAllDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_report_all_detail.
    return (ActivityReportAllDetailBinding)bind(component, view, R.layout.activity_report_all_detail);
  }
}
