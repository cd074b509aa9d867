/*
 * Gives typed access to a layout whose root is an ImageView that contains another ImageView,
 * ivImage. Both inflate methods funnel into bind, which checks for ivImage and either builds the
 * binding or throws.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching by hand keeps the returned root as the row rather
    // than the parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    missingId: {
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        id = "ivImage";
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not an ImageView.
      return new ItemImageBinding((ImageView) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
