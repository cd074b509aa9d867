package com.solnovik.jiuye.adapter.friend;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.jiuye.R;

import java.util.List;

public class ChatTestGroupAdapter extends AbstractExpandableItemAdapter<ChatTestGroupAdapter.MyGroupViewHolder, ChatTestGroupAdapter.MyChildViewHolder> {
    private static final String TAG = "MyExpandableItemAdapter";
    private List<EMGroup> groups;
    public OnGroupItemClickListener listener;
    private int selectedPosition;

    public ChatTestGroupAdapter(List<EMGroup> groups) {
        this.groups = groups;
        setHasStableIds(true);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildCount(int groupPosition) {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 1L;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    @NonNull
    public MyGroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_title, parent, false);
        return new MyGroupViewHolder(itemView);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + 1L + childPosition;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    @NonNull
    public MyChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_contact, parent, false);
        return new MyChildViewHolder(itemView);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    @Override
    public void onBindGroupViewHolder(@NonNull MyGroupViewHolder holder, int groupPosition, int x) {
        holder.titleView.setText("考伴群");
    }

    @Override
    public void onBindChildViewHolder(@NonNull MyChildViewHolder holder, int groupPosition, int childPosition, int x) {
        final EMGroup group = groups.get(childPosition);
        holder.nameView.setText(group.getGroupName());
        if (group.getExtension() != null && !TextUtils.isEmpty(group.getExtension())) {
            Glide.with(holder.itemView.getContext()).load(group.getExtension())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.group).error(R.mipmap.group))
                    .into(holder.avatarView);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.mipmap.group)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.avatarView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(2, group.getGroupId());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatTestGroupAdapter.this.setSelectedPosition(holder.getAdapterPosition() - 1);
                return false;
            }
        });
    }

    public static class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
        private TextView titleView;
        private ImageView updateView;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.textView);
            this.updateView = itemView.findViewById(R.id.iv_update);
            updateView.setVisibility(View.VISIBLE);
        }
    }

    public static class MyChildViewHolder extends AbstractExpandableItemViewHolder {
        private TextView nameView;
        private EaseImageView avatarView;

        public MyChildViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.name);
            this.avatarView = itemView.findViewById(R.id.avatar);
        }
    }

    public interface OnGroupItemClickListener {
        void onItemClick(int type, String data);
    }

    public void setListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    public OnGroupItemClickListener getListener() {
        return listener;
    }
}
