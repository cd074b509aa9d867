/*
 * Binds the top-level comments of a detail page, one row per comment: author name and avatar,
 * time, the first attached picture, a teacher-recommended badge, merged teacher remarks, the
 * source text, nested replies, like state and counts, and a delete action shown only to the
 * comment's author. Clicks on the picture, like icon, delete text and comment icon go to one
 * CommentActionListener with the row position and item; with no listener set they do nothing. The
 * logged-in username is read from preferences once, in the constructor, and each bind compares the
 * comment's login name with that stored value.
 */
package com.solnovik.jiuye.adapter.daythink;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.BitmapUtils;
import com.solnovik.jiuye.util.TimeUtils;
import com.solnovik.jiuye.ui.friend.comment.widget.MyCommentContentsLayout;
import com.solnovik.jiuye.widget.ninegrideview.RoundedCornersTransform;
import com.solnovik.jiuye.widget.photo.LegacyPhotoPathResolver;

import java.util.ArrayList;
import java.util.List;

// 精炼详情的评论adapter
public class JinLianCommentAdapter2 extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean, BaseViewHolder> {

    /**
     * Read once when the adapter is built, so a later change to the stored username is not seen
     * until a new adapter is created.
     */
    private String currentUsername;
    /**
     * Receives every row's click actions; it is public and also reachable through the getter and
     * setter below.
     */
    public CommentActionListener listener;
    public JinLianCommentAdapter2(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean> data) {
        super(layoutResId, data);
        currentUsername= PrefsManager.getInstance().getString("username");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean item) {
        // 头像，名字，时间，来源，评论，点赞
        ImageView ivPraise = helper.getView(R.id.iv_praise);
        ImageView ivTriangle = helper.getView(R.id.iv_sanjiao);

        // Unlike DayCommentWidget, an empty nickname always falls back to the anonymous name, even
        // if that is empty too.
        if(!TextUtils.isEmpty(item.getNickname())){
            helper.setText(R.id.tv_name,item.getNickname());
        }else {
            helper.setText(R.id.tv_name,item.getAnonymou_name());
        }
        if(TimeUtils.isRecent(item.getCreate_time())){
            helper.setText(R.id.tv_time,TimeUtils.formatRecent(item.getCreate_time()));
        }else {
            helper.setText(R.id.tv_time,TimeUtils.formatDate(item.getCreate_time()));
        }

        Glide.with(helper.itemView.getContext()).load(item.getPicture()).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into((ImageView) helper.getView(R.id.iv_user));
        ImageView ivPic=helper.getView(R.id.iv_pic);
        if(item.getComment_picture_list().size()>0){
            // The URL last loaded is kept as a tag on the recycled image view, so rebinding a row
            // whose first picture is unchanged skips a new Glide request.
            if(!item.getComment_picture_list().get(0).equals(ivPic.getTag(R.id.iv_pic))){
                ivPic.setTag(R.id.iv_pic,item.getComment_picture_list().get(0));
                // Corners are rounded by 5 dp converted to pixels; a flat grey colour shows while
                // loading and on error.
                Glide.with(helper.itemView.getContext()).load(item.getComment_picture_list().get(0)).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(BitmapUtils.dpToPx(5)))).placeholder(new ColorDrawable(Color.parseColor("#D8D8D8"))).error(new ColorDrawable(Color.parseColor("#D8D8D8"))).into(ivPic);
            }
            ivPic.setVisibility(View.VISIBLE);
        }else {
            ivPic.setVisibility(View.GONE);
        }

        // Only the first picture is offered, so the listener gets one-element lists, the URL and
        // the image view's on-screen rectangle, plus the row's layout position.
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    List<Rect> rects=new ArrayList<>();
                    if(item.getComment_picture_list().size()>0){
                        Rect rect=LegacyPhotoPathResolver.getImageRect(ivPic);
                        rects.add(rect);
                        List<String> pics=new ArrayList<>();
                        pics.add(item.getComment_picture_list().get(0));
                        listener.onImagesClick(pics,rects,helper.getLayoutPosition());
                    }
                }
            }
        });
        TextView tvRecommend=helper.getView(R.id.tv_recommend);
        TextView tvTeacherRecommend=helper.getView(R.id.tv_teacher_recommend);
       // Only status "4" shows the teacher-recommended badge; any other status hides it.
       if(item.getStatus().equals("4")){
           tvTeacherRecommend.setVisibility(View.VISIBLE);
       }else {
           tvTeacherRecommend.setVisibility(View.GONE);
       }
        StringBuilder sb=new StringBuilder();
        // Remarks are joined with no separator, e.g. ["Good", "Clear"] gives the label followed by
        // "GoodClear".
        if(item.getComment_teacher_list().size()>0){
           for(String content:item.getComment_teacher_list()){
               sb.append(content);
           }
           tvRecommend.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableString = new SpannableStringBuilder("讲师点评:");
            // Indices 0 to 4 cover the four label characters, so the colon and the appended
            // remarks stay in normal weight.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.append(sb.toString());

           tvRecommend.setText(spannableString);
           ivTriangle.setVisibility(View.VISIBLE);
       }else {
           ivTriangle.setVisibility(View.GONE);
           tvRecommend.setVisibility(View.GONE);
       }

        TextView tvContent=helper.getView(R.id.tv_sources);
        tvContent.setText(item.getContent());
        MyCommentContentsLayout commentsLayout=helper.getView(R.id.comment_layout);
        // The nested layout draws the replies; the same list's size feeds the reply counter set
        // below.
        commentsLayout.setComments(item.getComment_son_result());
        String str ="子View的个数"+ commentsLayout.getChildCount();

        TextView tvDelete=helper.getView(R.id.tv_delete);
        TextView tvParseNumber=helper.getView(R.id.tv_parse_number);

        // Like status "1" means the current user has liked this comment, shown as the selected
        // icon with a red count; every other value shows the unselected icon with a grey count.
        if(item.getUser_like_status().equals("1")){
            ivPraise.setImageResource(R.mipmap.iv_parse_select);
            tvParseNumber.setTextColor(Color.parseColor("#FF426B"));

        }else {
            ivPraise.setImageResource(R.mipmap.iv_parse_notselect);
            tvParseNumber.setTextColor(Color.parseColor("#6F7C8F"));
        }
        helper.setText(R.id.tv_comment_number,""+item.getComment_son_result().size());
        tvParseNumber.setText(""+item.getComment_like_total());

        // 删除操作只有评论人，可见
        if(item.getLoginname().equals(currentUsername)){
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvDelete.setVisibility(View.INVISIBLE);
        }
        // Statuses "0" and "2" send false and "1" sends true as ifUnPraise, so true asks to undo a
        // like; any other status sends nothing.
        ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    if(item.getUser_like_status().equals("0")|item.getUser_like_status().equals("2")){
                        listener.onPraiseClick(false,item.getId(),helper.getAdapterPosition());
                    }else if(item.getUser_like_status().equals("1")){
                        listener.onPraiseClick(true,item.getId(),helper.getAdapterPosition());
                    }
                }
            }
        });
        // Listeners are replaced on every bind and capture this bind's item, so a recycled row
        // reports the comment it currently shows.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDeleteClick(helper.getAdapterPosition(),item);
                }
            }
        });

        ImageView ivCommentIcon=helper.getView(R.id.iv_comment);
        ivCommentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                            // This callback and the picture click pass the layout position, while
                            // the like and delete callbacks pass the adapter position.
                            listener.onCommentIconClick(helper.getLayoutPosition(),item);
                }
            }
        });
    }

    public CommentActionListener getListener() {
        return listener;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks a host implements to act on a row; the positions passed are row positions in this
     * adapter.
     */
    public interface CommentActionListener{
        void onImagesClick(List<String> pics,List<Rect> rects,int current);
        void onPraiseClick(boolean ifUnPraise,String commentId,int position);
        void onCommentSelected(JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean item);
        void onDeleteClick(int position,JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean item);
        void onCommentIconClick(int layoutPosition,JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean item);
    }

    // 图片点击回调
    public interface ImagesClickListener{
        void onImagesClick(List<String> pics,List<Rect> rect,int current);
    }


    @Override
    public long getItemId(int position) {
        // The row position serves as the item id, so an id belongs to a slot rather than to a
        // comment and changes when comments are inserted or removed above it.
        return position;
    }
}
