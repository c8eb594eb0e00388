/*
 * Typed entry point for activity_create_share, exposing a title bar, a head ImageView, a name
 * TextView and a SelectImageAndVideoView, plus a CreateViewModel that the subclass binds into the
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on and
 * reach ViewDataBinding.inflateInternal or the base bind with R.layout.activity_create_share. The
 * model is stored by the subclass's setViewModel and read back by getViewModel.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityCreateShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final SelectImageAndVideoView selectImageVideoVoice;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected CreateViewModel mViewModel;

  protected ActivityCreateShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView headImage, TextView name, SelectImageAndVideoView selectImageVideoVoice,
     TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.name = name;
    this.selectImageVideoVoice = selectImageVideoVoice;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CreateViewModel viewModel);

  @Nullable
  public CreateViewModel getViewModel() {
    // Returns null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateShareBinding>inflateInternal(inflater, R.layout.activity_create_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateShareBinding>inflateInternal(inflater, R.layout.activity_create_share, null, false, component);
  }

  public static ActivityCreateShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // activity_create_share.
    return (ActivityCreateShareBinding)bind(component, view, R.layout.activity_create_share);
  }
}
