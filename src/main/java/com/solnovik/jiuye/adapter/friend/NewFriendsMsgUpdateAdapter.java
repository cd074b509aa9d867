/*
 * Renders friend requests and group events as rows with a name, a text line and agree/close
 * buttons. convert first writes the sender and the reason, then takes one of three paths based on
 * the status. An agreed request shows a fixed text. A pending request or invitation can still be
 * answered. A finished outcome or a multi-device event is described by a resource string. The
 * buttons are visible only on the pending path, and their clicks go to the adapter's item-child
 * click listener rather than being handled here.
 */
package com.solnovik.jiuye.adapter.friend;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg;

import java.util.List;

public class NewFriendsMsgUpdateAdapter extends BaseQuickAdapter<FriendRequestMsg, BaseViewHolder> {

    public NewFriendsMsgUpdateAdapter(int layoutResId, @Nullable List<FriendRequestMsg> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendRequestMsg item) {
        helper.setText(R.id.tv_name, item.getFrom());
        // This reason is only the default text. Each branch below may overwrite it, and the last
        // setText on tv_friendRequest wins.
        helper.setText(R.id.tv_friendRequest, item.getReason());

        // Registers both buttons on every bind so their clicks reach the adapter's item-child
        // click listener, which receives the clicked view and the row position.
        helper.addOnClickListener(R.id.tv_agree, R.id.iv_close);

        // A request the other side agreed to shows a fixed string in place of the reason and hides
        // both buttons, since nothing is left to answer.
        if (item.getStatus() == FriendRequestMsg.InvitationStatus.BEAGREED) {
            helper.setText(R.id.tv_friendRequest, helper.itemView.getContext().getResources().getString(R.string.Has_agreed_to_your_friend_request));
            helper.getView(R.id.tv_agree).setVisibility(View.GONE);
            helper.getView(R.id.iv_close).setVisibility(View.GONE);
        } else if (item.getStatus() == FriendRequestMsg.InvitationStatus.BEINVITEED ||
                item.getStatus() == FriendRequestMsg.InvitationStatus.BEAPPLYED ||
                item.getStatus() == FriendRequestMsg.InvitationStatus.GROUPINVITATION) {

            // Visibility is set on every path because rows are recycled; otherwise a row that once
            // hid its buttons would keep them hidden.
            helper.getView(R.id.tv_agree).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_close).setVisibility(View.VISIBLE);
            // These nested checks only choose fallback text; button visibility is already settled
            // for all three statuses.
            if (item.getStatus() == FriendRequestMsg.InvitationStatus.BEINVITEED) {
                // A non-empty reason is kept, and only an empty one is replaced with the stock
                // request text.
                if (TextUtils.isEmpty(item.getReason())) {
                    helper.setText(R.id.tv_friendRequest, helper.itemView.getContext().getResources().getString(R.string.Request_to_add_you_as_a_friend));
                }
            } else if (item.getStatus() == FriendRequestMsg.InvitationStatus.BEAPPLYED) {
                if (TextUtils.isEmpty(item.getReason())) {
                    // The resource text and the group name are joined directly, so any separator
                    // must be part of the string resource.
                    helper.setText(R.id.tv_friendRequest, helper.itemView.getContext().getResources().getString(R.string.Apply_to_the_group_of) + item.getGroupName());
                }
            } else if (item.getStatus() == FriendRequestMsg.InvitationStatus.GROUPINVITATION) {
                if (TextUtils.isEmpty(item.getReason())) {
                    // Same rule for an invitation: an empty reason becomes the invite text
                    // followed by the group name.
                    helper.setText(R.id.tv_friendRequest, helper.itemView.getContext().getResources().getString(R.string.invite_join_group) + item.getGroupName());
                }
            }
        } else {
            // On this path the row is read-only: both buttons are hidden and the reason is
            // replaced by a status text.
            helper.getView(R.id.tv_agree).setVisibility(View.GONE);
            helper.getView(R.id.iv_close).setVisibility(View.GONE);
            // Starts empty, so a status with no case below clears the text line instead of leaving
            // the reason in place.
            String str = "";
            switch (item.getStatus()) {
                // Plain outcomes use fixed strings with no name inserted. All strings come from
                // the item view's context resources, so they follow the current locale.
                case AGREED:
                    str = helper.itemView.getContext().getResources().getString(R.string.Has_agreed_to);
                    break;
                case REFUSED:
                    str = helper.itemView.getContext().getResources().getString(R.string.Has_refused_to);
                    break;
                case GROUPINVITATION_ACCEPTED:
                    // Group invitation results fill the format string with the group inviter, not
                    // the sender.
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.accept_join_group), item.getGroupInviter());
                    break;
                case GROUPINVITATION_DECLINED:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.refuse_join_group), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_CONTACT_ADD:
                    // Contact events from another device fill the format string with the sender
                    // from getFrom.
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_add), item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_BAN:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_ban), item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_ALLOW:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_allow), item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_ACCEPT:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_accept), item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_DECLINE:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_decline), item.getFrom());
                    break;
                case MULTI_DEVICE_GROUP_CREATE:
                    // Group create, destroy, join, leave and apply use their string as is, with no
                    // name inserted; block and unblock further down do the same.
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_create);
                    break;
                case MULTI_DEVICE_GROUP_DESTROY:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_destroy);
                    break;
                case MULTI_DEVICE_GROUP_JOIN:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_join);
                    break;
                case MULTI_DEVICE_GROUP_LEAVE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_leave);
                    break;
                case MULTI_DEVICE_GROUP_APPLY:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_apply);
                    break;
                case MULTI_DEVICE_GROUP_APPLY_ACCEPT:
                    // Apply accept through allow each insert the group inviter into their format
                    // string.
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_apply_accept), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_APPLY_DECLINE:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_apply_decline), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_INVITE:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_invite), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_INVITE_ACCEPT:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_invite_accept), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_INVITE_DECLINE:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_invite_decline), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_KICK:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_kick), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_BAN:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_ban), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_ALLOW:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_allow), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_BLOCK:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_block);
                    break;
                case MULTI_DEVICE_GROUP_UNBLOCK:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_unblock);
                    break;
                case MULTI_DEVICE_GROUP_ASSIGN_OWNER:
                    // Owner assignment and the admin and mute changes likewise insert the group
                    // inviter.
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_assign_owner), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_ADD_ADMIN:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_add_admin), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_REMOVE_ADMIN:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_remove_admin), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_ADD_MUTE:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_add_mute), item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_REMOVE_MUTE:
                    str = String.format(helper.itemView.getContext().getResources().getString(R.string.multi_device_group_remove_mute), item.getGroupInviter());
                    break;
            }

            // Written once after the switch, so the chosen text, or the empty default, replaces
            // the reason set at the top.
            helper.setText(R.id.tv_friendRequest, str);
        }
    }
}
