/*
 * Binds the root LinearLayout of the activity_jinlianlist layout to three children: a
 * MultipleStatusView, a RecyclerView and a SmartRefreshLayout. inflate produces the view tree and
 * passes it to bind. bind looks up the three IDs in that order and either builds an instance
 * holding all of them or throws NullPointerException naming the first one not found.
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

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityJinlianlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private ActivityJinlianlistBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinlianlistBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent, so the root is created detached and without parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinlianlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach itself; attachment happens only through addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jinlianlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinlianlistBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup overwrites missingId first. If both recyclerView and smartrefreshlayout are
    // absent, only "recyclerView" is reported, because the block exits at the first failure.
    missingId: {
      missingId = "multipleStatusView";
      MultipleStatusView multipleStatusView =
          (MultipleStatusView) rootView.findViewById(R.id.multipleStatusView);
      if (multipleStatusView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartrefreshlayout";
      SmartRefreshLayout smartrefreshlayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.smartrefreshlayout);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded.
      return new ActivityJinlianlistBinding((LinearLayout) rootView, multipleStatusView,
          recyclerView, smartrefreshlayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
