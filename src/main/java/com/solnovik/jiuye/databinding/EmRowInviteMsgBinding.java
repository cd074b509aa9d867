/*
 * Gives typed access to an invitation row: its agree and refuse buttons, avatar image, the layout
 * around the avatar, and the message and name texts. inflate creates the row from its layout and,
 * only when asked, adds it to the given parent before handing the root to bind. bind searches the
 * root and its descendants for six IDs in turn and builds the binding only when every one
 * resolves.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmRowInviteMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button refuse;

  private EmRowInviteMsgBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull ImageView avatar, @NonNull RelativeLayout avatarContainer,
      @NonNull TextView message, @NonNull TextView name, @NonNull Button refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.message = message;
    this.name = name;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmRowInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the row unattached and without a parent to size its root
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmRowInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose; the optional addView below is the only step that attaches it,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.em_row_invite_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmRowInviteMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingId;
    // The six lookups stop at the first miss. A row lacking both refuse and message, for example,
    // is reported as message, because message is searched earlier.
    missingId: {
      id = R.id.agree;
      missingId = "agree";
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      // The error names avatarContainer, while the lookup uses the avatar_container ID.
      missingId = "avatarContainer";
      RelativeLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.message;
      missingId = "message";
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refuse;
      missingId = "refuse";
      Button refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding exists.
      return new EmRowInviteMsgBinding((LinearLayout) rootView, agree, avatar, avatarContainer,
          message, name, refuse);
    }
    // Builds the text by concatenation, giving for example Missing required view with ID: agree
    // when the first button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
