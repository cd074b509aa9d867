/*
 * Binds the recycler view, toolbar and toolbar title of a JobCityDetailActivity to their ids, and
 * clears them again on unbind.
 */
package com.solnovik.jiuye.ui.job.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class JobCityDetailActivity_ViewBinding implements Unbinder {
  private JobCityDetailActivity target;

  /**
   * Looks the views up under the activity window's decor view.
   */
  @UiThread
  public JobCityDetailActivity_ViewBinding(JobCityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCityDetailActivity_ViewBinding(JobCityDetailActivity target, View source) {
    this.target = target;

    // Each lookup reports the quoted field name if the id is missing or the view is not of the
    // given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  /**
   * Works only once: the target is cleared first, so a second call throws IllegalStateException.
   * The three activity fields are then nulled to drop their view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobCityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
