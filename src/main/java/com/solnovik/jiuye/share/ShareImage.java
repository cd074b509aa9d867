/*
 * Describes a share image that comes from a URL, a local file, a drawable resource id or a Bitmap.
 * Each setter keeps only its own source and clears the others. The is methods all classify the
 * image through getSourceType, so a dispatcher such as QqShareDispatcher can pick the matching
 * UMImage constructor.
 */
package com.solnovik.jiuye.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

public class ShareImage {

    /**
     * Marks an unset resource id. The setters and getSourceType use the literal -1, so the two
     * must stay equal.
     */
    public final static int NONE = -1;

    private String url;
    private int resId = NONE;
    private Bitmap bitmap;
    private File file;

    public ShareImage(int resId) {
        this.resId = resId;
    }

    public ShareImage(File file) {
        this.file = file;
    }

    public ShareImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ShareImage(String url) {
        this.url = url;
    }

    private ImageSource2 getSourceType() {
        // Sources are tried in the order URL, file, resource, Bitmap, and each must be usable: a
        // non-empty URL, a file that exists now, an id other than -1, a Bitmap not yet recycled.
        // For example, new ShareImage(new File("missing")) fails the exists check, still has resId
        // -1 and has a null bitmap, so it is classified Unknow.
        if (!TextUtils.isEmpty(url)) {
            return ImageSource2.Net;
        }

        // exists() runs on every call, so the type can change from Local to Unknow if the file is
        // deleted between checks.
        if (file != null && file.exists()) {
            return ImageSource2.Local;
        }

        // Only -1 is excluded, so a resource id of 0 counts as Res, while new ShareImage(-1) is
        // Unknow.
        if (resId != -1) {
            return ImageSource2.Res;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            return ImageSource2.Bitmap;
        }
        return ImageSource2.Unknow;
    }

    public void setUrl(String url) {
        this.url = url;
        // Resetting the other three sources keeps exactly one of them set, which getSourceType
        // relies on.
        resId = -1;
        file = null;
        bitmap = null;
    }

    public void setResId(int resId) {
        this.resId = resId;
        file = null;
        url = null;
        bitmap = null;
    }

    public void setFile(File file) {
        this.file = file;
        resId = -1;
        url = null;
        bitmap = null;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resId = -1;
        file = null;
        url = null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        // Returns null both when no file was set and when the set file does not exist at the
        // moment of the call.
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    public int getResId() {
        return resId;
    }

    public boolean isBitmap() {
        return getSourceType() == ImageSource2.Bitmap;
    }

    public boolean isLocal() {
        return getSourceType() == ImageSource2.Local;
    }

    public boolean isNet() {
        return getSourceType() == ImageSource2.Net;
    }

    public boolean isRes() {
        return getSourceType() == ImageSource2.Res;
    }

    public boolean isUnknown() {
        return getSourceType() == ImageSource2.Unknow;
    }

    public enum ImageSource2 {
        Local, Bitmap, Net, Res, Unknow;
    }
}
