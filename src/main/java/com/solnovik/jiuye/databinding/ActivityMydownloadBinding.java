/*
 * Holds typed references to the ten child views of the activity_mydownload layout under a
 * LinearLayout root. These are a Toolbar, a plain View, a SmartRefreshLayout, a RecyclerView, a
 * MultipleStatusView, a nested LinearLayout and four TextViews. Callers get an instance from an
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind
 * directly on an inflated tree. bind resolves the ids in a fixed order and builds the instance
 * only when all ten are present; otherwise it throws, naming the first missing one.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMydownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout, separate from the private root of the same type.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDownload;

  /**
   * Plain View type; callers that need more must cast.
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
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDelete;

  private ActivityMydownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDownload,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarRight,
      @NonNull TextView toolbarTitle, @NonNull TextView tvChooseAll, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.multipleStatusView = multipleStatusView;
    this.refreshLayout = refreshLayout;
    this.rvDownload = rvDownload;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's root, as bind requires; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_mydownload, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.edit_layout;
      missingId = "editLayout";
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      missingId = "multipleStatusView";
      // The assignment casts to MultipleStatusView, so the id must belong to that class or a
      // subclass; otherwise ClassCastException is thrown before the null check.
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // missingId stores the field name, not the id name, so a failure here reads refreshLayout
      // even though the id searched is refresh_layout.
      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_download;
      missingId = "rvDownload";
      RecyclerView rvDownload = rootView.findViewById(id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The Toolbar type here is androidx.appcompat's, so a framework android.widget.Toolbar with
      // this id fails the cast.
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      missingId = "toolbarRight";
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      missingId = "tvChooseAll";
      TextView tvChooseAll = rootView.findViewById(id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast requires a LinearLayout.
      return new ActivityMydownloadBinding((LinearLayout) rootView, editLayout, multipleStatusView,
          refreshLayout, rvDownload, statusBarView, toolbar, toolbarRight, toolbarTitle, tvChooseAll,
          tvDelete);
    }
    // Lookups stop at the first null: a tree missing both toolbar and tvDelete reports only
    // toolbar, and once that view is supplied the next run reports tvDelete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
