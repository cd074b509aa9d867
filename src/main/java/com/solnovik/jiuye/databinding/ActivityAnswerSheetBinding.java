/*
 * Binds R.layout.activity_answer_sheet, holding the LinearLayout root and twelve children: an
 * AppBarLayout, a Toolbar, several ImageViews, a plain View, a RecyclerView and several TextViews.
 * Creation goes through inflate, then bind, then the private constructor. bind checks the twelve
 * ids in field order and stops at the first one it cannot find. A binding therefore always carries
 * all twelve views, which callers read through the public final fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;

public final class ActivityAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout aboutAppbar;

  @NonNull
  public final ImageView addMore;

  /**
   * Typed as a plain View, so the lookup needs no cast and any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivXBack;

  /**
   * Named recycleview; the lookup uses R.id.recycleview with the same spelling.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  /**
   * Takes twelve views plus the root; only bind supplies them, and each has already been checked
   * as non-null.
   */
  private ActivityAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout aboutAppbar, @NonNull ImageView addMore, @NonNull View fakeStatusBar,
      @NonNull ImageView ivFilter, @NonNull ImageView ivXBack, @NonNull RecyclerView recycleview,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAdd, @NonNull TextView tvShare, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.aboutAppbar = aboutAppbar;
    this.addMore = addMore;
    this.fakeStatusBar = fakeStatusBar;
    this.ivFilter = ivFilter;
    this.ivXBack = ivXBack;
    this.recycleview = recycleview;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view;
    // parent, if given, still decides its layout params.
    View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
    // Needs a non-null parent, because calling addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerSheetBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // With twelve checks, the label lets each null jump straight to a single throw. missingId then
    // holds the name set just before the failing search; for example, it is "toolbarTitle" when
    // toolbar_title is absent and every earlier id was found.
    missingId: {
      missingId = "aboutAppbar";
      AppBarLayout aboutAppbar = (AppBarLayout) rootView.findViewById(R.id.about_appbar);
      if (aboutAppbar == null) {
        break missingId;
      }

      missingId = "addMore";
      ImageView addMore = (ImageView) rootView.findViewById(R.id.add_more);
      if (addMore == null) {
        break missingId;
      }

      missingId = "fakeStatusBar";
      // Unlike the other lookups, this one has no cast, since the field type is View.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "ivFilter";
      ImageView ivFilter = (ImageView) rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "ivXBack";
      // The resource id is iv_xBack, with mixed case, and it must match the layout exactly.
      ImageView ivXBack = (ImageView) rootView.findViewById(R.id.iv_xBack);
      if (ivXBack == null) {
        break missingId;
      }

      missingId = "recycleview";
      RecyclerView recycleview = (RecyclerView) rootView.findViewById(R.id.recycleview);
      if (recycleview == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarRight";
      TextView toolbarRight = (TextView) rootView.findViewById(R.id.toolbar_right);
      if (toolbarRight == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = (TextView) rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvTopic";
      TextView tvTopic = (TextView) rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list, and the root cast assumes the
      // layout root is a LinearLayout.
      return new ActivityAnswerSheetBinding((LinearLayout) rootView, aboutAppbar, addMore,
          fakeStatusBar, ivFilter, ivXBack, recycleview, toolbar, toolbarRight, toolbarTitle, tvAdd,
          tvShare, tvTopic);
    }
    // Runs only after a break; a successful pass returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
