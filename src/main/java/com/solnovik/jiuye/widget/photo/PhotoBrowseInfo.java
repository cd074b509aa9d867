package com.solnovik.jiuye.widget.photo;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a photo browser opens with: the photo URLs, the on-screen bounds of their thumbnails and the
 * position to show first.
 */
public class PhotoBrowseInfo implements Parcelable {

    private final ArrayList<String> photoUrls;
    private final ArrayList<Rect> viewLocations;
    private final int currentPhotoPosition;

    private PhotoBrowseInfo(List<String> photoUrls, List<Rect> viewLocations, int currentPhotoPosition) {
        this.photoUrls = photoUrls == null ? new ArrayList<>() : new ArrayList<>(photoUrls);
        this.viewLocations = viewLocations == null ? new ArrayList<>() : new ArrayList<>(viewLocations);
        this.currentPhotoPosition = currentPhotoPosition;
    }

    public static PhotoBrowseInfo create(List<String> photoUrls, List<Rect> viewLocations, int currentPhotoPosition) {
        return new PhotoBrowseInfo(photoUrls, viewLocations, currentPhotoPosition);
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public List<Rect> getViewLocations() {
        return viewLocations;
    }

    public int getCurrentPhotoPosition() {
        return currentPhotoPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(photoUrls);
        dest.writeTypedList(viewLocations);
        dest.writeInt(currentPhotoPosition);
    }

    public static final Creator<PhotoBrowseInfo> CREATOR = new Creator<PhotoBrowseInfo>() {
        @Override
        public PhotoBrowseInfo createFromParcel(Parcel in) {
            List<String> urls = in.createStringArrayList();
            List<Rect> rects = in.createTypedArrayList(Rect.CREATOR);
            return new PhotoBrowseInfo(urls, rects, in.readInt());
        }

        @Override
        public PhotoBrowseInfo[] newArray(int size) {
            return new PhotoBrowseInfo[size];
        }
    };
}
