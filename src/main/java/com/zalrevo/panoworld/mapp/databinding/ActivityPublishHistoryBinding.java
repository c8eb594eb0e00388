/*
 * Exposes the three views with ids from the activity_publish_history layout (a TextView, a
 * RecyclerView and a SmartRefreshLayout) as final fields of a ViewDataBinding. Callers get an
 * instance in one of two ways: the static inflate overloads inflate the layout, and bind attaches
 * to a view already inflated from it. Both paths end in ViewDataBinding helpers that return the
 * concrete subclass. The forms without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which take the component explicitly.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPublishHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView noClazzView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass looks the views up before calling this; _localFieldCount is the number of
   * observable fields it tracks, and the subclass passes zero.
   */
  protected ActivityPublishHistoryBinding(Object _bindingComponent, View _root,
     int _localFieldCount, TextView noClazzView, RecyclerView recyclerView,
     SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noClazzView = noClazzView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishHistoryBinding>inflateInternal(inflater, R.layout.activity_publish_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ActivityPublishHistoryBinding>inflateInternal(inflater, R.layout.activity_publish_history, null, false, component);
  }

  public static ActivityPublishHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_publish_history.
    return (ActivityPublishHistoryBinding)bind(component, view, R.layout.activity_publish_history);
  }
}
