package com.solnovik.jiuye.ui.course.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.youth.banner.Banner;

/**
 * Binds BannerFragment's ButterKnife-annotated views and its click handler to a given view tree,
 * and clears them again in unbind. The constructor looks up each required view by id, throwing if
 * one is missing or of the wrong type. Clicks on iv_back reach onViewClicked through a debouncing
 * listener.
 */
public class BannerFragment_ViewBinding implements Unbinder {
  private BannerFragment target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View ivBackView;

  @UiThread
  public BannerFragment_ViewBinding(final BannerFragment target, View source) {
    this.target = target;

    View view;
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", FrameLayout.class);
    target.detail_banner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'detail_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerFragment target = this.target;
    // unbind may run only once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_view = null;
    target.detail_banner = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields are already
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
