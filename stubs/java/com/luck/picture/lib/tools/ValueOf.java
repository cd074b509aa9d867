// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): value conversions.
package com.luck.picture.lib.tools;

public class ValueOf {

    public static String toString(Object o) {
        return o == null ? "" : o.toString();
    }
}
