/*
 * Binds the em_logout_actionsheet layout, a RelativeLayout holding an exit button and a text view.
 * The inflate overloads inflate the resource and finish in bind. bind returns a binding only when
 * both children are found, and otherwise throws a NullPointerException with the missing name.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmLogoutActionsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView tvText;

  private EmLogoutActionsheetBinding(@NonNull RelativeLayout root, @NonNull Button btnExit,
      @NonNull TextView tvText) {
    this.root = root;
    this.btnExit = btnExit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmLogoutActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmLogoutActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that addView below attaches only when asked. A non-null parent is needed in
    // that case.
    View root = inflater.inflate(R.layout.em_logout_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmLogoutActionsheetBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // btn_exit is checked before tv_text, so when both are absent the message names "btnExit".
    missingId: {
      missingId = "btnExit";
      Button btnExit = (Button) rootView.findViewById(R.id.btn_exit);
      if (btnExit == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a RelativeLayout for this cast to
      // pass.
      return new EmLogoutActionsheetBinding((RelativeLayout) rootView, btnExit, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
