/*
 * Lets the user pick people from a list and then acts on that selection according to an integer
 * request code read from the launching Intent. Codes 41 and 48 fetch the group's mute list and
 * build the candidates from it; every other code loads the contact list on a background AsyncTask,
 * and code 32 then builds the list from the passed memberList instead. Both paths refill the
 * shared contacts list in place and then create or refresh one AddToKbListUpdateAdapter, whose
 * selection listener keeps the select-all label and the count label in step. On confirm, the
 * selection is returned through setResult, used to create a public group, or sent as one-to-one
 * text messages, depending on the code.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.friend.AddToKbListUpdateAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.easechat.Member;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.utils.executor.AsyncExecutor;
import com.solnovik.jiuye.widget.KeyboardObserver;
import com.solnovik.jiuye.widget.dialog.GroupInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InitiateGroupChatUpdateActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private AddToKbListUpdateAdapter memberAdapter;
    @BindView(R.id.tv_text_number)
    TextView tv_text_number;
    String groupId;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read from the "isOwner" extra and consulted only in mute mode, where it adds the admin list
     * to the candidates.
     */
    private boolean isOwner;//标志 当前用户是否是群主
    private int requestId;
    /**
     * Handed to the adapter when it is built; only code 32 sets it.
     */
    private boolean singleSelect;//是否只能单选
    /**
     * Set only for code 41; it picks the mute branch over the unmute branch in loadGroupMembers.
     */
    private boolean muteMode;//禁言模式
    /**
     * Written by loadContactMap on the background thread and later read on the main thread by
     * refreshContacts, which removes entries from it in place.
     */
    private Map<String, EaseUser> contactMap;
    /**
     * The same list instance is handed to the adapter and never reassigned, so every loader clears
     * and refills it and then calls notifyDataSetChanged.
     */
    private List<EaseUser> contacts = new ArrayList<>();
    /**
     * May be null; refreshContacts and refreshMemberList both check for that. Code 32 shows it as
     * the list, and for the other contact codes its names are excluded from the list.
     */
    private List<Member> memberList;
    private String shareText;
    LocalBroadcastManager broadcastManager;
    private EMGroup group;
    private String dateContent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_list1;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when absent; 0 matches no branch below, so the title stays unchanged and
        // contacts are still loaded.
        requestId = getIntent().getIntExtra("request_id", 0);
        memberList = getIntent().getParcelableArrayListExtra("memberList");
        shareText = getIntent().getStringExtra("share_text");
        dateContent = getIntent().getStringExtra("data");
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        if (requestId == 25) {
            tv_title.setText("发起群聊");
        } else if (requestId == 39) {
            tv_title.setText("邀请好友");
        } else if (requestId == 32) {
            tv_title.setText("转让群主");
            // The first entry is dropped so it is never offered for selection, and the select-all
            // label is hidden because only one pick is allowed.
            memberList.remove(0);
            singleSelect = true;
            tv_right.setVisibility(View.GONE);
        } else if (requestId == 41) {
            groupId = getIntent().getStringExtra("groupId");
            // The group comes from the local cache, and loadGroupMembers reads its member and
            // admin lists, so it must be set before that call.
            group = EMClient.getInstance().groupManager().getGroup(groupId);
            tv_title.setText("禁言成员");
            showLoading();
            muteMode = true;
            loadGroupMembers();
        } else if (requestId == 48) {
            groupId = getIntent().getStringExtra("groupId");
            group = EMClient.getInstance().groupManager().getGroup(groupId);
            groupId = getIntent().getStringExtra("groupId");
            tv_title.setText("解除禁言");
            showLoading();
            loadGroupMembers();
        }

        //多线程调用
        if (requestId != 41 && requestId != 48) {
            new LoadContactsTask().execute();
        }

        broadcastManager = LocalBroadcastManager.getInstance(this);

        setupKeyboardListener();
    }

    /**
     * Makes a blocking server call, so it must run off the main thread; it is called only from
     * doInBackground. Each username gets the cached user from EaseChatHelper or a new EaseUser,
     * plus its initial letter, and a repeated username keeps a single map entry. On
     * HyphenateException it returns null, and the result is also stored in contactMap.
     */
    private Map<String, EaseUser> loadContactMap() {
        try {
            // get contactList
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            contactMap = new HashMap<>();
            for (String username : usernames) {
                EaseUser user = EaseChatHelper.getInstance().getUser(username);

                if (user == null) {
                    user = new EaseUser(username);
                    EaseCommonUtils.setUserInitialLetter(user);
                    contactMap.put(username, user);
                }

                EaseCommonUtils.setUserInitialLetter(user);
                contactMap.put(username, user);
            }
            return contactMap;
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载群成员
     */
    private void loadGroupMembers() {
        // The thread only issues the async request; the callbacks arrive on a thread that is not
        // the UI thread, so all view work is posted through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Asks for the first page (0) of up to 500 muted entries; the keys of the returned
                // map are usernames.
                EMClient.getInstance().groupManager().asyncFetchGroupMuteList(groupId,
                        0,
                        500,
                        new EMValueCallBack<Map<String, Long>>() {
                            @Override
                            public void onSuccess(Map<String, Long> value) {
                                Iterator<Map.Entry<String, Long>> itr = value.entrySet().iterator();
                                List<String> members = group.getMembers();//所有的群成员
                                List<String> admins = group.getAdminList();//群管理员
                                // Mute mode offers group members who are not yet muted. For
                                // example, members [a, b, c] with muted {b} leave a and c; when
                                // isOwner is set, the admins are added before filtering.
                                if (muteMode) {
                                    //禁言
                                    if (isOwner) {
                                        members.addAll(admins);
                                    }
                                    for (Iterator<String> it = members.iterator(); it.hasNext(); ) {
                                        String s = it.next();
                                        if (value.containsKey(s)) {
                                            it.remove();
                                        }
                                    }

                                    for (String s : members) {
                                        EaseUser easeUser = new EaseUser(s);
                                        LogUtils.d("zzzzzzssssw", easeUser.getUsername());
                                        contacts.add(easeUser);
                                    }
                                } else {
                                    //解除禁言
                                    while (itr.hasNext()) {//1:所有的禁言留在列表里
                                        Map.Entry<String, Long> next = itr.next();
                                        EaseUser easeUser = new EaseUser(next.getKey());
                                        LogUtils.d("zzzzzzssssw", easeUser.getUsername());
                                        contacts.add(easeUser);
                                    }
                                }

                                //刷新UI
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        initAdapter();
                                    }
                                });
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        ToastUtils.show(errorMsg);
                                    }
                                });
                            }
                        });
            }
        }).start();
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // The label text doubles as the toggle state: it is compared with the two labels,
                // and the count is set from contacts.size() because selectAll receives the whole
                // list.
                if (tv_right.getText().equals("全选")) {
                    tv_right.setText("取消全选");
                    if (memberAdapter != null) {
                        memberAdapter.selectAll(contacts);
                    }
                    tv_text_number.setText(contacts.size() + "人");
                } else if (tv_right.getText().equals("取消全选")) {
                    tv_right.setText("全选");
                    if (memberAdapter != null) {
                        memberAdapter.clearSelection();
                    }
                    tv_text_number.setText("0人");
                }
                break;
            case R.id.btn_confirm:
                // An empty selection, or no adapter yet because loading has not finished or has
                // failed, falls through to the toast.
                if (memberAdapter != null && memberAdapter.getSelectedUsers().size() > 0) {
                    // Codes 39, 41 and 48 all return the selected users as a parcelable list under
                    // "easeUserList".
                    if (requestId == 39) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("easeUserList", (ArrayList<? extends Parcelable>) memberAdapter.getSelectedUsers());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (requestId == 25) {
                        showCreateGroupDialog(memberAdapter.getSelectedUsers());
                    } else if (requestId == 32) {
                        Intent intent = new Intent();
                        intent.putExtra("username", memberAdapter.getSelectedUsers().get(0).getUsername());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (requestId == 41) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("easeUserList", (ArrayList<? extends Parcelable>) memberAdapter.getSelectedUsers());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (requestId == 48) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("easeUserList", (ArrayList<? extends Parcelable>) memberAdapter.getSelectedUsers());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (requestId == 38) {
                        if (memberAdapter.getSelectedUsers().size() == 0) {
                            ToastUtils.show("请选择好友");
                            return;
                        }

                        for (EaseUser contact : memberAdapter.getSelectedUsers()) {
                            // 创建一条文字消息，
                            EMMessage message = EMMessage.createTxtSendMessage(shareText, contact.getUsername());
                            String imageUrl = PrefsManager.getInstance().getString("user_image_url");
                            if (!TextUtils.isEmpty(imageUrl)) {
                                message.setAttribute("userPic", imageUrl);
                            }
                            String userNick = PrefsManager.getInstance().getString("user_nick");
                            String username = PrefsManager.getInstance().getString("username");
                            if (!TextUtils.isEmpty(userNick)) {
                                message.setAttribute("userNick", userNick);
                            } else {
                                // The nick attribute is always present, as an empty string when no
                                // nick is saved.
                                message.setAttribute("userNick", "");
                            }
                            message.setAttribute("message", shareText);
                            // dateContent comes from the "data" extra and may be null when that
                            // extra is absent.
                            message.setAttribute("message_attr_is_date_content", dateContent);
                            message.setAttribute("message_attr_is_date", true);
                            message.setAttribute("type", "日程");
                            message.setAttribute("userName", username);
                            message.setChatType(EMMessage.ChatType.Chat);
                            message.setFrom(username);
                            message.setTo(contact.getUsername());
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }

                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } else {
                    ToastUtils.show("请选择好友");
                }
                break;
        }
    }

    /**
     * The first call builds the adapter over the shared contacts list and installs the selection
     * listener; later calls only notify. refreshMemberList and refreshContacts repeat the same
     * block.
     */
    public void initAdapter() {
        if (memberAdapter == null) {
            memberAdapter = new AddToKbListUpdateAdapter(R.layout.item_kb_list_update, contacts, singleSelect);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(memberAdapter);
            rvList.setNestedScrollingEnabled(false);
            memberAdapter.setListener(new AddToKbListUpdateAdapter.SelectionListener() {
                @Override
                public void onSelectionChanged(List<EaseUser> selectedItems) {
                    //设置选中数
                    if (contacts.size() == selectedItems.size()) {
                        tv_right.setText("取消全选");
                    } else {
                        tv_right.setText("全选");
                    }
                    tv_text_number.setText(selectedItems.size() + "人");
                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * onPreExecute shows loading on the main thread, doInBackground performs the server fetch, and
     * onPostExecute chooses the list source on the main thread.
     */
    public class LoadContactsTask extends AsyncTask<Void, Integer, Map<String, EaseUser>> {
        @Override
        protected Map<String, EaseUser> doInBackground(Void... voids) {
            contactMap = loadContactMap();
            return contactMap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //加载UI
            showLoading();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Map<String, EaseUser> stringEaseUserMap) {
            super.onPostExecute(stringEaseUserMap);
            // For code 32 the contacts are fetched but not shown; the list comes from memberList.
            if (requestId == 32) {
                refreshMemberList();
            } else {
                // A null map means the fetch failed; refreshContacts then returns early with an
                // empty list and no adapter.
                if (stringEaseUserMap == null) {
                    ToastUtils.show("加载好友失败");
                }
                refreshContacts();
            }

            hideLoading();
        }
    }

    /**
     * Maps each Member to an EaseUser: the name is used as the username, the remark and avatar are
     * copied, and the nickname is set to an empty string.
     */
    private void refreshMemberList() {
        contacts.clear();

        if (memberList != null) {
            for (Member member : memberList) {
                EaseUser easeUser = new EaseUser(member.getName());
                easeUser.setRemark(member.getRemark());
                easeUser.setNickname("");
                easeUser.setAvatar(member.getAvatar());
                contacts.add(easeUser);
            }
        }

        if (memberAdapter == null) {
            memberAdapter = new AddToKbListUpdateAdapter(R.layout.item_kb_list_update, contacts, singleSelect);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(memberAdapter);
            rvList.setNestedScrollingEnabled(false);
            memberAdapter.setListener(new AddToKbListUpdateAdapter.SelectionListener() {
                @Override
                public void onSelectionChanged(List<EaseUser> selectedItems) {
                    //设置选中数
                    if (contacts.size() == selectedItems.size()) {
                        tv_right.setText("取消全选");
                    } else {
                        tv_right.setText("全选");
                    }
                    tv_text_number.setText(selectedItems.size() + "人");
                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filters contactMap in place, removing blacklisted users and anyone whose name is in
     * memberList, and then copies what remains into contacts. For example, contacts {a, b, c} with
     * blacklist [b] and memberList [c] show only a. Because the map itself shrinks, a later call
     * sees the reduced map.
     */
    protected void refreshContacts() {
        contacts.clear();

        if (contactMap == null) {
            return;
        }
        Iterator<Map.Entry<String, EaseUser>> iterator = contactMap.entrySet().iterator();
        //2:判断 环信数据库不能为 黑名单
        List<String> blackListUsernames = EMClient.getInstance().contactManager().getBlackListUsernames();
        while (iterator.hasNext()) {
            Map.Entry<String, EaseUser> next = iterator.next();
            if (!blackListUsernames.contains(next.getKey())) {
                EaseUser value = next.getValue();
                EaseCommonUtils.setUserInitialLetter(value);
                //已在群内的成员不能在选择范围内
                if (memberList != null) {
                    for (Member member : memberList) {
                        String usernames = member.getName();
                        if (usernames.equals(value.getUsername())) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                iterator.remove();
            }
        }
        for (Map.Entry<String, EaseUser> entry : contactMap.entrySet()) {
            EaseUser username = entry.getValue();
            contacts.add(username);
        }

        if (memberAdapter == null) {
            memberAdapter = new AddToKbListUpdateAdapter(R.layout.item_kb_list_update, contacts, singleSelect);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(memberAdapter);
            rvList.setNestedScrollingEnabled(false);
            memberAdapter.setListener(new AddToKbListUpdateAdapter.SelectionListener() {
                @Override
                public void onSelectionChanged(List<EaseUser> selectedItems) {
                    //设置选中数
                    if (contacts.size() == selectedItems.size()) {
                        tv_right.setText("取消全选");
                    } else {
                        tv_right.setText("全选");
                    }
                    tv_text_number.setText(selectedItems.size() + "人");
                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After a name is entered, the group is created in the background from the adapter's current
     * selection. It is a public open-join group with up to 500 users, no invite confirmation and
     * an empty description, and the invite reason is the current user, the string resource and the
     * name joined together. GroupCreateCallback receives the result.
     */
    private void showCreateGroupDialog(List<EaseUser> easeUserList) {
        GroupInputDialog dialog = new GroupInputDialog(this);
        dialog.show();
        dialog.setOnInputListener(new GroupInputDialog.GroupInputListener() {
            @Override
            public void onInput(String input) {
                // The keyboard is hidden before the dialog is dismissed, on both the confirm and
                // the cancel path.
                if (KeyboardUtils.isShowing(InitiateGroupChatUpdateActivity.this)) {
                    KeyboardUtils.hide(dialog.getInputView());
                }
                dialog.dismiss();
                showLoading();
                AsyncExecutor.execute(() -> {
                    List<String> members = new ArrayList<>();
                    for (EMContact contact : memberAdapter.getSelectedUsers()) {
                        members.add(contact.getUsername());
                    }
                    String[] memberArray = members.toArray(new String[0]);
                    EMGroupOptions option = new EMGroupOptions();
                    option.maxUsers = 500;
                    option.inviteNeedConfirm = false;
                    String reason = getString(R.string.invite_join_group);
                    reason = EMClient.getInstance().getCurrentUser() + reason + input;
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;// 创建公开群
                    EMClient.getInstance().groupManager().asyncCreateGroup(input, "", memberArray, reason, option, new GroupCreateCallback(InitiateGroupChatUpdateActivity.this));
                });
            }

            @Override
            public void onCancel() {
                if (KeyboardUtils.isShowing(InitiateGroupChatUpdateActivity.this)) {
                    KeyboardUtils.hide(dialog.getInputView());
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The request code is passed both as the "request_id" extra and as the startActivityForResult
     * code, so onActivityResult sees the same value. No member list or share text is passed, and a
     * null context is ignored.
     */
    public static void start6(Activity context, int requestId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InitiateGroupChatUpdateActivity.class);
        intent.putExtra("request_id", requestId);
        context.startActivityForResult(intent, requestId);
    }

    /**
     * The bottom bar is hidden while the keyboard is up and restored 200 ms after it goes away.
     */
    private void setupKeyboardListener() {
        KeyboardObserver.attach(this, new KeyboardObserver.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(int peopleHeight, boolean visible) {
                if (visible) {
                    //输入框获得焦点
                    rl_bottom.setVisibility(View.GONE);
                } else {
                    //输入框失去焦点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_bottom.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }
}
