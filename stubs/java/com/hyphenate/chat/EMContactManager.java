// Stand-in for the Hyphenate chat SDK (com.hyphenate): contacts and friend requests between the accounts kept in
// this process. A request waits in the receiver's account until they accept or decline it.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMContactManager {
    private final EMClient client;
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    private interface Event {
        void on(EMContactListener listener);
    }

    /**
     * Events for a user who is logged out wait in that user's account until they log in. The
     * listeners then run on the main thread, whereas the SDK calls them on its own thread.
     */
    private void tell(String user, Event event) {
        client.deliver(user, () -> {
            for (EMContactListener listener : listeners) {
                event.on(listener);
            }
        });
    }

    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            if (me.equals(toAddUsername)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "You can't add yourself as a contact");
            }
            client.account(toAddUsername).friendRequests.put(me, reason);
            tell(toAddUsername, l -> l.onContactInvited(me, reason));
        }
    }

    public void acceptInvitation(String username) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            if (!client.account(me).friendRequests.containsKey(username)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "No friend request from " + username);
            }
            client.account(me).friendRequests.remove(username);
            client.account(me).contacts.add(username);
            client.account(username).contacts.add(me);
            tell(me, l -> l.onContactAdded(username));
            tell(username, l -> l.onFriendRequestAccepted(me));
            tell(username, l -> l.onContactAdded(me));
        }
    }

    public void declineInvitation(String username) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            if (!client.account(me).friendRequests.containsKey(username)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "No friend request from " + username);
            }
            client.account(me).friendRequests.remove(username);
            tell(username, l -> l.onFriendRequestDeclined(me));
        }
    }

    /** Ends the contact on both sides and, as the SDK does, drops the conversation with that user. */
    public void deleteContact(String username) throws HyphenateException {
        synchronized (EMClient.LOCK) {
            String me = client.requireUser();
            client.account(me).contacts.remove(username);
            client.account(me).conversations.remove(username);
            client.account(username).contacts.remove(me);
            tell(username, l -> l.onContactDeleted(me));
        }
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(client.account(client.requireUser()).contacts);
        }
    }

    public List<String> getContactsFromLocal() throws HyphenateException {
        // This reads the same in-memory list as getAllContactsFromServer, so it also throws
        // USER_NOT_LOGIN when nobody is logged in; the SDK reads its local database instead.
        return getAllContactsFromServer();
    }

    public List<String> getBlackListUsernames() {
        synchronized (EMClient.LOCK) {
            return client.currentUser == null ? new ArrayList<>()
                    : new ArrayList<>(client.account(client.currentUser).blackList);
        }
    }
}
