/*
 * Gives typed access to the nine views of the dub-finish layout and provides static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_check_point_videodub_dub_finish. Both bind overloads pass the same layout id
 * to ViewDataBinding.bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view instances through the
 * protected constructor, and the final fields keep them for the life of the binding.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityCheckPointVideodubDubFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView againBtn;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView dubblingName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final View view2;

  @NonNull
  public final Button workShowBtn;

  /**
   * Stores each view once in its final field. _localFieldCount goes to the parent unchanged, and
   * the parent uses it to size how many observable fields it watches.
   */
  protected ActivityCheckPointVideodubDubFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againBtn, ImageButton backButton, TextView dubblingName,
      LinearLayout header, RadiusImageView image, Button shareBtn, LinearLayout titleBar,
      View view2, Button workShowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againBtn = againBtn;
    this.backButton = backButton;
    this.dubblingName = dubblingName;
    this.header = header;
    this.image = image;
    this.shareBtn = shareBtn;
    this.titleBar = titleBar;
    this.view2 = view2;
    this.workShowBtn = workShowBtn;
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters and the new
   * view is not added to it. When it is true, the view is added to root.
   */
  @NonNull
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding for it, using the component that the
    // caller passes in.
    return ViewDataBinding.<ActivityCheckPointVideodubDubFinishBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_finish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointVideodubDubFinishBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_finish, null, false, component);
  }

  /**
   * Expects a view already inflated from the dub-finish layout; it looks up or builds the binding
   * for that view instead of inflating again.
   */
  public static ActivityCheckPointVideodubDubFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding found for R.layout.activity_check_point_videodub_dub_finish to
    // be of this type.
    return (ActivityCheckPointVideodubDubFinishBinding)bind(component, view, R.layout.activity_check_point_videodub_dub_finish);
  }
}
