package com.solnovik.jiuye.adapter.banner;

/**
 * Banner image loader of the course and goods pages; unrounded unless asked.
 */
public class BannerAdapter extends BannerImageLoader {

    public BannerAdapter() {
        this(false);
    }

    public BannerAdapter(boolean rounded) {
        super(rounded);
    }
}
