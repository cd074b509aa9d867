/*
 * Binds a comment row with a LinearLayout root: two ImageViews, a nested RecyclerView and four
 * TextViews for name, reply, sources and time. bind checks the seven children in a fixed order and
 * constructs the binding only after every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id in camel case.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemFriendcircledetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView userIcon;

  /**
   * rvChild is a RecyclerView nested inside the row; the binding only finds it, and its adapter
   * and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTime;

  private ItemFriendcircledetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView memberIcon, @NonNull ImageView userIcon, @NonNull RecyclerView rvChild,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvSources,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.userIcon = userIcon;
    this.rvChild = rvChild;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvSources = tvSources;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendcircledetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendcircledetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters on the root;
    // with attachToParent true and a null parent, addView below throws instead.
    View root = inflater.inflate(R.layout.item_friendcircledetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendcircledetailBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is reassigned before every lookup so the single throw after the block can name
      // the failing view. Example: if iv_user is absent, iv_member is found first, the second
      // lookup breaks out, and the message ends in ivUser.
      missingId = "ivMember";
      ImageView memberIcon = (ImageView) rootView.findViewById(R.id.iv_member);
      if (memberIcon == null) {
        break missingId;
      }

      missingId = "ivUser";
      ImageView userIcon = (ImageView) rootView.findViewById(R.id.iv_user);
      if (userIcon == null) {
        break missingId;
      }

      missingId = "rvChild";
      RecyclerView rvChild = (RecyclerView) rootView.findViewById(R.id.rv_child);
      if (rvChild == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView tvReply = (TextView) rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      missingId = "tvSources";
      TextView tvSources = (TextView) rootView.findViewById(R.id.tv_sources);
      if (tvSources == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a LinearLayout; any other root
      // type fails here with ClassCastException, even after every lookup has passed.
      return new ItemFriendcircledetailBinding((LinearLayout) rootView, memberIcon, userIcon, rvChild,
          tvName, tvReply, tvSources, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
