/*
 * Holds typed references to the views of the fragment_course3copy layout: the root and nine child
 * views. You get an instance either from inflate, which builds the layout and passes its root to
 * bind, or from bind called directly on a view tree inflated elsewhere. Bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names it. Because the constructor is private, every instance comes out of bind with all ten
 * final fields non-null.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class FragmentCourse3copyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This view is looked up by id like the others, so it is a separate reference from rootView. If
   * the root itself carries this id, findViewById returns the root and both fields point to the
   * same object.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentCourse3copyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View fakeStatusBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvShop, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView tv1,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.recyclerView = recyclerView;
    this.rvShop = rvShop;
    this.scrollView = scrollView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tv1 = tv1;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse3copyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse3copyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attach is always false.
    // Attaching is done by hand below so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_course3copy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse3copyBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks for, so a miss reports that name.
    String missingId;
    // This is a labelled block. Any break skips the constructor call and falls through to the
    // throw, carrying the name last assigned to missingId.
    missingId: {
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rvShop";
      RecyclerView rvShop = rootView.findViewById(R.id.rv_shop);
      if (rvShop == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "swiperefreshlayout";
      SwipeRefreshLayout swiperefreshlayout = rootView.findViewById(R.id.swiperefreshlayout);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a SwipeRefreshLayout.
      return new FragmentCourse3copyBinding((SwipeRefreshLayout) rootView, fakeStatusBar,
          recyclerView, rvShop, scrollView, swiperefreshlayout, tv1, tvMore, tvTitle, view);
    }
    // For example, if every view up to tvMore is found but R.id.tv_title is absent, the message
    // reads "Missing required view with ID: tvTitle". Views after the first miss are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
