/*
 * Holds references to fourteen child views of the em_activity_chatroom_details layout, plus its
 * LinearLayout root. The inflate overloads inflate that layout, optionally attach it to a parent,
 * and pass the root to bind. bind resolves every required id in a fixed order, so a caller gets
 * either a fully populated holder or an exception naming the first absent view. After that, all
 * fields are final and never change.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.solnovik.jiuye.R;

public final class EmActivityChatroomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnDestroyChatroom;

  @NonNull
  public final RelativeLayout clearAllHistory;

  /**
   * This field and ownerAndAdministrators share the same library widget type. Each is found under
   * its own id, so the two refer to different views unless the layout gives both ids to one view.
   */
  @NonNull
  public final EaseExpandGridView gridview;

  @NonNull
  public final RelativeLayout layoutGroupAnnouncement;

  @NonNull
  public final EaseExpandGridView ownerAndAdministrators;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlChangeChatroomDetail;

  @NonNull
  public final RelativeLayout rlChangeChatroomName;

  @NonNull
  public final TextView tvChatRoomIdValue;

  @NonNull
  public final TextView tvChatRoomNick;

  @NonNull
  public final TextView tvChatRoomNickValue;

  @NonNull
  public final TextView tvChatroomName;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupAnnouncementValue;

  /**
   * The constructor only stores references. Lookup and null checks all happen in bind before it is
   * called.
   */
  private EmActivityChatroomDetailsBinding(@NonNull LinearLayout root,
      @NonNull Button btnDestroyChatroom, @NonNull RelativeLayout clearAllHistory,
      @NonNull EaseExpandGridView gridview, @NonNull RelativeLayout layoutGroupAnnouncement,
      @NonNull EaseExpandGridView ownerAndAdministrators, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlChangeChatroomDetail, @NonNull RelativeLayout rlChangeChatroomName,
      @NonNull TextView tvChatRoomIdValue, @NonNull TextView tvChatRoomNick,
      @NonNull TextView tvChatRoomNickValue, @NonNull TextView tvChatroomName,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvGroupAnnouncementValue) {
    this.root = root;
    this.btnDestroyChatroom = btnDestroyChatroom;
    this.clearAllHistory = clearAllHistory;
    this.gridview = gridview;
    this.layoutGroupAnnouncement = layoutGroupAnnouncement;
    this.ownerAndAdministrators = ownerAndAdministrators;
    this.progressBar = progressBar;
    this.rlChangeChatroomDetail = rlChangeChatroomDetail;
    this.rlChangeChatroomName = rlChangeChatroomName;
    this.tvChatRoomIdValue = tvChatRoomIdValue;
    this.tvChatRoomNick = tvChatRoomNick;
    this.tvChatRoomNickValue = tvChatRoomNickValue;
    this.tvChatroomName = tvChatroomName;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupAnnouncementValue = tvGroupAnnouncementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityChatroomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached tree with no parent layout parameters. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityChatroomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while inflation always passes false for attaching.
    // Attaching is done separately below, so bind always receives the inflated root itself, not
    // the parent.
    View root = inflater.inflate(R.layout.em_activity_chatroom_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityChatroomDetailsBinding bind(@NonNull View rootView) {
    // missingId holds the name reported if the view looked up next is not found.
    String missingId;
    // Lookup order decides the error text. If gridview and progressBar are both absent, the
    // message names gridview, because it is checked first and the block is left at once.
    missingId: {
      missingId = "btnDestroyChatroom";
      // findViewById is generic, so assigning its result to a Button inserts a cast. A view with
      // this id that is not a Button fails with ClassCastException rather than the
      // NullPointerException below.
      Button btnDestroyChatroom = rootView.findViewById(R.id.btn_destroy_chatroom);
      if (btnDestroyChatroom == null) {
        break missingId;
      }

      missingId = "clearAllHistory";
      RelativeLayout clearAllHistory = rootView.findViewById(R.id.clear_all_history);
      if (clearAllHistory == null) {
        break missingId;
      }

      missingId = "gridview";
      EaseExpandGridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingId = "layoutGroupAnnouncement";
      RelativeLayout layoutGroupAnnouncement = rootView.findViewById(R.id.layout_group_announcement);
      if (layoutGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "ownerAndAdministrators";
      // The same implicit cast applies: the view with the owner_and_administrators id must be an
      // EaseExpandGridView.
      EaseExpandGridView ownerAndAdministrators = rootView.findViewById(R.id.owner_and_administrators);
      if (ownerAndAdministrators == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlChangeChatroomDetail";
      RelativeLayout rlChangeChatroomDetail = rootView.findViewById(R.id.rl_change_chatroom_detail);
      if (rlChangeChatroomDetail == null) {
        break missingId;
      }

      missingId = "rlChangeChatroomName";
      RelativeLayout rlChangeChatroomName = rootView.findViewById(R.id.rl_change_chatroom_name);
      if (rlChangeChatroomName == null) {
        break missingId;
      }

      missingId = "tvChatRoomIdValue";
      TextView tvChatRoomIdValue = rootView.findViewById(R.id.tv_chat_room_id_value);
      if (tvChatRoomIdValue == null) {
        break missingId;
      }

      missingId = "tvChatRoomNick";
      TextView tvChatRoomNick = rootView.findViewById(R.id.tv_chat_room_nick);
      if (tvChatRoomNick == null) {
        break missingId;
      }

      missingId = "tvChatRoomNickValue";
      TextView tvChatRoomNickValue = rootView.findViewById(R.id.tv_chat_room_nick_value);
      if (tvChatRoomNickValue == null) {
        break missingId;
      }

      missingId = "tvChatroomName";
      TextView tvChatroomName = rootView.findViewById(R.id.tv_chatroom_name);
      if (tvChatroomName == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncement";
      TextView tvGroupAnnouncement = rootView.findViewById(R.id.tv_group_announcement);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncementValue";
      TextView tvGroupAnnouncementValue = rootView.findViewById(R.id.tv_group_announcement_value);
      if (tvGroupAnnouncementValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fourteen
      // children were found.
      return new EmActivityChatroomDetailsBinding((LinearLayout) rootView, btnDestroyChatroom,
          clearAllHistory, gridview, layoutGroupAnnouncement, ownerAndAdministrators, progressBar,
          rlChangeChatroomDetail, rlChangeChatroomName, tvChatRoomIdValue, tvChatRoomNick,
          tvChatRoomNickValue, tvChatroomName, tvGroupAnnouncement, tvGroupAnnouncementValue);
    }
    // The message carries the camel-cased id name. For example, a missing tv_chat_room_nick yields
    // "Missing required view with ID: tvChatRoomNick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
