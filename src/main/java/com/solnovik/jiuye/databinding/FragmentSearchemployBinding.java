/*
 * Defines the data-binding holder for R.layout.fragment_searchemploy. It exposes three child views
 * and a bindable SearchJobEmployViewModel that concrete subclasses store through setViewModel.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout ID. Each bind
 * overload goes through ViewDataBinding's bind with the same ID. The shorter overloads supply
 * DataBindingUtil's default component, so callers need no component of their own.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.job.state.SearchJobEmployViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchemployBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is read by getViewModel and written only by the subclass's setViewModel. It can be
   * null until a view model is set.
   */
  @Bindable
  protected SearchJobEmployViewModel mViewModel;

  /**
   * The child views arrive already resolved from the subclass, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentSearchemployBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multipleStatusView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides what setting the view model does beyond storing it, for example whether
   * it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchJobEmployViewModel viewModel);

  @Nullable
  public SearchJobEmployViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchemployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed, so this overload behaves the same as the deprecated one
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchemployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it if attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentSearchemployBinding>inflateInternal(inflater, R.layout.fragment_searchemploy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchemployBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, by way of the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchemployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchemployBinding>inflateInternal(inflater, R.layout.fragment_searchemploy, null, false, component);
  }

  public static FragmentSearchemployBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchemployBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup is keyed by R.layout.fragment_searchemploy, and its result is
    // cast to this type.
    return (FragmentSearchemployBinding)bind(component, view, R.layout.fragment_searchemploy);
  }
}
