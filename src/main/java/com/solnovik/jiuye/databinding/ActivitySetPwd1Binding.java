/*
 * Gives typed access to the six required views of the activity_set_pwd1 layout. These are a
 * TextView under btn_confirm, two ClearEditText inputs, an image and two more text views. inflate
 * builds the view tree and delegates to bind. bind looks each view up in a fixed order and either
 * builds the binding or throws NullPointerException naming the first one absent.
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

public final class ActivitySetPwd1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * The lookup is typed to ClearEditText, so the view under R.id.et_pwd must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ClearEditText pwdEdit;

  @NonNull
  public final ClearEditText pwdConfirmEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView helloText;

  private ActivitySetPwd1Binding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
      @NonNull ClearEditText pwdEdit, @NonNull ClearEditText pwdConfirmEdit,
      @NonNull ImageView backIcon, @NonNull TextView agreementText, @NonNull TextView helloText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.pwdEdit = pwdEdit;
    this.pwdConfirmEdit = pwdConfirmEdit;
    this.backIcon = backIcon;
    this.agreementText = agreementText;
    this.helloText = helloText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the tree detached; when attachToParent is true it is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_pwd1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwd1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in declaration order, so when several views are missing only the first, e.g.
    // btnConfirm, is named.
    missingId: {
      missingId = "btnConfirm";
      TextView confirmButton = rootView.findViewById(R.id.btn_confirm);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "etPwd";
      ClearEditText pwdEdit = rootView.findViewById(R.id.et_pwd);
      if (pwdEdit == null) {
        break missingId;
      }

      missingId = "etPwdConfirm";
      ClearEditText pwdConfirmEdit = rootView.findViewById(R.id.et_pwd_confirm);
      if (pwdConfirmEdit == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView backIcon = rootView.findViewById(R.id.iv_back);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView agreementText = rootView.findViewById(R.id.tv_agreement);
      if (agreementText == null) {
        break missingId;
      }

      missingId = "tvHello";
      TextView helloText = rootView.findViewById(R.id.tv_hello);
      if (helloText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivitySetPwd1Binding((LinearLayout) rootView, confirmButton, pwdEdit,
          pwdConfirmEdit, backIcon, agreementText, helloText);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
