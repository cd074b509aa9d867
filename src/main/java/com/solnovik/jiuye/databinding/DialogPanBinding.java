/*
 * Binds the dialog_pan layout, a RelativeLayout root, to one ImageView and four TextViews. Both
 * inflate overloads and direct bind calls produce the holder through bind. bind resolves the five
 * IDs in declaration order and throws at the first absent one.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogPanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  /**
   * Named tvPaswd as in its ID tv_paswd; the exception message uses the same spelling.
   */
  @NonNull
  public final TextView tvPaswd;

  private DialogPanBinding(@NonNull RelativeLayout root, @NonNull ImageView ivExit,
      @NonNull TextView tvCopy, @NonNull TextView tvDesc, @NonNull TextView tvLink,
      @NonNull TextView tvPaswd) {
    this.root = root;
    this.ivExit = ivExit;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvPaswd = tvPaswd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, with attachment forced to false. The manual
    // attachment below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten just before each lookup, so the thrown message names the view that
    // failed. For example, a tree with every view except tv_link throws with "tvLink", and
    // tv_paswd is never looked up.
    missingId: {
      missingId = "ivExit";
      ImageView ivExit = rootView.findViewById(R.id.iv_exit);
      if (ivExit == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLink";
      TextView tvLink = rootView.findViewById(R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      missingId = "tvPaswd";
      TextView tvPaswd = rootView.findViewById(R.id.tv_paswd);
      if (tvPaswd == null) {
        break missingId;
      }

      // A RelativeLayout root is required here, or the cast throws ClassCastException.
      return new DialogPanBinding((RelativeLayout) rootView, ivExit, tvCopy, tvDesc, tvLink,
          tvPaswd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
