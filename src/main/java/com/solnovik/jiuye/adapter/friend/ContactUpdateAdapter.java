package com.solnovik.jiuye.adapter.friend;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.friend.ContactListBean;

import java.util.List;

public class ContactUpdateAdapter extends BaseMultiItemQuickAdapter<ContactListBean, BaseViewHolder> {

    public static final int TYPE_OFFICIAL_TITLE = 0;
    public static final int TYPE_OFFICIAL_ITEM = 1;
    public static final int TYPE_PERSON_TITLE = 2;
    public static final int TYPE_PERSON_ITEM = 3;
    public static final int TYPE_MY_TITLE = 4;
    public static final int TYPE_MY_ITEM = 5;

    public ContactUpdateAdapter(List<ContactListBean> data) {
        super(data);
        addItemType(TYPE_OFFICIAL_TITLE, R.layout.item_chat_title1);
        addItemType(TYPE_OFFICIAL_ITEM, R.layout.item_group_contact);
        addItemType(TYPE_PERSON_TITLE, R.layout.item_chat_title1);
        addItemType(TYPE_PERSON_ITEM, R.layout.item_chat_title);
        addItemType(TYPE_MY_TITLE, R.layout.item_chat_title1);
        addItemType(TYPE_MY_ITEM, R.layout.item_chat_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactListBean item) {
        if (helper.getItemViewType() == TYPE_OFFICIAL_TITLE) {
            helper.setText(R.id.textView, "官方群");
        } else if (helper.getItemViewType() == TYPE_OFFICIAL_ITEM) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_persongroup)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.textView, item.getEmOfficalGroups().get(helper.getLayoutPosition() - 1).getGroupName());
        } else if (helper.getItemViewType() == TYPE_PERSON_TITLE) {
            helper.setText(R.id.textView, "考伴群");
        } else if (helper.getItemViewType() == TYPE_PERSON_ITEM) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_officialgroup)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.textView, item.getEmPersonGroups().get(helper.getLayoutPosition() - 2 - item.getEmOfficalGroups().size()).getGroupName());
        } else if (helper.getItemViewType() == TYPE_MY_TITLE) {
            helper.setText(R.id.textView, "我的考伴");
        } else if (helper.getItemViewType() == TYPE_MY_ITEM) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_officialgroup)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.textView, item.getEmPersonGroups().get(helper.getLayoutPosition() - 3 - item.getEmOfficalGroups().size() - item.getEmPersonGroups().size()).getGroupName());
        }
    }
}
