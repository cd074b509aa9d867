/*
 * Binds the dialog_privacy layout, a LinearLayout root with two Buttons and a TextView, to final
 * fields. Either inflate overload, or a direct bind call, ends in bind. bind checks the three IDs
 * in order and throws on the first one it cannot find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyBinding(@NonNull LinearLayout root, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView tvContent) {
    this.root = root;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, using the parent only for layout params. The attachment
    // step that follows dereferences parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is recorded before each search, so the exception reports the first absent view. If
    // btn_no is missing, btn_yes and tv_content are never searched and the message names "btnNo".
    missingId: {
      missingId = "btnNo";
      Button btnNo = rootView.findViewById(R.id.btn_no);
      if (btnNo == null) {
        break missingId;
      }

      missingId = "btnYes";
      Button btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnNo, btnYes, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
