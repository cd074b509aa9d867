/*
 * Holds typed references for a LinearLayout row with a CardView and an ImageView named iv1. Either
 * inflate method produces the root and calls bind, which verifies that both children exist before
 * constructing the binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemImagecourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv1;

  private ItemImagecourseBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagecourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagecourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root, not the parent, goes to bind;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imagecourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagecourseBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    // cardView is checked before iv1, so when both are missing the error names cardView.
    missingId: {
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = "cardView";
        break missingId;
      }

      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        id = "iv1";
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemImagecourseBinding((LinearLayout) rootView, cardView, iv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
