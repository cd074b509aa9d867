/*
 * Binds MyCourseUpdateActivity's six view fields by id with ButterKnife and releases them in
 * unbind. The one-argument constructor searches from the window's decor view, so setContentView
 * must have run first. Each required lookup throws if the id is absent from the layout or the view
 * cannot be cast to the field's type. unbind nulls every field it set, so the activity must not
 * touch them after unbinding.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCourseUpdateActivity_ViewBinding implements Unbinder {

  private MyCourseUpdateActivity target;

  @UiThread
  public MyCourseUpdateActivity_ViewBinding(MyCourseUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseUpdateActivity_ViewBinding(MyCourseUpdateActivity target, View source) {
    this.target = target;

    // Lookup order does not matter because each field is found independently from the same source
    // view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseUpdateActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.ll_root = null;
  }
}
