/*
 * Holds typed, non-null references to the six id-bearing views of the question play screen layout,
 * including a back button, a header, a play image and a RecyclerView of question indexes. It also
 * offers static ways to obtain such a binding, either by inflating the layout or by wrapping a
 * view already inflated from it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * concrete subclass finds the view instances and supplies them through the protected constructor.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;

public abstract class ActivityCheckPointFollowQuestionPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView questionIndexRv;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Stores views that the subclass has already located. The fields are final, so a binding keeps
   * pointing at the one hierarchy it was made for.
   */
  protected ActivityCheckPointFollowQuestionPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout container, LinearLayout header,
      ImageView play, RecyclerView questionIndexRv, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.header = header;
    this.play = play;
    this.questionIndexRv = questionIndexRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on, so with attachToRoot false the new root can still take the parent's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointFollowQuestionPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_question_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityCheckPointFollowQuestionPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_question_play, null, false, component);
  }

  public static ActivityCheckPointFollowQuestionPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowQuestionPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout resource, whose id
    // is passed for the lookup.
    return (ActivityCheckPointFollowQuestionPlayBinding)bind(component, view, R.layout.activity_check_point_follow_question_play);
  }
}
