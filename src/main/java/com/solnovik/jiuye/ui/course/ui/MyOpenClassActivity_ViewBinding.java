/*
 * Binds MyOpenClassActivity's toolbar, title, list and refresh-layout fields by id with
 * ButterKnife, and routes clicks on the back view to the activity's onClick. The one-argument
 * constructor searches from the window's decor view. Every lookup, including the back view, throws
 * if the id is missing, and the typed lookups also throw if the view has the wrong class. unbind
 * nulls the fields and removes the back listener, and it may be called only once.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOpenClassActivity_ViewBinding implements Unbinder {

  private MyOpenClassActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public MyOpenClassActivity_ViewBinding(MyOpenClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOpenClassActivity_ViewBinding(final MyOpenClassActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvOpenclass = Utils.findRequiredViewAsType(source, R.id.rv_openclass, "field 'rvOpenclass'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpenClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvOpenclass = null;
    target.refreshLayout = null;

    // Removing the listener stops the back view from holding the listener, which holds the
    // activity, after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
