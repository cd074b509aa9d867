/*
 * Holds typed references to the views of the activity_preparework layout: a LinearLayout root
 * containing an image view, two nested LinearLayouts, a TabLayout, a ViewPager and two text views.
 * Callers get an instance from inflate or bind. bind checks all seven children by id before
 * calling the private constructor, so no public field is ever null on a returned object. The
 * binding keeps only references and does no other work with the views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.CustomRoundAngleImageView;

public final class ActivityPrepareworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView customroundangleimageview;

  /**
   * ll1 comes from the id ll_1; a layout that renames that id makes bind fail with the message
   * ll1.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: the only caller is bind, which passes views already checked for null.
   */
  private ActivityPrepareworkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView customroundangleimageview, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBottom, @NonNull TabLayout tabLayout, @NonNull TextView tvDescribe,
      @NonNull TextView tvNext, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customroundangleimageview = customroundangleimageview;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.tvDescribe = tvDescribe;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflater argument is fixed to false, so the root can take layout params from parent
   * without being attached at that point. The manual addView then does the single attach when
   * requested, and throws NullPointerException for a null parent.
   */
  @NonNull
  public static ActivityPrepareworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preparework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareworkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Seven lookups run in field order. missingId always holds the name of the lookup in progress,
    // so the first absent view is the one reported.
    missingId: {
      missingId = "customroundangleimageview";
      CustomRoundAngleImageView customroundangleimageview =
          rootView.findViewById(R.id.customroundangleimageview);
      if (customroundangleimageview == null) {
        break missingId;
      }

      missingId = "ll1";
      LinearLayout ll1 = rootView.findViewById(R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvDescribe";
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityPrepareworkBinding((LinearLayout) rootView, customroundangleimageview,
          ll1, llBottom, tabLayout, tvDescribe, tvNext, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
