/*
 * Connects AccountCheckActivity's bound fields and click handler to views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each required view by id and casts it
 * into the target's field. For tv_hello, btn_next and iv_left, it also installs a debouncing
 * listener that forwards to onViewClicked. It keeps those three clickable views in its own fields
 * so unbind can clear their listeners after nulling the target's fields.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.ClearEditText;

public class AccountCheckActivity_ViewBinding implements Unbinder {
  private AccountCheckActivity target;

  private View btnNextView;

  private View tvHelloView;

  private View ivLeftView;

  @UiThread
  public AccountCheckActivity_ViewBinding(AccountCheckActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCheckActivity_ViewBinding(final AccountCheckActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both as the tvHello field and as the click source kept in
    // tvHelloView.
    view = Utils.findRequiredView(source, R.id.tv_hello, "field 'tvHello' and method 'onViewClicked'");
    target.tvHello = Utils.castView(view, R.id.tv_hello, "field 'tvHello'", TextView.class);
    tvHelloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // iv_left has no field in the activity; the view is kept only here so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    AccountCheckActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHello = null;
    target.etPhone = null;
    target.btnNext = null;
    target.tvUrl = null;
    target.tvAgreement = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    tvHelloView.setOnClickListener(null);
    tvHelloView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
