/*
 * Wraps R.layout.fragment_pattern_list, whose root is itself a RecyclerView. bind looks up
 * R.id.recycleview from that root and stores the result beside it, failing with a
 * NullPointerException when nothing has that ID.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class FragmentPatternListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPatternListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // View.findViewById also matches the view it is called on. If the root carries
      // R.id.recycleview, recyclerView and rootView are the same object.
      id = R.id.recycleview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPatternListBinding((RecyclerView) rootView, recyclerView);
    }
    // The error text uses the resource's own spelling, "recycleview", and applies only when the
    // lookup above returns null.
    String missingId = "recycleview";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
