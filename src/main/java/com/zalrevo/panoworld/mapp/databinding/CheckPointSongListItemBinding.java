/*
 * Creates or attaches the binding for the check_point_song_list_item layout. Inflate calls without
 * a component fall through to deprecated overloads using DataBindingUtil's default, which call
 * inflateInternal, while bind connects a view inflated elsewhere. No view fields or bindable
 * values are declared here.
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

public abstract class CheckPointSongListItemBinding extends ViewDataBinding {
  protected CheckPointSongListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds after inflating the layout into root, which
    // is attached only if attachToRoot is true.
    return ViewDataBinding.<CheckPointSongListItemBinding>inflateInternal(inflater, R.layout.check_point_song_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached, and layout params from its XML are ignored.
    return ViewDataBinding.<CheckPointSongListItemBinding>inflateInternal(inflater, R.layout.check_point_song_list_item, null, false, component);
  }

  public static CheckPointSongListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckPointSongListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind expects, so a view from another layout fails
    // the cast.
    return (CheckPointSongListItemBinding)bind(component, view, R.layout.check_point_song_list_item);
  }
}
