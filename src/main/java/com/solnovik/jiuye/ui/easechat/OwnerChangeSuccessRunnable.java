/*
 * After a successful ownership transfer, updates the activity's local member list, roles and
 * permission views on the UI thread to match the new owner.
 */
package com.solnovik.jiuye.ui.easechat;

class OwnerChangeSuccessRunnable implements Runnable {
    final OwnerChangeCallback callback;

    OwnerChangeSuccessRunnable(OwnerChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Gives the new owner the owner identity label shown in the list.
        callback.memberCallback.member.setIdentity("群主");
        // Relies on index 0 holding the owner: with position 3, the new owner moves to slot 0 and
        // the old owner takes slot 3.
        callback.memberCallback.activity.members.set(0, callback.memberCallback.member);
        callback.memberCallback.activity.members.set(callback.memberCallback.position, callback.memberCallback.activity.ownerMember);
        // The former owner ends up with an empty identity, i.e. an ordinary member.
        callback.memberCallback.activity.ownerMember.setIdentity("");

        // An owner is not also kept in adminNames.
        if (callback.memberCallback.activity.adminNames.contains(callback.memberCallback.member.getName())) {
            callback.memberCallback.activity.adminNames.remove(callback.memberCallback.member.getName());
        }

        // The current user is no longer owner, so permission-dependent views must be refreshed
        // before the list redraw.
        callback.memberCallback.activity.updatePermissionViews();
        callback.memberCallback.activity.memberAdapter.notifyDataSetChanged();
    }
}
