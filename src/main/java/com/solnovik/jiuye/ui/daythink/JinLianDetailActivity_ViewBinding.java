/*
 * Binds the detail screen's views into the activity's fields and sends taps on the four icon views
 * to one handler. Construction looks up every view and attaches click listeners, and `unbind`
 * reverses both. Until `unbind` runs, the binding and the activity refer to each other. The
 * activity's `onViewClicked(View)` receives every tap and has to tell the icons apart by the view
 * it is given.
 */
package com.solnovik.jiuye.ui.daythink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinLianDetailActivity_ViewBinding implements Unbinder {
  private JinLianDetailActivity target;

  /**
   * Each of these four fields keeps a view that got a click listener, so `unbind` can detach that
   * listener after the activity's own field has been nulled.
   */
  private View viewIvPublish;

  private View viewIvHistory;

  private View viewIvShare;

  private View viewIvBack;

  @UiThread
  public JinLianDetailActivity_ViewBinding(JinLianDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so every id below must exist
    // somewhere in the inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinLianDetailActivity_ViewBinding(final JinLianDetailActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails with an exception when the id is absent or the view has a
    // different type, so a layout change that drops or retypes one of these views breaks
    // construction instead of leaving a null field.
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.multiple_status_view = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    // The view is looked up and cast in two steps because the same object is needed untyped for
    // the listener and the saved field, and typed for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_history, "field 'iv_history' and method 'onViewClicked'");
    target.iv_history = Utils.castView(view, R.id.iv_history, "field 'iv_history'", ImageView.class);
    viewIvHistory = view;
    // `DebouncingOnClickListener` drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap on an icon triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // History, publish, share and back all reach the same method with the tapped view as the
        // argument.
        target.onViewClicked(v);
      }
    });
    target.tv_dianping1 = Utils.findRequiredViewAsType(source, R.id.tv_dianping1, "field 'tv_dianping1'", TextView.class);
    target.recycler_share = Utils.findRequiredViewAsType(source, R.id.recycler_share, "field 'recycler_share'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'iv_publish' and method 'onViewClicked'");
    target.iv_publish = Utils.castView(view, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.drawableTextView = Utils.findRequiredViewAsType(source, R.id.drawableTextView, "field 'drawableTextView'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinLianDetailActivity target = this.target;
    // A second `unbind` call fails here because `target` was already cleared, which makes a double
    // release easy to notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding no longer holds the
    // activity even though the local copy is still used below.
    this.target = null;

    target.rv_comment = null;
    target.tv_content = null;
    target.multiple_status_view = null;
    target.tv_content2 = null;
    target.iv_history = null;
    target.tv_dianping1 = null;
    target.recycler_share = null;
    target.iv_publish = null;
    target.swipeRefreshLayout = null;
    target.drawableTextView = null;
    target.ll_1 = null;
    target.tv_title = null;
    target.iv_share = null;
    target.iv_back = null;
    target.tvNoMore = null;

    // Removing the listeners drops the anonymous classes that refer to `target`, so the views no
    // longer keep the activity alive.
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
