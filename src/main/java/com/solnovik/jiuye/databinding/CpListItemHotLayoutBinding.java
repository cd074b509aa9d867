/*
 * Binds the cp_list_item_hot_layout layout, whose root is a RecyclerView, exposing the
 * RecyclerView found under the ID cp_hot_list. inflate builds the tree and passes its root to
 * bind, which throws if that view is absent.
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

public final class CpListItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cpHotList;

  private CpListItemHotLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cpHotList) {
    this.rootView = rootView;
    this.cpHotList = cpHotList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemHotLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "cpHotList";
      // findViewById also tests the view it is called on. If the root itself carries cp_hot_list,
      // cpHotList and the root are the same object.
      RecyclerView cpHotList = rootView.findViewById(R.id.cp_hot_list);
      if (cpHotList == null) {
        break missingId;
      }

      // The root must be a RecyclerView, and any other type fails this cast after the lookup has
      // succeeded.
      return new CpListItemHotLayoutBinding((RecyclerView) rootView, cpHotList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
