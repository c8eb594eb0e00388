/*
 * Declares typed references to twenty views of the activity_points_score_board layout, among them
 * three avatars, three names, three scores, a RecyclerView, two link TextViews, a LinearLayout
 * titleBar and a library TitleBar titleBar1. Static factories inflate or bind that layout. Each
 * one ends in ViewDataBinding.inflateInternal or bind with the layout id, and the overloads
 * without a component pass DataBindingUtil's default component. Subclasses resolve the views and
 * hand them to the protected constructor, which only stores them.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityPointsScoreBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView championAvatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final LinearLayout noClazzView;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView pointExchangeLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rulesLink;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final ImageView secondPlaceAvatar;

  @NonNull
  public final ImageView thirdPriceAvatar;

  @NonNull
  public final LinearLayout threeLayout;

  /**
   * This is a LinearLayout; the TitleBar widget is the separate titleBar1 field.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TitleBar titleBar1;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Every argument is stored unchanged, so a subclass must pass each view in this parameter order.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ActivityPointsScoreBoardBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ImageButton backButton, ImageView championAvatar,
     LinearLayout contentLayout, TextView name1, TextView name2, TextView name3,
     LinearLayout noClazzView, LinearLayout oneLayout, TextView pointExchangeLink,
     RecyclerView recyclerView, TextView rulesLink, TextView score1, TextView score2,
     TextView score3, ImageView secondPlaceAvatar, ImageView thirdPriceAvatar,
     LinearLayout threeLayout, LinearLayout titleBar, TitleBar titleBar1, LinearLayout twoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.championAvatar = championAvatar;
    this.contentLayout = contentLayout;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.noClazzView = noClazzView;
    this.oneLayout = oneLayout;
    this.pointExchangeLink = pointExchangeLink;
    this.recyclerView = recyclerView;
    this.rulesLink = rulesLink;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.secondPlaceAvatar = secondPlaceAvatar;
    this.thirdPriceAvatar = thirdPriceAvatar;
    this.threeLayout = threeLayout;
    this.titleBar = titleBar;
    this.titleBar1 = titleBar1;
    this.twoLayout = twoLayout;
  }

  @NonNull
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever setDefaultComponent last stored, which is null if it
    // was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached from it.
    return ViewDataBinding.<ActivityPointsScoreBoardBinding>inflateInternal(inflater, R.layout.activity_points_score_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters and the caller must add it
    // to a container.
    return ViewDataBinding.<ActivityPointsScoreBoardBinding>inflateInternal(inflater, R.layout.activity_points_score_board, null, false, component);
  }

  public static ActivityPointsScoreBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsScoreBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_points_score_board, because this
    // layout id decides which binding class is built.
    return (ActivityPointsScoreBoardBinding)bind(component, view, R.layout.activity_points_score_board);
  }
}
