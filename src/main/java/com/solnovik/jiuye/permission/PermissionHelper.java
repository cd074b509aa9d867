/*
 * Requests runtime permissions for an Activity, or for a Fragment's Activity. Permissions already
 * granted are answered at once and the rest go to the system dialog; the host must forward
 * onRequestPermissionsResult here for the answer to reach the callback. pendingCallback and
 * pendingNames hold a single request until its result arrives. Names asked for before are
 * remembered so that a permanent denial can be reported to a BaseCallback without any dialog.
 */
package com.solnovik.jiuye.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 运行时权限申请：已授予的直接回调，其余交给系统申请，结果在 onRequestPermissionsResult 分发。
 * 回调可以是 PermissionCallback（按权限回调），或页面本身（BaseCallback，汇总回调）。
 */
public class PermissionHelper extends PermissionManager {

    private static final int REQUEST_CODE = 0x100;

    private Activity activity;
    private Fragment fragment;
    /**
     * Callback of the request in flight. A new request overwrites it, so an earlier pending
     * callback is never called.
     */
    private Object pendingCallback;
    private String[] pendingNames;
    /** 已向系统申请过的权限：再次申请时不再弹出系统框的，视为“不再询问”。 */
    private final Set<String> requested = new HashSet<>();

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void request(PermissionCallback callback, Permission... permissions) {
        requestInternal(callback, permissions);
    }

    public void request(BaseCallback callback, Permission... permissions) {
        requestInternal(callback, permissions);
    }

    private void requestInternal(Object callback, Permission... permissions) {
        Activity host = getActivity();
        // Without an attached Activity the request is dropped and no callback runs.
        if (host == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (Permission permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission.getPermissionName())
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission.getPermissionName());
            }
        }
        if (missing.isEmpty()) {
            // When everything is already granted, the callback gets all the requested names as
            // granted and nothing denied.
            dispatch(callback, namesOf(permissions), new ArrayList<>(), false);
            return;
        }
        boolean neverAsk = true;
        for (String name : missing) {
            // A name counts as permanently denied only if it was asked for before and the system
            // no longer offers a rationale. A single name that fails this test sends the request
            // down the dialog path.
            if (!requested.contains(name) || ActivityCompat.shouldShowRequestPermissionRationale(host, name)) {
                neverAsk = false;
            }
        }
        // Only a BaseCallback is told directly here. A PermissionCallback still goes through the
        // system request, which can answer without showing a dialog.
        if (neverAsk && callback instanceof BaseCallback) {
            // 已被永久拒绝：系统不会再弹框，直接告知页面
            dispatch(callback, new ArrayList<>(), missing, true);
            return;
        }
        requested.addAll(missing);
        pendingCallback = callback;
        String[] names = missing.toArray(new String[0]);
        pendingNames = names;
        // A Fragment host asks through the Fragment, so the result reaches that Fragment's
        // onRequestPermissionsResult.
        if (fragment != null) {
            fragment.requestPermissions(names, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(host, names, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code, or with nothing pending, are ignored. The callback is
        // cleared before dispatch, so a repeated result is not delivered twice.
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        Object callback = pendingCallback;
        pendingCallback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean neverAsk = false;
        Activity host = getActivity();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // A denial with no rationale left right after the dialog is taken as "never ask
                // again".
                if (host != null && !ActivityCompat.shouldShowRequestPermissionRationale(host, permissions[i])) {
                    neverAsk = true;
                }
            }
        }
        // An empty result, as when the request is interrupted, reports every pending name as
        // denied.
        if (grantResults.length == 0 && pendingNames != null) {
            Collections.addAll(denied, pendingNames);
        }
        dispatch(callback, granted, denied, neverAsk);
    }

    private void dispatch(Object callback, List<String> granted, List<String> denied, boolean neverAsk) {
        if (callback instanceof PermissionCallback) {
            PermissionCallback permissionCallback = (PermissionCallback) callback;
            // A per-permission callback gets either all the granted names or only the denied ones.
            // For example, CAMERA granted and RECORD_AUDIO denied calls onDenied with RECORD_AUDIO
            // alone.
            if (denied.isEmpty()) {
                permissionCallback.onGranted(Permission.fromNames(granted.toArray(new String[0])));
            } else {
                permissionCallback.onDenied(Permission.fromNames(denied.toArray(new String[0])));
            }
        } else if (callback instanceof BaseCallback) {
            ((BaseCallback) callback).onPermissionResult(denied.isEmpty(), !denied.isEmpty(), neverAsk,
                    denied.isEmpty() ? granted : denied);
        }
    }

    private static List<String> namesOf(Permission... permissions) {
        List<String> names = new ArrayList<>();
        for (Permission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        return names;
    }

    private Activity getActivity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    public void release() {
        activity = null;
        fragment = null;
        pendingCallback = null;
    }
}
