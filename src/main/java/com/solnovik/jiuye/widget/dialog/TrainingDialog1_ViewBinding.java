/*
 * Fills TrainingDialog1's three annotated view fields from a root view by ID, and clears them
 * again on unbind. Each lookup fails if its view is missing or has the wrong type. A second unbind
 * throws IllegalStateException, because target has already been set to null.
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

public class TrainingDialog1_ViewBinding implements Unbinder {
  private TrainingDialog1 target;

  @UiThread
  public TrainingDialog1_ViewBinding(TrainingDialog1 target, View source) {
    this.target = target;

    // The field-name string is used only in the error message when the view is missing or of
    // another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled; the null check turns a
    // repeated unbind into an exception.
    TrainingDialog1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_answer = null;
    target.iv_left = null;
  }
}
