/*
 * Holds the class-detail screen's views, among them a QR layout, a head image and a title bar,
 * plus one bindable Clazz variable. Static inflate overloads create R.layout.activity_clazz_detail
 * through ViewDataBinding.inflateInternal, and bind overloads attach to an already inflated view.
 * Methods without a component use DataBindingUtil.getDefaultComponent(). The Clazz value is
 * written only through the abstract setClazz and read back with getClazz.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityClazzDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView barLayout;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected Clazz mClazz;

  /**
   * Stores the five views in their final fields in the order given. _localFieldCount goes straight
   * to the parent.
   */
  protected ActivityClazzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barLayout, ImageView click, ImageView headImage, RelativeLayout qrLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.click = click;
    this.headImage = headImage;
    this.qrLayout = qrLayout;
    this.titleBar = titleBar;
  }

  /**
   * Subclasses decide how the value is stored in mClazz and how the layout is refreshed. null is
   * allowed.
   */
  public abstract void setClazz(@Nullable Clazz clazz);

  @Nullable
  public Clazz getClazz() {
    return mClazz;
  }

  @NonNull
  public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzDetailBinding>inflateInternal(inflater, R.layout.activity_clazz_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzDetailBinding>inflateInternal(inflater, R.layout.activity_clazz_detail, null, false, component);
  }

  /**
   * Reuses an existing view built from activity_clazz_detail instead of inflating it again.
   */
  public static ActivityClazzDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_clazz_detail is this type.
    return (ActivityClazzDetailBinding)bind(component, view, R.layout.activity_clazz_detail);
  }
}
