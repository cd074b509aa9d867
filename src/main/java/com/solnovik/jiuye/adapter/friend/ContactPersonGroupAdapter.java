package com.solnovik.jiuye.adapter.friend;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMGroup;
import com.solnovik.jiuye.R;

import java.util.List;

public class ContactPersonGroupAdapter extends BaseQuickAdapter<EMGroup, BaseViewHolder> {
    private boolean collapsed;

    public ContactPersonGroupAdapter(int layoutResId, @Nullable List<EMGroup> data, boolean collapsed) {
        super(layoutResId, data);
        this.collapsed = collapsed;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EMGroup item) {
        Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_persongroup)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getGroupName());
    }

    @Override
    public int getItemCount() {
        if (collapsed) return 8;
        return getData().size() + 1;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        notifyDataSetChanged();
    }
}
