/*
 * Vertical container holding one image view, inflated from the item image layout. Each call to
 * setImage loads the picture from a URL through the app's ImageLoader.
 */
package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.glide.ImageLoader;

/**
 * <pre>
 *     desc   : 图片布局
 * </pre>
 */
public class ImageLayout extends LinearLayout {

    private ImageView imageView;
    private Context context;
    private String imageUrl;

    public ImageLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public ImageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById call below can find the image view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_item_image, this, true);
        setOrientation(VERTICAL);
        imageView = findViewById(R.id.iv_item);
    }


    public void setImage(String url) {
        ImageLoader.loadImage(getContext(), url, imageView, null);
    }
}
