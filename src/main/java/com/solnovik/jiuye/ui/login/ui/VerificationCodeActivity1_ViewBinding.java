/*
 * Connects a VerificationCodeActivity1 to its layout through ButterKnife's Unbinder. The
 * constructor finds each required view by id and stores it, including the custom code field and
 * digit pad. Clicks on the back icon and the Next button go to the activity's onViewClicked.
 * unbind may run only once; it nulls all the activity's view fields and removes both click
 * listeners.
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
import com.solnovik.jiuye.widget.linearlayout.IntegerLayout;
import com.solnovik.jiuye.widget.linearlayout.VerificationCodeLayout1;

public class VerificationCodeActivity1_ViewBinding implements Unbinder {
  private VerificationCodeActivity1 target;

  /**
   * Separate references are kept because unbind nulls the activity's fields before it detaches the
   * listeners.
   */
  private View ivBackView;

  private View btnNextView;

  @UiThread
  public VerificationCodeActivity1_ViewBinding(VerificationCodeActivity1 target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity1_ViewBinding(final VerificationCodeActivity1 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The cast is checked against the custom class, so a layout that declares a different view
    // type for this id fails at bind time.
    target.vclLayout = Utils.findRequiredViewAsType(source, R.id.vcl_layout, "field 'vclLayout'", VerificationCodeLayout1.class);
    target.ilInput = Utils.findRequiredViewAsType(source, R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // Back and Next share one handler in the activity, which tells the two apart by view id.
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
    VerificationCodeActivity1 target = this.target;
    // target is cleared before anything else, so a second call throws here instead of
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHello = null;
    target.tvHint = null;
    target.vclLayout = null;
    target.ilInput = null;
    target.btnNext = null;
    target.tvAgreement = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
