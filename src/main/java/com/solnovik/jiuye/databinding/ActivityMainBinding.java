/*
 * Binds the activity_main layout, a RelativeLayout root containing a FrameLayout, a Material
 * TabLayout and a plain View. inflate produces the tree and passes it to bind, which resolves the
 * three children in order. bind either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final TabLayout homeTabLayout;

  /**
   * Kept as plain View; the field name equals its id, R.id.view.
   */
  @NonNull
  public final View view;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout homeContent,
      @NonNull TabLayout homeTabLayout, @NonNull View view) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.homeTabLayout = homeTabLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind casts; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.homeContent;
      missingId = "homeContent";
      FrameLayout homeContent = rootView.findViewById(id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_tabLayout;
      missingId = "homeTabLayout";
      // The id is home_tabLayout while the field is homeTabLayout; the recorded name is the
      // field's, so error messages use the Java name.
      TabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached with all three views found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, homeContent, homeTabLayout, view);
    }
    // A tree with no homeContent gives a message ending in homeContent, even if the other two
    // views are also absent, because the search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
