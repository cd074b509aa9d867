/*
 * Binds the activity_choose_pattern layout: a LinearLayout root holding a TabLayout and a
 * ViewPager. The inflate overloads build the tree and call bind. bind resolves the tab layout
 * first, then the pager, and throws on the first absent one instead of returning a partial
 * binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public final class ActivityChoosePatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChoosePatternBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePatternBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePatternBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // Only the first miss is reported. If both tab_layout and viewPager are absent, the message
    // ends in tabLayout, because that lookup runs first.
    missingId: {
      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Both views were found. The root still has to be a LinearLayout for this cast to succeed.
      return new ActivityChoosePatternBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
