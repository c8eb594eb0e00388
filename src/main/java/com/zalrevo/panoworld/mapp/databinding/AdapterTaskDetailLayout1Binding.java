/*
 * Typed handle for the adapter_task_detail_layout1 layout: it exposes five views and a bindable
 * Moment. Subclasses fill the view fields through the protected constructor and implement setData.
 * The static inflate and bind methods obtain the subclass instance through ViewDataBinding, so
 * callers never construct it directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import cn.jzvd.JzvdStd;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView;

public abstract class AdapterTaskDetailLayout1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageGridView images;

  @NonNull
  public final RecyclerView questionRecycleView;

  @NonNull
  public final JzvdStd videoLayout;

  /**
   * Holds the last Moment passed to setData; it stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected Moment mData;

  /**
   * Arguments arrive in field-name order, which differs from their slot order in the bindings
   * array, so subclasses must cast each slot to the matching parameter.
   */
  protected AdapterTaskDetailLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView headImage, ImageGridView images, RecyclerView questionRecycleView, JzvdStd videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.headImage = headImage;
    this.images = images;
    this.questionRecycleView = questionRecycleView;
    this.videoLayout = videoLayout;
  }

  /**
   * The implementation stores the value in mData and requests a rebind so that the text views
   * refresh.
   */
  public abstract void setData(@Nullable Moment data);

  @Nullable
  public Moment getData() {
    return mData;
  }

  @NonNull
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the work: inflateInternal inflates the layout and returns its
    // binding, and the other inflate overloads only fill in defaults.
    return ViewDataBinding.<AdapterTaskDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_task_detail_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaskDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_task_detail_layout1, null, false, component);
  }

  public static AdapterTaskDetailLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaskDetailLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTaskDetailLayout1Binding)bind(component, view, R.layout.adapter_task_detail_layout1);
  }
}
