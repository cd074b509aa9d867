/*
 * Binds R.layout.activity_ashore_course, where a MultipleStatusView, a RecyclerView and a
 * SmartRefreshLayout sit under a LinearLayout root. inflate produces the tree, and bind looks up
 * those three in turn. bind then returns a binding holding all of them, or throws a
 * NullPointerException naming the first one that is missing.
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

public final class ActivityAshoreCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; every instance comes from bind, with each view already found.
   */
  private ActivityAshoreCourseBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAshoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAshoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so root is the layout root; if an attach is asked for, it follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.activity_ashore_course, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAshoreCourseBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break carries missingId out of the block; for example, if recyclerview is found but
    // refresh_layout is not, the message ends with refreshLayout.
    missingId: {
      missingId = "multipleStatusView";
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
      // Cast to SmartRefreshLayout from com.scwang.smartrefresh.layout; a different class at this
      // id throws a ClassCastException.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityAshoreCourseBinding((LinearLayout) rootView, multipleStatusView,
          recyclerview, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
