/*
 * Moves user reads and writes onto the disk executor of the JobTopRequest and returns read results
 * through the main-thread executor. Each load keeps its UserCallback only through a WeakReference,
 * so if the callback is collected before the result arrives, the result is skipped without notice.
 * Writes take no callback. One shared instance is kept, built from the first getInstance
 * arguments, under the same lock TopJobInteractor uses.
 */
package com.solnovik.jiuye.interactor;

import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.callback.UserCallback;
import com.solnovik.jiuye.repository.UserSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class UserInteractor {
    private static volatile UserInteractor instance;
    private JobTopRequest executors;
    private UserSource repository;
    private UserInteractor self;
    public UserInteractor(JobTopRequest executors, UserSource repository) {
        this.executors = executors;
        this.repository = repository;
    }

    public static UserInteractor getInstance(JobTopRequest executors, UserSource repository) {
        if (instance == null) {
            synchronized (UserSource.class) {
                if (instance == null) {
                    instance = new UserInteractor(executors, repository);
                }
            }
        }
        return instance;
    }

    /**
     * Delivers the whole user_bean list. onEmpty is not called here: an empty table arrives as an
     * empty list.
     */
    public void loadUsers(final UserCallback callback) {
        final WeakReference<UserCallback> callbackRef = new WeakReference<>(callback);
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<UserBean> users = repository.getAll();
                executors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        final UserCallback userCallback = callbackRef.get();
                        if (userCallback == null) {
                            return;
                        }
                        userCallback.onUsersLoaded(users);
                    }
                });
            }
        });
    }

    /**
     * Has no callback. Whether a load issued right afterwards sees this user depends on the disk
     * executor running tasks one at a time.
     */
    public void saveUser(final UserBean userBean) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                repository.save(userBean);
            }
        });
    }

    /**
     * userBean is null when no login name matches, and onUserLoaded receives that null rather than
     * onEmpty being called.
     */
    public void loadUser(String loginname, final UserCallback callback) {
        final WeakReference<UserCallback> callbackRef = new WeakReference<>(callback);
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final UserBean userBean = repository.findByLoginName(loginname);
                executors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        final UserCallback userCallback = callbackRef.get();
                        if (userCallback == null) {
                            return;
                        }
                        userCallback.onUserLoaded(userBean);
                    }
                });
            }
        });
    }

    /**
     * The current user here is the row with the lowest user_id (getFirstUser), not the unordered
     * first row that getCurrent returns. It is null when the table is empty.
     */
    public void loadCurrentUser(final UserCallback callback) {
        final WeakReference<UserCallback> callbackRef = new WeakReference<>(callback);
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final UserBean userBean = repository.getFirstUser();
                executors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        final UserCallback userCallback = callbackRef.get();
                        if (userCallback == null) {
                            return;
                        }
                        userCallback.onUserLoaded(userBean);
                    }
                });
            }
        });
    }

    /**
     * Hands the fields to the repository on the disk executor, with no callback. What gets stored
     * depends on the UserSource implementation.
     */
    public void saveProfile(String name, String nickname, String avatar, String gender, int age, int job) {
        executors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                repository.saveProfile(name, nickname, avatar, gender, age, job);
            }
        });
    }
}
