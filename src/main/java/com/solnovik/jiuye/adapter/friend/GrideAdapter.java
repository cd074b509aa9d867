package com.solnovik.jiuye.adapter.friend;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;

import java.util.List;

public class GrideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GrideAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivFati = helper.itemView.findViewById(R.id.iv);
        ImageView ivZongjie = helper.itemView.findViewById(R.id.iv);
        ImageView ivZhaiji = helper.itemView.findViewById(R.id.iv);
        ImageView iv = helper.itemView.findViewById(R.id.iv);
        switch (helper.getAdapterPosition()) {
            case 0:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.ease_chat_image_normal).into(iv);
                break;
            case 1:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.ease_chat_takepic_normal).into(iv);
                break;
            case 2:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fati_iv).into(ivFati);
                break;
            case 3:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fazongjie).into(ivZongjie);
                break;
            case 4:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.fazhaiji).into(ivZhaiji);
                break;
            case 5:
                Glide.with(helper.itemView.getContext()).load(R.mipmap.farichengbiao).into(iv);
        }
        TextView text = helper.itemView.findViewById(R.id.text);
        text.setText(item);
    }
}
