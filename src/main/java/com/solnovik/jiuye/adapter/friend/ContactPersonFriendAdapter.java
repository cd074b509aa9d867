package com.solnovik.jiuye.adapter.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.glide.ImageLoader;

import java.util.List;

public class ContactPersonFriendAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {

    private int selectedPosition;

    public ContactPersonFriendAdapter(int layoutResId, @Nullable List<EaseUser> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, EaseUser item) {
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.avatar));
        if (item.getRemark() != null && !TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_name, item.getRemark());
        } else {
            String nickname = "昵称" + item.getNickname() + "手机号" + item.getUsername();
            if (!TextUtils.isEmpty(item.getNickname())) {
                helper.setText(R.id.tv_name, item.getNickname());
            } else if (item.getUsername().length() == 11 && EaseUserUtils.isNumeric(item.getUsername())) {
                helper.setText(R.id.tv_name, "用户" + item.getUsername().substring(item.getUsername().length() - 4));
            } else {
                helper.setText(R.id.tv_name, item.getUsername());
            }
        }
        helper.itemView.setLongClickable(true);
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedPosition = helper.getLayoutPosition();
                return false;
            }
        });
    }
}
