/*
 * Wraps layout_disc, a LinearLayout holding one image view with id ivDisc; inflate builds the
 * layout and bind resolves that image.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutDiscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivDisc;

  private LayoutDiscBinding(@NonNull LinearLayout root, @NonNull ImageView ivDisc) {
    this.root = root;
    this.ivDisc = ivDisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDiscBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView after inflation rather than by the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivDisc;
      missingId = "ivDisc";
      ImageView ivDisc = rootView.findViewById(id);
      if (ivDisc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException before the binding
      // is created.
      return new LayoutDiscBinding((LinearLayout) rootView, ivDisc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
