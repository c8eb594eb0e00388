/*
 * Abstract binding for the dub download layout, exposing a download ImageButton, a completion
 * ImageView, a RadiusImageView, a CircleProgressView and a TitleBar. A subclass finds these views
 * and hands them to the constructor, which stores them in public final fields that callers use
 * directly, as binding.downloadBtn, binding.progressView and so on. Static inflate and bind
 * overloads create or attach the binding for R.layout.activity_check_point_videodub_dub_download,
 * using DataBindingUtil's default component when none is given.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public abstract class ActivityCheckPointVideodubDubDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final ImageView downloadCompleteImage;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views must be passed in this parameter order after the three base arguments; the fields are
   * set only after super returns.
   */
  protected ActivityCheckPointVideodubDubDownloadBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ImageButton downloadBtn, ImageView downloadCompleteImage,
     RadiusImageView image, CircleProgressView progressView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.downloadCompleteImage = downloadCompleteImage;
    this.image = image;
    this.progressView = progressView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot go straight through to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointVideodubDubDownloadBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCheckPointVideodubDubDownloadBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_download, null, false, component);
  }

  public static ActivityCheckPointVideodubDubDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ActivityCheckPointVideodubDubDownloadBinding)bind(component, view, R.layout.activity_check_point_videodub_dub_download);
  }
}
