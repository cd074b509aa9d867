/*
 * Binds the root LinearLayout of the activity_job_answerindex layout to eight descendants: a
 * toolbar with its title, two icon views, a status-bar placeholder view, a refresh container, a
 * status container and a list. inflate builds the tree and hands it to bind. bind resolves the IDs
 * in declaration order and either returns an instance with every field non-null or throws
 * NullPointerException naming the first absent view. Fields are final, so the binding cannot be
 * pointed at a different tree after creation.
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
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityJobAnswerindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvKbFriends;

  /**
   * statusBarView is typed as plain View, so whatever widget sits at status_bar_view is accepted
   * without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * This is the androidx Toolbar. A framework android.widget.Toolbar at R.id.toolbar would fail
   * the cast in bind, since the two classes are unrelated.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityJobAnswerindexBinding(@NonNull LinearLayout rootView, @NonNull ImageView addMore,
      @NonNull ImageView ivFilter, @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvKbFriends,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.ivFilter = ivFilter;
    this.multipleStatusView = multipleStatusView;
    this.refreshLayout = refreshLayout;
    this.rvKbFriends = rvKbFriends;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobAnswerindexBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAnswerindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams; attachment happens explicitly below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_job_answerindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAnswerindexBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, with missingId set first each time. For example, if only
    // refresh_layout is missing, addMore, ivFilter and multipleStatusView resolve, then the block
    // exits and the message ends in "refreshLayout".
    missingId: {
      missingId = "addMore";
      ImageView addMore = (ImageView) rootView.findViewById(R.id.add_more);
      if (addMore == null) {
        break missingId;
      }

      missingId = "ivFilter";
      ImageView ivFilter = (ImageView) rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "multipleStatusView";
      MultipleStatusView multipleStatusView =
          (MultipleStatusView) rootView.findViewById(R.id.multipleStatusView);
      if (multipleStatusView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvKbFriends";
      RecyclerView rvKbFriends = (RecyclerView) rootView.findViewById(R.id.rv_kb_friends);
      if (rvKbFriends == null) {
        break missingId;
      }

      missingId = "statusBarView";
      // Without a cast, only a missing ID can stop this step.
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null. The cast requires the
      // bound view to be a LinearLayout.
      return new ActivityJobAnswerindexBinding((LinearLayout) rootView, addMore, ivFilter,
          multipleStatusView, refreshLayout, rvKbFriends, statusBarView, toolbar, toolbarTitle);
    }
    // missingId is always set here, because the first assignment precedes every possible break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
