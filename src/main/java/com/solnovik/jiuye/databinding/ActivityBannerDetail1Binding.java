/*
 * Binds the activity_banner_detail1 layout: a LinearLayout root with a bottom RelativeLayout, a
 * RecyclerView and a TextView. The inflate overloads create the tree and delegate to bind, which
 * resolves the three children by id in a fixed order. bind returns a binding whose public fields
 * are all non-null, or throws a NullPointerException naming the first absent child.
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

public final class ActivityBannerDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvImageView;

  @NonNull
  public final TextView tvNext;

  private ActivityBannerDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvImageView,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rvImageView = rvImageView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToParent false is passed to the
    // inflater. The optional attach follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerDetail1Binding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // The lookup order is rlBottom, rvImageView, then tvNext, and only the first miss is reported.
    // A tree lacking both rv_imageView and tv_next therefore reports rvImageView.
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

      missingId = "tvNext";
      TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must actually be a LinearLayout or
      // the cast throws.
      return new ActivityBannerDetail1Binding((LinearLayout) rootView, rlBottom, rvImageView,
          tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
