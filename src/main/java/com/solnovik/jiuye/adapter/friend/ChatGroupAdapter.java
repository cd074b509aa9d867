/*
 * Lists chat groups under a single title row, using view type 0 for position 0 and view type 1 for
 * every later position. Group rows are shifted by one, so adapter position p shows groups.get(p -
 * 1). Tapping a row passes code 2 and that group's id to the GroupClickListener. setGroups
 * replaces the list and redraws everything.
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

import com.hyphenate.chat.EMGroup;
import com.solnovik.jiuye.R;

import java.util.List;

public class ChatGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<EMGroup> groups;

    /**
     * Keeps the given list reference and redraws every row; passing null empties the adapter,
     * including the title.
     */
    public void setGroups(List<EMGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public ChatGroupAdapter(Context context, List<EMGroup> groups) {
        this.context = context;
        this.groups = groups;
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows at all, an empty list gives only the title, and 3 groups give
        // 4 rows.
        return groups==null? 0: 1+groups.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            MyTitleViewHolder holderTitle = (MyTitleViewHolder) holder;
            holderTitle.textView.setText("官方群");
        }else{
            MyContentViewHolder holderContent = (MyContentViewHolder) holder;
            // Position 1 shows the first group, because position 0 is the title.
            holderContent.name.setText(groups.get(position-1).getGroupName());
            holderContent.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 回调接口
                    if (listener != null) {
                        // Uses the position captured when the row was bound. The listener field is
                        // read at click time, so a listener set after binding still gets the call.
                        listener.onGroupClick(2, groups.get(position - 1).getGroupId());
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
        // Reached only for a view type other than 0 or 1, and getItemViewType never returns one.
        return null;
    }

    public GroupClickListener listener;

    public void setListener(GroupClickListener listener) {
        this.listener = listener;
    }

    // 定义接口以处理item的点击事件
    public interface GroupClickListener {
        void onGroupClick(int code, String groupId);
    }

    public GroupClickListener getListener() {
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
