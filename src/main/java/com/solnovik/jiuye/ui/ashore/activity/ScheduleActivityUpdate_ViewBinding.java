/*
 * Looks up the toolbar, its title and the tab layout by id and stores them in a
 * ScheduleActivityUpdate's fields. unbind clears those fields once and throws on a second call. No
 * click listeners are attached here; the tab listener is set by the activity itself.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public class ScheduleActivityUpdate_ViewBinding implements Unbinder {
  private ScheduleActivityUpdate target;

  @UiThread
  public ScheduleActivityUpdate_ViewBinding(ScheduleActivityUpdate target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivityUpdate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so any later unbind reaches the exception above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tabLayout = null;
  }

  @UiThread
  public ScheduleActivityUpdate_ViewBinding(ScheduleActivityUpdate target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }
}
