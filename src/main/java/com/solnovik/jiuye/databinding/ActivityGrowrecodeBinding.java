/*
 * Binds the root LinearLayout of the activity_growrecode layout to two children: a FrameLayout
 * content area and a TabLayout. inflate creates the tree, and bind resolves both IDs in order,
 * returning a complete instance or throwing if either is absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public final class ActivityGrowrecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityGrowrecodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeContent, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowrecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowrecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_growrecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowrecodeBinding bind(@NonNull View rootView) {
    String missingId;
    // If homeContent is absent, tabLayout is never looked up and the message ends in
    // "homeContent". Otherwise a missing tabLayout ends it in "tabLayout".
    missingId: {
      missingId = "homeContent";
      FrameLayout homeContent = (FrameLayout) rootView.findViewById(R.id.homeContent);
      if (homeContent == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout.
      return new ActivityGrowrecodeBinding((LinearLayout) rootView, homeContent, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
