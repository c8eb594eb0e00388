/*
 * Base binding for the activity_record_yy layout, holding its title bar view and a bindable
 * RecordYyViewModel. The subclass implements the abstract setViewModel, which stores the model and
 * schedules a rebind. getViewModel returns whatever was last stored, or null before any call.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind on a
 * view already inflated from it. The forms without a component argument supply DataBindingUtil's
 * default component.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.RecordYyViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityRecordYyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Written through setViewModel in the subclass, which also marks it dirty; assigning it directly
   * would skip the rebind.
   */
  @Bindable
  protected RecordYyViewModel mViewModel;

  protected ActivityRecordYyBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable RecordYyViewModel viewModel);

  @Nullable
  public RecordYyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityRecordYyBinding>inflateInternal(inflater, R.layout.activity_record_yy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordYyBinding>inflateInternal(inflater, R.layout.activity_record_yy, null, false, component);
  }

  public static ActivityRecordYyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordYyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_record_yy.
    return (ActivityRecordYyBinding)bind(component, view, R.layout.activity_record_yy);
  }
}
