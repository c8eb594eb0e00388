/*
 * Typed view holder for R.layout.adapter_publish_history_item1: it exposes nine views as public
 * final fields and declares no bindable variables, so callers fill those views in code. The
 * constructor only stores the views it is handed, and the subclass looks them up by id and passes
 * them in this parameter order. Static inflate and bind overloads route through the data-binding
 * runtime with the layout id and return the instance it builds.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.views.gridview.ImageGridRecycleView;

public abstract class AdapterPublishHistoryItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView headImage;

  /**
   * Typed as ImageGridRecycleView, so the subclass's cast succeeds only if the layout declares
   * that class for this id.
   */
  @NonNull
  public final ImageGridRecycleView images;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView pingLunCount;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  /**
   * Parameters follow alphabetical field order, not layout order; for example, the subclass passes
   * slot 9 first as cancel.
   */
  protected AdapterPublishHistoryItem1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, ImageView headImage, ImageGridRecycleView images, TextView likeCount, ImageView likeImage, TextView nickname, TextView pingLunCount, TextView textContent, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.headImage = headImage;
    this.images = images;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.nickname = nickname;
    this.pingLunCount = pingLunCount;
    this.textContent = textContent;
    this.textTime = textTime;
  }

  @NonNull
  public static AdapterPublishHistoryItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishHistoryItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false is the usual choice for list items, where the list adds the view itself.
    return ViewDataBinding.<AdapterPublishHistoryItem1Binding>inflateInternal(inflater, R.layout.adapter_publish_history_item1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPublishHistoryItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishHistoryItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<AdapterPublishHistoryItem1Binding>inflateInternal(inflater, R.layout.adapter_publish_history_item1, null, false, component);
  }

  public static AdapterPublishHistoryItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublishHistoryItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding class from this layout id.
    return (AdapterPublishHistoryItem1Binding)bind(component, view, R.layout.adapter_publish_history_item1);
  }
}
