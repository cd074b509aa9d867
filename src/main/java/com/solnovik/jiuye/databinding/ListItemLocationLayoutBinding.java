/*
 * Gives typed access to the list_item_location_layout layout: a LinearLayout root containing a
 * TextView and a FrameLayout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up both views by id and constructs the binding only when neither is missing; otherwise it
 * throws NullPointerException with the camel-cased id of the first one absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ListItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final FrameLayout locationLayout;

  private ListItemLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationText, @NonNull FrameLayout locationLayout) {
    this.rootView = rootView;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root parent's layout parameters without
    // adding it. addView does that next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    // cp_list_item_location is checked before cp_list_item_location_layout, so if both are absent
    // the message names cpListItemLocation.
    missingId: {
      TextView locationText = rootView.findViewById(R.id.cp_list_item_location);
      if (locationText == null) {
        id = "cpListItemLocation";
        break missingId;
      }

      FrameLayout locationLayout = rootView.findViewById(R.id.cp_list_item_location_layout);
      if (locationLayout == null) {
        id = "cpListItemLocationLayout";
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ListItemLocationLayoutBinding((LinearLayout) rootView, locationText, locationLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
