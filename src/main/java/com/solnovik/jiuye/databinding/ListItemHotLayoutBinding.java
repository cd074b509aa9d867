/*
 * Wraps the list_item_hot_layout layout, whose root is a RecyclerView, and exposes it alongside
 * the RecyclerView with id cp_hot_list. Both inflate overloads feed the inflated root to bind,
 * which either returns the binding or throws NullPointerException naming cpHotList.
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

public final class ListItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView hotList;

  private ListItemHotLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView hotList) {
    this.rootView = rootView;
    this.hotList = hotList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotLayoutBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on. So when the root RecyclerView carries
    // cp_hot_list, hotList and the root are one object.
    RecyclerView hotList = rootView.findViewById(R.id.cp_hot_list);
    if (hotList == null) {
      String missingId = "cpHotList";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    return new ListItemHotLayoutBinding((RecyclerView) rootView, hotList);
  }
}
