/*
 * Shows stored friend and group requests in reverse of their stored order and lets the user accept
 * or refuse each one. An accept or refuse click starts a background thread that calls the matching
 * Hyphenate contact or group API, writes the new status as its enum ordinal and refreshes the
 * list. Meanwhile the click handler at once deletes the stored entry with the same id. Two
 * ConversationDao instances share the work: one reads and deletes, the other updates statuses.
 */
package com.solnovik.jiuye.ui.easechat;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.friend.NewFriendsMsgUpdateAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.easechat.model.FriendRequestMsg;
import com.solnovik.jiuye.easechat.db.ConversationDao;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * application and notification list
 */
public class NewFriendsMsgUpdateActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private NewFriendsMsgUpdateAdapter adapter;
    /**
     * Used only by the background threads for status updates; reads and deletions go through the
     * local dao created in initData.
     */
    private ConversationDao invitationDao;
    /**
     * Becomes true once any request has status BEINVITEED, BEAPPLYED or GROUPINVITATION.
     */
    private boolean hasPendingRequests = false;

    public static void start5(Context context) {
        Intent intent = new Intent(context, NewFriendsMsgUpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_new_friends_update;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        toolbar_title.setText("好友申请");
        ConversationDao dao = new ConversationDao(this);
        invitationDao = new ConversationDao(this);
        List<FriendRequestMsg> requests = dao.getAll();
        // Reversed, so display positions differ from stored indexes; that is why deletion goes
        // through removeStored by id and not by position.
        Collections.reverse(requests);
        adapter = new NewFriendsMsgUpdateAdapter(R.layout.item_new_friend, requests);
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Any single entry with one of the three open statuses sets the flag, and later entries
        // cannot clear it.
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).getStatus() == FriendRequestMsg.InvitationStatus.BEINVITEED ||
                    requests.get(i).getStatus() == FriendRequestMsg.InvitationStatus.BEAPPLYED ||
                    requests.get(i).getStatus() == FriendRequestMsg.InvitationStatus.GROUPINVITATION) {
                hasPendingRequests = true;
            }
        }
        // no pending request: remove the first stored entry
        if (!hasPendingRequests) {
            // Index 0 follows getAll order, not display order, so after the reversal this is the
            // entry shown last.
            dao.removeAt(0);
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_agree:
                        // position indexes the reversed requests list shared with the adapter, so
                        // the accepted object is the one on screen. Its stored entry is deleted
                        // right after the accept thread starts, while the row stays visible with
                        // its updated status.
                        acceptInvitation2(requests.get(position));
                        //数据库列表删除一项
                        removeStored(dao, requests.get(position));

                        break;
                    case R.id.iv_close:
                        refuseInvitation(requests.get(position));
                        //数据库列表删除一项
                        NewFriendsMsgUpdateActivity.this.adapter.notifyDataSetChanged();
                        removeStored(dao, requests.get(position));
                        break;
                }
            }
        });
    }

    /**
     * Deletes only the first stored entry whose id equals msg's id, using its index in getAll
     * order; when no id matches, nothing is removed.
     */
    private void removeStored(ConversationDao dao, FriendRequestMsg msg) {
        List<FriendRequestMsg> stored = dao.getAll();
        for (int i = 0; i < stored.size(); i++) {
            if (Objects.equals(stored.get(i).getId(), msg.getId())) {
                dao.removeAt(i);
                return;
            }
        }
    }

    private void refuseInvitation(final FriendRequestMsg fm) {

        // A progress dialog stays up while the decline runs on a background thread; touching
        // outside it does not dismiss it.
        final ProgressDialog pd = new ProgressDialog(NewFriendsMsgUpdateActivity.this);
        String st1 = getResources().getString(R.string.Are_refuse_with);
        final String st2 = getResources().getString(R.string.Has_refused_to);
        final String st3 = getResources().getString(R.string.Refuse_with_failure);
        pd.setMessage(st1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The status picks the decline call: a friend invitation, a group application
                    // (declined for the applicant in that group) or a group invitation (declined
                    // toward the inviter). Any other status makes no SDK call but is still marked
                    // REFUSED below.
                    if (fm.getStatus() == FriendRequestMsg.InvitationStatus.BEINVITEED) {
                        EMClient.getInstance().contactManager().declineInvitation(fm.getFrom());
                    } else if (fm.getStatus() == FriendRequestMsg.InvitationStatus.BEAPPLYED) {
                        EMClient.getInstance().groupManager().declineApplication(fm.getFrom(), fm.getGroupId(), "");
                    } else if (fm.getStatus() == FriendRequestMsg.InvitationStatus.GROUPINVITATION) {
                        EMClient.getInstance().groupManager().declineInvitation(fm.getGroupId(), fm.getGroupInviter(), "");
                    }

                    fm.setStatus(FriendRequestMsg.InvitationStatus.REFUSED);
                    ContentValues values = new ContentValues();
                    // The enum ordinal is what gets stored, so reordering InvitationStatus would
                    // change the meaning of existing rows.
                    values.put("status", fm.getStatus().ordinal());
                    invitationDao.update(fm.getId(), values);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            adapter.notifyDataSetChanged();
                            pd.dismiss();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            Toast.makeText(NewFriendsMsgUpdateActivity.this, st3 + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * accept a friend invitation, a group application or a group invitation
     */
    private void acceptInvitation2(final FriendRequestMsg msg) {
        final ProgressDialog pd = new ProgressDialog(NewFriendsMsgUpdateActivity.this);
        String str1 = getResources().getString(R.string.Are_agree_with);
        final String str2 = getResources().getString(R.string.Has_agreed_to);
        final String str3 = getResources().getString(R.string.Agree_with_failure);

        pd.setMessage(str1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    // Mirrors refuseInvitation: the status picks the contact or group accept call,
                    // and any status outside the three open ones skips the call but still becomes
                    // AGREED.
                    if (msg.getStatus() == FriendRequestMsg.InvitationStatus.BEINVITEED) {
                        EMClient.getInstance().contactManager().acceptInvitation(msg.getFrom());
                    } else if (msg.getStatus() == FriendRequestMsg.InvitationStatus.BEAPPLYED) {

                        EMClient.getInstance().groupManager().acceptApplication(msg.getFrom(), msg.getGroupId());
                    } else if (msg.getStatus() == FriendRequestMsg.InvitationStatus.GROUPINVITATION) {
                        EMClient.getInstance().groupManager().acceptInvitation(msg.getGroupId(), msg.getGroupInviter());
                    }

                    // The status changes on the same object the adapter displays, so the refresh
                    // below shows it without reloading.
                    msg.setStatus(FriendRequestMsg.InvitationStatus.AGREED);

                    // update row
                    ContentValues values = new ContentValues();
                    values.put("status", msg.getStatus().ordinal());
                    invitationDao.update(msg.getId(), values);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            adapter.notifyDataSetChanged();
                            pd.dismiss();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            Toast.makeText(NewFriendsMsgUpdateActivity.this, str3 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();
    }
}
