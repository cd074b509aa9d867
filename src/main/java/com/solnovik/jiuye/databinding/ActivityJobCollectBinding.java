/*
 * Declares the abstract binding for the activity_job_collect layout. It gives final access to a
 * container, a status-bar spacer, back and share icons and a title, plus two bindable variables: a
 * JobWebViewModel and a JobWebActivity.WebActionHandler. The static inflate and bind methods pass
 * R.layout.activity_job_collect to ViewDataBinding and get back a concrete subclass that
 * implements the setters. The getters return the last values those setters stored, or null before
 * any set.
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
import com.solnovik.jiuye.ui.job.activity.JobWebActivity;
import com.solnovik.jiuye.ui.job.state.JobWebViewModel;

public abstract class ActivityJobCollectBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass stores this value, but its bindings never read it.
   */
  @Bindable
  protected JobWebViewModel mViewModel;

  /**
   * The subclass sends both back-icon and share-icon clicks to this handler; while it is null,
   * both clicks do nothing.
   */
  @Bindable
  protected JobWebActivity.WebActionHandler mWebListener;

  /**
   * The subclass passes its root layout, slot 0, as llContainer, so this field and the binding
   * root refer to the same view.
   */
  protected ActivityJobCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, View fakeStatusBar, ImageView ivBack, ImageView ivShare,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable JobWebViewModel viewModel);

  @Nullable
  public JobWebViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWebListener(@Nullable JobWebActivity.WebActionHandler webListener);

  @Nullable
  public JobWebActivity.WebActionHandler getWebListener() {
    return mWebListener;
  }

  @NonNull
  public static ActivityJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityJobCollectBinding>inflateInternal(inflater, R.layout.activity_job_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the layout parameters
    // on its XML root are not applied.
    return ViewDataBinding.<ActivityJobCollectBinding>inflateInternal(inflater, R.layout.activity_job_collect, null, false, component);
  }

  public static ActivityJobCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_job_collect and casts the result to
    // this type.
    return (ActivityJobCollectBinding)bind(component, view, R.layout.activity_job_collect);
  }
}
