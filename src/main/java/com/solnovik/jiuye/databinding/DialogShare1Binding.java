/*
 * Wraps the dialog_share1 layout: it inflates the layout or takes an already inflated view, then
 * looks up five child views by ID and stores them in final fields next to the root LinearLayout.
 * Both inflate overloads end in bind, and bind is the only code that calls the private
 * constructor. As a result every field of a built object is non-null, and a missing child aborts
 * with a NullPointerException naming it.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogShare1Binding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same view that bind cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechatCircle;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  private DialogShare1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llWechatCircle, @NonNull LinearLayout llWechatFriend,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llWechatCircle = llWechatCircle;
    this.llWechatFriend = llWechatFriend;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, and false keeps it
    // detached so attaching happens just below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_share1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShare1Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first child not found.
    // Example: if ll_wechat_circle is absent, llQq is found, the block breaks holding
    // "llWechatCircle", and the exception message ends in that name.
    missingId: {
      missingId = "llQq";
      LinearLayout llQq = (LinearLayout) rootView.findViewById(R.id.ll_qq);
      if (llQq == null) {
        break missingId;
      }

      missingId = "llWechatCircle";
      LinearLayout llWechatCircle = (LinearLayout) rootView.findViewById(R.id.ll_wechat_circle);
      if (llWechatCircle == null) {
        break missingId;
      }

      missingId = "llWechatFriend";
      LinearLayout llWechatFriend = (LinearLayout) rootView.findViewById(R.id.ll_wechat_friend);
      if (llWechatFriend == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = (TextView) rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the bound view itself to be
      // a LinearLayout, or a ClassCastException is thrown here.
      return new DialogShare1Binding((LinearLayout) rootView, llQq, llWechatCircle, llWechatFriend,
          tvCancel, tvCopy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
