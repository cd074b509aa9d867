/*
 * Gives typed access to a banner screen: its Banner, a back ImageView and an inner FrameLayout
 * named llView, under a FrameLayout root. inflate creates the layout and can attach it to a parent
 * before calling bind. bind finds the three children in order and returns the binding, or throws
 * with the recorded name of the first one not found.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.youth.banner.Banner;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner detailBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llView;

  private FragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner detailBanner,
      @NonNull ImageView ivBack, @NonNull FrameLayout llView) {
    this.rootView = rootView;
    this.detailBanner = detailBanner;
    this.ivBack = ivBack;
    this.llView = llView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the optional addView that follows
    // is what attaches the view.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingId;
    missingId: {
      // Failure at this first step reports detailBanner and skips the ivBack and llView lookups
      // entirely.
      id = R.id.detail_banner;
      missingId = "detailBanner";
      Banner detailBanner = rootView.findViewById(id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_view;
      missingId = "llView";
      FrameLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the same type declared for llView, and a root of another
      // type throws ClassCastException.
      return new FragmentBannerBinding((FrameLayout) rootView, detailBanner, ivBack, llView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
