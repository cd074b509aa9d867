/*
 * Binds the custom_tab_layout1 layout, a RelativeLayout root with a tab icon, a tab label and an
 * unread-count text view, to typed fields. inflate creates the tree and passes the root to bind.
 * bind resolves the three views in that order and throws at the first absent one. The unread-count
 * view is required like the others, so a layout without it cannot be bound at all.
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

public final class CustomTabLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView unreadMsgNumber;

  private CustomTabLayout1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvTab, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent true, addView throws a NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.custom_tab_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "ivTab";
      ImageView ivTab = rootView.findViewById(R.id.iv_tab);
      if (ivTab == null) {
        break missingId;
      }

      missingId = "tvTab";
      TextView tvTab = rootView.findViewById(R.id.tv_tab);
      if (tvTab == null) {
        break missingId;
      }

      missingId = "unreadMsgNumber";
      TextView unreadMsgNumber = rootView.findViewById(R.id.unread_msg_number);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so only a tree with all three children reaches it.
      return new CustomTabLayout1Binding((RelativeLayout) rootView, ivTab, tvTab, unreadMsgNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
