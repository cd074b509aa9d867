/*
 * Binds the dialog_input_tag layout to typed fields under a LinearLayout root: an EditText, three
 * TextViews and a View. Either inflate path, or a direct bind call on an existing tree, produces
 * the holder. bind walks the IDs in declaration order and throws on the first absent view. The
 * fields and IDs are the same as in DialogInputKbGroupBinding; only the layout resource differs.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogInputTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so the lookup accepts whatever widget has the view_line ID.
   */
  @NonNull
  public final View viewLine;

  private DialogInputTagBinding(@NonNull LinearLayout root, @NonNull EditText etTag,
      @NonNull TextView tvCancel, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.root = root;
    this.etTag = etTag;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInputTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached but still measured against the parent's layout params.
    // Attachment follows only on request and then dereferences parent.
    View root = inflater.inflate(R.layout.dialog_input_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTagBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so the exception names the first absent view; views
    // after it are never searched. A tree lacking et_tag fails at once with "etTag".
    missingId: {
      missingId = "etTag";
      EditText etTag = rootView.findViewById(R.id.et_tag);
      if (etTag == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogInputTagBinding((LinearLayout) rootView, etTag, tvCancel, tvSelect, tvTitle,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
