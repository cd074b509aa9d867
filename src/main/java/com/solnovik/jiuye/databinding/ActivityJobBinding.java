/*
 * Declares the abstract binding for the activity_job layout. It holds final references to a
 * status-bar spacer, a back icon, a list and a title, plus two bindable variables: a
 * JobClassListViewModel and a JobClassActivity.BackHandler. Callers get an instance through the
 * static inflate or bind methods, which pass R.layout.activity_job to ViewDataBinding and receive
 * a concrete subclass that implements both setters. The getters return whatever the setters last
 * stored, so they return null until a setter has run.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.job.activity.JobClassActivity;
import com.solnovik.jiuye.ui.job.state.JobClassListViewModel;

public abstract class ActivityJobBinding extends ViewDataBinding {

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the subclass setter can assign it; getViewModel reads it without taking any
   * lock.
   */
  @Bindable
  protected JobClassListViewModel mViewModel;

  /**
   * The subclass calls onBack on this handler when the back icon is clicked; while it is null,
   * those clicks do nothing.
   */
  @Bindable
  protected JobClassActivity.BackHandler mJobClass;

  /**
   * The subclass supplies the view arguments from the array it built while scanning the inflated
   * root, and _localFieldCount passes straight through to ViewDataBinding.
   */
  protected ActivityJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable JobClassListViewModel viewModel);

  @Nullable
  public JobClassListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setJobClass(@Nullable JobClassActivity.BackHandler jobClass);

  @Nullable
  public JobClassActivity.BackHandler getJobClass() {
    return mJobClass;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityJobBinding>inflateInternal(inflater, R.layout.activity_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which never attaches to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached, and the layout parameters
    // on its XML root are not applied.
    return ViewDataBinding.<ActivityJobBinding>inflateInternal(inflater, R.layout.activity_job, null, false, component);
  }

  public static ActivityJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_job instead of inflating a new one, and
    // casts the result to this type.
    return (ActivityJobBinding)bind(component, view, R.layout.activity_job);
  }
}
