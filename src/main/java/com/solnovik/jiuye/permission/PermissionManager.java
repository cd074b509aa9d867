/*
 * Lists the runtime permissions the app asks for, each tied to its Android manifest permission
 * string, with lookups from those strings back to the enum.
 */
package com.solnovik.jiuye.permission;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用用到的运行时权限
 */
public class PermissionManager {

    public enum Permission {
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        CAMERA(Manifest.permission.CAMERA),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        CALL_PHONE(Manifest.permission.CALL_PHONE);

        private final String permissionName;

        Permission(String permissionName) {
            this.permissionName = permissionName;
        }

        public String getPermissionName() {
            return permissionName;
        }

        /**
         * Linear search over values(); an unknown name returns null.
         */
        public static Permission fromName(String name) {
            for (Permission permission : values()) {
                if (permission.permissionName.equals(name)) {
                    return permission;
                }
            }
            return null;
        }

        /**
         * Names that match no constant are dropped, so the result can be shorter than the input.
         * For example, CAMERA plus an unlisted permission gives a one-element array.
         */
        public static Permission[] fromNames(String[] names) {
            List<Permission> permissions = new ArrayList<>();
            for (String name : names) {
                Permission permission = fromName(name);
                if (permission != null) {
                    permissions.add(permission);
                }
            }
            return permissions.toArray(new Permission[0]);
        }
    }
}
