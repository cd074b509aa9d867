/*
 * Binds the layout_original resource: three TextViews, tvClaim, tvSources and tvTopic, under a
 * LinearLayout root. Inflation in either overload leads to bind. bind finds the three children by
 * id, stops at the first absent one with a NullPointerException naming it, and otherwise wraps the
 * root and the views in a new binding that getRoot exposes.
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

public final class LayoutOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTopic;

  private LayoutOriginalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClaim,
      @NonNull TextView tvSources, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvClaim = tvClaim;
    this.tvSources = tvSources;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false; attachment is done below by addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginalBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup for the error message.
    String missingId;
    // Lookups go tvClaim, tvSources, tvTopic, each breaking to the throw on null. If only tv_topic
    // is missing, the first two succeed and the message ends in "tvTopic".
    missingId: {
      missingId = "tvClaim";
      TextView tvClaim = rootView.findViewById(R.id.tv_claim);
      if (tvClaim == null) {
        break missingId;
      }

      missingId = "tvSources";
      TextView tvSources = rootView.findViewById(R.id.tv_sources);
      if (tvSources == null) {
        break missingId;
      }

      missingId = "tvTopic";
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOriginalBinding((LinearLayout) rootView, tvClaim, tvSources, tvTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
