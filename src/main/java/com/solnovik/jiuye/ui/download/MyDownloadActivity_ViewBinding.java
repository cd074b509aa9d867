/*
 * Binds MyDownloadActivity's view fields and its two bottom-bar clicks. The constructors look up
 * each id in the given root, by default the activity window's decor view, and assign the typed
 * view to the matching activity field; a missing id or a wrong type throws at once. The choose-all
 * and delete views are kept so that unbind can detach their listeners. unbind nulls every field,
 * and any later call throws.
 */
package com.solnovik.jiuye.ui.download;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  private View chooseAllView;

  private View deleteView;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // Uses the decor view as the root, so it must run after the layout is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The same view fills tvAll and gets a debouncing listener forwarding to onViewClicked, which
    // tells the two buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_choose_all, "field 'tvAll'", TextView.class);
    chooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadActivity target = this.target;
    // The target is nulled first, so any later call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.editLayout = null;
    target.recyclerView = null;
    target.tvAll = null;
    target.tvDelete = null;

    // Listeners are removed so the kept views no longer call back into the activity.
    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
