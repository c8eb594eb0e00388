/*
 * Holds the homework-detail screen's list, title bar and title text view as typed fields, and
 * gives static ways to get a binding for the activity_homework_detail layout. The inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal, while bind wraps a tree
 * that is already inflated. The forms without a component argument use DataBindingUtil's default
 * component. ActivityHomeworkDetailBindingImpl supplies the views to the constructor.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityHomeworkDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view fields are final once set.
   */
  protected ActivityHomeworkDetailBinding(Object _bindingComponent, View _root,
     int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleName = titleName;
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, which may be null.
    return ViewDataBinding.<ActivityHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_homework_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned tree.
    return ViewDataBinding.<ActivityHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_homework_detail, null, false, component);
  }

  public static ActivityHomeworkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_homework_detail layout.
    return (ActivityHomeworkDetailBinding)bind(component, view, R.layout.activity_homework_detail);
  }
}
