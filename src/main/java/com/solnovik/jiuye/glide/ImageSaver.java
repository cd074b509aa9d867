/*
 * Downloads images as bitmaps through Glide and writes them as JPEG, either to a file in the app's
 * save directory or, on Android Q and above, into the shared MediaStore image collection. The
 * single instance holds one listener that every save reports to through onSaved or onFailure, so
 * it must be set before a download starts, and a later setListener call redirects results still in
 * flight. Callbacks run on whichever thread finishes the write; for downloads that is Glide's
 * callback thread. Files are named after the current time in milliseconds.
 */
package com.solnovik.jiuye.glide;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnovik.jiuye.util.FileUtils;
import com.luck.picture.lib.tools.ValueOf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {
    /**
     * Receives save results: onSaved with the written file or onFailure.
     */
    public interface SaveCallback {
        void onSaved(File file);
        void onBitmapReady(Bitmap bitmap);
        void onFailure(); // 保存失败
    }

    /**
     * Read only when a save finishes, not when the download starts; when it is null, results are
     * dropped without notice.
     */
    public SaveCallback listener;

    private static ImageSaver instance;

    /**
     * Lazily creates one shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ImageSaver getInstance() {
        if (instance == null) {
            synchronized (ImageSaver.class) {
                if (instance == null) {
                    instance = new ImageSaver();
                }
            }
        }
        return instance;
    }

    // 下载并保存图片
    public void downloadAndSave(Context context, String url) {
        // Loads as a Bitmap, not a Drawable, so the decoded pixels can be compressed straight to a
        // file.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only a decoded bitmap is saved; a failed load reaches neither the
                        // listener nor this method.
                        if (resource != null) {
                            String fileName =  System.currentTimeMillis() + ".jpg";
                            saveBitmapToFile(context, resource, fileName);
                        }
                    }
                });
    }

    // 保存Bitmap到文件
    public void saveBitmapToFile(Context context, Bitmap bitmap, final String fileName) {
        // The file name is built by the caller, for example a millisecond count plus ".jpg"; an
        // existing file with that name is overwritten.
        File file = new File(FileUtils.getSaveDir(), fileName);
        FileOutputStream outputStream = null;
        boolean saved = false;
        try {
            outputStream = new FileOutputStream(file);
            // The success flag comes from compress, so a bitmap that fails to encode is reported
            // as a failure even without an exception. Quality 100 keeps the most detail at the
            // largest JPEG size.
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saved = false;
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        } finally {
            // Closing happens before the listener is called, so the file is complete when onSaved
            // receives it.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (listener != null) {
            if (saved) {
                listener.onSaved(file);
            } else {
                listener.onFailure();
            }
        }
    }

    // 下载并保存图片
    public void downloadAndSaveToGallery(Context context, String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Android Q and above go through MediaStore; older versions write a plain
                        // file into the save directory.
                        if (com.luck.picture.lib.tools.SdkVersionUtils.checkedAndroid_Q()) {
                            saveBitmapToGallery(context, resource);
                        } else {
                            String fileName =  System.currentTimeMillis() + ".jpg";
                            saveBitmapToFile(context, resource, fileName);
                        }
                    }
                });
    }


    // 通知系统媒体库更新
    public void scanMediaFile(Context context, File file) {
        try {
            // From KitKat on, only the one file is scanned; before that, the whole external
            // storage is announced as remounted, which makes the system rescan all of it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // API 19 (KITKAT)
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            } else {
                // 适用于 API 19 之前的版本
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
        } catch (Exception e) {
            // Errors are only logged; no listener callback is made from here.
            e.printStackTrace();
        }
    }

    public SaveCallback getListener() {
        return listener;
    }

    public void setListener(SaveCallback listener) {
        this.listener = listener;
    }

    /**
     * 保存Bitmap到相册
     * @param context
     * @param bitmap
     */
    private void saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // Display name and date taken both use the current time in milliseconds, so the stored
        // entry's name matches its timestamp.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg"); // 文件名
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, ValueOf.toString(System.currentTimeMillis())); // 拍摄时间
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg"); // 文件类型
        // A relative path places the entry in a subfolder of Pictures.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/test");

        // A null URI means the media provider created no entry; the listener gets onFailure and
        // nothing is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null){
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }

        OutputStream outputStream = null;
        try {
            outputStream = context.getContentResolver().openOutputStream(uri);
            // Here the result of compress is not checked; only an exception leads to onFailure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            if (listener != null) {
                // 回调保存后的文件
                File file = new File(com.luck.picture.lib.tools.PictureFileUtils.getPath(context, uri));
                listener.onSaved(file);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        } finally {
            // Closes the stream on every path, after the listener has already been called.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
