/*
 * Fills `JobAnswerActivity`'s view fields by looking up layout ids and attaches the click handler
 * for `add_more`. `unbind` clears the fields and detaches the listener. Each required lookup
 * throws an exception naming the field if the id is missing or the view has the wrong type.
 */
package com.solnovik.jiuye.ui.answer.ui;

import android.view.View;
import android.widget.ImageView;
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

public class JobAnswerActivity_ViewBinding implements Unbinder {
  private JobAnswerActivity target;

  private View addMoreView;

  @UiThread
  public JobAnswerActivity_ViewBinding(JobAnswerActivity activity) {
    // Uses the activity window's decor view as the root that all ids are searched under.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JobAnswerActivity_ViewBinding(final JobAnswerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvKbFriends = Utils.findRequiredViewAsType(source, R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view, R.id.add_more, "field 'add_more'", ImageView.class);
    // Kept so `unbind` can remove the click listener from this exact view.
    addMoreView = view;
    // The debouncing listener collapses rapid repeated taps into a single `onViewClicked` call, so
    // one burst opens one publish screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobAnswerActivity target = this.target;
    // `target` is nulled on the first `unbind`, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvKbFriends = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;
    target.add_more = null;

    // Removing the listener drops its reference to the activity held by the anonymous click
    // handler.
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
