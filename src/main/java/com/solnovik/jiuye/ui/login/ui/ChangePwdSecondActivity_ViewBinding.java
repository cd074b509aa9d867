/*
 * Connects ChangePwdSecondActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * It also wires the Next and send-code views to onViewClicked. unbind reverses this by clearing
 * the fields and listeners, and it may run once per binding.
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
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

public class ChangePwdSecondActivity_ViewBinding implements Unbinder {
  private ChangePwdSecondActivity target;

  private View viewTvNext;

  private View viewTvSendCode;

  @UiThread
  public ChangePwdSecondActivity_ViewBinding(ChangePwdSecondActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdSecondActivity_ViewBinding(final ChangePwdSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.edit_hollow = Utils.findRequiredViewAsType(source, R.id.edit_hollow, "field 'edit_hollow'", SeparatedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    // Keeps the raw view so unbind can remove its listener after the field is cleared.
    viewTvNext = view;
    // The debouncing listener ignores repeat taps that arrive before the next main-thread frame,
    // so a double tap sends one verify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    // Send-code gets the same debouncing, so a quick double tap does not request two SMS codes.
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
    ChangePwdSecondActivity target = this.target;
    // target doubles as the bound flag; since the first unbind nulls it, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_phone = null;
    target.tv_hint = null;
    target.edit_hollow = null;
    target.tv_next = null;
    target.tvSendCode = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
  }
}
