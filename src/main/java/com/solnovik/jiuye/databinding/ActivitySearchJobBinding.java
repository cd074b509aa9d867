/*
 * Declares the data-binding class for the activity_search_job layout: typed view fields, two
 * bindable variables and static factories. The two variables are a SearchJobActivityViewModel and
 * a SearchJobActivity.SearchActions listener. The abstract setters are implemented by
 * ActivitySearchJobBindingImpl, which stores into mViewModel and mListener, the fields the getters
 * here read. Every inflate and bind overload funnels into the ViewDataBinding helpers with the
 * layout id, and uses DataBindingUtil's default component when none is given.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.job.activity.SearchJobActivity;
import com.solnovik.jiuye.ui.job.state.SearchJobActivityViewModel;

public abstract class ActivitySearchJobBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCity;

  /**
   * Set only through setViewModel and returned by getViewModel; it stays null until a view model
   * is assigned.
   */
  @Bindable
  protected SearchJobActivityViewModel mViewModel;

  /**
   * The implementing class reads this when a click happens, so replacing it changes which handler
   * later clicks reach.
   */
  @Bindable
  protected SearchJobActivity.SearchActions mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivitySearchJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout homeContent, ImageView ivBack, ImageView ivSearch,
      View statusBarView, TabLayout tabLayout, TextView tvClose, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.homeContent = homeContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
    this.tvCity = tvCity;
  }

  public abstract void setViewModel(@Nullable SearchJobActivityViewModel viewModel);

  @Nullable
  public SearchJobActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable SearchJobActivity.SearchActions listener);

  @Nullable
  public SearchJobActivity.SearchActions getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySearchJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root affects only the layout params and, through attachToRoot, whether the tree is attached;
    // the result is the binding for the inflated layout, cast to this type.
    return ViewDataBinding.<ActivitySearchJobBinding>inflateInternal(inflater, R.layout.activity_search_job, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchJobBinding>inflateInternal(inflater, R.layout.activity_search_job, null, false, component);
  }

  public static ActivitySearchJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivitySearchJobBinding)bind(component, view, R.layout.activity_search_job);
  }
}
