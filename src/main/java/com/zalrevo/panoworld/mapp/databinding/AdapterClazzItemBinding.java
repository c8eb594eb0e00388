/*
 * Typed view holder for R.layout.adapter_clazz_item: it exposes the inflated ImageView and a
 * bindable Clazz model, while the subclass supplies setModel and the view updates. Every static
 * inflate and bind overload ends in the data-binding runtime, which inflates the layout or wraps
 * an inflated view and returns the matching subclass instance.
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
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz;

public abstract class AdapterClazzItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected Clazz mModel;

  protected AdapterClazzItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setModel(@Nullable Clazz model);

  @Nullable
  public Clazz getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params and the caller adds the view, as
    // RecyclerView adapters require.
    return ViewDataBinding.<AdapterClazzItemBinding>inflateInternal(inflater, R.layout.adapter_clazz_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterClazzItemBinding>inflateInternal(inflater, R.layout.adapter_clazz_item, null, false, component);
  }

  public static AdapterClazzItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClazzItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id and the view's tag, so a view from
    // another layout is not wrapped as this type.
    return (AdapterClazzItemBinding)bind(component, view, R.layout.adapter_clazz_item);
  }
}
