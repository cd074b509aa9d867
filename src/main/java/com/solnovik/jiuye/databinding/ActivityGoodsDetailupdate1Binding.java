/*
 * Holds the root LinearLayout of the activity_goods_detailupdate1 layout and direct references to
 * nine of its child views, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child by ID in a fixed
 * order and either returns a fully populated instance or throws. Every reference is final and set
 * once by the private constructor, so instances come only from inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailupdate1Binding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner detailBanner;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvImageView;

  @NonNull
  public final TextView tvDetailHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  private ActivityGoodsDetailupdate1Binding(@NonNull LinearLayout rootView,
      @NonNull Banner detailBanner, @NonNull ImageView ivRecommend,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView rvImageView, @NonNull TextView tvDetailHeader, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.detailBanner = detailBanner;
    this.ivRecommend = ivRecommend;
    this.llBottom = llBottom;
    this.llRecommend = llRecommend;
    this.rvImageView = rvImageView;
    this.tvDetailHeader = tvDetailHeader;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailupdate1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailupdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters are built for it, and attaching is done explicitly below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_goods_detailupdate1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailupdate1Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned just before each lookup, so a break leaves it naming the first view
    // not found. For example, if tv_name is absent, the six earlier lookups succeed and the
    // message ends in "tvName".
    missingId: {
      missingId = "detailBanner";
      Banner detailBanner = (Banner) rootView.findViewById(R.id.detail_banner);
      if (detailBanner == null) {
        break missingId;
      }

      missingId = "ivRecommend";
      ImageView ivRecommend = (ImageView) rootView.findViewById(R.id.iv_recommend);
      if (ivRecommend == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llRecommend";
      LinearLayout llRecommend = (LinearLayout) rootView.findViewById(R.id.ll_recommend);
      if (llRecommend == null) {
        break missingId;
      }

      missingId = "rvImageView";
      RecyclerView rvImageView = (RecyclerView) rootView.findViewById(R.id.rv_imageView);
      if (rvImageView == null) {
        break missingId;
      }

      missingId = "tvDetailHeader";
      TextView tvDetailHeader = (TextView) rootView.findViewById(R.id.tv_detail_header);
      if (tvDetailHeader == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new ActivityGoodsDetailupdate1Binding((LinearLayout) rootView, detailBanner,
          ivRecommend, llBottom, llRecommend, rvImageView, tvDetailHeader, tvName, tvNext,
          tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
