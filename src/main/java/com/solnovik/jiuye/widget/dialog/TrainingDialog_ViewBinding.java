/*
 * Assigns TrainingDialog's four annotated view fields by looking up each ID under a root view, and
 * sets them back to null on unbind. A lookup fails when the view is absent or not of the expected
 * class. unbind can run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.solnovik.jiuye.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class TrainingDialog_ViewBinding implements Unbinder {
  private TrainingDialog target;

  @UiThread
  public TrainingDialog_ViewBinding(TrainingDialog target, View source) {
    this.target = target;

    // The quoted field name only appears in the failure message for a missing or mistyped view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target first allows this.target to be cleared before the fields are nulled; a null
    // target means unbind already ran.
    TrainingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_answer = null;
    target.tv_summary = null;
    target.iv_left = null;
  }
}
