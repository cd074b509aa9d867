/*
 * Binds the activity_verification_code1 layout, a LinearLayout root with back, next and text
 * views, an IntegerLayout, a ShadowLayout and a VerificationCodeLayout1. inflate builds the tree
 * and passes it to bind. bind finds eight views by ID in order and either returns a holder of
 * final references or throws a NullPointerException naming the first one missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.linearlayout.IntegerLayout;
import com.solnovik.jiuye.widget.linearlayout.VerificationCodeLayout1;
import com.solnovik.jiuye.widget.shadow.ShadowLayout;

/**
 * Built only by bind, so each public field is guaranteed non-null.
 */
public final class ActivityVerificationCode1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its button-style name, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final IntegerLayout ilInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final VerificationCodeLayout1 vclLayout;

  /**
   * Only assigns fields; validation happens in bind.
   */
  private ActivityVerificationCode1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull IntegerLayout ilInput, @NonNull ImageView ivBack,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAgreement, @NonNull TextView tvHello,
      @NonNull TextView tvHint, @NonNull VerificationCodeLayout1 vclLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ilInput = ilInput;
    this.ivBack = ivBack;
    this.shadowLayout = shadowLayout;
    this.tvAgreement = tvAgreement;
    this.tvHello = tvHello;
    this.tvHint = tvHint;
    this.vclLayout = vclLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCode1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done separately below.
    View root = inflater.inflate(R.layout.activity_verification_code1, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast after all eight lookups pass; each found
   * view must also match its declared class or its assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityVerificationCode1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the failed view; a layout lacking
    // il_input, for example, stops at the second lookup with id "ilInput".
    String id;
    missingId: {
      id = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = "ilInput";
      IntegerLayout ilInput = rootView.findViewById(R.id.il_input);
      if (ilInput == null) {
        break missingId;
      }

      id = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = "shadowLayout";
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        break missingId;
      }

      id = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = "tvHello";
      TextView tvHello = rootView.findViewById(R.id.tv_hello);
      if (tvHello == null) {
        break missingId;
      }

      id = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = "vclLayout";
      VerificationCodeLayout1 vclLayout = rootView.findViewById(R.id.vcl_layout);
      if (vclLayout == null) {
        break missingId;
      }

      return new ActivityVerificationCode1Binding((LinearLayout) rootView, btnNext, ilInput, ivBack,
          shadowLayout, tvAgreement, tvHello, tvHint, vclLayout);
    }
    // Reached only through a break, with id set to the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
