// Stand-in for the Hyphenate chat SDK (com.hyphenate): the client. It keeps the whole chat "server" in this process:
// one account per user id (contacts, friend requests, group invitations, conversations, blocked groups) and the groups.
// Events meant for a user who is not logged in wait in that user's account and are called back when they log in;
// every callback and listener runs on the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    static final Object LOCK = new Object();
    private static EMClient instance = new EMClient();

    /** What the "server" holds for one user. */
    static final class Account {
        final Set<String> contacts = new LinkedHashSet<>();
        final List<String> blackList = new ArrayList<>();
        final Map<String, String> friendRequests = new LinkedHashMap<>();   // from -> reason
        final Map<String, String> groupInvitations = new LinkedHashMap<>(); // group id -> inviter
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        final Set<String> blockedGroups = new LinkedHashSet<>();
        final List<Runnable> pendingEvents = new ArrayList<>();
    }

    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    String currentUser;
    private String lastLoginUser = "";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);

    public static EMClient getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    /**
     * Starts the SDK for the app (once, from the Application). The chat "server" lives in the app's process, so a new
     * process starts with an empty one: no accounts, groups, session or listeners.
     */
    public void init(Context context, EMOptions options) {
        synchronized (LOCK) {
            instance = new EMClient();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** As the SDK does, the new listener is told the current state at once: connected, or not (NETWORK_ERROR). */
    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
            post(() -> {
                if (isConnected()) {
                    listener.onConnected();
                } else {
                    listener.onDisconnected(EMError.NETWORK_ERROR);
                }
            });
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Any non-empty user id and password open (or create) that user's account; one user at a time. */
    public void login(String username, String password, EMCallBack callback) {
        List<Runnable> waiting;
        synchronized (LOCK) {
            HyphenateException error = null;
            if (currentUser != null) {
                error = new HyphenateException(EMError.USER_ALREADY_LOGIN, "User is already login");
            } else if (TextUtils.isEmpty(username)) {
                error = new HyphenateException(EMError.INVALID_USER_NAME, "Invalid user name");
            } else if (TextUtils.isEmpty(password)) {
                error = new HyphenateException(EMError.INVALID_PASSWORD, "Invalid password");
            }
            if (error != null) {
                fail(callback, error);
                return;
            }
            currentUser = username;
            lastLoginUser = username;
            Account account = account(username);
            waiting = new ArrayList<>(account.pendingEvents);
            account.pendingEvents.clear();
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
        for (EMConnectionListener listener : connectionListeners) {
            post(listener::onConnected);
        }
        for (Runnable event : waiting) {
            post(event);
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (LOCK) {
            currentUser = null;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** The logged-in user, else the last one who logged in ("" if none). */
    public String getCurrentUser() {
        synchronized (LOCK) {
            return currentUser != null ? currentUser : lastLoginUser;
        }
    }

    public boolean isLoggedInBefore() {
        synchronized (LOCK) {
            return currentUser != null;
        }
    }

    public boolean isConnected() {
        return isLoggedInBefore();
    }

    // ---- the store, for the managers (call with LOCK held) ----

    Account account(String user) {
        Account account = accounts.get(user);
        if (account == null) {
            account = new Account();
            accounts.put(user, account);
        }
        return account;
    }

    String requireUser() throws HyphenateException {
        if (currentUser == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        return currentUser;
    }

    /** Runs the event now (on the main thread) if the user is logged in, else when they next log in. */
    void deliver(String user, Runnable event) {
        if (user.equals(currentUser)) {
            post(event);
        } else {
            account(user).pendingEvents.add(event);
        }
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    interface Call<T> {
        T run() throws HyphenateException;
    }

    <T> void async(Call<T> call, EMValueCallBack<T> callback) {
        try {
            T value;
            synchronized (LOCK) {
                value = call.run();
            }
            if (callback != null) {
                post(() -> callback.onSuccess(value));
            }
        } catch (HyphenateException e) {
            if (callback != null) {
                post(() -> callback.onError(e.getErrorCode(), e.getDescription()));
            }
        }
    }

    void async(Call<?> call, EMCallBack callback) {
        try {
            synchronized (LOCK) {
                call.run();
            }
            if (callback != null) {
                post(callback::onSuccess);
            }
        } catch (HyphenateException e) {
            fail(callback, e);
        }
    }

    private void fail(EMCallBack callback, HyphenateException e) {
        if (callback != null) {
            post(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }
}
