/*
 * Exposes the search-test layout as a data binding: three public views taken from that layout,
 * plus a bindable view model slot. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_searchtest. Both bind overloads go through ViewDataBinding's bind with
 * the same layout id, so callers receive whatever concrete subclass is mapped to that layout. The
 * view fields are fixed at construction, and only the view model changes afterwards, through the
 * abstract setViewModel.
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
import com.solnovik.jiuye.ui.job.state.SearchJobTestViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchtestBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts out null, is written by the subclass's setViewModel and is read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected SearchJobTestViewModel mViewModel;

  protected FragmentSearchtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multipleStatusView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SearchJobTestViewModel viewModel);

  @Nullable
  public SearchJobTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchtestBinding>inflateInternal(inflater, R.layout.fragment_searchtest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no parent-derived layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentSearchtestBinding>inflateInternal(inflater, R.layout.fragment_searchtest, null, false, component);
  }

  public static FragmentSearchtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchtestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_searchtest tree instead of inflating a new one; the cast
    // relies on that layout id mapping to a FragmentSearchtestBinding subclass.
    return (FragmentSearchtestBinding)bind(component, view, R.layout.fragment_searchtest);
  }
}
