package com.solnovik.jiuye.bean.gallery;

/**
 * One photo of the photo browser: its path or URL.
 */
public class ImageInfo {

    private final String imagePath;

    public ImageInfo(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
