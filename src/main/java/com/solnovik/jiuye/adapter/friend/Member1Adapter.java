package com.solnovik.jiuye.adapter.friend;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.easechat.Member;

import java.util.List;

public class Member1Adapter extends BaseQuickAdapter<Member, BaseViewHolder> {
    public Member1Adapter(int layoutResId, @Nullable List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        TextView name = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        name.setText(item.getName());
        EaseUserUtils.setUserNick(item.getName(), name);
        EaseUserUtils.setUserAvatar(helper.itemView.getContext(), item.getName(), imageView);
    }
}
