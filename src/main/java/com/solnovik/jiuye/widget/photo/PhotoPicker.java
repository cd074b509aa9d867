package com.solnovik.jiuye.widget.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the camera or picks one from the album through an Activity result, optionally
 * followed by the system crop screen. The activity passes its onActivityResult to
 * handleActivityResult, which reports the photo's path and the request code it came back with
 * (REQUEST_ALBUM: from Android Q on, a content:// URI string).
 */
public final class PhotoPicker {

    public static final int REQUEST_CAMERA = 10;
    public static final int REQUEST_ALBUM = 20;
    public static final int REQUEST_CROP = 30;

    public interface PhotoPickCallback {
        void onPhotoPicked(String path, int requestCode);

        void onError(String message);
    }

    private static String pendingPath;
    private static boolean pendingCrop;

    private PhotoPicker() {
    }

    public static void takePhoto(Activity activity, boolean crop) {
        File file = newImageFile(activity, "IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uriFor(activity, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        pendingPath = file.getAbsolutePath();
        pendingCrop = crop;
        start(activity, intent, REQUEST_CAMERA);
    }

    public static void openCamera(Activity activity, boolean crop) {
        takePhoto(activity, crop);
    }

    public static void openAlbum(Activity activity, boolean crop) {
        pendingCrop = crop;
        start(activity, new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    /**
     * @return whether the result belonged to the picker
     */
    public static boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                               PhotoPickCallback callback) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM && requestCode != REQUEST_CROP) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        String path = pendingPath;
        if (requestCode == REQUEST_ALBUM) {
            Uri uri = data == null ? null : data.getData();
            path = uri == null ? null : albumPath(activity, uri);
        }
        if (path == null || (requestCode != REQUEST_ALBUM && !new File(path).exists())) {
            callback.onError("未获取到图片");
            return true;
        }
        if (pendingCrop && requestCode != REQUEST_CROP) {
            startCrop(activity, path);
            return true;
        }
        callback.onPhotoPicked(path, requestCode);
        return true;
    }

    public static boolean handleResult(Activity activity, int requestCode, int resultCode, Intent data,
                                       PhotoPickCallback callback) {
        return handleActivityResult(activity, requestCode, resultCode, data, callback);
    }

    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                           PhotoPickCallback callback) {
        return handleActivityResult(activity, requestCode, resultCode, data, callback);
    }

    private static void startCrop(Activity activity, String source) {
        File output = newImageFile(activity, "CROP_");
        Uri input = source.startsWith("content:") ? Uri.parse(source) : uriFor(activity, new File(source));
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(input, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra(MediaStore.EXTRA_OUTPUT, uriFor(activity, output))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        pendingPath = output.getAbsolutePath();
        start(activity, intent, REQUEST_CROP);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /** Before Android Q the file path from the media store; otherwise the URI itself. */
    private static String albumPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
                // falls back to the URI
            }
        }
        return uri.toString();
    }

    private static File newImageFile(Context context, String prefix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private static Uri uriFor(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }
}
