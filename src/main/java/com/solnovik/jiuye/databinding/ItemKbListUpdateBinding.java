/*
 * Provides typed views for a RelativeLayout row inflated from item_kb_list_update, with ivChoose,
 * ivIcon and tvName. Callers either go through inflate, which ends in bind, or call bind on a view
 * they already have. bind checks the three IDs in order and constructs the binding only if all of
 * them resolve.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemKbListUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemKbListUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbListUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. If attachToParent is true the row is added to parent here,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_kb_list_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbListUpdateBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    // Breaking out of the labeled block skips the constructor and lands on the throw below with id
    // set.
    missingId: {
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        id = "ivChoose";
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = "ivIcon";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }

      // The root view must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemKbListUpdateBinding((RelativeLayout) rootView, ivChoose, ivIcon, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
