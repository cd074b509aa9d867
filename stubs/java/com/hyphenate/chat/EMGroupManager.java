// Stand-in for the Hyphenate chat SDK (com.hyphenate): groups on the in-process server. The owner and admins manage
// the group (admins, mutes, name, description, announcement, members), the owner alone transfers, extends or
// destroys it; every change is told to the other users of the group through EMGroupChangeListener.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();
    private long lastGroupId;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    // ---- helpers (LOCK held) ----

    private interface Event {
        void on(EMGroupChangeListener listener);
    }

    private void tell(String user, Event event) {
        client.deliver(user, () -> {
            for (EMGroupChangeListener listener : listeners) {
                event.on(listener);
            }
        });
    }

    /** Tells every user of the group but the ones given. */
    private void tellGroup(EMGroup group, Event event, String... except) {
        for (String user : group.allUsers()) {
            boolean skip = false;
            for (String e : except) {
                skip |= user.equals(e);
            }
            if (!skip) {
                tell(user, event);
            }
        }
    }

    private EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = client.groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "Group does not exist: " + groupId);
        }
        return group;
    }

    private EMGroup joined(String groupId, String me) throws HyphenateException {
        EMGroup group = group(groupId);
        if (!group.contains(me)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "You are not in this group");
        }
        return group;
    }

    private EMGroup managed(String groupId, String me, boolean ownerOnly) throws HyphenateException {
        EMGroup group = joined(groupId, me);
        if (!group.owner.equals(me) && (ownerOnly || !group.adminList.contains(me))) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Permission denied");
        }
        return group;
    }

    private void addMember(EMGroup group, String user) throws HyphenateException {
        if (group.contains(user)) {
            return;
        }
        if (group.getMemberCount() >= group.maxUsers) {
            throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "The group is full");
        }
        group.members.add(user);
        tellGroup(group, l -> l.onMemberJoined(group.getGroupId(), user), user);
    }

    private void invite(EMGroup group, String inviter, String[] users, String reason) throws HyphenateException {
        for (String user : users) {
            if (group.contains(user)) {
                continue;
            }
            if (group.inviteNeedConfirm) {
                client.account(user).groupInvitations.put(group.getGroupId(), inviter);
                tell(user, l -> l.onInvitationReceived(group.getGroupId(), group.groupName, inviter, reason));
            } else {
                addMember(group, user);
                tell(user, l -> l.onAutoAcceptInvitationFromGroup(group.getGroupId(), inviter, reason));
            }
        }
    }

    // ---- local and server reads ----

    /** A group the current user is in, else null. */
    public EMGroup getGroup(String groupId) {
        synchronized (EMClient.LOCK) {
            EMGroup group = client.groups.get(groupId);
            return group != null && client.currentUser != null && group.contains(client.currentUser) ? group : null;
        }
    }

    /** The SDK loads its database here; this store is already in memory. */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        // This reads the in-process store at once and sends no request, unlike the SDK, which
        // fetches the list from the server and blocks the calling thread until it answers.
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            List<EMGroup> joined = new ArrayList<>();
            for (EMGroup group : client.groups.values()) {
                if (group.contains(me)) {
                    joined.add(group);
                }
            }
            return joined;
        }
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            client.requireUser();
            return group(groupId);
        }
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            return joined(groupId, client.requireUser()).announcement;
        }
    }

    /** The members (not the owner or admins), pageSize at a time; the cursor is the index of the next page. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            EMGroup group = joined(groupId, client.requireUser());
            int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            int end = Math.min(start + pageSize, group.members.size());
            List<String> page = new ArrayList<>(group.members.subList(Math.min(start, end), end));
            return new EMCursorResult<>(end < group.members.size() ? String.valueOf(end) : "", page);
        }
    }

    /** Muted users and the end of their mute (ms), pageSize at a time from page 1 (0 reads as 1). */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            EMGroup group = joined(groupId, client.requireUser());
            long now = System.currentTimeMillis();
            Iterator<Map.Entry<String, Long>> it = group.muteList.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue() <= now) {
                    it.remove();
                }
            }
            Map<String, Long> page = new LinkedHashMap<>();
            int skip = (Math.max(pageNum, 1) - 1) * pageSize;
            for (Map.Entry<String, Long> entry : group.muteList.entrySet()) {
                if (skip-- <= 0 && page.size() < pageSize) {
                    page.put(entry.getKey(), entry.getValue());
                }
            }
            return page;
        }
    }

    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callback) {
        // The fetch runs here on the calling thread, under the lock, before this method returns,
        // and only the callback is posted to the main thread; the SDK runs its async calls on a
        // background thread.
        client.async(() -> fetchGroupMuteList(groupId, pageNum, pageSize), callback);
    }

    // ---- create, join, leave, destroy ----

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            // The id is made here from the clock and kept one above the last id, so two groups
            // made in the same millisecond still get different ids; in the SDK the server assigns
            // the group id.
            lastGroupId = Math.max(System.currentTimeMillis(), lastGroupId + 1);
            EMGroup group = new EMGroup(String.valueOf(lastGroupId), groupName, desc, me, option);
            client.groups.put(group.getGroupId(), group);
            invite(group, me, allMembers, reason);
            return group;
        }
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option,
                                 EMValueCallBack<EMGroup> callback) {
        client.async(() -> createGroup(groupName, desc, allMembers, reason, option), callback);
    }

    /** Only public open groups can be joined without an invitation. */
    public void joinGroup(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            EMGroup group = group(groupId);
            if (group.contains(me)) {
                throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "You are already in this group");
            }
            if (group.style != EMGroupStyle.EMGroupStylePublicOpenJoin) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "This group needs an invitation");
            }
            addMember(group, me);
        }
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        client.async(() -> {
            joinGroup(groupId);
            return null;
        }, callback);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = joined(groupId, me);
            if (group.owner.equals(me)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "The owner can't leave the group");
            }
            group.adminList.remove(me);
            group.members.remove(me);
            tellGroup(group, l -> l.onMemberExited(groupId, me));
            return null;
        }, callback);
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, true);
            client.groups.remove(groupId);
            tellGroup(group, l -> l.onGroupDestroyed(groupId, group.groupName), me);
            return null;
        }, callback);
    }

    // ---- members ----

    public void asyncAddUsersToGroup(String groupId, String[] newmembers, EMCallBack callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            for (String user : newmembers) {
                if (!group.contains(user)) {
                    addMember(group, user);
                    tell(user, l -> l.onAutoAcceptInvitationFromGroup(groupId, me, ""));
                }
            }
            return null;
        }, callback);
    }

    /** Owner and admins invite; members too if the group's style lets them. */
    public void asyncInviteUser(String groupId, String[] beInvitedUsernames, String reason, EMCallBack callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = joined(groupId, me);
            if (!group.owner.equals(me) && !group.adminList.contains(me) && !group.isMemberAllowToInvite()) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Permission denied");
            }
            invite(group, me, beInvitedUsernames, reason);
            return null;
        }, callback);
    }

    /** Admins may remove plain members only. */
    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            boolean canRemove = group.members.contains(username)
                    || (group.owner.equals(me) && group.adminList.contains(username));
            if (!canRemove) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Can't remove " + username);
            }
            group.members.remove(username);
            group.adminList.remove(username);
            group.muteList.remove(username);
            tell(username, l -> l.onUserRemoved(groupId, group.groupName));
            tellGroup(group, l -> l.onMemberExited(groupId, username), me);
            return null;
        }, callback);
    }

    public EMGroup acceptInvitation(String groupId, String inviter) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            if (!client.account(me).groupInvitations.containsKey(groupId)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "No invitation to group " + groupId);
            }
            EMGroup group = group(groupId);
            addMember(group, me);
            client.account(me).groupInvitations.remove(groupId);
            tell(inviter, l -> l.onInvitationAccepted(groupId, me, ""));
            return group;
        }
    }

    public void declineInvitation(String groupId, String inviter, String reason) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            if (!client.account(me).groupInvitations.containsKey(groupId)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "No invitation to group " + groupId);
            }
            client.account(me).groupInvitations.remove(groupId);
            tell(inviter, l -> l.onInvitationDeclined(groupId, me, reason));
        }
    }

    public void acceptApplication(String username, String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            addMember(group, username);
            tell(username, l -> l.onRequestToJoinAccepted(groupId, group.groupName, me));
        }
    }

    public void declineApplication(String username, String groupId, String reason) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            tell(username, l -> l.onRequestToJoinDeclined(groupId, group.groupName, me, reason));
        }
    }

    // ---- roles ----

    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, true);
            if (!group.members.remove(admin)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, admin + " is not a plain member");
            }
            group.adminList.add(admin);
            tellGroup(group, l -> l.onAdminAdded(groupId, admin), me);
            return group;
        }, callback);
    }

    public void asyncRemoveGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, true);
            if (!group.adminList.remove(admin)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, admin + " is not an admin");
            }
            group.members.add(admin);
            tellGroup(group, l -> l.onAdminRemoved(groupId, admin), me);
            return group;
        }, callback);
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, true);
            if (me.equals(newOwner) || !group.contains(newOwner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, newOwner + " can't become the owner");
            }
            group.adminList.remove(newOwner);
            group.members.remove(newOwner);
            group.members.add(me);
            group.owner = newOwner;
            tellGroup(group, l -> l.onOwnerChanged(groupId, newOwner, me), me);
            return group;
        }, callback);
    }

    /** Mutes members for duration ms; admins may mute plain members only. */
    public void aysncMuteGroupMembers(String groupId, List<String> muteMembers, long duration,
                                      EMValueCallBack<EMGroup> callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            for (String user : muteMembers) {
                boolean canMute = group.members.contains(user)
                        || (group.owner.equals(me) && group.adminList.contains(user));
                if (!canMute) {
                    throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Can't mute " + user);
                }
            }
            long end = System.currentTimeMillis() + duration;
            List<String> muted = new ArrayList<>(muteMembers);
            for (String user : muted) {
                group.muteList.put(user, end);
            }
            tellGroup(group, l -> l.onMuteListAdded(groupId, muted, end), me);
            return group;
        }, callback);
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        client.async(() -> {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            List<String> unmuted = new ArrayList<>(members);
            for (String user : unmuted) {
                group.muteList.remove(user);
            }
            tellGroup(group, l -> l.onMuteListRemoved(groupId, unmuted), me);
            return group;
        }, callback);
    }

    // ---- group data ----

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        client.async(() -> {
            managed(groupId, client.requireUser(), false).groupName = changedGroupName;
            return null;
        }, callback);
    }

    public void changeGroupDescription(String groupId, String desc) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            managed(groupId, client.requireUser(), false).description = desc;
        }
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            EMGroup group = managed(groupId, client.requireUser(), true);
            group.extension = extension;
            return group;
        }
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            EMGroup group = managed(groupId, me, false);
            group.announcement = announcement;
            tellGroup(group, l -> l.onAnnouncementChanged(groupId, announcement), me);
        }
    }

    /** Stops this group's messages reaching the current user; the owner can't. */
    public void blockGroupMessage(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            if (joined(groupId, me).owner.equals(me)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "The owner can't block the group");
            }
            client.account(me).blockedGroups.add(groupId);
        }
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            joined(groupId, me);
            client.account(me).blockedGroups.remove(groupId);
        }
    }
}
