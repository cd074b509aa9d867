/*
 * Binds layout_empty, a RelativeLayout root, to a RelativeLayout with id empty_view, a text view
 * and an image view. inflate creates the root, attaches it to a parent only on request and passes
 * it to bind. bind resolves the three ids and requires the root to be a RelativeLayout.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by findViewById, which also checks the root itself, so this may be the same object as
   * root if the root carries the empty_view id.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView iv1;

  private LayoutEmptyBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout emptyView,
      @NonNull TextView emptyViewTv, @NonNull ImageView iv1) {
    this.root = root;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks empty_view, empty_view_tv, then iv_1; the first one missing names the message, for
    // example iv1 when only the image is absent.
    missingId: {
      id = R.id.empty_view;
      missingId = "emptyView";
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      missingId = "emptyViewTv";
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.iv_1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new LayoutEmptyBinding((RelativeLayout) rootView, emptyView, emptyViewTv, iv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
