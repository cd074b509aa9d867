/*
 * On the UI thread, marks the granted user as admin in the local list after the server accepted
 * the change.
 */
package com.solnovik.jiuye.ui.easechat;

import com.solnovik.jiuye.bean.easechat.Member;

class AddAdminSuccessRunnable implements Runnable {
    final AddAdminCallback callback;

    AddAdminSuccessRunnable(AddAdminCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();
        for (Member member : callback.memberCallback.activity.members) {
            // Finds the row by currentMemberName, the user passed to asyncAddGroupAdmin.
            if (member.getName().equals(callback.memberCallback.activity.currentMemberName)) {
                member.setIdentity("管理员");
                // Unlike the revoke path, there is no contains check before adding the name.
                callback.memberCallback.activity.adminNames.add(member.getName());
            }
        }
        // Redraws every row so the new admin label appears.
        callback.memberCallback.activity.memberAdapter.notifyDataSetChanged();
    }
}
