/*
 * Exposes the exit ImageView, the title TextView and the RecyclerView of the
 * activity_practise_exercise layout, with static factories that inflate that layout or bind an
 * existing tree to it. Every factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component fill in DataBindingUtil's default component, and
 * the subclass supplies the views through the protected constructor.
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

public abstract class ActivityPractiseExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Views are stored unchanged in the parameter order exitBtn, recyclerView, title, so subclasses
   * must pass them exactly that way.
   */
  protected ActivityPractiseExerciseBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ImageView exitBtn, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPractiseExerciseBinding>inflateInternal(inflater, R.layout.activity_practise_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without parent layout parameters.
    return ViewDataBinding.<ActivityPractiseExerciseBinding>inflateInternal(inflater, R.layout.activity_practise_exercise, null, false, component);
  }

  public static ActivityPractiseExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPractiseExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_practise_exercise, since this layout id picks the binding
    // class that is built.
    return (ActivityPractiseExerciseBinding)bind(component, view, R.layout.activity_practise_exercise);
  }
}
