/*
 * Binds the activity_select_job layout, whose ConstraintLayout root holds a RecyclerView and an
 * included title bar. bind finds both by id and wraps the title bar view in a CommonTitleBinding.
 * It throws NullPointerException naming the first view it cannot find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivitySelectJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included title layout, found under R.id.tab_bar.
   */
  @NonNull
  public final CommonTitleBinding titleBar;

  private ActivitySelectJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectJobBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A null lookup breaks out of this block to the throw below.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup reports a miss as tabBar, the name used here for R.id.tab_bar.
      missingId = "tabBar";
      View titleBar = rootView.findViewById(R.id.tab_bar);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleBar = CommonTitleBinding.bind(titleBar);

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivitySelectJobBinding((ConstraintLayout) rootView, recyclerView,
          binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
