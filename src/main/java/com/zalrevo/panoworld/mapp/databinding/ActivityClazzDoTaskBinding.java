/*
 * Abstract binding for the class task layout, exposing a RecyclerView and a TitleBar as public
 * final fields. The constructor takes both views from a subclass that has already located them.
 * Static inflate and bind overloads create or attach an instance for
 * R.layout.activity_clazz_do_task, using DataBindingUtil's default component when no component is
 * passed.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityClazzDoTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order is recyclerView then titleBar; ActivityClazzDoTaskBindingImpl follows it,
   * passing slots 2 and 1.
   */
  protected ActivityClazzDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
     RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false keeps it detached.
    return ViewDataBinding.<ActivityClazzDoTaskBinding>inflateInternal(inflater, R.layout.activity_clazz_do_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzDoTaskBinding>inflateInternal(inflater, R.layout.activity_clazz_do_task, null, false, component);
  }

  public static ActivityClazzDoTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzDoTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ActivityClazzDoTaskBinding)bind(component, view, R.layout.activity_clazz_do_task);
  }
}
