/*
 * Wraps the dialog_show layout, whose root is a RelativeLayout. It finds six children (four
 * TextViews, an ImageView and a LinearLayout) and keeps them as final fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind builds the object only after
 * every lookup succeeds, and otherwise throws a NullPointerException naming the missing view.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterNow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView later;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView enterNow,
      @NonNull ImageView ivClear, @NonNull TextView later, @NonNull LinearLayout llContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.enterNow = enterNow;
    this.ivClear = ivClear;
    this.later = later;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done manually below. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBinding bind(@NonNull View rootView) {
    String missingId;
    // Each assignment to missingId comes before its lookup, so when a lookup returns null the
    // break carries that view's name out of the block. Example: with iv_clear absent, enterNow is
    // found, then the break leaves "ivClear" for the message.
    missingId: {
      missingId = "enterNow";
      TextView enterNow = (TextView) rootView.findViewById(R.id.enter_now);
      if (enterNow == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "later";
      TextView later = (TextView) rootView.findViewById(R.id.later);
      if (later == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only after all six views were found. The cast requires the root of the bound view to
      // be a RelativeLayout, or a ClassCastException is thrown.
      return new DialogShowBinding((RelativeLayout) rootView, enterNow, ivClear, later, llContent,
          tvConfirm, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
