/*
 * Holds typed references to the fragment_job layout's LinearLayout root and three child views: a
 * search ImageView, a plain View and a city TextView. Inflate builds the layout and hands its root
 * to bind. Bind finds each child by id and throws on the first one absent, so an instance exists
 * only when all three were found.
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
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class FragmentJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private FragmentJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull View statusBarView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks for, so a miss reports that name.
    String missingId;
    // For example, if status_bar_view is missing, the block breaks with missingId "statusBarView".
    // tvCity is never looked up, and the throw below reports statusBarView.
    missingId: {
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentJobBinding((LinearLayout) rootView, ivSearch, statusBarView, tvCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
