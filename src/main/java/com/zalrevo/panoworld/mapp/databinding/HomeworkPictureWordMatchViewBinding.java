/*
 * Gives typed access to the homework_picture_word_match_view layout, which has no named child
 * views to expose. Static factories either inflate the layout or attach to a view already built
 * from it. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.homework_picture_word_match_view to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass is returned.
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

public abstract class HomeworkPictureWordMatchViewBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the local field count is the number of observables they watch.
   */
  protected HomeworkPictureWordMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the inflated view its parent's layout params, and attachToRoot controls
    // whether it is also added to root.
    return ViewDataBinding.<HomeworkPictureWordMatchViewBinding>inflateInternal(inflater, R.layout.homework_picture_word_match_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view comes back detached and without container layout
    // params.
    return ViewDataBinding.<HomeworkPictureWordMatchViewBinding>inflateInternal(inflater, R.layout.homework_picture_word_match_view, null, false, component);
  }

  public static HomeworkPictureWordMatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkPictureWordMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeworkPictureWordMatchViewBinding)bind(component, view, R.layout.homework_picture_word_match_view);
  }
}
