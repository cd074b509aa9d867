/*
 * Binds the activity_my_open_class layout, a LinearLayout root with a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree, and bind looks up both views in order, throwing a
 * NullPointerException that names the first one absent. Once built, the instance's fields are
 * final and non-null.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyOpenClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOpenclass;

  private ActivityMyOpenClassBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOpenclass) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOpenclass = rvOpenclass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOpenClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the layout root, which bind casts to
    // LinearLayout. The parent is used only for layout params unless attachToParent is true, and
    // then it must be non-null.
    View root = inflater.inflate(R.layout.activity_my_open_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOpenClassBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // The id here is R.id.refreshLayout, while ActivityMydownloadBinding uses
      // R.id.refresh_layout for a field of the same name, so the two lookups search different ids.
      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_openclass;
      missingId = "rvOpenclass";
      RecyclerView rvOpenclass = rootView.findViewById(id);
      if (rvOpenclass == null) {
        break missingId;
      }

      // Reached only with both views found.
      return new ActivityMyOpenClassBinding((LinearLayout) rootView, refreshLayout, rvOpenclass);
    }
    // A missing refreshLayout ends the block before rv_openclass is searched, so only one absent
    // view is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
