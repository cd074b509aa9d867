/*
 * Wraps the training1 layout: its ConstraintLayout root plus twelve child views that callers reach
 * through public fields. These include a Banner, a MarqueeView, a RecyclerView, a
 * SwipeRefreshLayout, four ImageViews and a RelativeLayout. Both inflate overloads funnel into the
 * three-argument form, which hands the new tree to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws on the first view not found.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class FragmentTraining1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivGongyi;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivZixun;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTongzhi;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  private FragmentTraining1Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View fakeStatusBar, @NonNull ImageView ivGongyi, @NonNull ImageView ivJob,
      @NonNull ImageView ivRight, @NonNull ImageView ivZixun, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTongzhi,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.banner = banner;
    this.fakeStatusBar = fakeStatusBar;
    this.ivGongyi = ivGongyi;
    this.ivJob = ivJob;
    this.ivRight = ivRight;
    this.ivZixun = ivZixun;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.rlTongzhi = rlTongzhi;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraining1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraining1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the call returns the layout root rather than the parent, and
    // bind receives that root. The parent only supplies layout params, and adding is done by hand
    // below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_training1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraining1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // Lookups run in field order, and the first null breaks out of the block, skipping the
    // constructor, while missingId still names that view. For example, if fake_status_bar is
    // absent, banner is found, the break fires at the second check, and the message ends with
    // fakeStatusBar.
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "ivGongyi";
      ImageView ivGongyi = rootView.findViewById(R.id.iv_gongyi);
      if (ivGongyi == null) {
        break missingId;
      }

      missingId = "ivJob";
      ImageView ivJob = rootView.findViewById(R.id.iv_job);
      if (ivJob == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivZixun";
      ImageView ivZixun = rootView.findViewById(R.id.iv_zixun);
      if (ivZixun == null) {
        break missingId;
      }

      missingId = "marqueeView";
      MarqueeView marqueeView = rootView.findViewById(R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlTongzhi";
      RelativeLayout rlTongzhi = rootView.findViewById(R.id.rl_tongzhi);
      if (rlTongzhi == null) {
        break missingId;
      }

      missingId = "swiperefreshlayout";
      SwipeRefreshLayout swiperefreshlayout = rootView.findViewById(R.id.swiperefreshlayout);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the NullPointerException below.
      return new FragmentTraining1Binding((ConstraintLayout) rootView, banner, fakeStatusBar,
          ivGongyi, ivJob, ivRight, ivZixun, marqueeView, recyclerView, rlTongzhi,
          swiperefreshlayout, tvTitle, view1);
    }
    // Reachable only through a break, so missingId is always assigned by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
