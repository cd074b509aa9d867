/*
 * Binds each reply under a comment as a row that reads replier name, a fixed two-character word,
 * then the replied-to name, with both names colored. The row also shows the reply content, its
 * time and the replier's avatar. Avatar taps go to userClickListener with the replier's user id
 * and login name, and are ignored while that listener is null.
 */
package com.solnovik.jiuye.adapter.friend;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.util.TimeUtils;

import java.util.List;

public class TestCircleChildDetailAdapter extends BaseQuickAdapter<CommentDictBean.CommonSonResultBean, BaseViewHolder> {
    /**
     * Public and read only inside the avatar click handler, so it can be set after rows are bound.
     */
    public UserClickListener userClickListener;

    public void setUserClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    public TestCircleChildDetailAdapter(int layoutResId, @Nullable List<CommentDictBean.CommonSonResultBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentDictBean.CommonSonResultBean item) {
        // Each name falls back to its anonymous form when the nickname is empty or null.
        String userNickname = TextUtils.isEmpty(item.getNickname()) ? item.getAnonymou_name() : item.getNickname();
        String replyName = TextUtils.isEmpty(item.getParent_nickname()) ? item.getParent_anonymou_name() :item.getParent_nickname();
        SpannableString msp = new SpannableString(userNickname + "回复" + replyName);
        // Both names get #687D93 while the two joining characters keep the default color. With a
        // 3-character replier and a 2-character target, the spans cover 0..3 and 5..7 of a
        // 7-character string.
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#687D93")),0,userNickname.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#687D93")),userNickname.length()+2,msp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name, msp);
        helper.setText(R.id.tv_sources, item.getContent());
        // Replies from today show only a time; older ones show date and time.
        if (TimeUtils.isToday(item.getCreate_time())) {
            helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreate_time()));
        } else {
            helper.setText(R.id.tv_time, TimeUtils.formatDateTime(item.getCreate_time()));
        }

        ImageView ivImageName = helper.getView(R.id.iv_user);
        Glide.with(helper.itemView.getContext())
                .load(item.getPicture())
                .apply(new RequestOptions()
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_user)
                        .error(R.mipmap.ic_user))
                .into(ivImageName);

        // Sends the replier's own id and login name, not those of the person replied to.
        ivImageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userClickListener != null) {
                    userClickListener.onUserClick(item.getUser_id(), item.getLoginname());
                }
            }
        });

    }


    public UserClickListener getUserClickListener() {
        return userClickListener;
    }


    public interface UserClickListener {
        void onUserClick(String userId, String phone);
    }
}
