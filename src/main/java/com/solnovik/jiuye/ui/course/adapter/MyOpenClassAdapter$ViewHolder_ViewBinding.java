/*
 * Links a MyOpenClassAdapter.ViewHolder to its row view: the constructor finds iv_class_img in the
 * source view and stores it in ivClassImg. unbind clears that field and drops the holder, so
 * unbind works once per binding.
 */
package com.solnovik.jiuye.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class MyOpenClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOpenClassAdapter.ViewHolder target;

  @UiThread
  public MyOpenClassAdapter$ViewHolder_ViewBinding(MyOpenClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not an ImageView, and the quoted
    // field name is used in the error message.
    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpenClassAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
  }
}
