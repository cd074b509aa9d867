/*
 * Binds the custom_tab_layout3 layout, a LinearLayout root with a single tab label, to a typed
 * field. inflate builds the tree and hands the root to bind, which throws naming tvTab if that
 * view is absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class CustomTabLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  private CustomTabLayout3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the new root. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "tvTab";
      TextView tvTab = rootView.findViewById(R.id.tv_tab);
      if (tvTab == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and other types fail this cast.
      return new CustomTabLayout3Binding((LinearLayout) rootView, tvTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
