/*
 * Gives typed access to a course screen under a ConstraintLayout root: a Banner, a status-bar
 * spacer view, two image views, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a title
 * text. inflate builds the layout, optionally adds it to a parent, and calls bind. bind looks up
 * all eight children one after another. It returns a binding only when every lookup succeeds, and
 * otherwise throws at the first failure with that view's recorded name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentCourse3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Declared as a plain View, so any widget type carrying the fake_status_bar ID satisfies it
   * without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivInterview;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentCourse3Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View fakeStatusBar, @NonNull ImageView ivChoose, @NonNull ImageView ivInterview,
      @NonNull LinearLayout ll1, @NonNull RecyclerView rvShop,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.fakeStatusBar = fakeStatusBar;
    this.ivChoose = ivChoose;
    this.ivInterview = ivInterview;
    this.ll1 = ll1;
    this.rvShop = rvShop;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent true with a null parent fails at the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_course3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse3Binding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingId;
    // Eight lookups run in this order, and each overwrites id and missingId before searching. If
    // ivInterview and tvTitle are both missing, the error names ivInterview, the earlier of the
    // two.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_interview;
      missingId = "ivInterview";
      ImageView ivInterview = rootView.findViewById(id);
      if (ivInterview == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // The reported name ll1 is stored before searching for the ll_1 ID.
      missingId = "ll1";
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      missingId = "rvShop";
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      missingId = "smartrefreshlayout";
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentCourse3Binding((ConstraintLayout) rootView, banner, fakeStatusBar,
          ivChoose, ivInterview, ll1, rvShop, smartrefreshlayout, tvTitle);
    }
    // Concatenates the last recorded name, for example Missing required view with ID: rvShop when
    // only the RecyclerView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
