/*
 * Binds each group Member to a row: a badge image chosen from the member's identity string, then
 * the nickname and avatar filled in by EaseUserUtils, using the member name as the lookup key.
 */
package com.solnovik.jiuye.adapter.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.easechat.Member;

import java.util.List;

public class MemberUpdateAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    public MemberUpdateAdapter(int layoutResId, @Nullable List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member currentBean) {
        TextView nickTv = helper.getView(R.id.tv_name);
        ImageView avatarIv = helper.getView(R.id.iv_avatar);

        ImageView ivIdentity = helper.getView(R.id.iv_identity);

        // Only these two exact identity strings get a badge: the first maps to the owner image and
        // the second to the manager image. Any other value hides the badge with GONE, so a
        // recycled row never keeps an earlier badge.
        if (currentBean.getIdentity().equals("群主")) {
            ivIdentity.setVisibility(View.VISIBLE);
            ivIdentity.setImageResource(R.mipmap.iv_group_owner);
        } else if (currentBean.getIdentity().equals("管理员")) {
            ivIdentity.setVisibility(View.VISIBLE);
            ivIdentity.setImageResource(R.mipmap.iv_group_manager);
        } else {
            ivIdentity.setVisibility(View.GONE);
        }

        EaseUserUtils.setUserNick(currentBean.getName(), nickTv);
        EaseUserUtils.setUserAvatar(helper.itemView.getContext(), currentBean.getName(), avatarIv);

    }

}
