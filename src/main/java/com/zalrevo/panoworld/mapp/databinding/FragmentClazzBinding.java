/*
 * Typed handle to the fragment_clazz layout, holding fifteen final view references. Two of them,
 * titleBar and titleBar1, share the TitleBar type from the ui.clazz.view package and differ only
 * by the id each is taken from. The constructor fills every field once from views the subclass
 * collected. The inflate and bind overloads all route to ViewDataBinding with
 * R.layout.fragment_clazz, and the short forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrevo.panoworld.mapp.ui.clazz.view.TitleBar;

public abstract class FragmentClazzBinding extends ViewDataBinding {
  @NonNull
  public final Button clazzJoinBtn;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final NestedScrollView lslContainer;

  @NonNull
  public final RecyclerView momentRecyclerView;

  @NonNull
  public final LinearLayout momentView;

  @NonNull
  public final TextView nextWeek;

  @NonNull
  public final LinearLayout noClazzView;

  @NonNull
  public final TextView noMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A second TitleBar, separate from titleBar; the subclass takes it from the title_bar1 id.
   */
  @NonNull
  public final TitleBar titleBar1;

  @NonNull
  public final ImageView toTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the fields' alphabetical name order, not the layout's id order. A new view
   * has to be added here, as a field, and at the matching position in the subclass call.
   */
  protected FragmentClazzBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clazzJoinBtn, TextView lastWeek, LinearLayout loadingView, NestedScrollView lslContainer, RecyclerView momentRecyclerView, LinearLayout momentView, TextView nextWeek, LinearLayout noClazzView, TextView noMore, ProgressBar progressBar, SmartRefreshLayout refreshLayout, TitleBar titleBar, TitleBar titleBar1, ImageView toTop, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzJoinBtn = clazzJoinBtn;
    this.lastWeek = lastWeek;
    this.loadingView = loadingView;
    this.lslContainer = lslContainer;
    this.momentRecyclerView = momentRecyclerView;
    this.momentView = momentView;
    this.nextWeek = nextWeek;
    this.noClazzView = noClazzView;
    this.noMore = noMore;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleBar1 = titleBar1;
    this.toTop = toTop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentClazzBinding>inflateInternal(inflater, R.layout.fragment_clazz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentClazzBinding>inflateInternal(inflater, R.layout.fragment_clazz, null, false, component);
  }

  public static FragmentClazzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClazzBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_clazz, cast to this class.
    return (FragmentClazzBinding)bind(component, view, R.layout.fragment_clazz);
  }
}
