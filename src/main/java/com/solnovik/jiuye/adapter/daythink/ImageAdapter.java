/*
 * Binds a list of image strings to rows that are each an ImageLayout built in code instead of
 * inflated from a layout. Binding passes the string at the row's position to the layout's
 * setImage, and the item count is the list's size.
 */
package com.solnovik.jiuye.adapter.daythink;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.adapter.BaseItemClickAdapter;
import com.solnovik.jiuye.widget.linearlayout.ImageLayout;

import java.util.List;

public class ImageAdapter extends BaseItemClickAdapter<String, ImageAdapter.Holder> {

        private List<String> images;

        public ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.imageLayout.setImage(images.get(position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(new ImageLayout(parent.getContext()));
        }

     protected class Holder extends RecyclerView.ViewHolder {

            private final ImageLayout imageLayout;

            public Holder(View itemView) {
                super(itemView);
                // The cast holds because onCreateViewHolder always supplies an ImageLayout as the
                // item view.
                imageLayout = (ImageLayout) itemView;
            }
        }
}
