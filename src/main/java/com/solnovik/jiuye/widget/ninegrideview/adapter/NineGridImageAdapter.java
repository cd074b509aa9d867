package com.solnovik.jiuye.widget.ninegrideview.adapter;

import android.content.Context;

import com.solnovik.jiuye.widget.ninegrideview.NineGridImageInfo;

import java.util.List;

/**
 * NineGridAdapter that reports taps through an OnImageClickListener.
 */
public class NineGridImageAdapter extends NineGridAdapter {

    public interface OnImageClickListener {
        void onImageClick(int index, String url);
    }

    private OnImageClickListener imageClickListener;

    public NineGridImageAdapter(Context context, List<NineGridImageInfo> images) {
        super(context, images);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public void onImageItemClick(int index) {
        super.onImageItemClick(index);
        if (imageClickListener != null) {
            imageClickListener.onImageClick(index, getImages().get(index).getBigImageUrl());
        }
    }
}
