/*
 * Holds typed references to the views of the fragment_friendupdate layout: a LinearLayout root, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView. Inflate builds the layout and hands
 * its root to bind, and bind can also be called on a tree inflated elsewhere. Bind resolves each
 * child by id in order and throws at the first one that is absent, naming it. As a result, a
 * returned object has all four references set.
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

public final class FragmentFriendupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvKbFriends;

  /**
   * Only bind calls this, after each child has been found.
   */
  private FragmentFriendupdateBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvKbFriends) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.refreshLayout = refreshLayout;
    this.rvKbFriends = rvKbFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root. When attachToParent is
    // true, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_friendupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendupdateBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks for, so a miss reports that name.
    String missingId;
    // A break leaves the block with missingId naming the view that was not found. For example, a
    // layout without rv_kb_friends yields "Missing required view with ID: rvKbFriends".
    missingId: {
      missingId = "multipleStatusView";
      MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multipleStatusView);
      if (multipleStatusView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvKbFriends";
      RecyclerView rvKbFriends = rootView.findViewById(R.id.rv_kb_friends);
      if (rvKbFriends == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentFriendupdateBinding((LinearLayout) rootView, multipleStatusView,
          refreshLayout, rvKbFriends);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
