/*
 * Wraps the activity_ashore_schedule layout as typed view references: a LinearLayout root holding
 * a FrameLayout and a TabLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and returns a filled binding, or throws naming the first view it
 * could not find.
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

public final class ActivityAshoreScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityAshoreScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAshoreScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAshoreScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root with the
    // parent's layout params without attaching it. Attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ashore_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAshoreScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // A break leaves the labeled block and falls through to the throw. For example, a tree with
    // framelayout but no tab_layout fails with a message ending in tabLayout.
    missingId: {
      missingId = "framelayout";
      FrameLayout framelayout = (FrameLayout) rootView.findViewById(R.id.framelayout);
      if (framelayout == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails here with
      // ClassCastException.
      return new ActivityAshoreScheduleBinding((LinearLayout) rootView, framelayout, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
