/*
 * Typed handle to the fragment_check_point_videodub_chapter_list layout, exposing the TextView
 * emptyView, the SmartRefreshLayout refreshLayout and the RecyclerView rv. Callers can reach these
 * three views without looking them up by id. The fields are final and set once by the constructor
 * from views the subclass has already collected. The inflate and bind overloads forward to
 * ViewDataBinding with this layout id, adding DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCheckPointVideodubChapterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments come in the order emptyView, refreshLayout, rv, and the subclass must pass its views
   * in exactly this order rather than by their array slots.
   */
  protected FragmentCheckPointVideodubChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentCheckPointVideodubChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPointVideodubChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, only supplies layout parameters and the
    // tree stays detached.
    return ViewDataBinding.<FragmentCheckPointVideodubChapterListBinding>inflateInternal(inflater, R.layout.fragment_check_point_videodub_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPointVideodubChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPointVideodubChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentCheckPointVideodubChapterListBinding>inflateInternal(inflater, R.layout.fragment_check_point_videodub_chapter_list, null, false, component);
  }

  public static FragmentCheckPointVideodubChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPointVideodubChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the base
    // type to this class.
    return (FragmentCheckPointVideodubChapterListBinding)bind(component, view, R.layout.fragment_check_point_videodub_chapter_list);
  }
}
