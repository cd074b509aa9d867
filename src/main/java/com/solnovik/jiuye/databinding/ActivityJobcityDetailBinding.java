/*
 * Binds the activity_jobcity_detail layout, whose LinearLayout root must contain a view with id
 * recyclerView. The inflate methods inflate the layout and pass the root to bind, which returns a
 * holder for that root and the list.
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

public final class ActivityJobcityDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityJobcityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobcityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobcityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters on the
    // root; attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jobcity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobcityDetailBinding bind(@NonNull View rootView) {
    // This is the only required child; if it is missing, a NullPointerException naming
    // recyclerView is thrown.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityJobcityDetailBinding((LinearLayout) rootView, recyclerView);
  }
}
