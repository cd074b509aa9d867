/*
 * Binds two TextViews of the layout_vertical_text layout after inflating it straight into a
 * caller-supplied parent. The root it keeps is that parent itself, which is why getRoot returns a
 * plain View.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutVerticalTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView titleText;

  private LayoutVerticalTextBinding(@NonNull View rootView, @NonNull TextView dataText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dataText = dataText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the annotated parameter at runtime, so a null parent fails here with the message
    // parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // return value adds nothing and bind is given parent.
    inflater.inflate(R.layout.layout_vertical_text, parent);
    // Lookups cover parent's whole subtree, including children it already had before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutVerticalTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    missingId: {
      TextView dataText = rootView.findViewById(R.id.tv_data);
      if (dataText == null) {
        id = "tvData";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        id = "tvTitle";
        break missingId;
      }

      return new LayoutVerticalTextBinding(rootView, dataText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
