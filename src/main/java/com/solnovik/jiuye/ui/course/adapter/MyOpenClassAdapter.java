/*
 * Serves a RecyclerView adapter over String items in which each row inflates item_open_class. A
 * ButterKnife-bound ViewHolder holds the row's ImageView. BaseRecyclerAdapter supplies inflater
 * and calls createItemViewHolder and onBindItem.
 */
package com.solnovik.jiuye.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseRecyclerAdapter;

public class MyOpenClassAdapter extends BaseRecyclerAdapter<String> {
    public MyOpenClassAdapter(Context mContext) {
        super(mContext, 0);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        return new ViewHolder(inflater.inflate(R.layout.item_open_class,parent,false));
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, String item, int position) {

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_class_img)
        ImageView ivClassImg;


        ViewHolder(View itemView) {
            super(itemView);
            // This fills ivClassImg through MyOpenClassAdapter$ViewHolder_ViewBinding, and it
            // throws if the row layout has no iv_class_img.
            ButterKnife.bind(this, itemView);
        }
    }
}
