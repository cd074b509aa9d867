/*
 * Customises the shared chat screen for this app: the fragment listens to its own chat events and
 * stamps each outgoing message with the sender's avatar, nickname and user name, read from stored
 * preferences. It opens a profile screen when an avatar is tapped, and a group or chat room screen
 * when chat details are requested. The isOfficial flag travels from newInstance through the
 * fragment arguments into setUpView, where it hides the right title item. The same flag is also
 * passed on to the group details screen. In group chats a text watcher opens a member picker
 * whenever a single '@' is typed and inserts the picked name.
 */
package com.solnovik.jiuye.ui;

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
import com.solnovik.jiuye.ui.easechat.ChatRoomDetailsActivity;
import com.solnovik.jiuye.ui.easechat.EaseChatFragment;
import com.solnovik.jiuye.ui.easechat.GroupDetailsUpdateActivity;
import com.solnovik.jiuye.ui.easechat.PickAtUserActivity;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;

public class HuanxingChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentListener {

    private boolean isOfficial;
    private static final int REQUEST_CODE_R = 1;
    private static final int REQUEST_CODE_S = 2;
    private static final int REQUEST_CODE_T = 3;
    private static final int REQUEST_CODE_U = 4;
    private static final int REQUEST_CODE_V = 5;
    private static final int REQUEST_CODE_W = 6;
    private static final int REQUEST_CODE_X = 9;
    private static final int REQUEST_CODE_M = 11;
    private static final int REQUEST_CODE_N = 12;
    private static final int REQUEST_CODE_O = 13;
    private static final int REQUEST_CODE_P = 14;
    private static final int REQUEST_CODE_Q = 15;
    private static final int REQUEST_CODE_H = 12;
    private static final int REQUEST_CODE_I = 13;//群聊详情
    private static final int REQUEST_CODE_J = 14;
    private static final int REQUEST_CODE_K = 15;
    private static final int REQUEST_CODE_L = 16;
    /**
     * Kept in a field so that a later setUpView call can remove the previous watcher before adding
     * a new one.
     */
    private TextWatcher atTextWatcher;

    /**
     * Fragments should be built here, because setUpView reads isOfficial from the arguments, and a
     * fragment created without arguments would throw there.
     */
    public static HuanxingChatFragment newInstance(boolean isOfficial){
        HuanxingChatFragment huanxingChatFragment=new HuanxingChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOfficial",isOfficial);
        huanxingChatFragment.setArguments(bundle);
        return huanxingChatFragment;
    }
    @Override
    protected void setUpView() {

        //设置聊天fragment监听
        setChatFragmentListener(this);
        isOfficial= getArguments().getBoolean("isOfficial");
        if(isOfficial)
        {
            titleBar.setTvRightVisible(View.GONE);
        }
        super.setUpView();

        // 2 = group chat
        if (chatType == 2) {
            // setUpView runs again after a profile edit returns OK. Without this removal, each
            // rerun would stack another watcher, and one '@' would open the picker several times.
            if (atTextWatcher != null) {
                inputEditText.removeTextChangedListener(atTextWatcher);
            }
            atTextWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Only a single inserted character counts: typing '@' after "hi" gives start 2
                    // and count 1 and opens the picker, while pasting "@bob" gives count 4 and
                    // does not.
                    if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
                        Intent intent = new Intent(getActivity(), PickAtUserActivity.class);
                        intent.putExtra("groupId", conversationId);
                        new ActivityResultHelper(getActivity()).startForResult(intent,new ActivityResultHelper.ActivityResultCallback(){

                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // A cancelled picker or an empty result leaves the input text
                                // unchanged.
                                if (resultCode == Activity.RESULT_OK) {
                                    if (data != null) {
                                        String username = data.getStringExtra("username");
                                        inputAtUsername(username, false);
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            inputEditText.addTextChangedListener(atTextWatcher);
        }

    }

    /**
     * 设置消息扩展属性
     * @param message
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // The avatar attribute is left off entirely when no image URL is stored, while userNick is
        // always set, falling back to an empty string.
        String headerUrl = PrefsManager.getInstance().getString("user_image_url");
        if(!TextUtils.isEmpty(headerUrl)){
            message.setAttribute("userPic", headerUrl);
        }
        String userNick=PrefsManager.getInstance().getString("user_nick");
        String username=PrefsManager.getInstance().getString("username");
        if (!TextUtils.isEmpty(userNick)) {
            message.setAttribute("userNick",userNick);
        } else {
            message.setAttribute("userNick","");
        }
        message.setAttribute("userName",username);
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // Logs the tap and returns false without doing anything else with the message.
        LogUtils.log("HuanxingChatFragment","sss");
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public void onAvatarLongClick(String msgId) {

    }

    @Override
    public void onAvatarClick(String username) {
        // Tapping an avatar opens the profile edit screen for that user name, and an OK result
        // reruns setUpView to refresh the chat screen.
        Intent intent = new Intent(getActivity(), KbDetailUpdateActivity.class);
        intent.putExtra("login_name", username);
        new ActivityResultHelper(getActivity()).startForResult(intent,new ActivityResultHelper.ActivityResultCallback(){

            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    setUpView();
                }
            }
        });
    }

    @Override
    public boolean onExtendMenuItemClick(int action, View view) {
        return false;
    }

    @Override
    public void onEnterToChatDetails() {
        // 2 = group chat, 3 = chat room
        if (chatType == 2) {
            // The group is looked up in the local group manager, and if it is not found a toast is
            // shown and no screen opens.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            if(group == null){
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            startActivityForResult(new Intent(getActivity(), GroupDetailsUpdateActivity.class).putExtra("groupId", conversationId).putExtra("isOfficial",isOfficial), REQUEST_CODE_I);
        } else if (chatType == 3) {
            // Group and chat room details both report back under REQUEST_CODE_I, and any other
            // chat type opens nothing.
            startActivityForResult(new Intent(getActivity(), ChatRoomDetailsActivity.class).putExtra("roomId", conversationId), REQUEST_CODE_I);
        }
    }

    /**
     * 设置自定义chatrow提供者
     */
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returning null supplies no custom chat row provider.
        return null;
    }

}
