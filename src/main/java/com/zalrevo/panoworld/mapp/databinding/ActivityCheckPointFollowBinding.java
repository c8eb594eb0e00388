/*
 * Abstract binding type for the activity_check_point_follow layout. Its inflate overloads build
 * the view tree, and its bind overloads attach to a view that already exists. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * deprecated form, which passes this layout's id to ViewDataBinding.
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

public abstract class ActivityCheckPointFollowBinding extends ViewDataBinding {
  protected ActivityCheckPointFollowBinding(Object _bindingComponent, View _root,
     int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, a non-null root only provides layout params.
    return ViewDataBinding.<ActivityCheckPointFollowBinding>inflateInternal(inflater, R.layout.activity_check_point_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ActivityCheckPointFollowBinding>inflateInternal(inflater, R.layout.activity_check_point_follow, null, false, component);
  }

  public static ActivityCheckPointFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is found from this layout's id and cast to this type.
    return (ActivityCheckPointFollowBinding)bind(component, view, R.layout.activity_check_point_follow);
  }
}
