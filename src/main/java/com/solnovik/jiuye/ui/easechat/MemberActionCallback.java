/*
 * Wires one member row's action menu to the chat SDK's group manager: each action starts an
 * asynchronous call and hands it a callback built around this object. The callbacks read the
 * target member, their list position and the hosting activity back through this instance, so it
 * carries the state for the whole round trip.
 */
package com.solnovik.jiuye.ui.easechat;

import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.bean.easechat.Member;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.jiuye.widget.dialog.GroupMemberActionDialog;

/**
 * Holds the context of a single menu invocation; a new instance is needed per member and row.
 */
class MemberActionCallback implements GroupMemberActionDialog.GroupMemberActionListener {
    final GroupDetailsUpdateActivity activity;
    final Member member;
    /**
     * Index of the member in activity.members, used later when swapping rows after an owner
     * change.
     */
    final int position;

    MemberActionCallback(GroupDetailsUpdateActivity activity, Member member, int position) {
        this.activity = activity;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onFirstAction() {
        // Transfers group ownership to this member; OwnerChangeCallback applies the result to the
        // list.
        EMClient.getInstance().groupManager().asyncChangeOwner(activity.groupId, member.getName(), new OwnerChangeCallback(this));
    }

    @Override
    public void onThirdAction() {
        // Opens the detail screen through start7 with a null second argument and the member's
        // name.
        KbDetailUpdateActivity.start(activity, null, member.getName());
    }

    @Override
    public void onFourthAction() {
        // The user removed is activity.currentMemberName, not this.member, so that field must hold
        // the intended name before this action fires.
        EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(activity.groupId, activity.currentMemberName, new RemoveMemberCallback(this));
    }

    @Override
    public void onSetAdmin(boolean isAdmin) {
        // True means the member is already an admin, so the toggle revokes; false grants.
        if (isAdmin) {
            EMClient.getInstance().groupManager().asyncRemoveGroupAdmin(activity.groupId,
                    activity.currentMemberName, new RemoveAdminCallback(this));
        } else {
            EMClient.getInstance().groupManager().asyncAddGroupAdmin(activity.groupId, activity.currentMemberName,
                    new AddAdminCallback(this));
        }
    }
}
