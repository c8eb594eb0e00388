/*
 * Typed entry point for activity_create_task, exposing a title bar, a head image, a name label,
 * the createQuestion TextView, a questionRecycleView RecyclerView and a SelectImageAndVideoView,
 * plus a CreateViewModel slot. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on and reach ViewDataBinding.inflateInternal or the base
 * bind with R.layout.activity_create_task. The view fields are set once by the protected
 * constructor. The model is supplied through the abstract setViewModel and read back by
 * getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityCreateTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView createQuestion;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView questionRecycleView;

  @NonNull
  public final SelectImageAndVideoView selectImageVideoVoice;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected CreateViewModel mViewModel;

  /**
   * Views come in field-name order, and a subclass must pass the views it finds in exactly this
   * order.
   */
  protected ActivityCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView createQuestion, ImageView headImage, TextView name, RecyclerView questionRecycleView,
     SelectImageAndVideoView selectImageVideoVoice, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createQuestion = createQuestion;
    this.headImage = headImage;
    this.name = name;
    this.questionRecycleView = questionRecycleView;
    this.selectImageVideoVoice = selectImageVideoVoice;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CreateViewModel viewModel);

  @Nullable
  public CreateViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTaskBinding>inflateInternal(inflater, R.layout.activity_create_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root with no parent, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCreateTaskBinding>inflateInternal(inflater, R.layout.activity_create_task, null, false, component);
  }

  public static ActivityCreateTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // activity_create_task.
    return (ActivityCreateTaskBinding)bind(component, view, R.layout.activity_create_task);
  }
}
