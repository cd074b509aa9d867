/*
 * Keeps two views of the contacts in step: contactMap, written directly from chat callbacks, and
 * the contacts list, which after init changes only through mainHandler posts, so the adapter
 * holding it sees changes on the main thread. loadContacts fetches names from the chat server,
 * merges them with profiles stored by ContactDao, sorts them, swaps both collections in one task,
 * then fires the single OnDataFinishedListener. Incoming messages refresh stored nicknames and
 * avatars, while friend and group events become ConversationDao records and local broadcasts.
 * Until init sets the application context, every step that needs it is skipped.
 */
package com.solnovik.jiuye.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.easechat.db.ContactDao;
import com.solnovik.jiuye.easechat.db.ConversationDao;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg.InvitationStatus;
import com.solnovik.jiuye.storage2.PrefsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's side of the chat client: the contact list with what is known of each contact, the current user's nick
 * and avatar, and the listeners that file incoming friend and group requests in ConversationDao and tell the screens
 * (local broadcasts "action_contact_changed" / "action_group_changed"). init is called once from the Application;
 * it starts the chat client and begins with no contacts.
 */
public class EaseChatHelper {
    /**
     * Local broadcast actions; contact events send the first, group events and notifyGroupChanged
     * the second, each as a bare Intent with no extras.
     */
    public static final String ACTION_CONTACT_CHANGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANGED = "action_group_changed";
    /**
     * Eagerly built single instance; every caller shares its collections, listener and profile
     * manager.
     */
    private static final EaseChatHelper INSTANCE = new EaseChatHelper();

    /**
     * Application context from init; while it is null, broadcasts, stored profiles and saved
     * requests are skipped.
     */
    private Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Username to profile; a ConcurrentHashMap since listeners write it directly rather than
     * through mainHandler. It rejects null keys, which getUser guards against.
     */
    private final Map<String, EaseUser> contactMap = new ConcurrentHashMap<>();
    /** One list for the whole run: the contact screen's adapter holds it. */
    private final List<EaseUser> contacts = new ArrayList<>();
    /**
     * Single slot: setting a new listener replaces the old one, and init clears it.
     */
    private OnDataFinishedListener onDataFinishedListener;
    private final UserProfileManager userProfileManager = new UserProfileManager();

    public interface OnDataFinishedListener {
        void onDataFinished();
    }

