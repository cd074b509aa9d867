/*
 * Shows a 我的考伴 title row followed by one row per EaseUser, each with a display name and a
 * circle-cropped avatar. As in the group lists, position 0 is the title and position p maps to
 * users.get(p - 1). A long press stores the user's index in the position field, where a caller can
 * read it through getPosition. A tap passes code 2 and the username to the PersonClickListener.
 */
package com.solnovik.jiuye.adapter.friend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.jiuye.R;

import java.util.List;

public class ChatPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<EaseUser> users;

    public ChatPersonAdapter(Context context, List<EaseUser> users) {
        this.context = context;
        this.users = users;
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows, and otherwise there is one row per user plus the title, so 2
        // users give 3 rows.
        return users==null?0: 1+users.size();
    }

    /**
     * This is an index into users, not an adapter position, because the title row has already been
     * subtracted. It keeps its last value until the next long press.
     */
    private int position; // 长按获得的Position

    public ChatPersonAdapter.PersonClickListener getListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            ChatPersonAdapter.MyTitleViewHolder holderTitle = (ChatPersonAdapter.MyTitleViewHolder) holder;
            holderTitle.textView.setText("我的考伴");
        }else {

            ChatPersonAdapter.MyContentViewHolder holderContent = (ChatPersonAdapter.MyContentViewHolder) holder;




            holderContent.itemView.setOnLongClickListener(new View.OnLongClickListener() { // 监听长按
                @Override
                public boolean onLongClick(View v) {
                 // getLayoutPosition is read when the press happens, so the index matches the row
                 // on screen. Returning false leaves the long click unconsumed, so other handling
                 // of it can still run.
                 setPosition(holderContent.getLayoutPosition() - 1) ;
                    return false;
                }
            });

            // Shows the username when the nickname is null or empty.
            holderContent.name.setText(TextUtils.isEmpty(users.get(position-1).getNickname())?
                    users.get(position-1).getUsername():users.get(position-1).getNickname());


            // CircleCrop makes the avatar round, and R.mipmap.ic_user is shown while loading and
            // when the load fails.
            Glide.with(context).
                    load(users.get(position-1).getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user)
                            .error(R.mipmap.ic_user)).into(holderContent.avatar);

            holderContent.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 回调接口
                    if (listener != null) {
                        // Unlike the long press, this uses the position captured at bind time.
                        listener.onPersonClick(2, users.get(position - 1).getUsername());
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
            ChatPersonAdapter.MyTitleViewHolder viewHolder = new ChatPersonAdapter.MyTitleViewHolder(view);
            return viewHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_friend_contact, parent, false);
            ChatPersonAdapter.MyContentViewHolder viewHolder = new ChatPersonAdapter.MyContentViewHolder(view);
            return viewHolder;
        }
        // Reached only for view types other than 0 and 1, which getItemViewType does not return.
        return null;
    }

    public ChatPersonAdapter.PersonClickListener listener;

    public void setListener(ChatPersonAdapter.PersonClickListener listener) {
        this.listener = listener;
    }

    // 定义接口以处理item的点击事件
    public interface PersonClickListener {
        void onPersonClick(int code, String username);
    }


    public class MyTitleViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.textView)
        TextView textView;

        public MyTitleViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MyContentViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.name)
        TextView name;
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
