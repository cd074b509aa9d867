package com.solnovik.jiuye.easechat.model;

/**
 * A friend or group request kept in ConversationDao: who sent it (for a group request, the group id), the reason,
 * the group and inviter for group requests, and where it stands. The status is stored as its ordinal.
 */
public class FriendRequestMsg {
    private int id;
    private String from;
    private long time;
    private String reason;
    private InvitationStatus status;
    private String groupId;
    private String groupName;
    private String groupInviter;

    public enum InvitationStatus {
        // contacts
        BEINVITEED, BEREFUSED, BEAGREED,
        // group applications
        BEAPPLYED, AGREED, REFUSED,
        // group invitations
        GROUPINVITATION, GROUPINVITATION_ACCEPTED, GROUPINVITATION_DECLINED,
        // done on another device of the same user
        MULTI_DEVICE_CONTACT_ADD, MULTI_DEVICE_CONTACT_BAN, MULTI_DEVICE_CONTACT_ALLOW, MULTI_DEVICE_CONTACT_ACCEPT,
        MULTI_DEVICE_CONTACT_DECLINE, MULTI_DEVICE_GROUP_CREATE, MULTI_DEVICE_GROUP_DESTROY, MULTI_DEVICE_GROUP_JOIN,
        MULTI_DEVICE_GROUP_LEAVE, MULTI_DEVICE_GROUP_APPLY, MULTI_DEVICE_GROUP_APPLY_ACCEPT,
        MULTI_DEVICE_GROUP_APPLY_DECLINE, MULTI_DEVICE_GROUP_INVITE, MULTI_DEVICE_GROUP_INVITE_ACCEPT,
        MULTI_DEVICE_GROUP_INVITE_DECLINE, MULTI_DEVICE_GROUP_KICK, MULTI_DEVICE_GROUP_BAN, MULTI_DEVICE_GROUP_ALLOW,
        MULTI_DEVICE_GROUP_BLOCK, MULTI_DEVICE_GROUP_UNBLOCK, MULTI_DEVICE_GROUP_ASSIGN_OWNER,
        MULTI_DEVICE_GROUP_ADD_ADMIN, MULTI_DEVICE_GROUP_REMOVE_ADMIN, MULTI_DEVICE_GROUP_ADD_MUTE,
        MULTI_DEVICE_GROUP_REMOVE_MUTE
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public InvitationStatus getStatus() {
        return status;
    }

    public void setStatus(InvitationStatus status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }
}
