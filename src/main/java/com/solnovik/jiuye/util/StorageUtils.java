/*
 * Returns the download directory, which is the same directory FileUtils.getCacheDir returns.
 */
package com.solnovik.jiuye.util;

/**
 * 下载文件所在目录
 */
public class StorageUtils {

    private StorageUtils() {
    }

    /**
     * DownloadCallback 把文件存进 FileUtils.getCacheDir()，打开时也从这里找
     */
    public static String getDownloadDir() {
        return FileUtils.getCacheDir();
    }
}
