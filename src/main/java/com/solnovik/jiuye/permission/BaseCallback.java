/*
 * Implemented by screens that own a PermissionHelper and want one summary result per request.
 */
package com.solnovik.jiuye.permission;

import java.util.List;

/**
 * 页面基类实现：提供权限助手，并接收不带回调的权限申请结果
 */
public interface BaseCallback {

    PermissionHelper getPermissionHelper();

    void onPermissionResult(boolean success, boolean denied, boolean deniedWithNeverAsk,
                            List<String> permissions);
}
