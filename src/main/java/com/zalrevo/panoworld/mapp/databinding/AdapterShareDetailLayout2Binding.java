/*
 * Base type for the adapter_share_detail_layout2 layout: it exposes a LinearLayout and a
 * RecyclerView as final fields and provides static inflate and bind factories. The overloads
 * without a component fill in DataBindingUtil's default component and pass the call on. The
 * component-taking overloads either inflate the layout through inflateInternal or bind an existing
 * view, then cast the result to this type. No bindable variables are declared here, so callers
 * fill the views directly.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;

public abstract class AdapterShareDetailLayout2Binding extends ViewDataBinding {
  /**
   * The container around the like list, which callers can reach to show or hide that section.
   */
  @NonNull
  public final LinearLayout likeLayout;

  /**
   * A nested list; the caller must give it a layout manager and an adapter, because this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView likeRecycleView;

  /**
   * The views arrive already found by a subclass; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected AdapterShareDetailLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout likeLayout, RecyclerView likeRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout = likeLayout;
    this.likeRecycleView = likeRecycleView;
  }

  @NonNull
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShareDetailLayout2Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached; the caller
    // must add it.
    return ViewDataBinding.<AdapterShareDetailLayout2Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout2, null, false, component);
  }

  public static AdapterShareDetailLayout2Binding bind(@NonNull View view) {
    // view must be the root of an inflated adapter_share_detail_layout2 layout, because the
    // binding lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShareDetailLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterShareDetailLayout2Binding)bind(component, view, R.layout.adapter_share_detail_layout2);
  }
}
