/*
 * Links PrepareFragmentUpdate's recyclerView field to the view with id recyclerView, and clears it
 * again on unbind. unbind may run only once per binding, because it nulls target first and a
 * second call then throws.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class PrepareFragmentUpdate_ViewBinding implements Unbinder {
  private PrepareFragmentUpdate target;

  @UiThread
  public PrepareFragmentUpdate_ViewBinding(PrepareFragmentUpdate target, View source) {
    this.target = target;

    // The lookup fails if no view has this id or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareFragmentUpdate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
