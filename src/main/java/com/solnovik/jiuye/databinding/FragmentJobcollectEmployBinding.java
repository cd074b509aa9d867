/*
 * Declares the data-binding type for the fragment_jobcollect_employ layout: three child views
 * exposed as final fields, plus a slot for a JobCollectEmployViewModel. The class is abstract and
 * leaves setViewModel to a subclass. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding registered for that layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), while the overloads
 * that take one are marked deprecated.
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
import com.solnovik.jiuye.ui.job.state.JobCollectEmployViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentJobcollectEmployBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by a subclass's setViewModel and read by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected JobCollectEmployViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected FragmentJobcollectEmployBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView multipleStatusView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete binding supplies this, and null is accepted to clear the model.
   */
  public abstract void setViewModel(@Nullable JobCollectEmployViewModel viewModel);

  @Nullable
  public JobCollectEmployViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJobcollectEmployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobcollectEmployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attachToRoot and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentJobcollectEmployBinding>inflateInternal(inflater, R.layout.fragment_jobcollect_employ, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobcollectEmployBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobcollectEmployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root receives no layout params from a container.
    return ViewDataBinding.<FragmentJobcollectEmployBinding>inflateInternal(inflater, R.layout.fragment_jobcollect_employ, null, false, component);
  }

  public static FragmentJobcollectEmployBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobcollectEmployBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id over the given view. The cast expects
    // the result to be this type.
    return (FragmentJobcollectEmployBinding)bind(component, view, R.layout.fragment_jobcollect_employ);
  }
}
