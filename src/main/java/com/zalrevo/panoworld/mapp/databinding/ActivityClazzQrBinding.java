/*
 * Abstract binding for the class QR layout, exposing a bar layout View, the className and
 * shcoolName TextViews, a head ImageView, the qr ImageView and a TitleBar. A subclass locates
 * those six views and passes them to the constructor, which stores them in public final fields for
 * direct use. Static inflate and bind overloads create or attach the binding for
 * R.layout.activity_clazz_qr, supplying DataBindingUtil's default component when none is given.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityClazzQrBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View barLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView shcoolName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the field order here; ActivityClazzQrBindingImpl supplies slots 1, 4, 3, 6,
   * 5 and 2, in that order.
   */
  protected ActivityClazzQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
     View barLayout, TextView className, ImageView headImage, ImageView qr, TextView shcoolName,
     TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.className = className;
    this.headImage = headImage;
    this.qr = qr;
    this.shcoolName = shcoolName;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClazzQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzQrBinding>inflateInternal(inflater, R.layout.activity_clazz_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityClazzQrBinding>inflateInternal(inflater, R.layout.activity_clazz_qr, null, false, component);
  }

  public static ActivityClazzQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (ActivityClazzQrBinding)bind(component, view, R.layout.activity_clazz_qr);
  }
}
