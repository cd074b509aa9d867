/*
 * Renders top-level comments with avatar, name, time, text, an image grid and a nested list of
 * replies, and routes reply, like and image taps to one CommentsClickListener. Each bind builds
 * fresh inner adapters: a two-column DynamicImagesAdapter1 for the comment's images, and a
 * ChildCommentsAdapter over copied replies whose image taps are passed up through the same
 * listener. Clicks read the holder's position at tap time, so they follow item moves.
 */
package com.solnovik.jiuye.adapter.ashore;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.CommentsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean.DataBean.RowsBean, BaseViewHolder> {

    public CommentsAdapter(@Nullable List<CommentsBean.DataBean.RowsBean> data) {
        super(R.layout.adapter_comments_item, data);
    }

    /**
     * Receives every tap from this adapter and its nested reply lists. Handlers call it directly,
     * so it must be set before the user can tap.
     */
    private CommentsClickListener commentsClickListener;

    public void setOnCommentsItemClickListener(CommentsClickListener commentsClickListener) {
        this.commentsClickListener = commentsClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsBean.DataBean.RowsBean item) {
        // The avatar is cropped to a circle and shows the default user icon while loading and on
        // failure.
        Glide.with(holder.itemView.getContext()).load(item.getPicture()).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into((ImageView) holder.getView(R.id.iv_comments_avatar));
        // The display name falls back to the anonymous name when the nickname is null or empty.
        holder.setText(R.id.tv_comments_name, TextUtils.isEmpty(item.getNickname()) ? item.getAnonymou_name() : item.getNickname());
        // The recommend label is hidden for every comment.
        holder.setVisible(R.id.tv_comments_recommand, false);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tv_comments_time, formatter.format(new Date(item.getCreate_time())));
        holder.setText(R.id.tv_comments_content, item.getContent());
        // The reply count shown is the size of the reply list.
        holder.setText(R.id.tv_comments_num, "" + item.getComment_son_result().size());
        holder.getView(R.id.tv_comments_num).setOnClickListener(v -> {
            commentsClickListener.onReplyClick(holder.getAdapterPosition());
        });
        holder.setText(R.id.tv_comments_like, "" + item.getComment_like_total());
        holder.getView(R.id.tv_comments_like).setOnClickListener(v -> {
            // Passes the user's current like status along with the position.
            commentsClickListener.onLikeClick(holder.getAdapterPosition(), item.getUser_like_status());
        });
        // The image adapter gets a copy of the file list, so it does not share the bean's list.
        List<String> imageList = new ArrayList<>(item.getComment_file_list());
        RecyclerView recyclerView1 = holder.getView(R.id.rv_comments_images);
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        recyclerView1.setLayoutManager(layoutManager);
        // A new adapter is created and bound on each bind, replacing whatever the recycled
        // RecyclerView held before.
        DynamicImagesAdapter1 dynamicImagesAdapter = new DynamicImagesAdapter1(imageList);
        dynamicImagesAdapter.bindToRecyclerView(recyclerView1);
        dynamicImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Here, position is the index in this comment's image grid, not the comment's
            // position.
            commentsClickListener.onImageClick(position, imageList.get(position));
        });
        // Replies are copied into new beans, resolving each nickname and parent nickname with the
        // anonymous-name fallback, so the nested adapter works on its own list.
        List<CommentsBean.DataBean.RowsBean.CommentSonResultBean> childComments = new ArrayList<>();
        for (CommentsBean.DataBean.RowsBean.CommentSonResultBean bean :
                item.getComment_son_result()) {
            CommentsBean.DataBean.RowsBean.CommentSonResultBean dataBean = new CommentsBean.DataBean.RowsBean.CommentSonResultBean();
            dataBean.setNickname(TextUtils.isEmpty(bean.getNickname()) ? bean.getAnonymou_name() : bean.getNickname());
            dataBean.setUser_like_status(bean.getUser_like_status());
            dataBean.setParent_nickname(TextUtils.isEmpty(bean.getParent_nickname()) ? bean.getParent_anonymou_name() : bean.getParent_nickname());
            dataBean.setId(bean.getId());
            dataBean.setCreate_time(bean.getCreate_time());
            dataBean.setContent(bean.getContent());
            dataBean.setComment_like_total(bean.getComment_like_total());
            dataBean.setId(bean.getId());
            // The file list is copied too, so the nested image adapters do not share the source
            // list.
            dataBean.setComment_file_list(new ArrayList<>(bean.getComment_file_list()));
            childComments.add(dataBean);
        }
        RecyclerView recyclerView2 = holder.getView(R.id.rv_child_comments);
        recyclerView2.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        ChildCommentsAdapter childCommentsAdapter = new ChildCommentsAdapter(childComments);
        childCommentsAdapter.bindToRecyclerView(recyclerView2);
        childCommentsAdapter.setOnChildCommentsItemClickListener(new ChildCommentsAdapter.ChildCommentsClickListener() {
            @Override
            public void onReplyClick(int position) {

            }

            // Reply image taps are passed up unchanged. The position is the index in that reply's
            // image grid.
            @Override
            public void onImageClick(int position, String url) {
                commentsClickListener.onImageClick(position, url);
            }
        });
    }

    /**
     * Lists the replies under one comment, each shown as "name: " followed by its text, with a
     * two-column image grid whose taps go to ChildCommentsClickListener.
     */
    static class ChildCommentsAdapter extends BaseQuickAdapter<CommentsBean.DataBean.RowsBean.CommentSonResultBean, BaseViewHolder> {
        ChildCommentsAdapter(@Nullable List<CommentsBean.DataBean.RowsBean.CommentSonResultBean> data) {
            super(R.layout.adapter_comments_item_child, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommentsBean.DataBean.RowsBean.CommentSonResultBean item) {
            // The name uses the same nickname-or-anonymous fallback and gets a trailing colon and
            // space.
            holder.setText(R.id.tv_child_comments_name, (TextUtils.isEmpty(item.getNickname()) ? item.getAnonymou_name() : item.getNickname()) + ": ");
            holder.setText(R.id.tv_child_comments_content, item.getContent());
            List<String> imageList = new ArrayList<>(item.getComment_file_list());
            RecyclerView recyclerView1 = holder.getView(R.id.rv_child_comments_image);
            GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
            recyclerView1.setLayoutManager(layoutManager);
            DynamicImagesAdapter1 dynamicImagesAdapter = new DynamicImagesAdapter1(imageList);
            dynamicImagesAdapter.bindToRecyclerView(recyclerView1);
            dynamicImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The listener is invoked directly; CommentsAdapter sets it right after creating
                // this adapter, before any tap can reach it.
                clickListener.onImageClick(position, imageList.get(position));
            });
        }

        private ChildCommentsClickListener clickListener;

        void setOnChildCommentsItemClickListener(ChildCommentsClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public interface ChildCommentsClickListener {
            void onReplyClick(int position);

            void onImageClick(int position, String url);
        }
    }

    /**
     * Callbacks for top-level comment taps: the reply count, an image with its grid index and URL,
     * and like with the current status string.
     */
    public interface CommentsClickListener {
        void onReplyClick(int position);

        void onImageClick(int position, String url);

        void onLikeClick(int position, String status);
    }

}
