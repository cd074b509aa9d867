/*
 * Wraps R.layout.activity_account_check: it holds the root LinearLayout and seven child views,
 * among them a ClearEditText and a ShadowLayout from the app's widget package. inflate creates the
 * tree and passes it to bind, which looks the children up in a fixed order. bind then either
 * builds the binding or throws, naming the first view that is absent. Callers use the public final
 * fields directly; the binding keeps no other state and does not change the views.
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
import com.solnovik.jiuye.widget.ClearEditText;
import com.solnovik.jiuye.widget.shadow.ShadowLayout;

public final class ActivityAccountCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvUrl;

  private ActivityAccountCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ClearEditText etPhone, @NonNull ImageView ivLeft,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAgreement, @NonNull TextView tvHello,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.ivLeft = ivLeft;
    this.shadowLayout = shadowLayout;
    this.tvAgreement = tvAgreement;
    this.tvHello = tvHello;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so it returns the layout's own root for bind to
    // search; parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_account_check, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCheckBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the order btnNext, etPhone, ivLeft, shadowLayout, tvAgreement, tvHello,
    // tvUrl. The block stops at the first null, so if both et_phone and tv_url were absent, the
    // error would name only etPhone.
    missingId: {
      missingId = "btnNext";
      TextView btnNext = (TextView) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "etPhone";
      ClearEditText etPhone = (ClearEditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "shadowLayout";
      // Unlike the snake_case ids around it, this resource id is spelled shadowLayout, so renaming
      // it in the layout means renaming it here too.
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = (TextView) rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvHello";
      TextView tvHello = (TextView) rootView.findViewById(R.id.tv_hello);
      if (tvHello == null) {
        break missingId;
      }

      missingId = "tvUrl";
      TextView tvUrl = (TextView) rootView.findViewById(R.id.tv_url);
      if (tvUrl == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout, which the return type of
      // getRoot relies on.
      return new ActivityAccountCheckBinding((LinearLayout) rootView, btnNext, etPhone, ivLeft,
          shadowLayout, tvAgreement, tvHello, tvUrl);
    }
    // Reached only through a break; the message carries the binding field name, not the resource
    // id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
