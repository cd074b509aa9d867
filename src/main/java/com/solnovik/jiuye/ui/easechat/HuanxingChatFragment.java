/*
 * Customizes the chat screen for one-to-one, group and chat-room conversations, with the fragment
 * acting as its own listener. newInstance stores the isOfficial flag in the arguments. setUpView
 * reads the flag back, registers this fragment as listener, hides the title bar's right item for
 * official chats and then runs the base setup. Outgoing messages are stamped with the local user's
 * picture, nickname and username from preferences. In group chats a text watcher opens a member
 * picker when a single '@' is typed, and a RESULT_OK from the profile screen runs setUpView again.
 */
package com.solnovik.jiuye.ui.easechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;

public class HuanxingChatFragment extends EaseChatFragment implements EaseChatFragment.ChatFragmentListener {

    private static final int CODE_11 = 11;
    private static final int CODE_12 = 12;
    private static final int CODE_13 = 13;
    private static final int CODE_14 = 14;
    private static final int CODE_15 = 15;
    private static final int CODE_12_ = 12;
    private static final int CODE_13_ = 13;
    private static final int CODE_14_ = 14;
    private static final int CODE_15_ = 15;


    private static final int CODE_16 = 16;
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_6 = 6;
    private static final int TYPE_9 = 9;

    /**
     * Copied from the "isOfficial" argument in setUpView and forwarded to the group details
     * screen.
     */
    private boolean isOfficial;

    /**
     * Kept so that a repeated setUpView can detach the previous watcher before adding a new one;
     * otherwise each rerun would add another watcher and one '@' would open several pickers.
     */
    private TextWatcher atUserWatcher;

    /**
     * chat fragment instance
     */
    public static HuanxingChatFragment newInstance(boolean isOfficial) {
        HuanxingChatFragment fragment = new HuanxingChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOfficial", isOfficial);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns false for every message after logging a debug line, so nothing is intercepted here.
     */
    @Override
    public boolean shouldInterceptMessage(EMMessage message) {

        LogUtils.debug("HuanxingChatFragment", "sss");
        return false;
    }

    @Override
    public boolean onExtraItemClick(int type, View view) {
        return false;
    }

    @Override
    public void onMessageSendCallback(EMMessage message) {

    }

    @Override
    public void onInputChanged(String type) {

    }

    @Override
    public EaseCustomChatRowProvider getCustomChatRowProvider() {
        return null;
    }


    /**
     * The picture attribute is added only when a stored URL is non-empty. userNick is always set,
     * to an empty string when no nickname is stored, and userName is set to whatever the
     * preference returns, even when that is empty.
     */
    @Override
    public void attachUserInfo(EMMessage message) {
        // 头像
        String image = PrefsManager.getInstance().getString("user_image_url");
        if (!TextUtils.isEmpty(image))
            message.setAttribute("userPic", image);
        //昵称
        String nick = PrefsManager.getInstance().getString("user_nick");
        //用户名
        String userName = PrefsManager.getInstance().getString("username");
        if (!TextUtils.isEmpty(nick)) {
            message.setAttribute("userNick", nick);
        } else {
            message.setAttribute("userNick", "");
        }
        message.setAttribute("userName", userName);
    }

    @Override
    public void openUserDetail(String toChatUsername) {


        // Opens the profile screen for the given login name; only a RESULT_OK return rebuilds the
        // chat view through setUpView.
        Intent intent = new Intent(getActivity(), KbDetailUpdateActivity.class);
        intent.putExtra("login_name", toChatUsername);
        new ActivityResultHelper(getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback(
        ) {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    setUpView();
                }
            }
        });
    }

    /**
     * chatType 2 opens group details with request code 13 and passes isOfficial along. chatType 3
     * opens chat-room details with the same code. Any other type, such as a one-to-one chat, does
     * nothing.
     */
    @Override
    public void openChatDetails() {
        // 2: group chat, 3: chat room
        if (chatType == 2) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            // The group is looked up in the local cache only; when it is absent a toast is shown
            // and no screen opens.
            if (group == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();

                return;
            }

            startActivityForResult(new Intent(getActivity(), GroupDetailsUpdateActivity.class).
                            putExtra("groupId", toChatUsername).putExtra("isOfficial", isOfficial), 13);

        } else if (chatType == 3) {

            startActivityForResult(new Intent(getActivity(), ChatRoomDetailsActivity.class).putExtra("roomId", toChatUsername),
                    13);
        }
    }


    @Override
    protected void setUpView() {
        setChatFragmentListener(this);
        Bundle bundle = getArguments();
        // Throws if no arguments were set, since the bundle is not checked for null.
        isOfficial = bundle.getBoolean("isOfficial");
        if (isOfficial) {
            titleBar.setTvRightVisible(View.GONE);
        }
        // The listener and the title tweak are applied before the base setup. The '@' watcher is
        // attached after it, and only for group chats (chatType 2).
        super.setUpView();
        if (chatType == 2) {
            // setUpView can run again after the profile screen returns RESULT_OK, so the old
            // watcher is removed first to keep exactly one attached.
            if (atUserWatcher != null) {
                inputEditText.removeTextChangedListener(atUserWatcher);
            }
            atUserWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence text, int start, int arg2, int arg3) {
                    // arg3 is the number of characters just inserted at start, so this fires only
                    // for a single typed '@'. Typing "hi@" gives start 2 and count 1 and opens the
                    // picker; pasting "@bob" (count 4) or deleting (count 0) does not.
                    if (arg3 == 1 && '@' == text.charAt(start)) {
                        Intent intent = new Intent(getActivity(), PickAtUserActivity.class);
                        intent.putExtra("groupId", toChatUsername);
                        new ActivityResultHelper(getActivity()).startForResult(intent,
                                new ActivityResultHelper.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        // A cancelled picker or a result without data leaves the
                                        // input unchanged; otherwise the returned username goes to
                                        // insertAtUser with false as its second argument.
                                        if (resultCode == Activity.RESULT_OK && null != data) {
                                            String username = data.getStringExtra("username");
                                            insertAtUser(username, false);
                                        }
                                    }
                                });
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            inputEditText.addTextChangedListener(atUserWatcher);
        }
    }


}
