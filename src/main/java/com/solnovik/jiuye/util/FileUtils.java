/*
 * Builds the app's folder paths under the external storage root, as root/solnovik/name.
 * prepareDirectories creates any of the five folders that are missing. Each getter only returns a
 * path string and does not create the folder.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用在外部存储上的目录：根目录 solnovik 下的 cache、image、compress、temp、save。
 * 下载的文件和接口缓存放在 cache 目录（见 StorageUtils.getDownloadDir）。
 */
public class FileUtils {

    private static final String ROOT_DIR_NAME = "solnovik";

    private FileUtils() {
    }

    private static String getDir(String name) {
        // The path is rebuilt on every call from the current external storage directory.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + ROOT_DIR_NAME + File.separator + name;
    }

    /**
     * 创建全部目录，需要存储权限
     */
    public static void prepareDirectories(Context context) {
        // Each folder is created with mkdirs, so missing parents are created as well.
        String[] dirs = {getCacheDir(), getImageDir(), getCompressDir(), getTempDir(), getSaveDir()};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * 缓存目录：下载的文件、接口数据缓存
     */
    public static String getCacheDir() {
        return getDir("cache");
    }

    public static String getCacheDirPath() {
        // Same as getCacheDir.
        return getCacheDir();
    }

    /**
     * 头像等图片的压缩输出目录
     */
    public static String getImageDir() {
        return getDir("image");
    }

    /**
     * 发布内容时图片压缩的输出目录，发布后删除
     */
    public static String getCompressDir() {
        return getDir("compress");
    }

    /**
     * 拍照等临时文件目录，发布后删除
     */
    public static String getTempDir() {
        return getDir("temp");
    }

    /**
     * 保存到本地的图片
     */
    public static String getSaveDir() {
        return getDir("save");
    }
}
