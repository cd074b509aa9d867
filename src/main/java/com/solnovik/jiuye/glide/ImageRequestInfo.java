/*
 * Holds the target size, source URL and view of one image request; the fields are protected with
 * getters only, so they are filled in by subclasses or by code in this package.
 */
package com.solnovik.jiuye.glide;

import android.widget.ImageView;

public class ImageRequestInfo {

    protected int width;
    protected int height;
    protected String url;
    protected ImageView imageView;

    public int getHeight() {
        return height;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }
}
