/*
 * Binds the em_chatroom_member_menu layout, a LinearLayout holding eight LinearLayout rows for the
 * member actions such as admin, mute, blacklist, removal and ownership transfer. The inflate
 * overloads inflate the resource and route the tree through bind. bind checks each row by ID in
 * field order. It builds the binding through the private constructor only when all eight rows are
 * found, and otherwise throws a NullPointerException that names the first absent row.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmChatroomMemberMenuBinding implements ViewBinding {
  /**
   * Root LinearLayout of the menu; getRoot returns it with that concrete type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each menu row is bound as a LinearLayout, so the view under each of these IDs must be one or
   * the cast in bind fails.
   */
  @NonNull
  public final LinearLayout menuItemAddAdmin;

  @NonNull
  public final LinearLayout menuItemAddToBlacklist;

  @NonNull
  public final LinearLayout menuItemMute;

  @NonNull
  public final LinearLayout menuItemRemoveFromBlacklist;

  @NonNull
  public final LinearLayout menuItemRemoveMember;

  @NonNull
  public final LinearLayout menuItemRmAdmin;

  @NonNull
  public final LinearLayout menuItemTransferOwner;

  @NonNull
  public final LinearLayout menuItemUnmute;

  private EmChatroomMemberMenuBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout menuItemAddAdmin, @NonNull LinearLayout menuItemAddToBlacklist,
      @NonNull LinearLayout menuItemMute, @NonNull LinearLayout menuItemRemoveFromBlacklist,
      @NonNull LinearLayout menuItemRemoveMember, @NonNull LinearLayout menuItemRmAdmin,
      @NonNull LinearLayout menuItemTransferOwner, @NonNull LinearLayout menuItemUnmute) {
    this.root = root;
    this.menuItemAddAdmin = menuItemAddAdmin;
    this.menuItemAddToBlacklist = menuItemAddToBlacklist;
    this.menuItemMute = menuItemMute;
    this.menuItemRemoveFromBlacklist = menuItemRemoveFromBlacklist;
    this.menuItemRemoveMember = menuItemRemoveMember;
    this.menuItemRmAdmin = menuItemRmAdmin;
    this.menuItemTransferOwner = menuItemTransferOwner;
    this.menuItemUnmute = menuItemUnmute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmChatroomMemberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmChatroomMemberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attaching is decided only by attachToParent below. Parent is
    // used for layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.em_chatroom_member_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmChatroomMemberMenuBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Eight guarded lookups share one label, and the first null breaks out with missingId set to
    // that row's name. If only menu_item_unmute is absent, all seven earlier lookups pass and the
    // message ends in "menuItemUnmute".
    missingId: {
      missingId = "menuItemAddAdmin";
      LinearLayout menuItemAddAdmin = (LinearLayout) rootView.findViewById(R.id.menu_item_add_admin);
      if (menuItemAddAdmin == null) {
        break missingId;
      }

      missingId = "menuItemAddToBlacklist";
      LinearLayout menuItemAddToBlacklist = (LinearLayout) rootView.findViewById(R.id.menu_item_add_to_blacklist);
      if (menuItemAddToBlacklist == null) {
        break missingId;
      }

      missingId = "menuItemMute";
      LinearLayout menuItemMute = (LinearLayout) rootView.findViewById(R.id.menu_item_mute);
      if (menuItemMute == null) {
        break missingId;
      }

      missingId = "menuItemRemoveFromBlacklist";
      LinearLayout menuItemRemoveFromBlacklist = (LinearLayout) rootView.findViewById(R.id.menu_item_remove_from_blacklist);
      if (menuItemRemoveFromBlacklist == null) {
        break missingId;
      }

      missingId = "menuItemRemoveMember";
      LinearLayout menuItemRemoveMember = (LinearLayout) rootView.findViewById(R.id.menu_item_remove_member);
      if (menuItemRemoveMember == null) {
        break missingId;
      }

      missingId = "menuItemRmAdmin";
      LinearLayout menuItemRmAdmin = (LinearLayout) rootView.findViewById(R.id.menu_item_rm_admin);
      if (menuItemRmAdmin == null) {
        break missingId;
      }

      missingId = "menuItemTransferOwner";
      LinearLayout menuItemTransferOwner = (LinearLayout) rootView.findViewById(R.id.menu_item_transfer_owner);
      if (menuItemTransferOwner == null) {
        break missingId;
      }

      missingId = "menuItemUnmute";
      LinearLayout menuItemUnmute = (LinearLayout) rootView.findViewById(R.id.menu_item_unmute);
      if (menuItemUnmute == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list, since all eight rows share the
      // LinearLayout type and a swap would still compile.
      return new EmChatroomMemberMenuBinding((LinearLayout) rootView, menuItemAddAdmin,
          menuItemAddToBlacklist, menuItemMute, menuItemRemoveFromBlacklist, menuItemRemoveMember,
          menuItemRmAdmin, menuItemTransferOwner, menuItemUnmute);
    }
    // Reached only through a break, so missingId is always set by the time it is used here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
