/*
 * Holds the homework-and-follow-report screen's tab indicator, title bar and view pager as typed
 * fields, and gives static ways to get a binding for the activity_homework_and_follow_report
 * layout. The inflate overloads create the view tree through ViewDataBinding.inflateInternal,
 * while bind wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component. ActivityHomeworkAndFollowReportBindingImpl supplies the
 * constructor arguments and the binding work.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public abstract class ActivityHomeworkAndFollowReportBinding extends ViewDataBinding {
  @NonNull
  public final EasyIndicator tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The three view
   * references are final, so they stay the same for the binding's lifetime.
   */
  protected ActivityHomeworkAndFollowReportBinding(Object _bindingComponent, View _root,
     int _localFieldCount, EasyIndicator tabs, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeworkAndFollowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form, which fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkAndFollowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ActivityHomeworkAndFollowReportBinding>inflateInternal(inflater, R.layout.activity_homework_and_follow_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkAndFollowReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkAndFollowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back detached and the caller must add
    // it to the screen.
    return ViewDataBinding.<ActivityHomeworkAndFollowReportBinding>inflateInternal(inflater, R.layout.activity_homework_and_follow_report, null, false, component);
  }

  public static ActivityHomeworkAndFollowReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkAndFollowReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_homework_and_follow_report layout.
    return (ActivityHomeworkAndFollowReportBinding)bind(component, view, R.layout.activity_homework_and_follow_report);
  }
}
