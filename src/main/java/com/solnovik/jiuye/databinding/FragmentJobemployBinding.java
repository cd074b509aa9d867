/*
 * Exposes typed references to six views of the fragment_jobemploy layout and holds two bindable
 * variables, a JobEmployFragment.ClassPickerActions handler and a JobEmployViewModel. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so the subclass decides whether a change marks dirty flags and schedules a rebind,
 * while the getters only return the stored fields.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.job.fragment.JobEmployFragment;
import com.solnovik.jiuye.ui.job.state.JobEmployViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentJobemployBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvHor;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View view1;

  /**
   * Written only by the subclass's setFragment and read when a click is handled, so a later
   * assignment takes effect without rebinding.
   */
  @Bindable
  protected JobEmployFragment.ClassPickerActions mFragment;

  @Bindable
  protected JobEmployViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentJobemployBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MultipleStatusView multipleStatusView, RecyclerView rvHor,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.multipleStatusView = multipleStatusView;
    this.rvHor = rvHor;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view1 = view1;
  }

  public abstract void setFragment(@Nullable JobEmployFragment.ClassPickerActions fragment);

  @Nullable
  public JobEmployFragment.ClassPickerActions getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable JobEmployViewModel viewModel);

  @Nullable
  public JobEmployViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three-argument form forwards to the four-argument one with the default binding component.
   */
  @NonNull
  public static FragmentJobemployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobemployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding component which concrete binding class to construct for the
    // inflated view.
    return ViewDataBinding.<FragmentJobemployBinding>inflateInternal(inflater, R.layout.fragment_jobemploy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobemployBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobemployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentJobemployBinding>inflateInternal(inflater, R.layout.fragment_jobemploy, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentJobemployBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobemployBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_jobemploy, so the binding built for it
    // is of this type.
    return (FragmentJobemployBinding)bind(component, view, R.layout.fragment_jobemploy);
  }
}
