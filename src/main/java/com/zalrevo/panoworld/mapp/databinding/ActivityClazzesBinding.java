/*
 * Gives typed access to the class-list layout: a join image, a text view named noClazzView, a
 * recycler view and the title bar. Callers get an instance from one of the static inflate or bind
 * methods, each of which reaches the data binding library with R.layout.activity_clazzes and
 * either a given component or the default one; the fields are fixed at construction and never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityClazzesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView joinImage;

  @NonNull
  public final TextView noClazzView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view argument lands in the field of the same name; the subclass decides which found view
   * goes to which parameter.
   */
  protected ActivityClazzesBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView joinImage, TextView noClazzView, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinImage = joinImage;
    this.noClazzView = noClazzView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClazzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and the annotation allows it to be null.
    return ViewDataBinding.<ActivityClazzesBinding>inflateInternal(inflater, R.layout.activity_clazzes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityClazzesBinding>inflateInternal(inflater, R.layout.activity_clazzes, null, false, component);
  }

  public static ActivityClazzesBinding bind(@NonNull View view) {
    // Expects the root of an activity_clazzes tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClazzesBinding)bind(component, view, R.layout.activity_clazzes);
  }
}
