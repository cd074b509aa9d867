/*
 * Declares the data-binding contract for the activity_bannnerweb layout. It holds five view
 * fields, two bindable variables (a back handler and a JobWebViewModel) and static factories.
 * Subclasses must implement the variable setters. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.banner.BannerWebActivity;
import com.solnovik.jiuye.ui.job.state.JobWebViewModel;

public abstract class ActivityBannnerwebBinding extends ViewDataBinding {
  /**
   * Stored and raised as a rebind by ActivityBannnerwebBindingImpl.setClickHandler. The click
   * listener reads it when a click happens.
   */
  @Bindable
  protected BannerWebActivity.BackHandler mClickHandler;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns it unchanged.
   */
  @Bindable
  protected JobWebViewModel mViewModel;

  @NonNull
  public final LinearLayout bgTitle;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored as the public final fields.
   */
  protected ActivityBannnerwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgTitle, View fakeStatusBar, ImageView imageView, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTitle = bgTitle;
    this.fakeStatusBar = fakeStatusBar;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable BannerWebActivity.BackHandler clickHandler);

  @Nullable
  public BannerWebActivity.BackHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable JobWebViewModel viewModel);

  @Nullable
  public JobWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBannnerwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component so callers need not pass one to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannnerwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching generated binding, attaching
    // the root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBannnerwebBinding>inflateInternal(inflater, R.layout.activity_bannnerweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannnerwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannnerwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityBannnerwebBinding>inflateInternal(inflater, R.layout.activity_bannnerweb, null, false, component);
  }

  public static ActivityBannnerwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannnerwebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, narrowed here to this type.
    return (ActivityBannnerwebBinding)bind(component, view, R.layout.activity_bannnerweb);
  }
}
