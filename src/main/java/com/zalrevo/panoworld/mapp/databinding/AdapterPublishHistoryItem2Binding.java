/*
 * Typed view holder for R.layout.adapter_publish_history_item2, with four TextViews exposed as
 * public final fields and no bindable variables, so callers set their text in code. The subclass
 * locates the views by id and passes them to the constructor in its parameter order. Every inflate
 * and bind overload ends in the data-binding runtime, which builds the instance for this layout
 * id.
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

public abstract class AdapterPublishHistoryItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView typeName;

  /**
   * Parameters are ordered alphabetically by field name, which the subclass matches by passing
   * slots 4, 3, 2, 1.
   */
  protected AdapterPublishHistoryItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView content, TextView publishTime, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.publishTime = publishTime;
    this.typeName = typeName;
  }

  @NonNull
  public static AdapterPublishHistoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishHistoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller, as list adapters do.
    return ViewDataBinding.<AdapterPublishHistoryItem2Binding>inflateInternal(inflater, R.layout.adapter_publish_history_item2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPublishHistoryItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishHistoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<AdapterPublishHistoryItem2Binding>inflateInternal(inflater, R.layout.adapter_publish_history_item2, null, false, component);
  }

  public static AdapterPublishHistoryItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublishHistoryItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout is not accepted, because the runtime picks the binding by
    // this id.
    return (AdapterPublishHistoryItem2Binding)bind(component, view, R.layout.adapter_publish_history_item2);
  }
}
