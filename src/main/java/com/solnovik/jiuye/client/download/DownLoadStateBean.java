/*
 * Carries one download progress snapshot: total size, bytes received so far, and an optional tag
 * naming the file. It is both Serializable and Parcelable, so it can travel through Java
 * serialization or an Android Parcel. The Parcel constructor and writeToParcel must use the same
 * field order.
 */
package com.solnovik.jiuye.client.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * ==========================================
 * Describe : 下载状态更新
 * ===========================================
 */
public class DownLoadStateBean implements Serializable,Parcelable {
    /**
     * total : 文件总大小
     * current : 当前下载大小
     * tag : 文件标识
     */
    private long total;
    private long current;
    private String tag;

    /**
     * Leaves tag null; the three-argument constructor sets it.
     */
    public DownLoadStateBean(long total, long current) {
        this.total = total;
        this.current = current;
    }

    public long getCurrent() {
        return current;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotal() {
        return total;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Reads in the order writeToParcel writes: total, current, tag. Changing one order without the
     * other would put values into the wrong fields.
     */
    protected DownLoadStateBean(Parcel in) {
        total = in.readLong();
        current = in.readLong();
        tag = in.readString();
    }

    /**
     * Lets Android rebuild instances and arrays of them from a Parcel.
     */
    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel in) {
            return new DownLoadStateBean(in);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            return new DownLoadStateBean[size];
        }
    };

    public void setCurrent(long current) {
        this.current = current;
    }

    public DownLoadStateBean(long total, long current, String tag) {
        this.total = total;
        this.current = current;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeLong(current);
        dest.writeString(tag);
    }
}
