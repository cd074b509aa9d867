/*
 * Gives typed access to the dialog_confirm_time layout: three text views and a separator view
 * under a LinearLayout root. Both inflate overloads build the hierarchy and hand it to bind, which
 * can also take an already inflated view. bind resolves the four children in order and returns an
 * instance only when every one exists.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogConfirmTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewLine;

  private DialogConfirmTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvSelect, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params. Attaching is a
    // separate step that fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTimeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view before bailing out.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        missingId = "tvSelect";
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying the view_line ID satisfies this lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // A root of any type other than LinearLayout makes the cast throw ClassCastException.
      return new DialogConfirmTimeBinding((LinearLayout) rootView, tv1, tvCancel, tvSelect,
          viewLine);
    }
    // The message names the field, e.g. "tvSelect" when tv_1 and tv_cancel are present but
    // tv_select is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
