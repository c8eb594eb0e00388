/*
 * Exposes the views of the textbook detail layout as public final fields. These include a banner,
 * loading and download panels, a circular progress view, two finish buttons with their images, and
 * a title bar. The binding also carries two nullable Boolean layout variables, basicFinish and
 * completeFinish. The setters for these variables are abstract, so the subclass decides how a
 * change reaches the views; the getters read the protected fields directly. Static inflate
 * overloads create a new hierarchy, and static bind overloads wrap an existing one. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.views.CircleProgressView;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.youth.banner.Banner;

public abstract class ActivityCheckPointFollowTextBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout basicBtnFinish;

  @NonNull
  public final ImageView basicBtnFinishImg;

  @NonNull
  public final ConstraintLayout completeBtnFinish;

  @NonNull
  public final ImageView completeBtnFinishImg;

  @NonNull
  public final ImageView completeFinishIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton down;

  @NonNull
  public final LinearLayout downloadFinishView;

  @NonNull
  public final RelativeLayout downloadView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout progressImage;

  @NonNull
  public final CircleProgressView progressViewCircle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Backing value of the basicFinish variable. It is null until a setter or setVariable assigns
   * it.
   */
  @Bindable
  protected Boolean mBasicFinish;

  /**
   * Backing value of the completeFinish variable. It is null until assigned.
   */
  @Bindable
  protected Boolean mCompleteFinish;

  /**
   * The subclass must pass the views in exactly this parameter order, taking each one from its own
   * slot in the bindings array.
   */
  protected ActivityCheckPointFollowTextBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout basicBtnFinish,
      ImageView basicBtnFinishImg, ConstraintLayout completeBtnFinish,
      ImageView completeBtnFinishImg, ImageView completeFinishIcon, LinearLayout container,
      ImageButton down, LinearLayout downloadFinishView, RelativeLayout downloadView,
      RelativeLayout loadingView, RelativeLayout progressImage,
      CircleProgressView progressViewCircle, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.basicBtnFinish = basicBtnFinish;
    this.basicBtnFinishImg = basicBtnFinishImg;
    this.completeBtnFinish = completeBtnFinish;
    this.completeBtnFinishImg = completeBtnFinishImg;
    this.completeFinishIcon = completeFinishIcon;
    this.container = container;
    this.down = down;
    this.downloadFinishView = downloadFinishView;
    this.downloadView = downloadView;
    this.loadingView = loadingView;
    this.progressImage = progressImage;
    this.progressViewCircle = progressViewCircle;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The new value reaches
   * the complete button image on the next binding pass.
   */
  public abstract void setBasicFinish(@Nullable Boolean basicFinish);

  @Nullable
  public Boolean getBasicFinish() {
    // Returns the last value passed in, which may be null.
    return mBasicFinish;
  }

  /**
   * setVariable routes the completeFinish variable id here.
   */
  public abstract void setCompleteFinish(@Nullable Boolean completeFinish);

  @Nullable
  public Boolean getCompleteFinish() {
    // Returns the last value passed to setCompleteFinish, which may be null.
    return mCompleteFinish;
  }

  @NonNull
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on, so with attachToRoot false the new root can still take the parent's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointFollowTextBookDetailBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_text_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is left detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCheckPointFollowTextBookDetailBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_text_book_detail, null, false, component);
  }

  public static ActivityCheckPointFollowTextBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowTextBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout
    // resource.
    return (ActivityCheckPointFollowTextBookDetailBinding)bind(component, view, R.layout.activity_check_point_follow_text_book_detail);
  }
}
