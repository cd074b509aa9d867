/*
 * Connects TrainingFragment's annotated fields to views found in the given root view and routes
 * clicks on the two image buttons to onViewClicked. unbind reverses this. The constructor must run
 * before the fragment uses any bound field. unbind may run only once, because it clears the stored
 * target and throws on a second call.
 */
package com.solnovik.jiuye.ui.mytraining.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  /**
   * Kept so that unbind can remove the click listeners from the same views.
   */
  private View viewIvGongyi;

  private View viewIvJob;

  @UiThread
  public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and its message names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_gongyi, "field 'iv_gongyi' and method 'onViewClicked'");
    target.iv_gongyi = Utils.castView(view, R.id.iv_gongyi, "field 'iv_gongyi'", ImageView.class);
    viewIvGongyi = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_job, "field 'iv_job' and method 'onViewClicked'");
    target.iv_job = Utils.castView(view, R.id.iv_job, "field 'iv_job'", ImageView.class);
    viewIvJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls every bound field and removes both click listeners, so neither the fragment nor the
   * listeners keep the views referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gongyi = null;
    target.iv_job = null;
    target.banner = null;
    target.recyclerView = null;
    target.marqueeView = null;
    target.swipeRefreshLayout = null;

    viewIvGongyi.setOnClickListener(null);
    viewIvGongyi = null;
    viewIvJob.setOnClickListener(null);
    viewIvJob = null;
  }
}
