/*
 * Wraps R.layout.fragment_pattern_item, whose RelativeLayout root holds one TextView with the ID
 * R.id.tv_category. inflate builds the tree, adds it to a parent if asked, then calls bind, which
 * finds the TextView or throws a NullPointerException.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class FragmentPatternItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  private FragmentPatternItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the next step, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_pattern_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a RelativeLayout
      // throws a ClassCastException.
      return new FragmentPatternItemBinding((RelativeLayout) rootView, category);
    }
    // The error reports the view as "tvCategory", although the field is named category.
    String missingId = "tvCategory";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
