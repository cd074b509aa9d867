/*
 * On the UI thread, clears the admin role locally after the server revoked it, keeping the
 * identity labels and adminNames in step.
 */
package com.solnovik.jiuye.ui.easechat;

import com.solnovik.jiuye.bean.easechat.Member;

class RemoveAdminSuccessRunnable implements Runnable {
    final RemoveAdminCallback callback;

    RemoveAdminSuccessRunnable(RemoveAdminCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.memberCallback.activity.hideLoading();

        // Matches by name against currentMemberName, the same user passed to
        // asyncRemoveGroupAdmin, rather than by position.
        for (Member member : callback.memberCallback.activity.members) {
            if (member.getName().equals(callback.memberCallback.activity.currentMemberName)) {
                member.setIdentity("");

                // The contains check makes this a no-op when the name was never recorded as admin.
                if (callback.memberCallback.activity.adminNames.contains(member.getName())) {
                    callback.memberCallback.activity.adminNames.remove(member.getName());
                }
            }
        }

        // Redraws the whole list because the matching row's index is not tracked here.
        callback.memberCallback.activity.memberAdapter.notifyDataSetChanged();
    }
}
