/*
 * Gives typed access to the views of the fragment_me layout: one image view and ten text views,
 * held in final fields set once by the constructor. The static inflate overloads create the layout
 * from an inflater, optionally under a parent, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those delegate to ViewDataBinding with R.layout.fragment_me, and ViewDataBinding constructs the
 * concrete subclass that supplies every view to the protected constructor.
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

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Fields, like the constructor's parameters, are ordered alphabetically by name, not by position
   * in the layout; the subclass maps them from the tree.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView myClazzes;

  @NonNull
  public final TextView myMessages;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView profileEditBtn;

  @NonNull
  public final TextView publishList;

  @NonNull
  public final TextView reports;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView workList;

  /**
   * Each argument is stored unchanged; the subclass passes 0 for _localFieldCount because nothing
   * in this layout is observed.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView help, TextView myClazzes, TextView myMessages, TextView nickname, TextView points, TextView profileEditBtn, TextView publishList, TextView reports, TextView setting, TextView workList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.help = help;
    this.myClazzes = myClazzes;
    this.myMessages = myMessages;
    this.nickname = nickname;
    this.points = points;
    this.profileEditBtn = profileEditBtn;
    this.publishList = publishList;
    this.reports = reports;
    this.setting = setting;
    this.workList = workList;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only to build layout parameters
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root has no layout parameters from
    // the XML applied.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_me, because the binding is chosen by that layout
    // id.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
