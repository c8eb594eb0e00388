/*
 * Entry points for getting a binding of the homework_word_read_view layout, either by inflating it
 * or by wrapping a view already inflated from it. The short overloads fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads that take one explicitly. Those in
 * turn call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;

public abstract class HomeworkWordReadViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected HomeworkWordReadViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkWordReadViewBinding>inflateInternal(inflater, R.layout.homework_word_read_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<HomeworkWordReadViewBinding>inflateInternal(inflater, R.layout.homework_word_read_view, null, false, component);
  }

  public static HomeworkWordReadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkWordReadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeworkWordReadViewBinding)bind(component, view, R.layout.homework_word_read_view);
  }
}
