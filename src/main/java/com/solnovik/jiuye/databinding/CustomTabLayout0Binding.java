/*
 * Binds the custom_tab_layout0 layout, a LinearLayout root with one image and one text view, into
 * typed fields for a tab. inflate builds the tree and hands its root to bind. bind looks up ivTab
 * and then tvTab and throws naming the first one absent, so a returned instance always holds both
 * views.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class CustomTabLayout0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private CustomTabLayout0Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so this method always
    // receives and binds the new root, not the parent.
    View root = inflater.inflate(R.layout.custom_tab_layout0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayout0Binding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "ivTab";
      ImageView ivTab = rootView.findViewById(R.id.iv_tab);
      if (ivTab == null) {
        break missingId;
      }

      missingId = "tvTab";
      TextView tvTab = rootView.findViewById(R.id.tv_tab);
      if (tvTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and another type fails this cast with a
      // ClassCastException.
      return new CustomTabLayout0Binding((LinearLayout) rootView, ivTab, tvTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
