/*
 * Supplies a ViewPager with one zoomable photo page per ImageInfo, loading each image path with
 * Glide into a PhotoViewEx. When destroyItem removes a page, its view goes into viewPool, and
 * instantiateItem takes views back from that pool, so a long list reuses a few views. Set the tap
 * listener with setOnViewTapListener before pages are created. A page only receives the listener
 * if it has none, so a pooled view keeps whatever listener it had before.
 */
package com.solnovik.jiuye.adapter.gallery;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.solnovik.jiuye.bean.gallery.ImageInfo;
import com.solnovik.jiuye.bean.gallery.PhotoViewEx;
import com.solnovik.jiuye.util.ViewRecycler;
import com.solnovik.jiuye.ui.gallery.PhotoBrowseCallback;

import java.util.List;

public class PhotoBrowserAdapter extends PagerAdapter implements PhotoBrowseCallback{
    private Context context;
    private List<ImageInfo> images;
    private OnViewTapListener onViewTapListener;

    private ViewRecycler<PhotoViewEx> viewPool = new ViewRecycler<>(PhotoViewEx.class);

    public PhotoBrowserAdapter(Context context,List<ImageInfo> images){
        this.context=context;
        this.images= images;
    }

    /**
     * Catches any exception from the list lookup, such as an out-of-range position, and returns
     * null instead of throwing.
     */
    public ImageInfo getImage(int position) {
        try {
            return images.get(position);
        }catch (Exception e) {

        }
        return null;
    }




    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only PhotoViewEx pages are detached and pooled; any other object is left alone.
        if (object instanceof PhotoViewEx) {
            container.removeView((View) object);
            viewPool.recycle((PhotoViewEx) object);
        }
    }


    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageInfo image = images.get(position);
        // Reuse a recycled page view when one is available
        PhotoViewEx photoView = viewPool.obtain();
        // Full-size layout params (-1 means match parent) and the caching flag are set only on new
        // views; pooled views keep them from when they were first made.
        if (photoView == null) {
            photoView = new PhotoViewEx(context);
            photoView.setCacheInViewPager(true);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }
        // The empty ColorDrawable placeholder covers the image a reused view last showed while the
        // new one loads, and dontAnimate skips Glide's fade-in.
        Glide.with(context)
                .load(image.getImagePath())
                .apply(new RequestOptions().placeholder(new ColorDrawable()).dontAnimate())
                .into(photoView);
        container.addView(photoView);

        if (null == photoView.getOnViewTapListener()) {
            photoView.setOnViewTapListener(onViewTapListener);
        }

        return photoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == o;
    }

    public void setOnViewTapListener(OnViewTapListener onViewTapListener) {
        this.onViewTapListener = onViewTapListener;
    }

    public OnViewTapListener getOnViewTapListener() {
        return onViewTapListener;
    }
}
