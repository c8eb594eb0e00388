/*
 * Gives callers typed ways to get the binding for the fragment_check_point_song_list layout,
 * either by inflating it or by wrapping a view already inflated from it. Each non-deprecated
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. No view fields are exposed here.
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

public abstract class FragmentCheckPointSongListBinding extends ViewDataBinding {
  /**
   * The count sizes the base class's table of observed fields; the implementation subclass passes
   * 0.
   */
  protected FragmentCheckPointSongListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and is null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentCheckPointSongListBinding>inflateInternal(inflater, R.layout.fragment_check_point_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentCheckPointSongListBinding>inflateInternal(inflater, R.layout.fragment_check_point_song_list, null, false, component);
  }

  public static FragmentCheckPointSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPointSongListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckPointSongListBinding)bind(component, view, R.layout.fragment_check_point_song_list);
  }
}
