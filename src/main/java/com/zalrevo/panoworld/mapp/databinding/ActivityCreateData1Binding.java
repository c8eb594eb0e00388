/*
 * Gives typed access to nine views of the create-data layout: a plain View named emptyView, three
 * LinearLayouts (homeworkLayout, followLayout, messageLayout), and the text views homework1,
 * follow, message, clazz and tvCancel. The static inflate and bind methods reach the data binding
 * library with R.layout.activity_create_data1 and either the given or the default component; the
 * fields are final and set once.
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

public abstract class ActivityCreateData1Binding extends ViewDataBinding {
  @NonNull
  public final TextView clazz;

  /**
   * Typed as a plain View, so only View methods such as setVisibility and setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView homework1;

  @NonNull
  public final LinearLayout homeworkLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Nine view parameters in alphabetical field order; the subclass passes its slots in this same
   * order.
   */
  protected ActivityCreateData1Binding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView clazz, View emptyView, TextView follow, LinearLayout followLayout, TextView homework1,
     LinearLayout homeworkLayout, TextView message, LinearLayout messageLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazz = clazz;
    this.emptyView = emptyView;
    this.follow = follow;
    this.followLayout = followLayout;
    this.homework1 = homework1;
    this.homeworkLayout = homeworkLayout;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityCreateData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityCreateData1Binding>inflateInternal(inflater, R.layout.activity_create_data1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form of the same inflation, with attachToRoot false.
    return ViewDataBinding.<ActivityCreateData1Binding>inflateInternal(inflater, R.layout.activity_create_data1, null, false, component);
  }

  public static ActivityCreateData1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateData1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_create_data1 tree.
    return (ActivityCreateData1Binding)bind(component, view, R.layout.activity_create_data1);
  }
}
