/*
 * Gives typed access to the views of the activity_login_by_pwd layout: four TextViews, a
 * ClearEditText, an ImageView and a ShadowLayout under a LinearLayout root. The inflate overloads
 * build the tree and delegate to bind, which looks up all seven ids in a fixed order. It
 * constructs the binding only when every one is found. Fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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

public final class ActivityLoginByPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvHello;

  private ActivityLoginByPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ClearEditText etPwd, @NonNull ImageView ivBack,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvForget, @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.shadowLayout = shadowLayout;
    this.tvAgreement = tvAgreement;
    this.tvForget = tvForget;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root, not the parent, so
    // bind receives the view it expects; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_login_by_pwd, parent, false);
    // Attaching by hand needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_login;
      missingId = "btnLogin";
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      missingId = "etPwd";
      // The assignment casts to ClearEditText, so if et_pwd is on a plain EditText,
      // ClassCastException is thrown here, before the null check.
      ClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      missingId = "shadowLayout";
      // The id is R.id.shadowLayout, camel-cased unlike the other ids here, and the recorded name
      // matches the field.
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      missingId = "tvForget";
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      missingId = "tvHello";
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views; the root must itself be a
      // LinearLayout or the cast fails.
      return new ActivityLoginByPwdBinding((LinearLayout) rootView, btnLogin, etPwd, ivBack,
          shadowLayout, tvAgreement, tvForget, tvHello);
    }
    // missingId names the first absent view in lookup order: a tree lacking both etPwd and tvHello
    // is reported as etPwd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
