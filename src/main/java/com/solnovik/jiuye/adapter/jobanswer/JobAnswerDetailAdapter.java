/*
 * Binds each comment row on an answer detail screen: time, circular avatar, display name, comment
 * text and like state. Avatar, name and like taps go to one optional listener, which is read at
 * tap time. Name and like taps report the layout position minus one, so a row at layout position 3
 * reaches the listener as 2, while avatar taps carry no position.
 */
package com.solnovik.jiuye.adapter.jobanswer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.util.TimeUtils;

import java.util.List;

public class JobAnswerDetailAdapter extends BaseQuickAdapter<JobAnswerDetailBean.DataBean.JobProblemsCommentBean, BaseViewHolder> {

    public interface DetailActionListener{
        void onAvatarClick(String userId, String anonymou_name);   //点击头像

        void onUserNameClick(String userId, int position);    //点击用户名称

        void onLikeClick(String id, boolean isLike, int position);  //点赞
    }

    /**
     * Public field; while it is null, all three tap targets do nothing.
     */
    public DetailActionListener detailClickListener;

    public JobAnswerDetailAdapter(int layoutResId, @Nullable List<JobAnswerDetailBean.DataBean.JobProblemsCommentBean> data) {
        super(layoutResId, data);
    }

    public DetailActionListener getDetailClickListener() {
        return detailClickListener;
    }

    public void setOnDetailClickListener(DetailActionListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final JobAnswerDetailBean.DataBean.JobProblemsCommentBean item) {
        // Comments from today show a time; older ones show a date.
        if (TimeUtils.isToday(item.getCreate_time())){
            holder.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreate_time()));
        }else {
            holder.setText(R.id.tv_time, TimeUtils.formatDate(item.getCreate_time()));
        }

        ImageView userIcon = holder.getView(R.id.iv_user);
        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != detailClickListener){
                    // Sends the anonymous name along with the user id, even when a nickname is
                    // what the row displays.
                    detailClickListener.onAvatarClick(item.getUser_id(), item.getAnonymou_name());
                }
            }
        });
        // Both the placeholder and the error image use the default user icon.
        Glide.with(holder.itemView.getContext()).load(item.getPath())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)
        .into(userIcon);

        TextView userName = holder.getView(R.id.tv_name);
        // Falls back to the anonymous name when the nickname is null or empty.
        if (!TextUtils.isEmpty(item.getNickname())) {
            userName.setText(item.getNickname());
        } else {
            userName.setText(item.getAnonymou_name());
        }
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != detailClickListener){
                    // The position is read when the tap happens, so it reflects inserts or
                    // removals since binding.
                    detailClickListener.onUserNameClick(item.getUser_id(),holder.getLayoutPosition() - 1);
                }
            }
        });


        // Zero likes shows the label text in place of a number.
        holder.setText(R.id.tv_parse_number, item.getLikeTotal() == 0 ? "点赞" : item.getLikeTotal()+"");
        ImageView parseImage = holder.getView(R.id.iv_parse);
        // A likeNum above zero means the current user has liked this comment.
        if (item.getLikeNum() <= 0){
            Glide.with(holder.itemView.getContext()).load(R.mipmap.iv_not_parse).into(parseImage);
        }else {
            Glide.with(holder.itemView.getContext()).load(R.mipmap.iv_is_parse).into(parseImage);
        }
        holder.setText(R.id.tv_sources, item.getContent());
        LinearLayout parse = holder.getView(R.id.ll_parse);
        parse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != detailClickListener){
                    // True asks for a like and false for an unlike, based on the like state
                    // captured when the row was bound.
                    detailClickListener.onLikeClick(item.getId(), item.getLikeNum() <= 0 ? true:false, holder.getLayoutPosition() - 1);
                }
            }
        });
    }
}
