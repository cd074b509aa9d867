/*
 * Binds the dialog_sdt_video_over layout to typed fields: two TextViews, one ImageView and a
 * LinearLayout under a RelativeLayout root. The inflate overloads and direct bind calls all
 * construct the holder through bind. bind resolves the four IDs in order and throws on the first
 * absent one.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogSdtVideoOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Named enterNow from the ID enter_now; the field later maps to the ID later without a prefix.
   */
  @NonNull
  public final TextView enterNow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView later;

  @NonNull
  public final LinearLayout llContent;

  private DialogSdtVideoOverBinding(@NonNull RelativeLayout root, @NonNull TextView enterNow,
      @NonNull ImageView ivClear, @NonNull TextView later, @NonNull LinearLayout llContent) {
    this.root = root;
    this.enterNow = enterNow;
    this.ivClear = ivClear;
    this.later = later;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSdtVideoOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdtVideoOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with the parent used only for layout params. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sdt_video_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdtVideoOverBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its name, so an early exit reports the right view. For example, a
    // tree lacking iv_clear throws with "ivClear", and later and ll_content are not searched.
    missingId: {
      missingId = "enterNow";
      TextView enterNow = rootView.findViewById(R.id.enter_now);
      if (enterNow == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "later";
      TextView later = rootView.findViewById(R.id.later);
      if (later == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast requires a RelativeLayout root.
      return new DialogSdtVideoOverBinding((RelativeLayout) rootView, enterNow, ivClear, later,
          llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
