/*
 * Binds each moment row of a friend circle feed: author avatar and name, post time, capped text
 * with an optional pinned icon, a nine-grid of pictures, like and comment counts, and a delete
 * button for the signed-in user's own posts. Taps are forwarded through two public listener
 * fields: userImageListener for avatar and picture taps, and actionListener for comment, like and
 * delete. Each is null-checked at click time, so an unset listener makes those taps do nothing.
 */
package com.solnovik.jiuye.adapter.friend;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.account.AccountManager;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.util.TimeUtils;
import com.solnovik.jiuye.util.DensityUtils;
import com.solnovik.jiuye.widget.CenteredImageSpan;
import com.solnovik.jiuye.widget.EllipsizeTextView;
import com.solnovik.jiuye.widget.ninegrideview.adapter.NineGridAdapter;
import com.solnovik.jiuye.widget.ninegrideview.NineGridImageInfo;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;

import java.util.ArrayList;
import java.util.List;

public class TestCircleAdapter extends BaseQuickAdapter<FriendCircleBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Public and also settable through the setters below. convert reads them only inside click
     * handlers, so setting them after binding still takes effect.
     */
    public UserImageClickListener userImageListener;
    public MomentActionListener actionListener;

    public TestCircleAdapter(int layoutResId, @Nullable List<FriendCircleBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendCircleBean.DataBean.RowsBean item) {
        ImageView ivImageName = helper.getView(R.id.iv_user);
        ivImageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userImageListener != null) {
                    // Avatar taps on a post whose login name equals this literal return before the
                    // listener is called.
                    if (item.getUser_message().getLogin_name().equals("32323232")) {
                        return;
                    }
                    userImageListener.onUserClick(item.getUser_message().getUser_id(), item.getUser_message().getLogin_name());
                }
            }
        });
        // Circle crop without animation; ic_user covers both loading and failure.
        Glide.with(helper.itemView.getContext())
                .load(item.getUser_message().getPicture())
                .apply(new RequestOptions()
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_user)
                        .error(R.mipmap.ic_user))
                .into(ivImageName);

        // The anonymous name is shown when the nickname is empty or null.
        if (!TextUtils.isEmpty(item.getUser_message().getNickname())) {
            helper.setText(R.id.tv_name, item.getUser_message().getNickname());
        } else {
            helper.setText(R.id.tv_name, item.getUser_message().getAnonymou_name());
        }
        TextView ivTime = helper.getView(R.id.tv_time);

        // Posts from today show only a time; older posts show date and time, both formatted by
        // TimeUtils.
        if (TimeUtils.isToday(item.getMoment_message().getCreate_time())) {
            ivTime.setText(TimeUtils.formatTime(item.getMoment_message().getCreate_time()));
        } else {
            ivTime.setText(TimeUtils.formatDateTime(item.getMoment_message().getCreate_time()));
        }

        EllipsizeTextView mTvContent = helper.getView(R.id.tv_content);
        mTvContent.setMaxLines(3);
        String strEndAction = "...全文";
        SpannableString spannableString = new SpannableString(strEndAction);
        TextAppearanceSpan textSpan = new TextAppearanceSpan(helper.itemView.getContext(), R.style.link_style);

        // The tail is five characters long. The span covers indices 3 to 5, so the three dots keep
        // the normal style and only the two characters after them use link_style.
        spannableString.setSpan(textSpan, 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getMoment_message().getIs_top().equals("1")) {
            // Two leading spaces: the first is replaced by the pinned icon through the span on
            // 0..1, and the second keeps the icon apart from the first word.
            SpannableString builder = new SpannableString("  " + item.getMoment_message().getContent());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.iv_zhiding1);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 这一步必须要做,否则不会显示
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvContent.setText(builder);
        } else {
            mTvContent.setText(new SpannableString(item.getMoment_message().getContent()));
        }
        // The tail is set after the content on both the pinned and the plain path.
        mTvContent.setEllipsizeText(spannableString, 0);
        // Tapping the text calls onCommentClick exactly as the comment button does, with the row's
        // layout position read at tap time.
        mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCommentClick(helper.getLayoutPosition());
                }
            }
        });

        NineGridView nineGridView = helper.getView(R.id.nineGrid);
        nineGridView.setGridSpacing(DensityUtils.dp2px(4.0F));
        List<NineGridImageInfo> photoList = new ArrayList<>();
        NineGridImageInfo info = null;
        // Each URL fills both the thumbnail and the big image; an empty URL list leaves the grid
        // with no images.
        if (item.getMoment_message().getMoment_picture_url().size() > 0) {
            for (String str : item.getMoment_message().getMoment_picture_url()) {
                info = new NineGridImageInfo();
                info.setBigImageUrl(str);
                info.setThumbnailUrl(str);
                photoList.add(info);
            }
        }

        // A new NineGridAdapter is built on every bind, so a recycled row gets only the current
        // post's pictures.
        NineGridAdapter gridAdapter = new NineGridAdapter(mContext, photoList);
        nineGridView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new NineGridAdapter.NineGridItemClickListener() {
            @Override
            public void onItemClick(int position, String s) {
                if (userImageListener != null) {
                    List<Rect> rects = new ArrayList<>();
                    // One screen rect per picture URL, read at tap time from the grid's image view
                    // at the same index, so the rects line up with the URL list passed next.
                    for (int i = 0; i < item.getMoment_message().getMoment_picture_url().size(); i++) {
                        rects.add(LegacyPhotoPathResolver.getImageRect(nineGridView.getImageView(i)));
                    }
                    userImageListener.onImageClick(item.getMoment_message().getMoment_picture_url(), rects, position);
                }
            }
        });

        ImageView ivParse = helper.getView(R.id.iv_parse);

        // isParse is true when the like status is "0", which shows iv_not_parse. The same flag,
        // captured at bind time, is passed to onParseClick as wasParsed.
        boolean isParse = item.getMoment_message().getUser_like_status().equals("0");
        if (isParse) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_not_parse).into(ivParse);
        } else {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_is_parse).into(ivParse);
        }

        TextView tvParse = helper.getView(R.id.tv_parse_number);
        // A zero total shows the text label; otherwise the count is shown, so 12 likes display as
        // 12.
        tvParse.setText(item.getComment_like_message().getTotal() == 0 ? "点赞" : item.getComment_like_message().getTotal() + "");

        LinearLayout llDelete = helper.getView(R.id.ll_delete);
        // Delete is visible only when the signed-in login name equals the post author's.
        llDelete.setVisibility(AccountManager.getInstance().getLoginName().equals(item.getUser_message().getLogin_name()) ? View.VISIBLE : View.GONE);
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onDeleteClick(item.getMoment_message().getId());
                }
            }
        });
        LinearLayout llParse = helper.getView(R.id.ll_parse);
        llParse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    String momentLog = "item.getMoments_id=" + item.getMoment_message().getId();
                    // Hands over the moment id, the bind-time like flag and the current layout
                    // position.
                    actionListener.onParseClick(item.getMoment_message().getId(), isParse, helper.getLayoutPosition());
                }
            }
        });

        LinearLayout llCommit = helper.getView(R.id.ll_commit);
        llCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCommentClick(helper.getLayoutPosition());
                }
            }
        });

        TextView tvCommitNum = helper.getView(R.id.tv_comment_number);
        // The comment count is the size of the comment list; an empty list shows the text label
        // instead.
        tvCommitNum.setText(item.getComment_dict().size() == 0 ? "评论" : item.getComment_dict().size() + "");

    }

    public MomentActionListener getActionListener() {
        return actionListener;
    }

    public void setUserImageListener(UserImageClickListener userImageListener) {
        this.userImageListener = userImageListener;
    }

    public void setActionListener(MomentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * onUserClick receives the author's user id and login name; onImageClick receives the picture
     * URLs, one rect per URL and the tapped index.
     */
    public interface UserImageClickListener {
        void onUserClick(String userId, String userPhone);

        void onImageClick(List<String> list, List<Rect> rects, int pos);
    }

    /**
     * onCommentClick is fired by both the content text and the comment button, each with the
     * layout position.
     */
    public interface MomentActionListener {
        void onCommentClick(int position);

        void onDeleteClick(String momentId);

        void onParseClick(String momentId, boolean wasParsed, int position);
    }
}
