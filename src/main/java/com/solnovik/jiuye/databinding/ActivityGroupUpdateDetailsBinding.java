/*
 * Holds the root LinearLayout of the activity_group_update_details layout together with typed
 * references to 25 of its descendants: rows, icons, text fields, a switch, a member list and one
 * untyped view. inflate creates the tree and delegates to bind. bind looks up every child by ID in
 * declaration order and stops at the first one that is absent. The result is either an instance
 * whose fields are all non-null or a NullPointerException naming the missing view. No field
 * changes after construction, so one binding matches exactly one inflated tree.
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

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.recyclerview.MaxHeightRecyclerView;

public final class ActivityGroupUpdateDetailsBinding implements ViewBinding {
  /**
   * This is the view bind was called on, narrowed to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitGrp;

  @NonNull
  public final RelativeLayout clearAllHistory;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final RelativeLayout layoutGroupNotification;

  @NonNull
  public final RelativeLayout layoutShareFiles;

  /**
   * llRoot is looked up by R.id.ll_root like any other child and is stored separately from
   * rootView. The two are the same object only if the root itself carries that ID, because
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The layout must declare this exact custom list class at recycle_member, or the cast in bind
   * fails with ClassCastException rather than producing the missing-view message.
   */
  @NonNull
  public final MaxHeightRecyclerView recycleMember;

  @NonNull
  public final RelativeLayout rlChangeGroupDescription;

  @NonNull
  public final RelativeLayout rlChangeGroupExtension;

  @NonNull
  public final RelativeLayout rlChangeGroupMaster;

  @NonNull
  public final RelativeLayout rlChangeGroupName;

  @NonNull
  public final RelativeLayout rlGroupAnnouncement;

  @NonNull
  public final RelativeLayout rlInviteFriendNumber;

  @NonNull
  public final RelativeLayout rlMuteFriend;

  @NonNull
  public final RelativeLayout rlScanCode;

  @NonNull
  public final RelativeLayout rlStopMuteFriend;

  @NonNull
  public final RelativeLayout rlSwitchBlockGroupmsg;

  /**
   * The view at switch_btn must be an EaseSwitchButton or a subclass of it, because bind casts it
   * without checking the type.
   */
  @NonNull
  public final EaseSwitchButton switchBtn;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvGroupAnnouncementTip;

  @NonNull
  public final TextView tvGroupAnnouncementValue;

  @NonNull
  public final TextView tvGroupName;

  /**
   * view22 is kept as a plain View, so any widget type at R.id.view22 is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View view22;

  /**
   * Arguments are matched by position, so the order must mirror the call in bind. The ten
   * consecutive RelativeLayout parameters from rlChangeGroupDescription to rlSwitchBlockGroupmsg
   * all share a type, so swapping two of them would still compile but wire the wrong rows.
   */
  private ActivityGroupUpdateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitGrp, @NonNull RelativeLayout clearAllHistory, @NonNull ImageView iv1,
      @NonNull ImageView iv11, @NonNull ImageView iv13,
      @NonNull RelativeLayout layoutGroupNotification, @NonNull RelativeLayout layoutShareFiles,
      @NonNull LinearLayout llRoot, @NonNull MaxHeightRecyclerView recycleMember,
      @NonNull RelativeLayout rlChangeGroupDescription,
      @NonNull RelativeLayout rlChangeGroupExtension, @NonNull RelativeLayout rlChangeGroupMaster,
      @NonNull RelativeLayout rlChangeGroupName, @NonNull RelativeLayout rlGroupAnnouncement,
      @NonNull RelativeLayout rlInviteFriendNumber, @NonNull RelativeLayout rlMuteFriend,
      @NonNull RelativeLayout rlScanCode, @NonNull RelativeLayout rlStopMuteFriend,
      @NonNull RelativeLayout rlSwitchBlockGroupmsg, @NonNull EaseSwitchButton switchBtn,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvGroupAnnouncementTip,
      @NonNull TextView tvGroupAnnouncementValue, @NonNull TextView tvGroupName,
      @NonNull View view22) {
    this.rootView = rootView;
    this.btnExitGrp = btnExitGrp;
    this.clearAllHistory = clearAllHistory;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv13 = iv13;
    this.layoutGroupNotification = layoutGroupNotification;
    this.layoutShareFiles = layoutShareFiles;
    this.llRoot = llRoot;
    this.recycleMember = recycleMember;
    this.rlChangeGroupDescription = rlChangeGroupDescription;
    this.rlChangeGroupExtension = rlChangeGroupExtension;
    this.rlChangeGroupMaster = rlChangeGroupMaster;
    this.rlChangeGroupName = rlChangeGroupName;
    this.rlGroupAnnouncement = rlGroupAnnouncement;
    this.rlInviteFriendNumber = rlInviteFriendNumber;
    this.rlMuteFriend = rlMuteFriend;
    this.rlScanCode = rlScanCode;
    this.rlStopMuteFriend = rlStopMuteFriend;
    this.rlSwitchBlockGroupmsg = rlSwitchBlockGroupmsg;
    this.switchBtn = switchBtn;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvGroupAnnouncementTip = tvGroupAnnouncementTip;
    this.tvGroupAnnouncementValue = tvGroupAnnouncementValue;
    this.tvGroupName = tvGroupName;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false). The returned root is detached and has
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing parent only lets the inflater build matching
    // LayoutParams, and addView below performs the attachment. Calling this with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_group_update_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupUpdateDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as an early exit. Each failed lookup breaks out with missingId
    // already set, and falling through to the throw is the only failure path. The message uses the
    // field name, not the resource name: a missing R.id.iv_1 yields "Missing required view with
    // ID: iv1".
    missingId: {
      missingId = "btnExitGrp";
      // Each lookup searches the whole tree below rootView, not just its direct children. A view
      // of the wrong class at a matching ID fails the cast with ClassCastException instead of
      // reporting a missing ID.
      Button btnExitGrp = (Button) rootView.findViewById(R.id.btn_exit_grp);
      if (btnExitGrp == null) {
        break missingId;
      }

      missingId = "clearAllHistory";
      RelativeLayout clearAllHistory = (RelativeLayout) rootView.findViewById(R.id.clear_all_history);
      if (clearAllHistory == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv11";
      ImageView iv11 = (ImageView) rootView.findViewById(R.id.iv_11);
      if (iv11 == null) {
        break missingId;
      }

      missingId = "iv13";
      ImageView iv13 = (ImageView) rootView.findViewById(R.id.iv_13);
      if (iv13 == null) {
        break missingId;
      }

      missingId = "layoutGroupNotification";
      RelativeLayout layoutGroupNotification =
          (RelativeLayout) rootView.findViewById(R.id.layout_group_notification);
      if (layoutGroupNotification == null) {
        break missingId;
      }

      missingId = "layoutShareFiles";
      RelativeLayout layoutShareFiles = (RelativeLayout) rootView.findViewById(R.id.layout_share_files);
      if (layoutShareFiles == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "recycleMember";
      MaxHeightRecyclerView recycleMember =
          (MaxHeightRecyclerView) rootView.findViewById(R.id.recycle_member);
      if (recycleMember == null) {
        break missingId;
      }

      missingId = "rlChangeGroupDescription";
      RelativeLayout rlChangeGroupDescription =
          (RelativeLayout) rootView.findViewById(R.id.rl_change_group_description);
      if (rlChangeGroupDescription == null) {
        break missingId;
      }

      missingId = "rlChangeGroupExtension";
      RelativeLayout rlChangeGroupExtension =
          (RelativeLayout) rootView.findViewById(R.id.rl_change_group_extension);
      if (rlChangeGroupExtension == null) {
        break missingId;
      }

      missingId = "rlChangeGroupMaster";
      RelativeLayout rlChangeGroupMaster =
          (RelativeLayout) rootView.findViewById(R.id.rl_change_group_master);
      if (rlChangeGroupMaster == null) {
        break missingId;
      }

      missingId = "rlChangeGroupName";
      RelativeLayout rlChangeGroupName =
          (RelativeLayout) rootView.findViewById(R.id.rl_change_group_name);
      if (rlChangeGroupName == null) {
        break missingId;
      }

      missingId = "rlGroupAnnouncement";
      RelativeLayout rlGroupAnnouncement =
          (RelativeLayout) rootView.findViewById(R.id.rl_group_announcement);
      if (rlGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "rlInviteFriendNumber";
      RelativeLayout rlInviteFriendNumber =
          (RelativeLayout) rootView.findViewById(R.id.rl_invite_friend_number);
      if (rlInviteFriendNumber == null) {
        break missingId;
      }

      missingId = "rlMuteFriend";
      RelativeLayout rlMuteFriend = (RelativeLayout) rootView.findViewById(R.id.rl_mute_friend);
      if (rlMuteFriend == null) {
        break missingId;
      }

      missingId = "rlScanCode";
      RelativeLayout rlScanCode = (RelativeLayout) rootView.findViewById(R.id.rl_scan_code);
      if (rlScanCode == null) {
        break missingId;
      }

      missingId = "rlStopMuteFriend";
      RelativeLayout rlStopMuteFriend =
          (RelativeLayout) rootView.findViewById(R.id.rl_stop_mute_friend);
      if (rlStopMuteFriend == null) {
        break missingId;
      }

      missingId = "rlSwitchBlockGroupmsg";
      RelativeLayout rlSwitchBlockGroupmsg =
          (RelativeLayout) rootView.findViewById(R.id.rl_switch_block_groupmsg);
      if (rlSwitchBlockGroupmsg == null) {
        break missingId;
      }

      missingId = "switchBtn";
      EaseSwitchButton switchBtn = (EaseSwitchButton) rootView.findViewById(R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncement";
      TextView tvGroupAnnouncement = (TextView) rootView.findViewById(R.id.tv_group_announcement);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncementTip";
      TextView tvGroupAnnouncementTip =
          (TextView) rootView.findViewById(R.id.tv_group_announcement_tip);
      if (tvGroupAnnouncementTip == null) {
        break missingId;
      }

      missingId = "tvGroupAnnouncementValue";
      TextView tvGroupAnnouncementValue =
          (TextView) rootView.findViewById(R.id.tv_group_announcement_value);
      if (tvGroupAnnouncementValue == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = (TextView) rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      missingId = "view22";
      // No cast is applied here because the field is typed View, so only a missing ID can fail
      // this step.
      View view22 = rootView.findViewById(R.id.view22);
      if (view22 == null) {
        break missingId;
      }

      // This is reached only after all 25 lookups succeeded. Argument order follows the
      // constructor signature exactly.
      return new ActivityGroupUpdateDetailsBinding((LinearLayout) rootView, btnExitGrp,
          clearAllHistory, iv1, iv11, iv13, layoutGroupNotification, layoutShareFiles, llRoot,
          recycleMember, rlChangeGroupDescription, rlChangeGroupExtension, rlChangeGroupMaster,
          rlChangeGroupName, rlGroupAnnouncement, rlInviteFriendNumber, rlMuteFriend, rlScanCode,
          rlStopMuteFriend, rlSwitchBlockGroupmsg, switchBtn, tvGroupAnnouncement,
          tvGroupAnnouncementTip, tvGroupAnnouncementValue, tvGroupName, view22);
    }
    // missingId always holds a value here, because it is set before the first possible break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
