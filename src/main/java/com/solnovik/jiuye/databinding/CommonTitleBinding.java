/*
 * Binds the common_title layout, a LinearLayout root with two image views, a status bar view, a
 * toolbar and three text views, to typed fields. Besides its own inflate, its bind is called by
 * ChangepwdThirdBinding on the included title view. That view must therefore be a LinearLayout
 * containing all seven children, or the outer bind fails with this class's exception. Lookups run
 * in a fixed order, and the first absent view ends the search.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShare;

  private CommonTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView addMore,
      @NonNull ImageView ivFilter, @NonNull View statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAdd, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.ivFilter = ivFilter;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and with no parent, so the root carries no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingId;
    // Traced example: if ivFilter and toolbar are both absent, the search stops at ivFilter and
    // the message ends with ivFilter. toolbar is never looked up.
    missingId: {
      missingId = "addMore";
      ImageView addMore = rootView.findViewById(R.id.add_more);
      if (addMore == null) {
        break missingId;
      }

      missingId = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      // All seven views were found before this point, and the private constructor is the only
      // place the public final fields are set.
      return new CommonTitleBinding((LinearLayout) rootView, addMore, ivFilter, statusBarView,
          toolbar, toolbarTitle, tvAdd, tvShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
