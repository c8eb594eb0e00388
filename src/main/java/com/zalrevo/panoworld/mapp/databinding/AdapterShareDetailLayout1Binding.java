/*
 * Base type for the adapter_share_detail_layout1 layout: it exposes four image views as final
 * fields and holds two bindable values, a Moment and a Boolean, that drive the layout. Subclasses
 * implement the two setters and so decide when the views refresh, while the getters return
 * whatever was last set. The overloads without a component fill in DataBindingUtil's default
 * component. The component-taking overloads either inflate the layout through inflateInternal or
 * bind an existing view, then cast the result to this type.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView;

public abstract class AdapterShareDetailLayout1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageGridView images;

  @NonNull
  public final ImageView like;

  /**
   * Last value given to setData; it may be null. When it is null, the layout shows no moment
   * details.
   */
  @Bindable
  protected Moment mData;

  /**
   * A Boxed Boolean, so it can be null. The subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mIsLike;

  protected AdapterShareDetailLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView headImage, ImageGridView images, ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.headImage = headImage;
    this.images = images;
    this.like = like;
  }

  /**
   * Subclasses must store the value and schedule a rebind, so that the text views pick up the new
   * moment.
   */
  public abstract void setData(@Nullable Moment data);

  @Nullable
  public Moment getData() {
    return mData;
  }

  /**
   * Subclasses must store the value and schedule a rebind, so that the like icon is refreshed.
   */
  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  @NonNull
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterShareDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<AdapterShareDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout1, null, false, component);
  }

  public static AdapterShareDetailLayout1Binding bind(@NonNull View view) {
    // view must be the root of an inflated adapter_share_detail_layout1 layout, because the lookup
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShareDetailLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterShareDetailLayout1Binding)bind(component, view, R.layout.adapter_share_detail_layout1);
  }
}
