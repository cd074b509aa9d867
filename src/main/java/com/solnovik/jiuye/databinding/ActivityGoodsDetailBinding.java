/*
 * Binds the ten child views of the activity_goods_detail layout. Its root is a ConstraintLayout,
 * not a LinearLayout, so getRoot and the cast in bind use that type. inflate creates the tree and
 * hands its root to bind, which looks each view up by ID in field order. bind stops at the first
 * null with a NullPointerException naming that view. statusBarView is taken as a plain View, so a
 * view of any type with that ID passes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.viewpager.CustomViewPager;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * getRoot returns this typed as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SubsamplingScaleImageView subImageview;

  @NonNull
  public final TextView tvDetailHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The constructor is private and called only from bind, after every argument has been checked
   * for null.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRecommend, @NonNull View statusBarView,
      @NonNull SubsamplingScaleImageView subImageview, @NonNull TextView tvDetailHeader,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvNumber,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.llBottom = llBottom;
    this.llRecommend = llRecommend;
    this.statusBarView = statusBarView;
    this.subImageview = subImageview;
    this.tvDetailHeader = tvDetailHeader;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's ConstraintLayout root, which bind
    // casts, while passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Each failed check breaks to just after this block, skipping the return, so the throw sees
    // the name set by the step that failed.
    missingId: {
      missingId = "ivRecommend";
      ImageView ivRecommend = rootView.findViewById(R.id.iv_recommend);
      if (ivRecommend == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llRecommend";
      LinearLayout llRecommend = rootView.findViewById(R.id.ll_recommend);
      if (llRecommend == null) {
        break missingId;
      }

      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "subImageview";
      SubsamplingScaleImageView subImageview = rootView.findViewById(R.id.sub_imageview);
      if (subImageview == null) {
        break missingId;
      }

      missingId = "tvDetailHeader";
      TextView tvDetailHeader = rootView.findViewById(R.id.tv_detail_header);
      if (tvDetailHeader == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The reported name "viewpager" follows the resource ID, not the field name viewPager.
      missingId = "viewpager";
      CustomViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, ivRecommend, llBottom,
          llRecommend, statusBarView, subImageview, tvDetailHeader, tvName, tvNext, tvNumber,
          viewPager);
    }
    // For example, if ll_recommend is missing, the first two checks pass, missingId is
    // "llRecommend", and the message is "Missing required view with ID: llRecommend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
