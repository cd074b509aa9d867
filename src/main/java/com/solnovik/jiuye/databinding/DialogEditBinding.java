/*
 * Binds the dialog_edit layout, a LinearLayout root with one EditText, one ImageView and four
 * TextViews, to typed final fields. Both inflate overloads build the view tree and then pass it to
 * bind. Callers that already hold a view tree can call bind directly. bind looks up every child by
 * ID and returns a holder that never changes, or throws on the first child it cannot find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etInfoEdit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogEditBinding(@NonNull LinearLayout root, @NonNull EditText etInfoEdit,
      @NonNull ImageView ivClear, @NonNull TextView tvDes, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.etInfoEdit = etInfoEdit;
    this.ivClear = ivClear;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root-level layout_ attributes have nothing to resolve
    // against, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachment forced to false; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup writes its field name into missingId before searching, so a break leaves the
    // name of the first absent view, and later views are not checked. For example, a tree lacking
    // tv_des throws "Missing required view with ID: tvDes".
    missingId: {
      missingId = "etInfoEdit";
      EditText etInfoEdit = rootView.findViewById(R.id.et_info_edit);
      if (etInfoEdit == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a LinearLayout fails on this
      // cast with ClassCastException instead of the missing-view message.
      return new DialogEditBinding((LinearLayout) rootView, etInfoEdit, ivClear, tvDes, tvLeft,
          tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
