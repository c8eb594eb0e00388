/*
 * Holds non-null references to the six id-bearing views of the textbooks screen layout: a loading
 * panel with a progress bar, a container, a tab indicator, a ViewPager and a title bar. It also
 * offers static ways to obtain such a binding by inflating the layout or wrapping an existing
 * view. The overloads without a component argument hand DataBindingUtil's default component to the
 * deprecated ones. Both inflate routes reach ViewDataBinding.inflateInternal with the same layout
 * resource, and both bind routes reach ViewDataBinding.bind. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public abstract class ActivityCheckPointFollowTextbooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores views that the subclass has already located. The final fields tie the binding to the
   * one hierarchy it was made for.
   */
  protected ActivityCheckPointFollowTextbooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EasyIndicator easyIndicator,
      RelativeLayout loadingView, ProgressBar progressBar, TitleBar titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.easyIndicator = easyIndicator;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCheckPointFollowTextbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on, so with attachToRoot false the new root can still take the parent's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowTextbooksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointFollowTextbooksBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_textbooks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowTextbooksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowTextbooksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is left detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCheckPointFollowTextbooksBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_textbooks, null, false, component);
  }

  public static ActivityCheckPointFollowTextbooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowTextbooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout
    // resource.
    return (ActivityCheckPointFollowTextbooksBinding)bind(component, view, R.layout.activity_check_point_follow_textbooks);
  }
}
