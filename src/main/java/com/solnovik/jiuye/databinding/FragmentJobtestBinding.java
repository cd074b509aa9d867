/*
 * Exposes typed references to five views of the fragment_jobtest layout and holds one bindable
 * JobTestViewModel. Each static inflate and bind overload passes the layout id to ViewDataBinding,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so the subclass decides whether setting the model schedules any work; getViewModel
 * just returns the stored field.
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
import com.solnovik.jiuye.ui.job.state.JobTestViewModel;
import com.solnovik.jiuye.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentJobtestBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final View view1;

  /**
   * Written only through the subclass's setViewModel; it may be null until that is called.
   */
  @Bindable
  protected JobTestViewModel mViewModel;

  /**
   * Takes views already located and cast by the subclass, in the order of its bindings array
   * lookups, and stores them in the public final fields.
   */
  protected FragmentJobtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multipleStatusView, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      TagFlowLayout tagFlowLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable JobTestViewModel viewModel);

  @Nullable
  public JobTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentJobtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding component which concrete binding class to build for this
    // layout.
    return ViewDataBinding.<FragmentJobtestBinding>inflateInternal(inflater, R.layout.fragment_jobtest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root with no parent layout params.
    return ViewDataBinding.<FragmentJobtestBinding>inflateInternal(inflater, R.layout.fragment_jobtest, null, false, component);
  }

  public static FragmentJobtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobtestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_jobtest.
    return (FragmentJobtestBinding)bind(component, view, R.layout.fragment_jobtest);
  }
}
