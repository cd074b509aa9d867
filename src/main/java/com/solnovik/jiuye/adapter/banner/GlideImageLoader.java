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

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.q.c.y;
import com.bumptech.glide.v.h_2;

public class GlideImageLoader extends com.youth.banner.g.a {
    
    private boolean rounded;

    public GlideImageLoader(boolean rounded) {
        this.rounded = rounded;
    }

    public GlideImageLoader() {
    }

    @Override
    public void a(Context context, Object path, ImageView imageView) {
            // The unrounded branch makes its request with the application context and passes a
            // plain h_2. The rounded branch uses the given context and an h_2 built from y with
            // radius 20. Both branches pass the same #D8D8D8 ColorDrawable to d and b.
            if (!rounded) {
                f_2.f(context.getApplicationContext()).a(path)
                        .a(new h_2())
                        .d(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .b(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .a(imageView);
            } else {
                int radius = 20;
                f_2.f(context).a(path)
                        .a(h_2.c(new y(radius))
                                .d(new ColorDrawable(Color.parseColor("#D8D8D8")))
                                .b(new ColorDrawable(Color.parseColor("#D8D8D8")))).a(imageView);
            }
    }
}
