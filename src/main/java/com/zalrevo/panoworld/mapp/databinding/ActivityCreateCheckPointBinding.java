/*
 * Exposes six views of the check-point creation layout as final fields: the title bar, the
 * lessonName, titleContent, className and time text views, and a dateTime LinearLayout. Instances
 * come from the static methods, which inflate R.layout.activity_create_check_point or bind an
 * existing tree through the data binding library, using the default component unless one is
 * passed.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityCreateCheckPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout dateTime;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleContent;

  /**
   * View parameters follow field order; the subclass supplies them from its slot array.
   */
  protected ActivityCreateCheckPointBinding(Object _bindingComponent, View _root,
     int _localFieldCount, TextView className, LinearLayout dateTime, TextView lessonName,
     TextView time, TitleBar titleBar, TextView titleContent) {
    // The base class keeps the root view and the count of observed fields, which the subclass
    // passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.dateTime = dateTime;
    this.lessonName = lessonName;
    this.time = time;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityCreateCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to resolve layout params.
    return ViewDataBinding.<ActivityCreateCheckPointBinding>inflateInternal(inflater, R.layout.activity_create_check_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is built detached with attachToRoot forced false.
    return ViewDataBinding.<ActivityCreateCheckPointBinding>inflateInternal(inflater, R.layout.activity_create_check_point, null, false, component);
  }

  public static ActivityCreateCheckPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCheckPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_create_check_point tree; the library's generic binding is
    // cast to this type.
    return (ActivityCreateCheckPointBinding)bind(component, view, R.layout.activity_create_check_point);
  }
}
