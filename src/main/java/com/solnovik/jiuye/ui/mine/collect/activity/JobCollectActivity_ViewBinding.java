/*
 * Connects JobCollectActivity's annotated fields to views found under a source view, the window's
 * decor view by default, and routes clicks on the share view to onViewClicked. unbind reverses
 * this by clearing the fields and the listener, and it may be called only once.
 */
package com.solnovik.jiuye.ui.mine.collect.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public class JobCollectActivity_ViewBinding implements Unbinder {
  private JobCollectActivity target;

  private View shareView;

  @UiThread
  public JobCollectActivity_ViewBinding(JobCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCollectActivity_ViewBinding(final JobCollectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // Each required lookup fails with the given description if the id is missing from the layout,
    // so a layout change breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    // Kept so that unbind can remove the click listener.
    shareView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    JobCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.tabLayout = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
