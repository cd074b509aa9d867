/*
 * Puts the three report arguments in a Bundle under "passivePhone", "appLocation" and
 * "associatedId" and opens ReportActivity through ActivityLauncher. The receiving screen must read
 * exactly those keys.
 */
package com.solnovik.jiuye.launch;

import android.content.Context;
import android.os.Bundle;

import com.solnovik.jiuye.ui.friend.activity.ReportActivity;

public class ReportLauncher {

    public static void startReport(Context context, String passivePhone, String appLocation, String associatedId) {
        Bundle bundle = new Bundle();
        bundle.putString("passivePhone", passivePhone);
        bundle.putString("appLocation", appLocation);
        bundle.putString("associatedId", associatedId);
        ActivityLauncher.start(context, ReportActivity.class, bundle);
    }
}