    public static EaseChatHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Resets the cached contacts and the listener, then registers the profile provider and the
     * three chat listeners; the chat client is initialized first because the managers used below
     * belong to it.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, new EMOptions());
        contactMap.clear();
        contacts.clear();
        onDataFinishedListener = null;
        // From here EaseUI asks getUserInfo for every user it displays.
        EaseUI.getInstance().setUserProfileProvider(this::getUserInfo);
        EMClient.getInstance().contactManager().setContactListener(new ContactListener());
        EMClient.getInstance().groupManager().addGroupChangeListener(new GroupListener());
        EMClient.getInstance().chatManager().addMessageListener(this::onMessagesReceived);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * Forwards each callback to the caller's callback when it is not null; the cached contacts are
     * dropped only on success.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The map is cleared at once and the list later on the main thread, so for a
                // moment getContactMap is empty while getContacts still holds the old users.
                contactMap.clear();
                mainHandler.post(contacts::clear);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * Returns the live list itself; changes to it belong on the main thread, as every change in
     * this class after init is posted there.
     */
    public List<EaseUser> getContacts() {
        return contacts;
    }

    public Map<String, EaseUser> getContactMap() {
        return contactMap;
    }

    /** The contact, or null if the user is not one. */
    public EaseUser getUser(String username) {
        // The null check keeps a null name from reaching ConcurrentHashMap.get, which would throw
        // NullPointerException.
        return username == null ? null : contactMap.get(username);
    }

    /** The current user, a contact, or a bare user with only the id. */
    public EaseUser getUserInfo(String username) {
        // The current user is matched first, so their own profile always comes from the stored
        // preferences, even if they also sit in contactMap.
        if (username != null && username.equals(EMClient.getInstance().getCurrentUser())) {
            return userProfileManager.getCurrentUserInfo();
        }
        EaseUser user = getUser(username);
        // A non-contact gets a fresh bare user on each call, never cached; e.g. getUserInfo("bob")
        // for an unknown bob returns a new EaseUser with only the id and its initial letter.
        if (user == null) {
            user = new EaseUser(username);
            EaseCommonUtils.setUserInitialLetter(user);
        }
        return user;
    }

    public void setOnDataFinishedListener(OnDataFinishedListener listener) {
        onDataFinishedListener = listener;
    }

    /** Reads the contacts from the chat server and the stored profiles, then swaps them in on the main thread. */
    public void loadContacts() {
        // getAllContactsFromServer blocks and throws HyphenateException on failure, so this method
        // waits on the network.
        List<String> usernames;
        try {
            usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
        } catch (HyphenateException e) {
            // On failure the listener still fires so a waiting screen can finish, and contacts and
            // contactMap keep their old content.
            mainHandler.post(() -> {
                if (onDataFinishedListener != null) {
                    onDataFinishedListener.onDataFinished();
                }
            });
            return;
        }
        // Without a context no profiles are read and every contact is built bare.
        Map<String, EaseUser> stored = appContext == null ? new HashMap<>() : new ContactDao(appContext).getContactMap();
        final List<EaseUser> loaded = new ArrayList<>();
        for (String username : usernames) {
            // A stored profile keeps the nickname, avatar and remark saved earlier; otherwise the
            // user has only the id.
            EaseUser user = stored.containsKey(username) ? stored.get(username) : new EaseUser(username);
            EaseCommonUtils.setUserInitialLetter(user);
            loaded.add(user);
        }
        // Orders by initial letter with "#" always last, then by EaseUser's toString within one
        // letter; e.g. initials B, #, A end up as A, B, #.
        Collections.sort(loaded, (a, b) -> {
            if (!a.getInitialLetter().equals(b.getInitialLetter())) {
                return "#".equals(a.getInitialLetter()) ? 1 : "#".equals(b.getInitialLetter()) ? -1
                        : a.getInitialLetter().compareTo(b.getInitialLetter());
            }
            return a.toString().compareTo(b.toString());
        });
        // Map and list are replaced together in one main-thread task, so contacts no longer on the
        // server vanish from both before the listener hears of it.
        mainHandler.post(() -> {
            contactMap.clear();
            for (EaseUser user : loaded) {
                contactMap.put(user.getUsername(), user);
            }
            contacts.clear();
            contacts.addAll(loaded);
            if (onDataFinishedListener != null) {
                onDataFinishedListener.onDataFinished();
            }
        });
    }

    public void notifyGroupChanged() {
        broadcast(ACTION_GROUP_CHANGED);
    }

    private void broadcast(String action) {
        if (appContext != null) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(action));
        }
    }

    /** Keeps a contact's nick and avatar as their messages carry them ("userNick", "userPic"). */
    private void onMessagesReceived(List<EMMessage> messages) {
        // Only senders already in contactMap are touched, and an empty or missing attribute keeps
        // the old value; e.g. a message from amy with userNick "Amy" and no userPic sets the
        // nickname, keeps the avatar and saves the row, which happens on every such message.
        for (EMMessage message : messages) {
            EaseUser user = getUser(message.getFrom());
            if (user == null) {
                continue;
            }
            String nick = message.getStringAttribute("userNick", null);
            String pic = message.getStringAttribute("userPic", null);
            if (!TextUtils.isEmpty(nick)) {
                user.setNickname(nick);
            }
            if (!TextUtils.isEmpty(pic)) {
                user.setAvatar(pic);
            }
            if (appContext != null) {
                new ContactDao(appContext).saveContact(user);
            }
        }
    }

    /**
     * Stores one request record in ConversationDao; group events pass the group id as from, and
     * deleteConversation(from) runs before the new record is saved.
     */
    private void saveRequest(String from, InvitationStatus status, String reason, String groupId, String inviter) {
        if (appContext == null) {
            return;
        }
        ConversationDao dao = new ConversationDao(appContext);
        dao.deleteConversation(from);
        FriendRequestMsg msg = new FriendRequestMsg();
        msg.setFrom(from);
        msg.setTime(System.currentTimeMillis());
        msg.setReason(reason);
        msg.setStatus(status);
        msg.setGroupId(groupId);
        // For group requests the name comes from the local group; when getGroup returns null the
        // id stands in as the name.
        if (groupId != null) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            msg.setGroupName(group != null ? group.getGroupName() : groupId);
        }
        msg.setGroupInviter(inviter);
        dao.save(msg);
    }

    /**
     * Friend events: additions and deletions change contactMap directly, invitations and
     * acceptances become stored requests, and a decline does nothing.
     */
    private class ContactListener implements EMContactListener {
        @Override
        public void onContactAdded(String username) {
            EaseUser user = new EaseUser(username);
            EaseCommonUtils.setUserInitialLetter(user);
            // Added only to contactMap; the contacts list gets the new user when loadContacts runs
            // again.
            contactMap.put(username, user);
            broadcast(ACTION_CONTACT_CHANGED);
        }

        @Override
        public void onContactDeleted(String username) {
            contactMap.remove(username);
            // List removal is posted like every other change to contacts, while the stored profile
            // and request entry are removed at once.
            mainHandler.post(() -> contacts.remove(new EaseUser(username)));
            if (appContext != null) {
                new ContactDao(appContext).deleteContact(username);
                new ConversationDao(appContext).deleteConversation(username);
            }
            broadcast(ACTION_CONTACT_CHANGED);
        }

        @Override
        public void onContactInvited(String username, String reason) {
            saveRequest(username, InvitationStatus.BEINVITEED, reason, null, null);
            broadcast(ACTION_CONTACT_CHANGED);
        }

        @Override
        public void onFriendRequestAccepted(String username) {
            saveRequest(username, InvitationStatus.BEAGREED, null, null, null);
            broadcast(ACTION_CONTACT_CHANGED);
        }

        @Override
        public void onFriendRequestDeclined(String username) {
        }
    }

    /**
     * Of the group events handled here, only the three invitation callbacks store a record; the
     * rest only broadcast.
     */
    private class GroupListener extends EaseGroupListener {
        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
            saveRequest(groupId, InvitationStatus.GROUPINVITATION, reason, groupId, inviter);
            broadcast(ACTION_GROUP_CHANGED);
        }

        @Override
        public void onInvitationAccepted(String groupId, String invitee, String reason) {
            // For accepted and declined invitations the invitee is stored in the inviter field.
            saveRequest(groupId, InvitationStatus.GROUPINVITATION_ACCEPTED, reason, groupId, invitee);
            broadcast(ACTION_GROUP_CHANGED);
        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {
            saveRequest(groupId, InvitationStatus.GROUPINVITATION_DECLINED, reason, groupId, invitee);
            broadcast(ACTION_GROUP_CHANGED);
        }

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
            broadcast(ACTION_GROUP_CHANGED);
        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
            broadcast(ACTION_GROUP_CHANGED);
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            broadcast(ACTION_GROUP_CHANGED);
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            broadcast(ACTION_GROUP_CHANGED);
        }
    }

    /** The current user's nick and avatar, kept in the app's preferences (user_nick, user_image_url). */
    public static class UserProfileManager {
        public void setCurrentUserNick(String nick) {
            PrefsManager.getDefaultInstance().putString("user_nick", nick);
        }

        public void setCurrentUserAvatar(String avatar) {
            PrefsManager.getDefaultInstance().putString("user_image_url", avatar);
        }

        /**
         * Builds a new EaseUser on each call from the current chat user id and the two stored
         * keys, so a nick set through setCurrentUserNick shows on the next lookup.
         */
        EaseUser getCurrentUserInfo() {
            EaseUser user = new EaseUser(EMClient.getInstance().getCurrentUser());
            user.setNickname(PrefsManager.getDefaultInstance().getString("user_nick"));
            user.setAvatar(PrefsManager.getDefaultInstance().getString("user_image_url"));
            EaseCommonUtils.setUserInitialLetter(user);
            return user;
        }
    }
}
