/*
 * Connects ChangePwdThirdActivity's annotated fields to its layout. The constructor finds the
 * toolbar, the title, both password fields and Next by id, and casts each to its field type. It
 * routes clicks on Next to onViewClicked. unbind clears those fields and the listener, and may run
 * only once per binding.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ChangePwdThirdActivity_ViewBinding implements Unbinder {
  private ChangePwdThirdActivity target;

  private View viewTvNext;

  @UiThread
  public ChangePwdThirdActivity_ViewBinding(ChangePwdThirdActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdThirdActivity_ViewBinding(final ChangePwdThirdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // A missing id or wrong view type for either password field fails here with the quoted field
    // name.
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    // findRequiredView and castView are separate steps, so the raw view can be kept for removing
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    // The debouncing listener ignores repeat taps that arrive before the next main-thread frame,
    // so one tap sends one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdThirdActivity target = this.target;
    // target doubles as the bound flag; a second unbind throws because the first one nulled it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_pwd = null;
    target.et_new_pwd = null;
    target.tv_next = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
