/*
 * Binds the activity_banner_detail layout: a LinearLayout root with a bottom RelativeLayout, a
 * RecyclerView and four TextViews. Inflation goes through the two inflate overloads into bind.
 * bind resolves the six children by id one after another and stops at the first missing one. A
 * successful bind yields a binding whose public fields can all be used without null checks; a
 * failed one throws a NullPointerException instead of returning a partial binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityBannerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvImageView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  private ActivityBannerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvImageView,
      @NonNull TextView tvAmount, @NonNull TextView tvBuy, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rvImageView = rvImageView;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so attaching happens only through the explicit
    // addView below. That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // The six lookups run in field order, and the message uses the field name rather than the
    // resource id. For example, if only tv_number2 is absent, the first five lookups pass and the
    // exception ends in tvNumber2.
    missingId: {
      missingId = "rlBottom";
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rvImageView";
      RecyclerView rvImageView = (RecyclerView) rootView.findViewById(R.id.rv_imageView);
      if (rvImageView == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvNumber1";
      TextView tvNumber1 = (TextView) rootView.findViewById(R.id.tv_number1);
      if (tvNumber1 == null) {
        break missingId;
      }

      missingId = "tvNumber2";
      TextView tvNumber2 = (TextView) rootView.findViewById(R.id.tv_number2);
      if (tvNumber2 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the root to be a LinearLayout,
      // or a ClassCastException is thrown.
      return new ActivityBannerDetailBinding((LinearLayout) rootView, rlBottom, rvImageView,
          tvAmount, tvBuy, tvNumber1, tvNumber2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
