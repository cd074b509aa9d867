// Stand-in for the EaseUI kit (com.hyphenate.easeui): the list of conversations, one row each (avatar, name, last
// message, time, unread count), filterable by name.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EaseConversationList extends ListView {
    private List<EMConversation> conversations = new ArrayList<>();
    private final List<EMConversation> shown = new ArrayList<>();
    private String query = "";
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row(getContext());
            row.bind(getItem(position));
            return row;
        }
    };

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        shown.clear();
        for (EMConversation conversation : conversations) {
            if (query.isEmpty() || nameOf(conversation).toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    public void filter(CharSequence str) {
        query = str == null ? "" : str.toString().trim().toLowerCase(Locale.ROOT);
        refresh();
    }

    static String nameOf(EMConversation conversation) {
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            return group != null ? group.getGroupName() : conversation.conversationId();
        }
        EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
        return user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : conversation.conversationId();
    }

    private static final class Row extends LinearLayout {
        final ImageView avatar;
        final TextView name;
        final TextView time;
        final TextView message;
        final TextView unread;

        Row(Context context) {
            super(context);
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            int size = (int) (44 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setGravity(Gravity.CENTER_VERTICAL);
            avatar = new ImageView(context);
            addView(avatar, new LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            LinearLayout top = new LinearLayout(context);
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            top.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            time = new TextView(context);
            top.addView(time);
            texts.addView(top);
            message = new TextView(context);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(message);
            addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            addView(unread);
        }

        void bind(EMConversation conversation) {
            name.setText(nameOf(conversation));
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                EaseUserUtils.setUserAvatar(getContext(), conversation.conversationId(), avatar);
            } else {
                avatar.setImageResource(android.R.drawable.sym_def_app_icon);
            }
            EMMessage last = conversation.getLastMessage();
            if (last != null) {
                // Any non-text message shows the fixed picture label here, unlike the kit, which
                // gives a digest for each message type (voice, location, file and so on).
                message.setText(last.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) last.getBody()).getMessage() : "[图片]");
                // Always month-day and time, unlike the kit's list, which uses its DateUtils
                // timestamp string and drops the date for today's messages.
                time.setText(DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            } else {
                message.setText("");
                time.setText("");
            }
            int count = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(count));
            unread.setVisibility(count > 0 ? VISIBLE : GONE);
        }
    }
}
