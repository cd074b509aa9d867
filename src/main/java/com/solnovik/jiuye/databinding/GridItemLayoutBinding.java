/*
 * Binds the grid item layout: a FrameLayout root with a TextView and a FrameLayout found by cp_
 * prefixed ids. inflate always inflates without attaching, optionally adds the root to the parent,
 * and ends in bind. bind resolves both children in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout gridItemLayout;

  private GridItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView name,
      @NonNull FrameLayout gridItemLayout) {
    this.rootView = rootView;
    this.name = name;
    this.gridItemLayout = gridItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    missingId: {
      // Here the reported names follow the ids rather than the fields: a missing cp_gird_item_name
      // reports cpGirdItemName, not name, and a missing cp_grid_item_layout reports
      // cpGridItemLayout.
      missingId = "cpGirdItemName";
      TextView name = rootView.findViewById(R.id.cp_gird_item_name);
      if (name == null) {
        break missingId;
      }

      missingId = "cpGridItemLayout";
      FrameLayout gridItemLayout = rootView.findViewById(R.id.cp_grid_item_layout);
      if (gridItemLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new GridItemLayoutBinding((FrameLayout) rootView, name, gridItemLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
