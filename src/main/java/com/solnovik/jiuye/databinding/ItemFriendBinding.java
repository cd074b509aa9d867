/*
 * Binds a layout with a LinearLayout root that holds a second LinearLayout with the id ll_root,
 * exposed as rootLayout. The inflate path ends in bind, which does one lookup and fails with the
 * id-derived name llRoot if that view is absent.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.ll_root);
    if (rootLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llRoot"));
    }

    // The root is cast to LinearLayout, so binding a view of any other type throws
    // ClassCastException instead of the NullPointerException used for a missing child.
    return new ItemFriendBinding((LinearLayout) rootView, rootLayout);
  }
}
