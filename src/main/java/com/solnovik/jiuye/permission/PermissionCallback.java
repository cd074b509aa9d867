/*
 * Receives exactly one call per request: onGranted when nothing was denied, otherwise onDenied.
 */
package com.solnovik.jiuye.permission;

/**
 * 权限申请结果回调
 */
public interface PermissionCallback {

    void onGranted(PermissionManager.Permission... grantedPermissions);

    void onDenied(PermissionManager.Permission... deniedPermissions);
}
