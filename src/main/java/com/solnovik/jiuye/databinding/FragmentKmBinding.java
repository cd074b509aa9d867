/*
 * View binding for the fragment_km layout that locates five required child views under a
 * LinearLayout root and keeps them in final fields. inflate always inflates without attaching,
 * optionally adds the root to the parent itself, and then calls bind. bind looks the views up one
 * by one in a fixed order and throws a NullPointerException naming the first one it cannot find,
 * so a returned instance has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;

public final class FragmentKmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TabLayout tabMaterialLayout;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final ViewPager vpMaterialDetail;

  private FragmentKmBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivAdd, @NonNull TabLayout tabMaterialLayout,
      @NonNull TextView unreadMsgNumber, @NonNull ViewPager vpMaterialDetail) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAdd = ivAdd;
    this.tabMaterialLayout = tabMaterialLayout;
    this.unreadMsgNumber = unreadMsgNumber;
    this.vpMaterialDetail = vpMaterialDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_km, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKmBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records a name and breaks out to the throw; success returns from inside
    // the block, so the throw runs only on a miss, e.g. a missing iv_add gives "ivAdd" and skips
    // the remaining lookups.
    missingId: {
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        missingId = "fakeStatusBar";
        break missingId;
      }

      ImageView ivAdd = (ImageView) rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        missingId = "ivAdd";
        break missingId;
      }

      TabLayout tabMaterialLayout = (TabLayout) rootView.findViewById(R.id.tab_material_layout);
      if (tabMaterialLayout == null) {
        missingId = "tabMaterialLayout";
        break missingId;
      }

      TextView unreadMsgNumber = (TextView) rootView.findViewById(R.id.unread_msg_number);
      if (unreadMsgNumber == null) {
        missingId = "unreadMsgNumber";
        break missingId;
      }

      ViewPager vpMaterialDetail = (ViewPager) rootView.findViewById(R.id.vp_material_detail);
      if (vpMaterialDetail == null) {
        missingId = "vpMaterialDetail";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentKmBinding((LinearLayout) rootView, fakeStatusBar, ivAdd, tabMaterialLayout,
          unreadMsgNumber, vpMaterialDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
