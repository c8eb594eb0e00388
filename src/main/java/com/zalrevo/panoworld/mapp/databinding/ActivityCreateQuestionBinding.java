/*
 * Typed entry point for activity_create_question, exposing six views as public final fields: a
 * title bar, two text labels, an EditText, a SelectImageAndVideoView and a VoiceView. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on and reach
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_create_question. A
 * subclass resolves the views and supplies them through the protected constructor, the only place
 * the fields are assigned.
 */
package com.zalrevo.panoworld.mapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final SelectImageAndVideoView selectImageVideoVoice;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VoiceView yyLayout;

  /**
   * Parameters come in field-name order, not the slot order the subclass uses (title bar 1, labels
   * 2 and 3, text 4, picker 5, voice 6).
   */
  protected ActivityCreateQuestionBinding(Object _bindingComponent, View _root,
     int _localFieldCount, EditText etText, SelectImageAndVideoView selectImageVideoVoice,
     TextView title1, TextView title2, TitleBar titleBar, VoiceView yyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.selectImageVideoVoice = selectImageVideoVoice;
    this.title1 = title1;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.yyLayout = yyLayout;
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout parameters, and the result has
    // no parent.
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // activity_create_question.
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
