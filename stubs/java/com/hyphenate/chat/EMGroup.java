// Stand-in for the Hyphenate chat SDK (com.hyphenate): a group as the in-process server holds it. Members, as in the
// SDK, are the users who are neither the owner nor an admin.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroup {
    private final String groupId;
    String groupName;
    String description;
    String extension = "";
    String announcement = "";
    String owner;
    final List<String> adminList = new ArrayList<>();
    final List<String> members = new ArrayList<>();
    final Map<String, Long> muteList = new LinkedHashMap<>(); // user -> end of the mute (ms)
    final EMGroupManager.EMGroupStyle style;
    final int maxUsers;
    final boolean inviteNeedConfirm;

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.style = options.style;
        this.maxUsers = options.maxUsers;
        this.inviteNeedConfirm = options.inviteNeedConfirm;
    }

    /** Owner, admins and members. */
    List<String> allUsers() {
        List<String> all = new ArrayList<>();
        all.add(owner);
        all.addAll(adminList);
        all.addAll(members);
        return all;
    }

    boolean contains(String user) {
        return owner.equals(user) || adminList.contains(user) || members.contains(user);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        synchronized (EMClient.LOCK) {
            return groupName;
        }
    }

    public String getDescription() {
        synchronized (EMClient.LOCK) {
            return description;
        }
    }

    public String getOwner() {
        synchronized (EMClient.LOCK) {
            return owner;
        }
    }

    public List<String> getAdminList() {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(adminList);
        }
    }

    public List<String> getMembers() {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(members);
        }
    }

    public int getMemberCount() {
        synchronized (EMClient.LOCK) {
            return 1 + adminList.size() + members.size();
        }
    }

    public String getExtension() {
        synchronized (EMClient.LOCK) {
            return extension;
        }
    }

    public String getAnnouncement() {
        synchronized (EMClient.LOCK) {
            return announcement;
        }
    }

    /** Whether joining needs the owner: every style but the public open one. */
    public boolean isMemberOnly() {
        return style != EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberAllowToInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    /** Whether the current user has blocked this group's messages. */
    public boolean isMsgBlocked() {
        EMClient client = EMClient.getInstance();
        synchronized (EMClient.LOCK) {
            return client.currentUser != null && client.account(client.currentUser).blockedGroups.contains(groupId);
        }
    }
}
