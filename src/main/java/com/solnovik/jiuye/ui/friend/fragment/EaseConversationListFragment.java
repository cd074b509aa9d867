/*
 * Shows the chat SDK's conversations as a searchable list, ordered from the newest last message to
 * the oldest. It refreshes on SDK conversation updates, on resume, when it is shown again and on
 * pull-to-refresh. Every refresh goes through refresh(), which queues at most one message to the
 * handler. On the handler's thread the shared conversations list is cleared, refilled from
 * loadConversationList() and the list widget is redrawn. Connection callbacks go through the same
 * handler as messages 0 and 1, which show or hide the error banner. A conflict flag set by certain
 * disconnect codes stops the refreshes from onResume and onHiddenChanged and is saved into the
 * instance state.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EaseConversationListFragment extends BaseFragment implements EMConnectionListener {

    public static final String TAG = "EaseConversationListFragment";

    /**
     * Must differ from 0 and 1, which the handler uses for disconnect and connect events.
     */
    private static final int REFRESH_MESSAGE_WHAT = 1233332;

    /**
     * 会话列表控件
     */
    protected EaseConversationList conversationList;

    protected EditText queryEditText;

    protected ImageButton clearSearchButton;

    protected FrameLayout errorLayout;

    protected ImageView moreButton;

    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    protected boolean hidden;

    /**
     * The handler clears and refills this same instance instead of reassigning it, because this is
     * the list handed to conversationList.init in initView.
     */
    protected List<EMConversation> conversations = new ArrayList<EMConversation>();

    private SwipeRefreshLayout swipeRefreshLayout;

    public OnMoreClickListener getMoreClickListener() {
        return moreClickListener;
    }

    private OnConversationItemClickListener itemClickListener;
    public OnMoreClickListener moreClickListener;
    /**
     * Set by onDisconnected for its five listed codes and never reset in this class.
     */
    protected boolean conflict;
    /**
     * Any conversation update from the SDK goes through the same coalesced refresh() path as the
     * other triggers.
     */
    protected EMConversationListener conversationListener = new EMConversationListener() {

        @Override
        public void onCoversationUpdate() {
            refresh();
        }

    };

    public void setItemClickListener(OnConversationItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnIvMoreClickListener(OnMoreClickListener listener) {
        moreClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ease_fragment_conversation_list;
    }

    /**
     * 按照最后一条消息的时间，将会话由近到远排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending time order: for times 100 and 200, con1=100 and con2=200 gives 1, so
        // 200 comes first. The boxed Longs are compared with equals, because == would compare
        // references.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * 刷新页面
     */
    public void refresh() {
        // If a refresh message is already queued, the call is dropped, so a burst of updates
        // causes a single reload.
        if (!handler.hasMessages(REFRESH_MESSAGE_WHAT)) {
            handler.sendEmptyMessage(REFRESH_MESSAGE_WHAT);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * every case below runs on that thread and may touch views.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_MESSAGE_WHAT:
                    conversations.clear();
                    conversations.addAll(loadConversationList());
                    LogUtils.log(TAG, conversations.size() + "");
                    // Stops the pull-to-refresh spinner only when that gesture started this
                    // refresh.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Null-checked because onResume or the SDK listener can trigger a refresh
                    // before initView has assigned the widget.
                    if (conversationList != null) {
                        conversationList.refresh();
                    }
                    break;
                // Disconnect with a non-conflict code; arg1 carries the error code set in
                // onDisconnected.
                case 0:
                    showErrorLayout(msg.arg1);
                    LogUtils.log(TAG, conversations.size() + "");
                    onListRefreshed();
                    break;
                case 1:
                    onConnectionConnected();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onConnected() {
        // Relayed through the handler so that hiding the error banner happens on the handler's
        // thread rather than the caller's.
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void onDisconnected(final int error) {
        // 账号冲突类错误码只标记冲突，不显示错误布局
        if (error == 207
                || error == 206
                || error == 305
                || error == 216
                || error == 217) {
            // These codes set only the flag, so the error banner is not shown and later resume or
            // unhide refreshes are skipped.
            conflict = true;
        } else {
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = error;
            handler.sendMessage(msg);
        }

        String errorId = (error + "错误id");
    }

    /**
     * 加载会话列表
     */
    protected List<EMConversation> loadConversationList() {
        // 获取所有会话
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();

        // Locks the SDK's map while iterating, which keeps out any other code that synchronizes on
        // the same map object.
        synchronized (map) {
            for (EMConversation conversation : map.values()) {
                // Conversations with no messages are skipped, so every pair below has a last
                // message whose time can be read.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                    String test = conversation.getLastMessage().getBody().toString() + "   " + conversation.getLastMessage().getMsgTime();
                }
            }
        }
        // If sorting throws, the exception is printed and the list is returned in whatever order
        // it is in.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        // Unwraps the sorted pairs, keeping the newest-first order.
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
            String test = sortItem.second.getLastMessage().getBody().toString() + "   " + sortItem.second.getLastMessage().getMsgTime();
        }
        return list;
    }

    /**
     * The error code is not used here, so every non-conflict disconnect shows the same banner.
     */
    protected void showErrorLayout(int error) {
        errorLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        LogUtils.log("xxxxxxxxxxx", "初始化ConversationListFragment");
        // Sets white status and navigation bars with dark icons and text so that they stay
        // readable.
        ImmersionBar.with(this).barColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        conversationList = view.findViewById(R.id.list);
        queryEditText = view.findViewById(R.id.query);
        clearSearchButton = view.findViewById(R.id.search_clear);
        errorLayout = view.findViewById(R.id.fl_error_item);
        moreButton = view.findViewById(R.id.iv_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onMoreClick();
                }
            }
        });//更多按钮的监听
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_0078ff);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });
        conversationList.init(conversations);
        // The click handler is attached only if setItemClickListener was called before initView;
        // setting the listener later wires nothing.
        if (itemClickListener != null) {
            conversationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EMConversation conversation = conversationList.getItem(position);
                    itemClickListener.onListItemClicked(conversation);
                }
            });
        }

        //搜索框
        queryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the list on every keystroke; the clear button is visible only while
                // there is text.
                conversationList.filter(s);

                if (s.length() > 0) {
                    clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    clearSearchButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty sequence, which resets the
                // filter and hides this button.
                queryEditText.getText().clear();
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        conversationList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Returns false so that the touch still reaches the list for scrolling and item
                // clicks after the keyboard is hidden.
                return false;
            }
        });
    }

    /**
     * Overridable hook; by default it only hides the banner that showErrorLayout made visible.
     */
    protected void onConnectionConnected() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Empty hook that runs after the error banner is shown.
     */
    protected void onListRefreshed() {
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Refreshes only when the fragment becomes visible and no conflict has been recorded.
        if (!hidden && !conflict) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!conflict) {
            refresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when a conflict exists; onActivityCreated reads it back with
        // false as the default.
        if (conflict) {
            outState.putBoolean("isConflict", true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
    }

    /**
     * Given the conversation at the tapped position of the list widget.
     */
    public interface OnConversationItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }


    public interface OnMoreClickListener {
        void onMoreClick();
    }
}
