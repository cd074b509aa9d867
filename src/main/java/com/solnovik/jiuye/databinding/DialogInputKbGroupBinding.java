/*
 * Binds the dialog_input_kb_group layout to final fields: an EditText, three TextViews and a plain
 * View, all under a LinearLayout root. Inflation through either overload ends in bind. bind
 * fetches each child by ID and throws on the first one it cannot find, so a successful return
 * means every field is non-null. The field set and the ID order match DialogInputTagBinding; only
 * the inflated layout differs.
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

public final class DialogInputKbGroupBinding implements ViewBinding {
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
   * Typed only as View, so any widget class under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogInputKbGroupBinding(@NonNull LinearLayout root, @NonNull EditText etTag,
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
  public static DialogInputKbGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputKbGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to the parent is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_kb_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputKbGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress, so it is correct wherever the block is left.
    // For example, a tree with no view_line gets through four lookups and then throws with
    // "viewLine".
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

      // A LinearLayout root is required for this cast to succeed.
      return new DialogInputKbGroupBinding((LinearLayout) rootView, etTag, tvCancel, tvSelect,
          tvTitle, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
