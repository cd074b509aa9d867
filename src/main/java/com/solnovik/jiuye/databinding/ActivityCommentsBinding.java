/*
 * Binds the activity_comments layout, a LinearLayout root holding eleven named children. They are
 * an app bar and toolbar with back image, title and right-hand text, a status-bar placeholder
 * view, a MultipleStatusView, a SmartRefreshLayout wrapping a RecyclerView, and two text views.
 * Both inflate overloads create the tree and delegate to bind. bind resolves the eleven children
 * in field order and stops at the first missing one, so callers never receive a binding with a
 * null public field.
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

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout aboutAppbar;

  @NonNull
  public final ImageView ivXBack;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts any view class under that id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPublish;

  private ActivityCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout aboutAppbar, @NonNull ImageView ivXBack,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAll, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.aboutAppbar = aboutAppbar;
    this.ivXBack = ivXBack;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvAll = tvAll;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params.
    // Attachment happens through addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // The eleven lookups run in declaration order, and the message uses field names rather than
    // resource ids. For example, a tree with every view except iv_xBack and tv_publish fails on
    // the second lookup with a message ending in ivXBack.
    missingId: {
      missingId = "aboutAppbar";
      AppBarLayout aboutAppbar = (AppBarLayout) rootView.findViewById(R.id.about_appbar);
      if (aboutAppbar == null) {
        break missingId;
      }

      missingId = "ivXBack";
      ImageView ivXBack = (ImageView) rootView.findViewById(R.id.iv_xBack);
      if (ivXBack == null) {
        break missingId;
      }

      missingId = "multipleStatusView";
      // Each cast assumes the view under that id has the declared class. A different class fails
      // with ClassCastException instead of the missing-view message.
      MultipleStatusView multipleStatusView =
          (MultipleStatusView) rootView.findViewById(R.id.multiple_status_view);
      if (multipleStatusView == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "statusBarView";
      // No cast is applied, so only absence can fail this lookup.
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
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

      missingId = "tvAll";
      TextView tvAll = (TextView) rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingId = "tvPublish";
      TextView tvPublish = (TextView) rootView.findViewById(R.id.tv_publish);
      if (tvPublish == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so every field is non-null. The root must be a LinearLayout
      // or this cast throws.
      return new ActivityCommentsBinding((LinearLayout) rootView, aboutAppbar, ivXBack,
          multipleStatusView, recyclerview, refreshLayout, statusBarView, toolbar, toolbarRight,
          toolbarTitle, tvAll, tvPublish);
    }
    // Reached only by a break. missingId then holds the field name of the first child that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
