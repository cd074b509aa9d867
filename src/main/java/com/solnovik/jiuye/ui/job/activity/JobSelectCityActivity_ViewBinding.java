/*
 * Binds the toolbar and the toolbar title of a JobSelectCityActivity to their ids and clears them
 * on unbind; the RecyclerView is looked up by the activity itself.
 */
package com.solnovik.jiuye.ui.job.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class JobSelectCityActivity_ViewBinding implements Unbinder {
  private JobSelectCityActivity target;

  /**
   * Looks the views up under the activity window's decor view.
   */
  @UiThread
  public JobSelectCityActivity_ViewBinding(JobSelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectCityActivity_ViewBinding(JobSelectCityActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  /**
   * Works only once: the target is cleared first, so a second call throws IllegalStateException.
   * Both fields are then nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobSelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }

}
