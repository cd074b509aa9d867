/*
 * Binds the history list activity's toolbar, title, refresh layout, status view and list into its
 * fields, and nulls them again in `unbind`. No click listeners are attached, so releasing the
 * binding only clears fields.
 */
package com.solnovik.jiuye.ui.daythink;

import android.view.View;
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

public class JinLianHistoryListActivity_ViewBinding implements Unbinder {
  private JinLianHistoryListActivity target;

  @UiThread
  public JinLianHistoryListActivity_ViewBinding(JinLianHistoryListActivity target) {
    // Searches the window's decor view, so each id must be present in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinLianHistoryListActivity_ViewBinding(JinLianHistoryListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the view is missing or has another type, so the
    // activity never sees a null bound field while it is bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinLianHistoryListActivity target = this.target;
    // Calling `unbind` a second time fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on.
    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.smartrefreshlayout = null;
    target.multipleStatusView = null;
  }
}
