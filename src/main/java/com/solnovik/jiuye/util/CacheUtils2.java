/*
 * Measures and clears cache storage. Sizes are summed recursively over four directories and
 * formatted into one string. Clearing empties the app cache directories but keeps the directories
 * themselves. Glide's caches are cleared separately.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.solnovik.jiuye.AppApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理
 */
public class CacheUtils2 {

    private CacheUtils2() {
    }

    /**
     * 内部、外部缓存目录及 FileUtils 的 cache、image 目录的总大小，如 "0K"、"1.25MB"
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache counts only while external storage is mounted. A null
        // getExternalCacheDir counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // The FileUtils cache and image directories are counted in the total.
        size += getFolderSize(new File(FileUtils.getCacheDir()));
        size += getFolderSize(new File(FileUtils.getImageDir()));
        return getFormatSize(size);
    }

    /**
     * 清空应用的内部和外部缓存目录
     */
    public static void clearAllCache() {
        Context context = AppApplication.getAppContext();
        // Only the contents are deleted, so the cache directories remain for later use.
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * 清除 Glide 的内存缓存，并在子线程清除其磁盘缓存
     */
    public static void clearDiskCache() {
        final Context context = AppApplication.getAppContext();
        // Glide clears its memory cache on the calling thread and its disk cache on a new thread,
        // since disk clearing is blocking work.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 删除目录及其中的全部文件；是文件时删除该文件
     */
    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        // Works for a file or a directory.
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete fails on a non-empty directory. Only the
        // top-level result is returned.
        deleteContents(file);
        return file.delete();
    }

    private static void deleteContents(File dir) {
        // Files and null are skipped, so this only ever empties directories.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be read, and then nothing is deleted.
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // A file counts its length; a directory counts the sum of all its files, to any depth.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Picks the largest unit that stays at or above 1 and rounds half-up to two places. For
     * example, 1536 bytes gives "1.50KB", 500 bytes gives "0K", and 5242880 bytes gives "5.00MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
