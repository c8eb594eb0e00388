/*
 * Abstract binding type for the dubbing layout that exposes no view fields, only ways to obtain an
 * instance. Each inflate overload ends in inflateInternal with
 * R.layout.activity_check_point_videodub_dub, and each bind overload ends in the base bind for the
 * same layout id. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public abstract class ActivityCheckPointVideodubDubBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields a subclass watches;
   * ActivityCheckPointVideodubDubBindingImpl passes 0.
   */
  protected ActivityCheckPointVideodubDubBinding(Object _bindingComponent, View _root,
     int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointVideodubDubBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityCheckPointVideodubDubBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub, null, false, component);
  }

  public static ActivityCheckPointVideodubDubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is a ViewDataBinding and is narrowed to this type here.
    return (ActivityCheckPointVideodubDubBinding)bind(component, view, R.layout.activity_check_point_videodub_dub);
  }
}
