/*
 * Binds each answer row of a job question list: avatar, display name, date or time, a three-line
 * truncated description with a styled trailing link, a nine-grid of images, and like and comment
 * counters. The adapter holds two optional listeners that the host sets after construction. Every
 * click handler checks for null at click time, so rows bound before a listener is set still
 * forward clicks once it is. Taps on the content, comment area and like button go to the action
 * listener with the row's layout position. Image taps go to the image listener along with the
 * on-screen bounds of every grid cell.
 */
package com.solnovik.jiuye.adapter.jobanswer;

import android.graphics.Rect;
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
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.util.DensityUtils;
import com.solnovik.jiuye.util.TimeUtils;
import com.solnovik.jiuye.widget.EllipsizeTextView;
import com.solnovik.jiuye.widget.ninegrideview.NineGridImageInfo;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;
import com.solnovik.jiuye.widget.ninegrideview.adapter.NineGridImageAdapter;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;

import java.util.ArrayList;
import java.util.List;

public class JobAnswerAdapter extends BaseQuickAdapter<JobAnswerListBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Public and read when a tap happens rather than at bind time; while null, taps on the
     * content, like and comment areas do nothing.
     */
    public JobAnswerActionListener actionListener;

    /**
     * While null, image taps are ignored.
     */
    public ImageClickListener imageClickListener;

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setActionListener(JobAnswerActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public JobAnswerActionListener getActionListener() {
        return actionListener;
    }

    public JobAnswerAdapter(int layoutResId, @Nullable List<JobAnswerListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public interface ImageClickListener {
        void onImagesClick(List<String> image, List<Rect> bounds, int position);  //图片点击

        void onUserClick(String id, String user_id);   //用户点击
    }

    /**
     * Positions passed here are layout positions read at tap time, not at bind time, so they
     * follow later inserts or removals.
     */
    public interface JobAnswerActionListener {
        void onItemClick(int position);

        void onLikeClick(String id, boolean isParse, int position);  //点赞

        void onIdClick(String id);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final JobAnswerListBean.DataBean.RowsBean item) {
        ImageView userIcon = holder.getView(R.id.iv_user);
        // Circle-cropped avatar; the default user icon shows both while loading and when the load
        // fails.
        Glide.with(holder.itemView.getContext())
                .load(item.getPath())
                .apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into(userIcon);
        // Falls back to the anonymous name when the nickname is null or empty.
        if (!TextUtils.isEmpty(item.getNickname())) {
            holder.setText(R.id.tv_name, item.getNickname());
        } else {
            holder.setText(R.id.tv_name, item.getAnonymou_name());
        }

        TextView createTimeText = holder.getView(R.id.tv_time);
        // Entries created today show only a time; older ones show a date.
        if (TimeUtils.isToday(item.getCreate_time())){
            createTimeText.setText(TimeUtils.formatTime(item.getCreate_time()));
        }else {
            createTimeText.setText(TimeUtils.formatDate(item.getCreate_time()));
        }

        EllipsizeTextView contentText = holder.getView(R.id.tv_content);
        // Capped at three lines; longer text is cut and ends with the ellipsis text set below.
        contentText.setMaxLines(3);
        contentText.setText(item.getProblem_desc());

        SpannableString str = new SpannableString("...全文");
        // The span starts at index 3, so the three dots keep the body style and only the trailing
        // word takes link_style; for this five-character string the span covers indices 3 and 4.
        str.setSpan(new TextAppearanceSpan(holder.itemView.getContext(), R.style.link_style), 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setEllipsizeText(str, 0);
        // Tapping the description opens the item through the listener instead of expanding the
        // text in place.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    actionListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });

        final NineGridView  comment_image = holder.getView(R.id.nineGrid);
        // Converts 4 dp to pixels for the current screen density.
        comment_image.setGridSpacing(DensityUtils.dp2px(4.0F));

        List<NineGridImageInfo> images = new ArrayList<>();
        // Each URL serves as both thumbnail and full image; an empty list leaves the grid with no
        // images.
        if (item.getImage_list().size() > 0) {
            for (String url : item.getImage_list()) {
                NineGridImageInfo ninegridimage = new NineGridImageInfo();
                ninegridimage.setThumbnailUrl(url);
                ninegridimage.setBigImageUrl(url);
                images.add(ninegridimage);
            }
        }

        // A new grid adapter is built on every bind because the holder, and its grid, is reused
        // across rows.
        NineGridImageAdapter ninegridadapter = new NineGridImageAdapter(mContext, images);
        comment_image.setAdapter(ninegridadapter);
        ninegridadapter.setOnImageClickListener(new NineGridImageAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int index, String url) {
                if (null != imageClickListener) {
                    List<Rect> bounds = new ArrayList<>();
                    // Bounds are gathered at tap time, one per URL, by asking the grid for its
                    // i-th image view, so bounds index i lines up with URL index i.
                    for (int i = 0; i < item.getImage_list().size(); i++) {
                        bounds.add(LegacyPhotoPathResolver.getImageRect(comment_image.getImageView(i)));
                    }
                    imageClickListener.onImagesClick(item.getImage_list(), bounds, index);
                }
            }
        });

        ImageView isZhiDing = holder.getView(R.id.iv_zhiding);

        ImageView isParse = holder.getView(R.id.iv_parse);
        // A positive likeNum means the current user has liked this answer; zero or less shows the
        // unliked icon.
        if(item.getLikeNum()<=0){
            Glide.with(holder.itemView.getContext()).load(R.mipmap.iv_not_parse).into(isParse);
        }else {
            Glide.with(holder.itemView.getContext()).load(R.mipmap.iv_is_parse).into(isParse);
        }
        TextView parseText = holder.getView(R.id.tv_parse_number);
        // A total of zero shows the label text instead of the number 0.
        parseText.setText(item.getLikeTotal() == 0 ? "点赞" : item.getLikeTotal()+"");

        LinearLayout parse = holder.getView(R.id.ll_parse);
        parse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener){
                    // Passes true when the answer is not yet liked, so the tap asks for a like,
                    // and false to remove it; the flag comes from the item as bound and stays
                    // unchanged until the row is rebound.
                    actionListener.onLikeClick(item.getId(), item.getLikeNum()<=0 ? true:false,holder.getLayoutPosition());
                }
            }
        });


        LinearLayout commit = holder.getView(R.id.ll_commit);
        // The comment area opens the item the same way a tap on the description does.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener){
                    actionListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });

        TextView commentText = holder.getView(R.id.tv_comment_number);
        // Zero comments shows the label text in place of a number.
        commentText.setText(item.getCommentNum() == 0 ? "评论" : item.getCommentNum()+"");
    }
}
