/*
 * Lists official groups from OfficialGroupBean rows under one title row, with the same title
 * layout as the chat group list. Position 0 is the title, and each later position p shows
 * rows.get(p - 1) with its name and a rounded Glide image. Tapping a row passes code 2 and the
 * row's id to the OfficialGroupClickListener. setRows swaps in a new list and redraws all rows.
 */
package com.solnovik.jiuye.adapter.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;

import java.util.List;

/**
 * 官方群 联系人列表
 * */
public class ChatGroupAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OfficialGroupBean.DataBean.RowsBean>  rows;

    /**
     * Keeps the caller's list reference and redraws every row; null leaves the adapter with no
     * rows, not even the title.
     */
    public void setRows( List<OfficialGroupBean.DataBean.RowsBean>  rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    public ChatGroupAdapter1(Context context, List<OfficialGroupBean.DataBean.RowsBean> rows) {
        this.context = context;
        this.rows = rows;
    }


    @Override
    public int getItemCount() {
        // Adds one row for the title: 4 groups give 5 rows, an empty list gives the title alone,
        // and null gives nothing.
        return rows==null? 0: 1+rows.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            MyTitleViewHolder holderTitle = (MyTitleViewHolder) holder;
            holderTitle.textView.setText("官方群");
        }else{
            MyContentViewHolder holderContent = (MyContentViewHolder) holder;
            holderContent.name.setText(rows.get(position-1).getName());
            // The image is requested with the row's name as its source. RoundedCorners(20) rounds
            // the corners with a 20 pixel radius, and R.mipmap.group is shown while loading and
            // when the load fails.
            Glide.with(context).
                    load(rows.get(position-1).getName())
                    .apply(new RequestOptions().transforms(new Transformation[]{new RoundedCorners(20)}).placeholder(R.mipmap.group)
                            .error(R.mipmap.group))

                    .into(holderContent.avatar);
            holderContent.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 回调接口
                    if (listener != null) {
                        // The id is taken with the position captured at bind time, shifted past
                        // the title row.
                        listener.onGroupClick(2, rows.get(position - 1).getId());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_title, parent, false);
            MyTitleViewHolder view_view = new MyTitleViewHolder(view);
            return view_view;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_friend_contact, parent, false);
            MyContentViewHolder viewHolder = new MyContentViewHolder(view);
            return viewHolder;
        }
        // Not reached in practice, since getItemViewType returns only 0 or 1.
        return null;
    }

    public OfficialGroupClickListener listener;

    public void setListener(OfficialGroupClickListener listener) {
        this.listener = listener;
    }

    // 定义接口以处理item的点击事件
    public interface OfficialGroupClickListener {
        void onGroupClick(int code, String groupId);
    }

    public OfficialGroupClickListener  getListener() {
        return listener;
    }

    public class MyTitleViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.textView)
        TextView textView;

        public MyTitleViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MyContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        /**
         * The Glide load above targets this view.
         */
        @BindView(R.id.avatar)
        EaseImageView avatar;

        public MyContentViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0; // 表示标题类型
        }else{
            return 1; // 表示联系人类型
        }
    }
}
