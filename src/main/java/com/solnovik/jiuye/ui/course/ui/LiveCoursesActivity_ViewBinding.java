/*
 * Fills LiveCoursesActivity's toolbar, title and list fields from its layout, and nulls them in
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup throws
 * if the id is missing or the view has the wrong type.
 */
package com.solnovik.jiuye.ui.course.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class LiveCoursesActivity_ViewBinding implements Unbinder {
  private LiveCoursesActivity target;

  @UiThread
  public LiveCoursesActivity_ViewBinding(LiveCoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCoursesActivity_ViewBinding(LiveCoursesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_live_course, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoursesActivity target = this.target;
    // target is cleared before the fields, so unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
