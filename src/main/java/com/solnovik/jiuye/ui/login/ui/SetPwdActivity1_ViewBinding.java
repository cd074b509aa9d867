/*
 * Connects a SetPwdActivity1 to its layout through ButterKnife's Unbinder. The constructor looks
 * up each required view by id, stores it in the activity's fields, and sends clicks on the back
 * icon and the confirm button to the activity's onViewClicked. unbind may run only once; after it,
 * the activity's view fields are null and both click listeners are removed.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.ClearEditText;

public class SetPwdActivity1_ViewBinding implements Unbinder {
  private SetPwdActivity1 target;

  /**
   * Kept so unbind can detach the click listener, because the activity's own ivBack field is
   * nulled before that step.
   */
  private View ivBackView;

  private View btnConfirmView;

  @UiThread
  public SetPwdActivity1_ViewBinding(SetPwdActivity1 target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity1_ViewBinding(final SetPwdActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views share the activity's single onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdActivity1 target = this.target;
    // Nulling target first makes a second unbind throw here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHello = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.btnConfirm = null;
    target.tvAgreement = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
