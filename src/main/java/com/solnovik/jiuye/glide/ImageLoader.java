/*
 * Static helpers that start Glide loads from a URL into an ImageView, with one path for ordinary
 * images and one for circular avatars, plus a factory for empty option sets. Every load is tied to
 * the given context's lifecycle through Glide.with.
 */
package com.solnovik.jiuye.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.R;

public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView, RequestOptions options){
        if (options == null) {
            options = new RequestOptions();
        }
        // 始终使用灰色占位配置，传入的配置不参与请求
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8"))))
                .into(imageView);
    }

    /**
     * Crops the image to a circle and shows the user icon both while loading and on failure,
     * including when url is null.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView){
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.mipmap.ic_user)
                        .error(R.mipmap.ic_user))
                .into(imageView);
    }
    /**
     * 创建请求配置参数
     */
    public static RequestOptions newRequestOptions() {
        // Returns a new empty option set on each call, so callers can change it without affecting
        // others.
        return new RequestOptions();
    }
}
