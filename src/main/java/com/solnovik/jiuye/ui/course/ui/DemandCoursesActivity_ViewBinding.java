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
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

/**
 * Connects DemandCoursesActivity's ButterKnife fields to views found by id and clears them on
 * unbind. Each lookup throws if its view is missing or has the wrong type, so the layout must
 * contain all six ids.
 */
public class DemandCoursesActivity_ViewBinding implements Unbinder {
  private DemandCoursesActivity target;

  @UiThread
  public DemandCoursesActivity_ViewBinding(DemandCoursesActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandCoursesActivity_ViewBinding(DemandCoursesActivity target, View source) {
    // target is kept so unbind can null the same fields later.
    this.target = target;

    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHandouts = Utils.findRequiredViewAsType(source, R.id.tv_handouts, "field 'tvHandouts'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_handouts_image, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandCoursesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    // After these fields are nulled, the activity's null checks, such as the one in the cover
    // loader and the one in onDestroy, skip work on views that are gone.
    target.sampleCoverVideo = null;
    target.tvTitle = null;
    target.tvHandouts = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.toolBarTitle = null;
  }
}
