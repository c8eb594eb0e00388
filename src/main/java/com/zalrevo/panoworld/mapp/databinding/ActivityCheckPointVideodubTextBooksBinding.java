/*
 * Gives typed access to the textbook screen's title bar, loading overlay with its progress bar,
 * and a container holding an EasyIndicator tab bar and a ViewPager. Static inflate overloads
 * create the layout R.layout.activity_check_point_videodub_text_books together with this binding.
 * The bind overloads attach to a view already built from that layout. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which take the component as a plain Object.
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

public abstract class ActivityCheckPointVideodubTextBooksBinding extends ViewDataBinding {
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
   * A subclass passes the views in this order; each one lands in its matching final field.
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityCheckPointVideodubTextBooksBinding(Object _bindingComponent, View _root,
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

  /**
   * A null root with attachToRoot false inflates detached. A non-null root with true adds the new
   * hierarchy to root.
   */
  @NonNull
  public static ActivityCheckPointVideodubTextBooksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubTextBooksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate route ends here or in the two-argument deprecated form, both using the
    // textbook layout id.
    return ViewDataBinding.<ActivityCheckPointVideodubTextBooksBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_text_books, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root still has to be added to a container, for example
   * by setting it as content.
   */
  @NonNull
  public static ActivityCheckPointVideodubTextBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointVideodubTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointVideodubTextBooksBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_text_books, null, false, component);
  }

  /**
   * Takes a view that already holds the textbook layout, so no inflation happens.
   */
  public static ActivityCheckPointVideodubTextBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubTextBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the layout id resolves to this binding type.
    return (ActivityCheckPointVideodubTextBooksBinding)bind(component, view, R.layout.activity_check_point_videodub_text_books);
  }
}
