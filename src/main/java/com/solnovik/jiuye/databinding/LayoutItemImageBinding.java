/*
 * Wraps the layout_item_image resource, a LinearLayout root holding one ImageView, ivItem. The
 * inflate overloads inflate that layout and hand it to bind, which looks up ivItem by id and
 * builds the binding. Otherwise it throws NullPointerException naming the field.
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

public final class LayoutItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  private LayoutItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only informs the root's layout params. Attaching is done
    // below by addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup for the error message.
    String missingId;
    // With a single lookup, the only name the exception can carry is "ivItem".
    missingId: {
      missingId = "ivItem";
      ImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutItemImageBinding((LinearLayout) rootView, ivItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
