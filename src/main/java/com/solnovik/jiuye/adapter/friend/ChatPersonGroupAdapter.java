package com.solnovik.jiuye.adapter.friend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMGroup;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.LogUtils;

import java.util.List;

public class ChatPersonGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public OnItemClickListener listener;
    private List<EMGroup> groups;

    public ChatPersonGroupAdapter(Context context, List<EMGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void setGroups(List<EMGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View titleView = LayoutInflater.from(context).inflate(R.layout.item_chat_title, parent, false);
                holder = new MyTitleViewHolder(titleView);
                break;
            case 1:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_contact, parent, false);
                holder = new MyContentViewHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            ((MyTitleViewHolder) holder).textView.setText("考伴群");
        } else {
            MyContentViewHolder viewHolder = (MyContentViewHolder) holder;
            viewHolder.name.setText(groups.get(position - 1).getGroupName());
            if (groups.get(position - 1).getExtension() != null && !TextUtils.isEmpty(groups.get(position - 1).getExtension())) {
                LogUtils.log("sssssssssswwww", "sssssaaaaaa" + groups.get(position - 1).getExtension());
                Glide.with(context).load(groups.get(position - 1).getExtension())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.group).error(R.mipmap.group))
                        .into(viewHolder.avatar);
            } else {
                Glide.with(context).load(R.mipmap.group)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewHolder.avatar);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(2, groups.get(position - 1).getGroupId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the title
        return groups == null ? 0 : groups.size() + 1;
    }

    public class MyContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.avatar)
        ImageView avatar;

        public MyContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MyTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public MyTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, String data);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
}
