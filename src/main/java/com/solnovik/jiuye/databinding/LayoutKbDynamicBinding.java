/*
 * Binds four TextViews, tvComment, tvDelete, tvPraise and tvReward, from the layout_kb_dynamic
 * resource. Unlike the inflate methods in the other bindings, inflate here has no detached form.
 * It adds the layout's views into the given parent and then binds the parent itself, so getRoot
 * returns the caller's container, not a view created here. bind stores its argument as a plain
 * View without any cast, so any view type can serve as the root.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutKbDynamicBinding implements ViewBinding {
  /**
   * Plain View because the root may be any container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvReward;

  private LayoutKbDynamicBinding(@NonNull View rootView, @NonNull TextView tvComment,
      @NonNull TextView tvDelete, @NonNull TextView tvPraise, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvPraise = tvPraise;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKbDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at once because the layout is always inflated into parent; the message is just
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its views are now
    // children of parent.
    inflater.inflate(R.layout.layout_kb_dynamic, parent);
    // parent, not the inflated result, is searched and kept as root, so parent may hold other
    // views as well. The four ids must be reachable under parent or bind throws.
    return bind(parent);
  }

  @NonNull
  public static LayoutKbDynamicBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup for the error message.
    String missingId;
    // Lookups run in field order: tvComment, tvDelete, tvPraise, tvReward. If tv_praise is
    // missing, the message ends in "tvPraise", and tv_reward is not searched.
    missingId: {
      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvPraise";
      TextView tvPraise = rootView.findViewById(R.id.tv_praise);
      if (tvPraise == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      // No cast is applied, so this cannot fail on the root's type.
      return new LayoutKbDynamicBinding(rootView, tvComment, tvDelete, tvPraise, tvReward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
