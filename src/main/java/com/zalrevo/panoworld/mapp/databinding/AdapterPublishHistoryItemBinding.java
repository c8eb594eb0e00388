/*
 * Typed view holder for R.layout.adapter_publish_history_item: six TextViews are exposed as public
 * final fields and no bindable variables are declared, so callers set the text in code. The
 * constructor only stores the views handed to it, in its parameter order. All inflate and bind
 * overloads pass this layout id to the data-binding runtime, which inflates or wraps the view and
 * returns the matching instance.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public abstract class AdapterPublishHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeName1;

  /**
   * Parameters run in alphabetical field order; a subclass must pass the six views in exactly this
   * order, since all are TextViews and a swap would not fail the cast.
   */
  protected AdapterPublishHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView endTime, TextView modify, TextView publishTime, TextView typeName, TextView typeName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.endTime = endTime;
    this.modify = modify;
    this.publishTime = publishTime;
    this.typeName = typeName;
    this.typeName1 = typeName1;
  }

  @NonNull
  public static AdapterPublishHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets the caller add the view later, as list adapters do.
    return ViewDataBinding.<AdapterPublishHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_publish_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPublishHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<AdapterPublishHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_publish_history_item, null, false, component);
  }

  public static AdapterPublishHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublishHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from this id, so only views of this layout fit.
    return (AdapterPublishHistoryItemBinding)bind(component, view, R.layout.adapter_publish_history_item);
  }
}
