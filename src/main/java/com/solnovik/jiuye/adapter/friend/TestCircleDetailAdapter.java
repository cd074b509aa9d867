/*
 * Binds each CommentDictBean into a RecyclerView row through BaseQuickAdapter. convert sets the
 * VIP badge, the time text, the avatar, the display name and the content, and builds a nested list
 * of replies from getCommonSonResult. Clicks on the reply button, the name, the avatar or a nested
 * reply all go to the single OnDetailClickListener held in detailListener. That listener may be
 * set through setOnDetailClickListener at any time; while it is null the clicks do nothing.
 */
package com.solnovik.jiuye.adapter.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.util.TimeUtils;

import java.util.List;

public class TestCircleDetailAdapter extends BaseQuickAdapter<CommentDictBean, BaseViewHolder> {

    /**
     * Read when a click happens, not when the row is bound, so a listener set after rows are bound
     * still receives their clicks.
     */
    public OnDetailClickListener detailListener;

    public TestCircleDetailAdapter(int layoutResId, @Nullable List<CommentDictBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final CommentDictBean item) {
        // Only the exact string "1" shows the badge; null or any other value hides it with GONE.
        boolean scan = "1".equals(item.getIsVipMember());
        helper.getView(R.id.iv_member).setVisibility(scan ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    // Reports the layout position minus one, e.g. a row at layout position 3
                    // reports 2; the position is read at click time, so it follows later moves of
                    // the row.
                    detailListener.onReply(item.getId(), helper.getLayoutPosition() - 1);
                }
            }
        });

        TextView tv_time = helper.getView(R.id.tv_time);
        if (TimeUtils.isRecent(item.getCreate_time())) {
            tv_time.setText(TimeUtils.formatRecent(item.getCreate_time()));
        } else {
            tv_time.setText(TimeUtils.formatDate(item.getCreate_time()));
        }

        ImageView iv_user = helper.getView(R.id.iv_user);
        iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onUserClick(item.getUser_id(), item.getLoginname());
                }
            }
        });

        // Requests item.getPicture() into iv_user, passing R.mipmap.ic_user to both e and b.
        Glide.with(helper.itemView.getContext())
                .load(item.getPicture())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user)
                .into(iv_user);
        TextView tv_name = helper.getView(R.id.tv_name);
        // An empty or null nickname falls back to the anonymous name.
        tv_name.setText(!TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : item.getAnonymou_name());
        // Tapping the name starts a reply, the same as the reply button, rather than a user click.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onReply(item.getId(), helper.getLayoutPosition() - 1);
                }
            }
        });
        helper.setText(R.id.tv_sources, item.getContent());

        RecyclerView rv_child = helper.getView(R.id.rv_child);
        // A new LayoutManager and a new child adapter are created on every bind, so a recycled row
        // never keeps the previous comment's replies.
        rv_child.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        TestCircleChildDetailAdapter detailAdapter = new TestCircleChildDetailAdapter(R.layout.item_child_friendcircledetail, item.getCommonSonResult());
        rv_child.setAdapter(detailAdapter);
        detailAdapter.setUserClickListener(new TestCircleChildDetailAdapter.UserClickListener() {
            @Override
            public void onUserClick(String user, String phone) {
                if (detailListener != null) {
                    // Forwards the tapped reply author's id and phone to detailListener.
                    detailListener.onUserClick(user, phone);
                }
            }
        });
    }

    public OnDetailClickListener getDetailClickListener() {
        return detailListener;
    }

    public void setOnDetailClickListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public interface OnDetailClickListener {
        void onReply(String pid, int position);

        void onUserClick(String user_id, String loginname);
    }
}
