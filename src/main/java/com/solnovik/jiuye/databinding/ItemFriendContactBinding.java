/*
 * Binds a contact list row with a LinearLayout root, an avatar of the easeui library's
 * EaseImageView type, and three TextViews for a header, a name and an unread-message count. bind
 * resolves the four children in declaration order and stops at the first absent one. The error
 * therefore names only that view, even when several are missing.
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

import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.jiuye.R;

public final class ItemFriendContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadMsgNumber;

  private ItemFriendContactBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView avatar,
      @NonNull TextView header, @NonNull TextView name, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.name = name;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendContactBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "avatar";
      // The cast expects the avatar id to hold an EaseImageView; a view of another type under this
      // id throws ClassCastException at this cast, before the null check is reached.
      EaseImageView avatar = (EaseImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "header";
      TextView header = (TextView) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "unreadMsgNumber";
      // The id is unread_msg_number while missingId uses its camel-case form unreadMsgNumber,
      // which is also the field name; in the other lookups of this method the id and field names
      // already coincide.
      TextView unreadMsgNumber = (TextView) rootView.findViewById(R.id.unread_msg_number);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      return new ItemFriendContactBinding((LinearLayout) rootView, avatar, header, name,
          unreadMsgNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
