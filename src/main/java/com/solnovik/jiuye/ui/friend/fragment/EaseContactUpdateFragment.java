/*
 * Builds the contacts tab: a banner counting pending friend requests, a list of official groups, a
 * list of the user's other joined groups, and the friend list. Joined groups are fetched from the
 * chat server on an IO thread. The presenter is then asked for page 1 of the official groups, and
 * showOfficialGroup moves each joined group whose id matches an official row into officialGroups
 * before both group lists are rendered. Friends come from EaseChatHelper, which calls back into
 * setupFriendList when its contacts finish loading. Long-pressing a friend offers deletion, which
 * runs server and local removal on a worker thread.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.friend.ContactOfficialGroupAdapter;
import com.solnovik.jiuye.adapter.friend.ContactPersonFriendAdapter;
import com.solnovik.jiuye.adapter.friend.ContactPersonGroupAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean.DataBean;
import com.solnovik.jiuye.bean.login.RemarkBean;
import com.solnovik.jiuye.easechat.db.ContactDao;
import com.solnovik.jiuye.easechat.db.ConversationDao;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.ui.friend.contract.OfficialGroupContract;
import com.solnovik.jiuye.ui.easechat.NewFriendsMsgUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.ChatActivity;
import com.solnovik.jiuye.ui.friend.presenter.FriendContactPresenter;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EaseContactUpdateFragment extends BaseFragment<FriendContactPresenter> implements OfficialGroupContract.OfficialGroupView {

    private ContactPersonFriendAdapter friendAdapter;
    /**
     * Groups the user belongs to. loadJoinedGroups replaces it with the server's list, and
     * showOfficialGroup then strips out the official groups, so after rendering it holds only
     * personal groups.
     */
    private List<EMGroup> joinedGroups = new ArrayList<>();
    /**
     * Joined groups that match an official row. It is cleared before each official-group request,
     * and initData skips the first group load while it is non-empty.
     */
    private List<EMGroup> officialGroups = new ArrayList<>();
    /**
     * Page size sent with every official-group request; only page 1 is ever requested.
     */
    private int pageSize = 30;
    private static final String LOG_TAG="EaseContactUpdateFragment";


    @BindView(R.id.rv_officialgroup)
    RecyclerView rv_officialgroup;
    @BindView(R.id.rv_persongroup)
    RecyclerView rv_persongroup;
    @BindView(R.id.rv_friend)
    RecyclerView rv_friend;
    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintlayout;
    @BindView(R.id.tv_friendRequest)
    TextView tv_friendRequest;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Subscription of the latest joined-group fetch, kept so onDestroy can dispose it.
     */
    private Disposable disposable;
    @BindView(R.id.unread_msg_number)
    TextView unread_msg_number;
    /**
     * Friend clicks and the context menu index into this list by adapter position.
     */
    private List<EaseUser> contacts;
    public static EaseContactUpdateFragment newInstance(){
        return new EaseContactUpdateFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ease_fragment_contact_update;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Reads the unread friend-request count from ConversationDao. Above zero, the banner is shown
     * with the count in both the message and the badge; otherwise the banner is hidden. The null
     * checks cover calls made while the views are not bound. The parent FriendFragment, if any, is
     * then told to update its own badge.
     */
    private void refreshFriendRequestBadge() {
        ConversationDao dao = new ConversationDao(getActivity());
        if(dao.getUnreadCount() > 0) {
            if(constraintlayout != null){
                constraintlayout.setVisibility(View.VISIBLE);
                tv_friendRequest.setText("您有"+dao.getUnreadCount()+"条好友申请");
                unread_msg_number.setText("" + dao.getUnreadCount());
            }
        } else {
            if(constraintlayout != null){
                constraintlayout.setVisibility(View.GONE);
            }
        }
        FriendFragment pFragment = (FriendFragment) getParentFragment();
        if(pFragment != null) {
            pFragment.updateUnreadBadge();
        }
    }

    /**
     * Fetches joined groups from the server, then issues the official-group request on the main
     * thread whether the fetch succeeded or failed.
     */
    private void loadJoinedGroups(){

        Observable.just(joinedGroups)
                .observeOn(Schedulers.io())
                .map(new Function<List<EMGroup>, List<EMGroup>>() {
                    @Override
                    public List<EMGroup> apply(List<EMGroup> emGroups) throws Exception {
                        try {
                            // Replaces the field itself, so the list passed into apply is not used
                            // and the rest of the fragment sees the new list.
                            joinedGroups=EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                            LogUtils.d("TAG","个人群数量"+joinedGroups.size());
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            LogUtils.d("TAG", "error.message=" + e.getMessage());
                            // Rethrowing sends the failure on to onError instead of emitting a
                            // list.
                            throw e;
                        }
                        return joinedGroups;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<EMGroup>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(List<EMGroup> emGroups) {
                LogUtils.d("zzzzzzz","onNext()");
                // Emptied before the official groups are matched again, so a refresh does not add
                // the same group twice.
                officialGroups.clear();

                // Request body for page 1, for example {"page_size":30,"page_number":"1"}; the
                // page number is sent as a string.
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("page_size", pageSize);
                    jsonObject.put("page_number", "1");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(presenter != null){
                    presenter.loadOfficialGroup(jsonObject.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the error, then calls onComplete directly so the official-group request is
                // still made.
                ToastUtils.show(e.getMessage());
                onComplete();
            }

            // Called by RxJava after onNext and also directly from onError. It sends the same
            // page-1 official-group request.
            @Override
            public void onComplete() {
                LogUtils.d("zzzzzzz","onComplete()");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("page_size", pageSize);
                    jsonObject.put("page_number", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(presenter!=null){

                    presenter.loadOfficialGroup(jsonObject.toString());
                }
            }
        });

    }

    /**
     * The first call creates the adapter over the contacts list and adds a title header. Later
     * calls, such as the one from the onDataFinished listener, only swap in the helper's current
     * contacts.
     */
    private void setupFriendList(){
        if(friendAdapter == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_title1, null, false);
            TextView textView = view.findViewById(R.id.textView);
            textView.setText("我的考伴");
            LogUtils.d("sssssss",contacts.toString());
            friendAdapter = new ContactPersonFriendAdapter(R.layout.item_friend_contact1, contacts);
            friendAdapter.addHeaderView(view);
            if(rv_friend == null){
                return;
            }
            rv_friend.setLayoutManager(new LinearLayoutManager(getActivity()));;
            rv_friend.setAdapter(friendAdapter);
            rv_friend.setNestedScrollingEnabled(false);
            // Registers the list for long-press menus, which onCreateContextMenu and
            // onContextItemSelected handle.
            registerForContextMenu(rv_friend);
            friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatType", 1);
                    // chatType 1 is used for friends here and 2 for groups, with the username as
                    // the chat id.
                    intent.putExtra("userId", contacts.get(position).getUsername());
                    startActivity(intent);
                }
            });
        }else{
            friendAdapter.setNewData(EaseChatHelper.getInstance().getContacts());
        }
    }

    private void setupGroupList(){
        // Builds a fresh adapter on each call from the personal groups left after the official
        // ones were removed. The third argument is true when there are more than six.
        ContactPersonGroupAdapter groupAdapter = new ContactPersonGroupAdapter(R.layout.item_group_contact, this.joinedGroups, this.joinedGroups.size() > 6);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_title1, null, false);
        TextView tv_title = inflate.findViewById(R.id.textView);
        tv_title.setText("考伴群");
        groupAdapter.addHeaderView(inflate);
        LogUtils.d("zzzzzz个数", joinedGroups.size()+"");
        // With more than six groups, only the first six show plus a see-more footer. With 9
        // groups, for example, 6 rows appear; tapping the footer loads all 9, removes the footer
        // and clears the collapsed state.
        if (joinedGroups.size() > 6) {
            groupAdapter.setNewData(joinedGroups.subList(0, 6));
            final View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_seemore, null, false);
            groupAdapter.addFooterView(footerView);
            TextView pSeemore = footerView.findViewById(R.id.tv_seemore);
            pSeemore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupAdapter.setNewData(joinedGroups);
                    groupAdapter.removeFooterView(footerView);
                    groupAdapter.setCollapsed(false);
                }
            });

        }
        if(rv_persongroup == null){
            return;
        }
        rv_persongroup.setLayoutManager(new LinearLayoutManager(getActivity()));;
        rv_persongroup.setNestedScrollingEnabled(false);
        rv_persongroup.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatType", 2);
                // Looks up by position in joinedGroups, which holds the full list even while only
                // six rows are shown.
                intent.putExtra("userId", joinedGroups.get(position).getGroupId());
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context-menu selections can be dispatched to every fragment in the activity, so only the
        // fragment visible to the user acts on them.
        if(getUserVisibleHint()) {
            if (item.getItemId() == R.id.delete_contact) {
                try {
                    // deleteContact2 returns at once and does its work on a thread, so the
                    // conversation record is deleted here before the contact removal finishes.
                    deleteContact2(selectedUser);
                    new ConversationDao(getActivity()).deleteConversation(selectedUser.getUsername());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return super.onContextItemSelected(item);
    }
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Subtracts one because row 0 of the adapter is the header view. Selected position 1
        // therefore maps to contacts index 0.
        selectedUser=contacts.get(friendAdapter.getSelectedPosition()-1);
        selectedUsername=selectedUser.getUsername();
        getActivity().getMenuInflater().inflate(R.menu.em_delete_contact, menu);
    }
    /**
     * Set when the menu is created and read when an item is chosen.
     */
    protected EaseUser selectedUser;
    protected String selectedUsername;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending fetch from delivering results after the fragment is
        // destroyed.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @OnClick(R.id.constraintlayout)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.constraintlayout){
            Intent intent = new Intent(getActivity(), NewFriendsMsgUpdateActivity.class);
            ActivityResultHelper helper = new ActivityResultHelper(getActivity());
            // Refreshes the badge on any result code returned by the friend-requests screen.
            helper.startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    refreshFriendRequestBadge();
                }
            });
        }
    }


    /**
     * Pull-to-refresh entry. It recounts requests, refetches groups and asks the helper to reload
     * contacts; the reloaded contacts reach setupFriendList through the listener set in initData.
     */
    public void refresh(){
        refreshFriendRequestBadge();
        loadJoinedGroups();
        EaseChatHelper.getInstance().loadContacts();
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.d("xxxxxxxxxxx","初始化EaseContactUpdateFragment");
        //刷新更新未读消息数量
        refreshFriendRequestBadge();
        // Loads groups only while no official groups are known, so running initData again after
        // they have loaded does not refetch.
        if (officialGroups.size() == 0) {
            loadJoinedGroups();
        }
        contacts = EaseChatHelper.getInstance().getContacts();
        // Contacts are loaded only when the helper has none cached; the listener below rebuilds
        // the list when a load finishes.
        if(contacts == null || contacts.size() == 0){
            EaseChatHelper.getInstance().loadContacts();
        }
        EaseChatHelper.getInstance().setOnDataFinishedListener(new EaseChatHelper.OnDataFinishedListener() {
            @Override
            public void onDataFinished() {
                setupFriendList();
            }
        });
        // Also called straight away, so cached contacts show without waiting for the listener.
        setupFriendList();

        swipeRefreshLayout.setColorSchemeResources(R.color.color_0078ff);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();

                // Stops the spinner after a fixed 2000 ms rather than when the loads finish.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });


    }

    @Override
    protected FriendContactPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendContactPresenter();
    }

    /**
     * delete contact
     * @param tobeDeleteUser
     */
    public void deleteContact2(final EaseUser tobeDeleteUser) {
        // Shows a progress dialog that an outside touch cannot close. A worker thread then deletes
        // the contact on the server, in ContactDao and in the helper's contact map, in that order.
        // Because the server call comes first, a server failure skips both local deletions.
        String st1 = getResources().getString(R.string.deleting);
        final String st2 = getResources().getString(R.string.Delete_failed);
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage(st1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // delete contact
                    EMClient.getInstance().contactManager().deleteContact(tobeDeleteUser.getUsername());
                    // remove user from memory and database
                    ContactDao dao = new ContactDao(getActivity());
                    dao.deleteContact(tobeDeleteUser.getUsername());
                    EaseChatHelper.getInstance().getContactMap().remove(tobeDeleteUser.getUsername());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            // The list and adapter are changed only on the UI thread, after the
                            // dialog closes.
                            contacts.remove(tobeDeleteUser);
                            friendAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (final Exception e) {
                    // Any failure closes the dialog and shows the Delete_failed text followed by
                    // the exception message.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            Toast.makeText(getActivity(), st2 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();
    }

    @Override
    public void  showOfficialGroup(final OfficialGroupBean officialGroup) {

        // State 1 means success; any other state shows the returned message and leaves the lists
        // untouched.
        if (officialGroup.getState() == 1) {

            // For each official row, every joined group with the same id moves from joinedGroups
            // into officialGroups, and its id is registered with EaseAtMessageHelper. With joined
            // groups A, B and C and official row B, officialGroups becomes [B] and joinedGroups
            // becomes [A, C]. The iterator's remove lets the list shrink during the loop.
            for (DataBean.RowsBean rowsBean : officialGroup.getData().getRows()) {

                Iterator<EMGroup> iterator = joinedGroups.iterator();
                while (iterator.hasNext()) {
                    EMGroup  group=iterator.next();
                    if (group.getGroupId().equals(rowsBean.getId())) {
                        EaseAtMessageHelper.get().addOfficialId(group.getGroupId());
                        officialGroups.add(group);
                        iterator.remove();
                    }
                }
            }

            // Runs after the matching loop, so the personal list excludes official groups.
            setupGroupList();

            BaseQuickAdapter<DataBean.RowsBean, BaseViewHolder> officialGroupAdapter =
                    new ContactOfficialGroupAdapter(R.layout.item_group_contact, officialGroup.getData().getRows());
            officialGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks up the tapped row's group in the local group manager. A row whose
                    // group is not in officialGroups shows a toast instead of opening the chat.
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(officialGroup.getData().getRows().get(position).getId());
                    if (!officialGroups.contains(group)) {
                        Toast.makeText(getActivity(), "你没有加入这个群", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatType", 2);
                    intent.putExtra("isOfficial", true);
                    intent.putExtra("userId", officialGroup.getData().getRows().get(position).getId());
                    // Opens the group chat with the isOfficial flag and request code 0.
                    startActivityForResult(intent, 0);
                }
            });
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_title1, null, false);
            TextView tv_title = inflate.findViewById(R.id.textView);
            tv_title.setText("官方群");

            officialGroupAdapter.addHeaderView(inflate);
            // The adapter and header are built before this check, so they are discarded when the
            // view is not bound.
            if(rv_officialgroup == null){
                return;
            }
            rv_officialgroup.setLayoutManager(new LinearLayoutManager(getActivity()));;
            rv_officialgroup.setAdapter(officialGroupAdapter);
            rv_officialgroup.setNestedScrollingEnabled(false);
        } else {
            ToastUtils.show(officialGroup.getMsg());
        }
    }

    /**
     * Remarks are not shown on this screen, so the method does nothing.
     */
    @Override
    public void showRemark(RemarkBean remark) {

    }


}
