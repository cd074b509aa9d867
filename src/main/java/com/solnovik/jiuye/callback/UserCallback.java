package com.solnovik.jiuye.callback;

import androidx.annotation.MainThread;

import com.solnovik.jiuye.bean.friend.UserBean;

import java.util.List;

public interface UserCallback {
    /**
     * {@link androidx.annotation.MainThread}: It will be called on the main thread.
     */
    @MainThread
    void onUsersLoaded(List<UserBean> users);

    /**
     * {@link androidx.annotation.MainThread}: It will be called on the main thread.
     */
    @MainThread
    void onUserLoaded(UserBean user);

    /**
     * {@link androidx.annotation.MainThread}: It will be called on the main thread.
     */
    @MainThread
    void onEmpty();
}
