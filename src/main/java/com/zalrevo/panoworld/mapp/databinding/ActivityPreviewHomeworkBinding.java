/*
 * Provides typed inflate and bind entry points for the activity_preview_homework layout but
 * exposes no view fields, so callers reach its views only through getRoot(). Each overload funnels
 * into ViewDataBinding.inflateInternal or bind with that layout id. The forms without a component
 * argument use DataBindingUtil's default component.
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

public abstract class ActivityPreviewHomeworkBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the class keeps no view references.
   */
  protected ActivityPreviewHomeworkBinding(Object _bindingComponent, View _root,
     int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewHomeworkBinding>inflateInternal(inflater, R.layout.activity_preview_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewHomeworkBinding>inflateInternal(inflater, R.layout.activity_preview_homework, null, false, component);
  }

  public static ActivityPreviewHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_preview_homework, since this
    // layout id decides the binding class.
    return (ActivityPreviewHomeworkBinding)bind(component, view, R.layout.activity_preview_homework);
  }
}
