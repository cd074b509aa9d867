/*
 * Binds the custom_tab_layout4 layout, a RelativeLayout root with a plain View under redpoint, a
 * tab label and a plain View under view_line, to typed fields. It has the same fields, IDs and
 * lookup order as CustomTabLayout2Binding and differs only in the layout it inflates. inflate
 * builds the tree, and bind checks redpoint, tvTab and viewLine in that order and throws at the
 * first one absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class CustomTabLayout4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  private CustomTabLayout4Binding(@NonNull RelativeLayout rootView, @NonNull View redPoint,
      @NonNull TextView tvTab, @NonNull View viewLine) {
    this.rootView = rootView;
    this.redPoint = redPoint;
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.custom_tab_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayout4Binding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "redpoint";
      View redPoint = rootView.findViewById(R.id.redpoint);
      if (redPoint == null) {
        break missingId;
      }

      missingId = "tvTab";
      TextView tvTab = rootView.findViewById(R.id.tv_tab);
      if (tvTab == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached with all three views found, and the root must be a RelativeLayout for this
      // cast to succeed.
      return new CustomTabLayout4Binding((RelativeLayout) rootView, redPoint, tvTab, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
