/*
 * Directory deletion, delegated to CacheUtils2.
 */
package com.solnovik.jiuye.util;

import java.io.File;

/**
 * 删除目录
 */
public class CacheUtils {

    private CacheUtils() {
    }

    /**
     * 删除目录及其中的全部文件，路径不存在时什么也不做
     */
    public static boolean deleteDir(String path) {
        // Returns false for a null or missing path; otherwise returns the result of deleting the
        // path itself.
        return CacheUtils2.deleteDirectory(path);
    }
}
