/*
 * Lets the user pick group members to mute. initData reads the group id from the intent, takes the
 * group from the local cache and starts a background load. The load fetches the server's mute
 * list, merges the group's members with its admins, drops anyone already muted and shows the rest
 * in a selectable list. The confirm button maps the selected positions back to names and asks the
 * server to mute them for 360 days. On success one group text message per muted member announces
 * it, and the screen closes as soon as the request starts.
 */
package com.solnovik.jiuye.ui.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.friend.MuteAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MuteUserActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MuteAdapter adapter;
    private String groupId;
    /**
     * Taken from the local group cache in initData; loadMuteMembers dereferences it, so it must be
     * non-null by then.
     */
    EMGroup group;
    /**
     * Members plus admins minus those already muted; the adapter's selected positions index into
     * this list.
     */
    private List<String> memberList = new ArrayList<>();
    /**
     * User names from the server's mute list, filled by the background load.
     */
    private List<String> mutedUserList = new ArrayList<>();
    /**
     * Names found both in the mute list and among the members or admins.
     */
    private List<String> mutedMembers = new ArrayList<>();
    /**
     * Runs on a plain thread because fetchGroupMuteList is a blocking call; views are touched only
     * inside runOnUiThread.
     */
    private void loadMuteMembers(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Requests page 0 with a page size of 200 and keeps only the map's keys, the
                    // muted user names.
                    Set<String> muteSet=EMClient.getInstance().groupManager().fetchGroupMuteList(groupId,0,200).keySet();
                    for(String muted :muteSet){
                        mutedUserList.add(muted);
                    }
                    // memberList now refers to the list returned by the group, and the admins are
                    // appended to that list.
                    memberList=group.getMembers();
                    memberList.addAll(group.getAdminList());
                    // Intersects the mute list with members plus admins, and removeAll then drops
                    // every occurrence of those names. For example, members [a, b], admins [c] and
                    // muted {b} leave [a, c].
                    for(String muted:mutedUserList) {
                        for (String member : memberList) {
                            if (muted.equals(member)) {
                                mutedMembers.add(member);
                            }
                        }
                    }
                    memberList.removeAll(mutedMembers);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new MuteAdapter(R.layout.item_kb_list, memberList);
                            recyclerView.setLayoutManager(new LinearLayoutManager(MuteUserActivity.this));
                            recyclerView.setAdapter(adapter);

                        }
                    });

                } catch (HyphenateException e) {
                    e.printStackTrace();
                    // On a fetch failure the user is told and the screen closes; the return skips
                    // building the list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("获取禁言列表失败");
                            finish();
                        }
                    });
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        adapter = new MuteAdapter(R.layout.item_kb_list, memberList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(MuteUserActivity.this));
                        recyclerView.setAdapter(adapter);

                    }
                });

            }
        }).start();
    }

    /**
     * The group id extra is required, because initData uses it to find the group in the local
     * cache.
     */
    public static void start4(Context context,String groupId) {
        Intent intent = new Intent(context, MuteUserActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        toolbar_title.setText("选择禁言成员");
        tv_add.setText("全选");
        tv_share.setText("确定");
        tv_add.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);

        groupId=getIntent().getStringExtra("groupId");
        group=EMClient.getInstance().groupManager().getGroup(groupId);
        loadMuteMembers();
    }

    @OnClick({R.id.tv_add, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (adapter != null) {
                    // Does nothing until the background load has created the adapter.
                    adapter.selectAll(memberList);
                }
                break;
            case R.id.tv_share:
                if (adapter == null) {
                    break;
                }
                // Selected positions are indexes into memberList, the same list the adapter was
                // built from, so they convert straight back to user names.
                List<Integer> selectedPositions = adapter.getSelectedPositions();
                List<String> selectedMembers = new ArrayList<>();
                for (Integer position : selectedPositions) {
                    selectedMembers.add(memberList.get(position));
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The duration 12L * 30 * 24 * 60 * 60 * 1000 is 360 days, or
                            // 31,104,000,000 ms. The L keeps the product in long arithmetic, since
                            // the value is far above the int maximum of 2,147,483,647.
                            EMClient.getInstance().groupManager().aysncMuteGroupMembers(groupId,selectedMembers,12L * 30 * 24 * 60 * 60 * 1000,new EMValueCallBack<EMGroup>() {

                                @Override
                                public void onSuccess(EMGroup value) {
                                    // Both callbacks hop to the UI thread before showing toasts,
                                    // and they can arrive after finish() has already closed the
                                    // screen.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            for(String str :selectedMembers){
                                                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                                                // The announcement carries the group owner's
                                                // nickname and avatar as attributes. The muted
                                                // member is named by nickname, then by username when
                                                // the nickname is empty, then by the raw id when no
                                                // user info exists.
                                                EaseUser userInfo = EaseUserUtils.getUserInfo(value.getOwner());
                                                EMContact user= EaseUserUtils.getUserInfo(str);
                                                if (user!=null) {
                                                    message= EMMessage.createTxtSendMessage("群主禁言 " +(!TextUtils.isEmpty(user.getNickname())? user.getNickname(): (user.getUsername())), groupId);
                                                }else{
                                                    message = EMMessage.createTxtSendMessage("群主禁言 "+str, groupId);
                                                }
                                                // Marking the message GroupChat sends it to the
                                                // group whose id was given as recipient.
                                                message.setChatType(EMMessage.ChatType.GroupChat);
                                                message.setAttribute("userNick", userInfo.getNickname());
                                                message.setAttribute("userPic", userInfo.getAvatar());
                                                //send message
                                                EMClient.getInstance().chatManager().sendMessage(message);
                                                ToastUtils.show("禁言成功，禁言时间为1年");
                                            }

                                        }
                                    });

                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("禁言失败：" + errorMsg);
                                        }
                                    });
                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }).start();

                // Runs right after the thread starts, without waiting for the mute result.
                finish();
                break;
        }
    }
}
