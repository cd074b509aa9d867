/*
 * Binds the fragment's grid view from a given root and releases it in unbind.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ChoosePatternFragment_ViewBinding implements Unbinder {
  private ChoosePatternFragment target;

  @UiThread
  public ChoosePatternFragment_ViewBinding(ChoosePatternFragment target, View source) {
    this.target = target;

    // Throws with the field name if the root has no recyclerview id or that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePatternFragment target = this.target;
    // Clearing target before nulling the field makes a second unbind throw, and the fragment drops
    // its view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
