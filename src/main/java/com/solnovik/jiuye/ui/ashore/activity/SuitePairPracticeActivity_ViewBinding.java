/*
 * Assigns the practice activity's six annotated view fields from views looked up by id, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches the given root. unbind may be called only once.
 */
package com.solnovik.jiuye.ui.ashore.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class SuitePairPracticeActivity_ViewBinding implements Unbinder {
  private SuitePairPracticeActivity target;

  @UiThread
  public SuitePairPracticeActivity_ViewBinding(SuitePairPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuitePairPracticeActivity_ViewBinding(SuitePairPracticeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the error names the
    // quoted field. These ids must therefore exist in the layout the activity inflates.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_scratch_paper = Utils.findRequiredViewAsType(source, R.id.tv_scratch_paper, "field 'toolbar_scratch_paper'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuitePairPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call to unbind fails at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_scratch_paper = null;
    target.chronometer = null;
    target.recyclerView = null;
    target.textView = null;
  }
}
