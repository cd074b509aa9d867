package com.solnovik.jiuye.bean.gallery;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * PhotoView that remembers its tap listener and, when it is kept for reuse as a ViewPager page,
 * drops its image once it leaves the window.
 */
public class PhotoViewEx extends PhotoView {

    private OnViewTapListener onViewTapListener;
    private boolean cacheInViewPager;

    public PhotoViewEx(Context context) {
        super(context);
    }

    public PhotoViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCacheInViewPager(boolean cacheInViewPager) {
        this.cacheInViewPager = cacheInViewPager;
    }

    @Override
    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
        super.setOnViewTapListener(listener);
    }

    public OnViewTapListener getOnViewTapListener() {
        return onViewTapListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cacheInViewPager) {
            setImageDrawable(null);
        }
    }
}
