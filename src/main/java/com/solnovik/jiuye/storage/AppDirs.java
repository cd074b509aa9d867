/*
 * Supplies the app's named storage directories and two fixed cache file paths, all through
 * resolveDir. Each directory goes in app-specific external storage when that storage is mounted
 * and getExternalFilesDir returns a path; otherwise it goes under the internal files dir. It is
 * created on first request. The choice is made again on every call, so the same name can resolve
 * to different places if the storage state changes between calls.
 */
package com.solnovik.jiuye.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppDirs {
    /**
     * Only static helpers, so no instances.
     */
    private AppDirs() {
    }

    private static final String TEMP_DIR_NAME = "temp";
    private static final String CACHE_DIR_NAME = "cache";
    private static final String IMAGE_DIR_NAME = "image";
    private static final String CRASH_DIR_NAME = "crash";
    private static final String AUDIO_DIR_NAME = "audio";
    /**
     * These nest a standard Android folder name under an "im" folder, so for example getDcimDir
     * resolves to <base>/im/DCIM.
     */
    private static final String DCIM_PATH = "im" + File.separator + Environment.DIRECTORY_DCIM;
    private static final String MOVIES_PATH = "im" + File.separator + Environment.DIRECTORY_MOVIES;
    private static final String DOCUMENTS_PATH = "im" + File.separator + Environment.DIRECTORY_DOCUMENTS;

    // Uses the external files dir when mounted, otherwise falls back to internal storage; creates it if missing.
    private static File resolveDir(Context context, String name) {
        File path = null;
        // getExternalFilesDir can return null even when storage is mounted, which is why a
        // separate null check follows instead of an else.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = context.getExternalFilesDir(name);
        }
        if (path == null) {
            path = new File(context.getFilesDir() + File.separator + name);
        }
        // mkdirs also creates the middle "im" folder for the nested names. Its result is not
        // checked, so if creation fails, the path is returned anyway.
        if (!path.exists()) {
            path.mkdirs();
        }
        return path;
    }

    public static File getCacheDir(Context context) {
        return resolveDir(context, CACHE_DIR_NAME);
    }

    /**
     * Every call returns the same path inside the cache dir. Only the parent directory is created
     * here, not the file.
     */
    public static File getImageFile(Context context) {
        return new File(getCacheDir(context), "Acme_image.jpg");
    }

    /**
     * A fixed name like the image file, so each call gives the same path in the cache dir.
     */
    public static File getVideoFile(Context context) {
        return new File(getCacheDir(context), "Acme_video.mp4");
    }

    public static File getCrashDir(Context context) {
        return resolveDir(context, CRASH_DIR_NAME);
    }

    public static File getDocumentsDir(Context context) {
        return resolveDir(context, DOCUMENTS_PATH);
    }

    public static File getDcimDir(Context context) {
        return resolveDir(context, DCIM_PATH);
    }

    public static File getMoviesDir(Context context) {
        return resolveDir(context, MOVIES_PATH);
    }

    public static File getImageDir(Context context) {
        return resolveDir(context, IMAGE_DIR_NAME);
    }

    public static File getTempDir(Context context) {
        return resolveDir(context, TEMP_DIR_NAME);
    }

    public static File getAudioDir(Context context) {
        return resolveDir(context, AUDIO_DIR_NAME);
    }
}
