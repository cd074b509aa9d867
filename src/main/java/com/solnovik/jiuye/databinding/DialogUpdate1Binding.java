/*
 * Wraps the dialog_update1 layout. Inflating it, or receiving it already inflated, leads to bind,
 * which finds seven children and hands them with the root LinearLayout to the private constructor.
 * Children are resolved in a fixed order, and the first one absent ends binding with a
 * NullPointerException that names its field. Because construction happens only after all lookups
 * pass, each public field is non-null for the object's whole life.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogUpdate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as Button, so the view under tv_new_update must be a Button or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final Button tvNewUpdate;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdate1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull LinearLayout llContent, @NonNull LinearLayout llLayout,
      @NonNull TextView tvMsg, @NonNull Button tvNewUpdate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.llLayout = llLayout;
    this.tvMsg = tvMsg;
    this.tvNewUpdate = tvNewUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while false defers attaching to the next step. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_update1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdate1Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before every lookup, so the break always reports the current one.
    // Example: if ll_layout is missing, ivClose, ivTop and llContent are found first, and the
    // message ends with "llLayout".
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = (ImageView) rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llLayout";
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(R.id.ll_layout);
      if (llLayout == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = (TextView) rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvNewUpdate";
      // Unlike the other TextView-named lookups here, this one is cast to Button.
      Button tvNewUpdate = (Button) rootView.findViewById(R.id.tv_new_update);
      if (tvNewUpdate == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new DialogUpdate1Binding((LinearLayout) rootView, ivClose, ivTop, llContent, llLayout,
          tvMsg, tvNewUpdate, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
