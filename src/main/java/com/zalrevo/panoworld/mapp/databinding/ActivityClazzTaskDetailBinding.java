/*
 * Exposes the recycler view, refresh layout and title bar of the task-detail layout as final
 * fields, and offers static entry points that either inflate that layout fresh or wrap a tree that
 * is already inflated. Each entry point ends in the data binding library, which builds the
 * concrete binding for R.layout.activity_clazz_task_detail; the overloads without a component pass
 * the default one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityClazzTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives the views the subclass found by id; the local field count tells the base class how
   * many observed fields to track.
   */
  protected ActivityClazzTaskDetailBinding(Object _bindingComponent, View _root,
     int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
     TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzTaskDetailBinding>inflateInternal(inflater, R.layout.activity_clazz_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityClazzTaskDetailBinding>inflateInternal(inflater, R.layout.activity_clazz_task_detail, null, false, component);
  }

  public static ActivityClazzTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the library's generic result is cast to this
    // type.
    return (ActivityClazzTaskDetailBinding)bind(component, view, R.layout.activity_clazz_task_detail);
  }
}
