/*
 * Connects LongCourseDetailActivity1 to its layout by looking up four views by id and setting them
 * on the activity's fields, and routes clicks on tv_next to onViewClicked. unbind clears these
 * fields and the listener, and it may be called only once.
 */
package com.solnovik.jiuye.ui.longclass;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class LongCourseDetailActivity1_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, so a second unbind can be detected.
   */
  private LongCourseDetailActivity1 target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvNextView;

  @UiThread
  public LongCourseDetailActivity1_ViewBinding(LongCourseDetailActivity1 target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongCourseDetailActivity1_ViewBinding(final LongCourseDetailActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has a different type, so the layout
    // must contain all four ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_imageView, "field 'recyclerView'", RecyclerView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // The debouncing listener ignores clicks that come too quickly after one another, so rapid
    // taps start sign-up only once.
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
    LongCourseDetailActivity1 target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.rl_bottom = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
