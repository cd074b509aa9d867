package com.solnovik.jiuye.widget.ninegrideview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.widget.ninegrideview.NineGridImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the images of a NineGridView: builds each cell, loads its thumbnail with Glide and
 * reports a tap on a cell with its index and full-size image URL.
 */
public class NineGridAdapter {

    public interface NineGridItemClickListener {
        void onItemClick(int position, String url);
    }

    protected final Context context;
    private final List<NineGridImageInfo> images;
    private NineGridItemClickListener itemClickListener;

    public NineGridAdapter(Context context, List<NineGridImageInfo> images) {
        this.context = context;
        this.images = images == null ? new ArrayList<>() : images;
    }

    public List<NineGridImageInfo> getImages() {
        return images;
    }

    public void setOnImageClickListener(NineGridItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnImageItemClickListener(NineGridItemClickListener listener) {
        setOnImageClickListener(listener);
    }

    public void setOnItemClickListener(NineGridItemClickListener listener) {
        setOnImageClickListener(listener);
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void displayImage(ImageView imageView, NineGridImageInfo image) {
        Glide.with(context)
                .load(image.getThumbnailUrl())
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8"))))
                .into(imageView);
    }

    public void onImageItemClick(int index) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(index, images.get(index).getBigImageUrl());
        }
    }
}
