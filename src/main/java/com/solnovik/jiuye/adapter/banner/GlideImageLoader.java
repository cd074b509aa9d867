/*
 * Loads a banner image path into an ImageView through Glide, using one of two request setups
 * chosen by the rounded flag. The flag is fixed at construction, and the no-argument constructor
 * leaves it false.
 */
package com.solnovik.jiuye.adapter.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
    
    private boolean rounded;

    public GlideImageLoader(boolean rounded) {
        this.rounded = rounded;
    }

    public GlideImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
            // The unrounded branch makes its request with the application context and passes
            // plain RequestOptions. The rounded branch uses the given context and RequestOptions
            // built from RoundedCorners with radius 20. Both branches pass the same #D8D8D8
            // ColorDrawable to placeholder and error.
            if (!rounded) {
                Glide.with(context.getApplicationContext()).load(path)
                        .apply(new RequestOptions())
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .into(imageView);
            } else {
                int radius = 20;
                Glide.with(context).load(path)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                                .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                                .error(new ColorDrawable(Color.parseColor("#D8D8D8")))).into(imageView);
            }
    }
}
