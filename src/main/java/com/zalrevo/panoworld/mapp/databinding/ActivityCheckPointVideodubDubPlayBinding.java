/*
 * Exposes the seven views of the dub-play layout, including the EmptyControlVideo player and its
 * cover image, as final typed fields. Static inflate methods build the layout and its binding
 * through ViewDataBinding.inflateInternal with R.layout.activity_check_point_videodub_dub_play.
 * The bind methods pair an existing view with that layout id. Each overload without a component
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.views.EmptyControlVideo;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityCheckPointVideodubDubPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dubBtn;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  @NonNull
  public final ImageView videoPlayerCover;

  /**
   * The parameters arrive in alphabetical field order, dubBtn through videoPlayerCover, and a
   * subclass must pass the views in that order. Each view is stored once and never reassigned.
   */
  protected ActivityCheckPointVideodubDubPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dubBtn, ImageView pauseBtn, ImageView playBtn,
      TextView subtitleView, TitleBar titleBar, EmptyControlVideo videoPlayer,
      ImageView videoPlayerCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dubBtn = dubBtn;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.subtitleView = subtitleView;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
    this.videoPlayerCover = videoPlayerCover;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, root only lends
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the dub-play layout id regardless of which overload was called.
    return ViewDataBinding.<ActivityCheckPointVideodubDubPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_play, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed at null and attachToRoot fixed at
    // false.
    return ViewDataBinding.<ActivityCheckPointVideodubDubPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_play, null, false, component);
  }

  /**
   * Binds to a view hierarchy that already exists, such as one set as an activity's content,
   * instead of inflating a new one.
   */
  public static ActivityCheckPointVideodubDubPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the dub-play layout.
    return (ActivityCheckPointVideodubDubPlayBinding)bind(component, view, R.layout.activity_check_point_videodub_dub_play);
  }
}
