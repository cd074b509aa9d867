package com.solnovik.jiuye.adapter.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner's image path into its ImageView with Glide, grey until loaded; with rounded the
 * image is center-cropped with 20px round corners.
 */
public class BannerImageLoader extends ImageLoader {

    private final boolean rounded;

    public BannerImageLoader(boolean rounded) {
        this.rounded = rounded;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                .error(new ColorDrawable(Color.parseColor("#D8D8D8")));
        if (rounded) {
            options = options.transform(new CenterCrop(), new RoundedCorners(20));
        }
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
