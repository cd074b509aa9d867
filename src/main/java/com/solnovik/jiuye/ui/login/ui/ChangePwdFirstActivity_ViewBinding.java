/*
 * Wires ChangePwdFirstActivity's four bound fields to views found under a root view, and routes
 * debounced clicks on tv_next to onViewClicked. unbind reverses this by clearing the fields and
 * the tv_next listener, and it throws if called a second time.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ChangePwdFirstActivity_ViewBinding implements Unbinder {
  private ChangePwdFirstActivity target;

  /**
   * Held here so that unbind can detach the click listener after the activity's field has been
   * cleared.
   */
  private View tvNextView;

  @UiThread
  public ChangePwdFirstActivity_ViewBinding(ChangePwdFirstActivity target) {
    // Looks up views under the window's decor view, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdFirstActivity_ViewBinding(final ChangePwdFirstActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both as the tv_next field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdFirstActivity target = this.target;
    // The target was already set to null by an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;
    target.tv_phone = null;
    target.toolbar = null;
    target.toolbar_title = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
