/*
 * Binds the custom_tab_layout2 layout, a RelativeLayout root with a plain View under the ID
 * redpoint, a tab label and a second plain View under view_line, to typed fields. inflate builds
 * the tree and passes the root to bind, which checks the three views in order and throws at the
 * first absent one. redPoint and viewLine are typed only as View, so callers need a cast for any
 * subclass method.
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

public final class CustomTabLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  private CustomTabLayout2Binding(@NonNull RelativeLayout rootView, @NonNull View redPoint,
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
  public static CustomTabLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      // The message reports redpoint, the layout ID's form, rather than the field name redPoint.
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

      // Reached only when all three lookups succeeded, and a root that is not a RelativeLayout
      // fails here.
      return new CustomTabLayout2Binding((RelativeLayout) rootView, redPoint, tvTab, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
