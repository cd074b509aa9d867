/*
 * Wraps the list_item_default_layout layout, whose root is a TextView, and exposes that root
 * together with the TextView found by id cp_list_item_name. The inflate overloads build the view
 * and pass it to bind, the only place that constructs a binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ListItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameText;

  private ListItemDefaultLayoutBinding(@NonNull TextView rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDefaultLayoutBinding bind(@NonNull View rootView) {
    // If the root is a TextView, as the cast below requires, it has no children. The lookup then
    // only succeeds when the root itself has this id, and nameText is the root.
    TextView nameText = rootView.findViewById(R.id.cp_list_item_name);
    if (nameText == null) {
      String missingId = "cpListItemName";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemDefaultLayoutBinding((TextView) rootView, nameText);
  }
}
