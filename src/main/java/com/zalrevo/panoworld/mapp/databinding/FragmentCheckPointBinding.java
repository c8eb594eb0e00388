/*
 * Typed handle for the fragment_check_point layout, exposing five views as public final fields
 * that the protected constructor receives from the subclass. The static inflate and bind methods
 * create or look up that subclass instance through ViewDataBinding. Overloads without a component
 * pass DataBindingUtil's default to the deprecated versions.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class FragmentCheckPointBinding extends ViewDataBinding {
  @NonNull
  public final Button clazzJoinBtn;

  @NonNull
  public final LinearLayout noClazzView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TitleBar comes from the xui library used by this app.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow field-name order, not the order of slots in the bindings array, so the
   * subclass must cast each slot to its matching parameter.
   */
  protected FragmentCheckPointBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clazzJoinBtn, LinearLayout noClazzView, ProgressBar progressBar, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzJoinBtn = clazzJoinBtn;
    this.noClazzView = noClazzView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_check_point into root, attaching it only when attachToRoot
    // is true, and returns the new binding.
    return ViewDataBinding.<FragmentCheckPointBinding>inflateInternal(inflater, R.layout.fragment_check_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned view is detached and its XML layout params are not
    // applied.
    return ViewDataBinding.<FragmentCheckPointBinding>inflateInternal(inflater, R.layout.fragment_check_point, null, false, component);
  }

  public static FragmentCheckPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_check_point, since bind looks up the
    // binding class by that layout id.
    return (FragmentCheckPointBinding)bind(component, view, R.layout.fragment_check_point);
  }
}
