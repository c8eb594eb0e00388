/*
 * Holds typed references to nineteen views of the course-detail layout: the title bar, a progress
 * bar and a scroll view, cover and avatar images, text views named for the chapter, lesson, class,
 * time, teacher, teaching goal and knowledge info, a buttons LinearLayout, and for both prep and
 * homework a ConstraintLayout, a Button and a status ImageView. The static inflate and bind
 * methods all go through the data binding library with R.layout.activity_course_detail, and the
 * overloads without a component use the default one.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final TextView chapterInfo;

  @NonNull
  public final TextView clazzName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final Button homeworkBtn;

  @NonNull
  public final ImageView homeworkBtnStatus;

  @NonNull
  public final ConstraintLayout homeworkBtnView;

  @NonNull
  public final TextView knowledgeInfo;

  @NonNull
  public final TextView lesson;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final Button prepBtn;

  @NonNull
  public final ImageView prepBtnStatus;

  @NonNull
  public final ConstraintLayout prepBtnView;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teachingGoal;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters arrive in alphabetical field order, not slot order; changing that order without
   * changing the subclass would hand views to the wrong fields, silently where two neighbours
   * share a type, such as teacherName and teachingGoal.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView avatar, LinearLayout buttonsView, TextView chapterInfo, TextView clazzName,
     ImageView cover, Button homeworkBtn, ImageView homeworkBtnStatus,
     ConstraintLayout homeworkBtnView, TextView knowledgeInfo, TextView lesson,
     ProgressBar loadingView, ScrollView mainView, Button prepBtn, ImageView prepBtnStatus,
     ConstraintLayout prepBtnView, TextView teacherName, TextView teachingGoal, TextView time,
     TitleBar titleBar) {
    // The base class keeps the root and the observed-field count; the fields below are final and
    // set only once.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonsView = buttonsView;
    this.chapterInfo = chapterInfo;
    this.clazzName = clazzName;
    this.cover = cover;
    this.homeworkBtn = homeworkBtn;
    this.homeworkBtnStatus = homeworkBtnStatus;
    this.homeworkBtnView = homeworkBtnView;
    this.knowledgeInfo = knowledgeInfo;
    this.lesson = lesson;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.prepBtn = prepBtn;
    this.prepBtnStatus = prepBtnStatus;
    this.prepBtnView = prepBtnView;
    this.teacherName = teacherName;
    this.teachingGoal = teachingGoal;
    this.time = time;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which binding the library builds; attachToRoot decides whether
    // the tree is added to root.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Default-component form; the deprecated overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_course_detail tree.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
