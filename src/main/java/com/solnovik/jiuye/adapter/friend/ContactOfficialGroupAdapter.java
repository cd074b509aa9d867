package com.solnovik.jiuye.adapter.friend;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;

import java.util.List;

public class ContactOfficialGroupAdapter extends BaseQuickAdapter<OfficialGroupBean.DataBean.RowsBean, BaseViewHolder> {
    public ContactOfficialGroupAdapter(int layoutResId, @Nullable List<OfficialGroupBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OfficialGroupBean.DataBean.RowsBean item) {
        Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_officialgroup)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getName());
    }
}
