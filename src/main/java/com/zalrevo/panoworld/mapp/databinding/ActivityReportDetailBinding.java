/*
 * Typed handle for the activity_report_detail layout, exposing eight of its views as final fields:
 * a bar area, a title bar, an image, three text views, a list and a button. The protected
 * constructor receives those views already located and stores them, so the concrete subclass
 * decides which view goes into which field. Static inflate and bind factories create the layout or
 * attach to an existing view. The overloads without a component fill in the library's default one
 * and forward to the deprecated forms, which pass the layout id to the data binding library.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is final, so callers can keep these
   * references for the whole life of the binding.
   */
  @NonNull
  public final View barLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * The parameters follow the field names in alphabetical order, not their position in the layout,
   * so a subclass must pass each located view in the matching argument position.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View barLayout, ImageView headImage, TextView name, Button nextBtn, RecyclerView recyclerView, TextView time, TitleBar titleBar, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.headImage = headImage;
    this.name = name;
    this.nextBtn = nextBtn;
    this.recyclerView = recyclerView;
    this.time = time;
    this.titleBar = titleBar;
    this.titleName = titleName;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated layout; with attachToRoot true, the layout root
    // is also added to root.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container before the root's
    // layout attributes take effect.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_report_detail; the library looks up its layout tag to
    // build the matching binding before this cast.
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}
