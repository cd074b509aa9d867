/*
 * Shows and edits the settings of one chat group through the Hyphenate SDK. initView reads the
 * group id from the intent, looks the group up and closes the screen if it is not found. Otherwise
 * it starts FetchMembersTask, which collects the owner, the admins and the paged members into the
 * shared members list. That list feeds a five-column grid and decides which management rows are
 * visible. Row taps in onClick open editors or pickers; their results come back through
 * onActivityResult or ActivityResultHelper callbacks, which call SDK group APIs and post view
 * updates with runOnUiThread. A GroupChangeListener registered in initView and removed in
 * onDestroy reacts to group events, and several outcomes close the screen with result 33,
 * RESULT_GROUP_NOTIFICATION or RESULT_OK for the caller.
 */
package com.solnovik.jiuye.ui.easechat;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.friend.MemberUpdateAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.easechat.Member;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.ui.friend.activity.InitiateGroupChatUpdateActivity;
import com.solnovik.jiuye.ui.scancode.GenerateGroupCodeActivity;
import com.solnovik.jiuye.widget.dialog.ConfirmDialog;
import com.solnovik.jiuye.widget.dialog.GroupMemberActionDialog;
import com.solnovik.jiuye.widget.recyclerview.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊详情页
 */

public class GroupDetailsUpdateActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "GroupDetailsActivity1";
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so the five
     * values (5, 10, 11, 6, 7) must stay distinct from each other.
     */
    private static final int REQUEST_CODE_CHANGE_NAME = 5;
    /**
     * When this request code comes back with RESULT_OK, onActivityResult does no work for it and
     * only closes the screen with result 33.
     */
    public static final int REQUEST_CODE_ANNOUNCEMENT_ALT = 10;
    public static final int REQUEST_CODE_EDIT_ANNOUNCEMENT = 11;
    private static final int REQUEST_CODE_CHANGE_DESCRIPTION = 6;
    private static final int REQUEST_CODE_CHANGE_EXTENSION = 7;
    /**
     * Result code returned when the group notification row is tapped. The caller can tell it apart
     * from 33 and RESULT_OK, the other codes this screen sets.
     */
    public static final int RESULT_GROUP_NOTIFICATION = 8;

    /**
     * Group object looked up once in initView. Owner checks, the admin list, the group name, the
     * announcement and the extension are all read from it.
     */
    private EMGroup group;

    private static final int ACTION_NONE = 0;
    private static final int ACTION_ONE = 1;
    private static final int ACTION_TWO = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_group_announcement)
    RelativeLayout rl_group_announcement;
    @BindView(R.id.tv_group_announcement_value)
    TextView announcementText;
    @BindView(R.id.btn_exit_grp)
    Button exitBtn;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.rl_change_group_master)
    RelativeLayout rl_change_group_master;
    @BindView(R.id.rl_scan_code)
    RelativeLayout rl_scan_code;
    @BindView(R.id.rl_invite_friend_number)
    RelativeLayout rl_invite_friend_number;
    @BindView(R.id.rl_mute_friend)
    RelativeLayout rl_mute_friend;
    @BindView(R.id.rl_stop_mute_friend)
    RelativeLayout rl_stop_mute_friend;
    @BindView(R.id.recycle_member)
    MaxHeightRecyclerView recycle_member;
    @BindView(R.id.rl_change_group_name)
    RelativeLayout rl_change_group_name;
    @BindView(R.id.rl_change_group_description)
    RelativeLayout rl_change_group_description;
    @BindView(R.id.rl_change_group_extension)
    RelativeLayout changeGroupExtension;
    @BindView(R.id.rl_switch_block_groupmsg)
    RelativeLayout blockOfflineLayout;
    @BindView(R.id.layout_group_notification)
    RelativeLayout groupNotiLayout;
    @BindView(R.id.layout_share_files)
    RelativeLayout sharedFilesLayout;
    @BindView(R.id.switch_btn)
    EaseSwitchButton switchButton;
    @BindView(R.id.tv_group_announcement_tip)
    TextView tv_group_announcement_tip;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.clear_all_history)
    RelativeLayout clearAllHistory;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Id from the intent extra "groupId". Every SDK call here targets it, and the listener
     * compares incoming event ids against it.
     */
    String groupId;
    /**
     * Kept in a field so that onDestroy unregisters the same instance that initView registered.
     */
    GroupChangeListener groupChangeListener;
    /**
     * Admin user names, refilled from the group after each member fetch and trimmed when ownership
     * moves. The owner/admin/plain-member decisions for the grid, the permission rows and the
     * announcement row read it.
     */
    List<String> adminNames = new ArrayList<>();
    /**
     * Plain member names, gathered page by page on the background thread of FetchMembersTask. It
     * is cleared at the start of each fetch so that a reload does not append the same names twice.
     */
    private List<String> memberNames = new ArrayList<>();
    /**
     * Grid rows in the order owner, admins, then other members. The list is handed to the adapter
     * once, so every update clears or edits it in place and then notifies the adapter instead of
     * assigning a new list.
     */
    List<Member> members = new ArrayList<>();
    MemberUpdateAdapter memberAdapter;
    /**
     * Static handle to the screen. It is set in initView and set back to null in onDestroy.
     */
    public static GroupDetailsUpdateActivity sInstance;
    /**
     * Grid entry of the current owner, taken from slot 0 after each fetch. transferGroupOwner
     * moves it into the new owner's former slot and clears its label.
     */
    Member ownerMember;
    /**
     * Read from the intent extra "isOfficial", default false. When true, renaming, leaving,
     * inviting and the QR code row only show a toast and stop.
     */
    private boolean isOfficial;


    /**
     * There is no presenter: this screen calls the SDK directly from its own methods.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_update_details;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);

        toolbar_title.setText("群聊设置");
        // A missing extra gives a null id, and the lookup below then decides whether the screen
        // stays open.
        groupId = getIntent().getStringExtra("groupId");

        isOfficial = getIntent().getBooleanExtra("isOfficial", false);

        // The group is looked up by id in the SDK's group manager. A null result closes the screen
        // before any views or listeners are set up.
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        // This is set before the null check, so it is also set for a screen that finishes at once;
        // onDestroy still clears it.
        sInstance = this;

        // we are not supposed to show the group if we don't find the group
        if (group == null) {
            finish();
            return;
        }
        LogUtils.d("zzzzzzzzwww", group.isMemberOnly() + "是否" + group.getGroupId()
        );
        // Starts the asynchronous member fetch. The grid and the permission rows are filled later
        // in its onPostExecute, after the rest of this method has already run.
        loadGroupMembers();


        tv_group_name.setText(group.getGroupName());
        EMLog.d(TAG, "group msg is blocked:" + group.isMsgBlocked());
        // The switch mirrors the block state at start. toggleGroupMessageBlock reads the switch,
        // not the server, to choose the direction, so both must agree from the start.
        if (group.isMsgBlocked()) {
            switchButton.openSwitch();
        } else {
            switchButton.closeSwitch();
        }

        List<String> noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();

        announcementText.setText(group.getAnnouncement());
        boolean isCurrentOwner = isGroupOwner(group);

        // The exit button is always shown. confirmDissolveOrExit decides later whether tapping it
        // dissolves the group or leaves it.
        exitBtn.setVisibility(View.VISIBLE);
        exitBtn.setOnClickListener(this);

        // The listener is registered only after the null check has passed. It stays registered
        // until onDestroy removes it.
        groupChangeListener = new GroupChangeListener();
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);

        clearAllHistory.setOnClickListener(this);
        rl_change_group_name.setOnClickListener(this);
        rl_change_group_description.setOnClickListener(this);
        rl_change_group_master.setOnClickListener(this);
        rl_scan_code.setOnClickListener(this);
        rl_invite_friend_number.setOnClickListener(this);
        rl_mute_friend.setOnClickListener(this);
        rl_stop_mute_friend.setOnClickListener(this);
        changeGroupExtension.setOnClickListener(this);
        blockOfflineLayout.setOnClickListener(this);
        rl_group_announcement.setOnClickListener(this);
        groupNotiLayout.setOnClickListener(this);
        sharedFilesLayout.setOnClickListener(this);

        // With no announcement, the placeholder tip is shown in place of the empty text view. With
        // an announcement, the text is shown and the tip is hidden.
        if (TextUtils.isEmpty(group.getAnnouncement())) {
            tv_group_announcement_tip.setVisibility(View.VISIBLE);
            announcementText.setVisibility(View.GONE);
        } else {
            tv_group_announcement_tip.setVisibility(View.GONE);
            announcementText.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Receives SDK group events. Handlers that change views or close the screen first compare the
     * event's group id with this screen's groupId, and view changes are posted with runOnUiThread.
     */
    private class GroupChangeListener extends EaseGroupListener {

        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {
            loadGroupMembers();
        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
            EMLog.d(TAG, "onOwnerChanged");

        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
            // Only shared-file events for this screen's group produce a toast.
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId))
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GroupDetailsUpdateActivity.this, "Group added a share file", Toast.LENGTH_SHORT).show();
                    }
                });
        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId))
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GroupDetailsUpdateActivity.this, "Group deleted a share file", Toast.LENGTH_SHORT).show();
                    }
                });
        }

        /**
         * Mute, admin and member join or exit events are only logged. The grid and adminNames are
         * not refreshed by them.
         */
        @Override
        public void onMuteListAdded(String groupId, final List<String> mutes, final long muteExpire) {
            EMLog.d(TAG, "onMuteListAdded");

        }

        @Override
        public void onMuteListRemoved(String groupId, final List<String> mutes) {
            EMLog.d(TAG, "onMuteListAdded");
        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {
            EMLog.d(TAG, "onAdminAdded");
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
            EMLog.d(TAG, "onAdminRemoved");
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
            EMLog.d(TAG, "onMemberJoined");

        }

        @Override
        public void onMemberExited(String groupId, String member) {
            EMLog.d(TAG, "onMemberExited");

        }

        @Override
        public void onAnnouncementChanged(String groupId, final String announcement) {
            // Only announcement changes for this group update the shown text, and the update is
            // posted to the UI thread.
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId))
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        announcementText.setText(announcement);
                    }
                });
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            // Being removed from this group, like its destruction below, closes the screen with
            // RESULT_OK. Events for other groups are ignored.
            if (!groupId.equals(GroupDetailsUpdateActivity.this.groupId))
                return;
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            if (!groupId.equals(GroupDetailsUpdateActivity.this.groupId))
                return;
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Builds the grid rows off the main thread: the owner first with the label 群主, then each admin
     * with 管理员, then every paged member with an empty label. onPostExecute copies the result into
     * members on the UI thread.
     */
    public class FetchMembersTask extends AsyncTask<Void, Integer, List<Member>> {
        /**
         * Set when an SDK call in doInBackground throws HyphenateException. The rows gathered
         * before the failure are still returned and shown.
         */
        private boolean failed;

        @Override
        protected List<Member> doInBackground(Void... voids) {
            List<Member> fetched = new ArrayList<>();
            try {
                // Cleared first, so names from an earlier run are not carried over into this one.
                memberNames.clear();
                // Push settings are pulled from the server before paging; their result is not read
                // in this method.
                EMClient.getInstance().pushManager().getPushConfigsFromServer();

                // Added first, so whenever the list is not empty, index 0 holds the owner.
                // onPostExecute and transferGroupOwner rely on that slot.
                fetched.add(new Member(group.getOwner(), "群主"));
                List<String> admins = group.getAdminList();
                for (int i = 0; i < admins.size(); i++) {
                    fetched.add(new Member(admins.get(i), "管理员"));
                }

                // Cursor paging. The first call passes an empty cursor, each later call passes the
                // cursor of the previous page, and each page holds up to 20 names. The loop ends
                // when a page comes back with an empty cursor; with 45 members, for example, three
                // calls return 20, 20 and 5 names.
                EMCursorResult<String> result = null;
                do {
                    result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId,
                            result != null ? result.getCursor() : "", 20);
                    for (int i = 0; i < result.getData().size(); i++) {
                        EMLog.d(TAG, result.getData().get(i));
                    }

                    EMLog.d(TAG, "fetchGroupMembers result.size:" + result.getData().size());

                    memberNames.addAll(result.getData());
                } while (!TextUtils.isEmpty(result.getCursor()));

                // The announcement is also fetched from the server; its return value is not used
                // here.
                EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId);


                // Plain members follow the owner and admins, with an empty label.
                for (int i = 0; i < memberNames.size(); i++) {
                    fetched.add(new Member(memberNames.get(i), ""));
                }
            } catch (HyphenateException e) {
                // The exception is only printed. The flag below makes onPostExecute show a failure
                // toast, while the partial list is still applied.
                e.printStackTrace();
                failed = true;
            }
            return fetched;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<Member> list) {
            super.onPostExecute(list);
            hideLoading();
            if (failed) {
                Toast.makeText(GroupDetailsUpdateActivity.this, "获取群成员失败", Toast.LENGTH_SHORT).show();
            }
            // Guarded because a failure before the owner was added leaves the list empty. In that
            // case ownerMember keeps its previous value.
            if (!list.isEmpty()) {
                ownerMember = list.get(0);
            }
            // Admins are read again from the group object here, on the UI thread, and not from the
            // fetched rows.
            adminNames.clear();
            adminNames.addAll(group.getAdminList());
            members.clear();
            members.addAll(list);
            // Must come after adminNames is refilled, because the row visibility depends on it.
            updatePermissionViews();
            LogUtils.d("hhhhhhhhh", group.getGroupName() + "(" + members.size() + ")人");
            // On the first run this builds the grid; on later runs it only notifies the adapter.
            refreshMemberGrid();
        }
    }

    /**
     * True only when the group has a non-empty owner that equals the logged-in user. A null or
     * empty owner gives false without calling equals.
     */
    boolean isGroupOwner(EMGroup group) {
        String owner = group.getOwner();
        if (owner != null && !owner.isEmpty())
            return group.getOwner().equals(EMClient.getInstance().getCurrentUser());

        return false;
    }

    /**
     * Linear scan of adminNames while holding a lock on that list. equals is called on username,
     * so it must not be null.
     */
    boolean isAdmin(String username) {
        synchronized (adminNames) {
            for (String s : adminNames) {
                if (username.equals(s))
                    return true;
            }
        }
        return false;
    }

    /**
     * Any one of three grants is enough: the group lets members invite, or the current user is an
     * admin, or the current user is the owner. Only the invite row checks this.
     */
    boolean canInviteMembers(EMGroup group) {
        return group.isMemberAllowToInvite() || isAdmin(EMClient.getInstance().getCurrentUser()) || isGroupOwner(group);
    }

    /**
     * 刷新群成员网格
     */
    private void refreshMemberGrid() {


        // The first call builds the five-column grid, binds the adapter to members and installs
        // the click handler. Later calls only notify the adapter, because onPostExecute has
        // already refilled the same list in place.
        if (memberAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            memberAdapter = new MemberUpdateAdapter(R.layout.item_member_update, members);
            recycle_member.setLayoutManager(layoutManager);
            recycle_member.setAdapter(memberAdapter);
            memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The tapped name is stored in a field before any dialog opens.
                    currentMemberName = members.get(position).getName();
                        LogUtils.d("zzzzzz", "姓名" + currentMemberName);
                    // Tapping yourself does nothing. Otherwise the dialog gets two flags from the
                    // viewer's role: an owner passes true plus whether the tapped user is an
                    // admin; an admin passes false plus whether the tapped user is neither owner
                    // nor admin; anyone else passes false, false. Example: admin B tapping plain
                    // member C passes (false, true), and tapping owner A passes (false, false).
                    if (!members.get(position).getName().equals(EMClient.getInstance().getCurrentUser())) {
                        if (isGroupOwner(group))
                            showMemberActionDialog(position, true, adminNames.contains(members.get(position).getName()));
                        else if (adminNames.contains(EMClient.getInstance().getCurrentUser()))
                            showMemberActionDialog(position,
                                    false,
                                    !group.getOwner().equals(members.get(position).getName()) && !adminNames.contains(members.get(position).getName()));
                        else
                            showMemberActionDialog(position, false, false);
                    }


                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows management rows by role. The owner gets mute, unmute, transfer ownership and rename;
     * an admin gets the same rows except transfer; everyone else gets none. Other rows are not
     * touched here.
     */
    final void updatePermissionViews() {
        if (isGroupOwner(group)) {
            rl_mute_friend.setVisibility(View.VISIBLE);
            rl_stop_mute_friend.setVisibility(View.VISIBLE);
            rl_change_group_master.setVisibility(View.VISIBLE);
            rl_change_group_name.setVisibility(View.VISIBLE);
        } else if (adminNames.contains(EMClient.getInstance().getCurrentUser())) {
            rl_mute_friend.setVisibility(View.VISIBLE);
            rl_stop_mute_friend.setVisibility(View.VISIBLE);
            rl_change_group_name.setVisibility(View.VISIBLE);

            rl_change_group_master.setVisibility(View.GONE);
        } else {
            rl_mute_friend.setVisibility(View.GONE);
            rl_stop_mute_friend.setVisibility(View.GONE);
            rl_change_group_master.setVisibility(View.GONE);
            rl_change_group_name.setVisibility(View.GONE);
        }
    }

    /**
     * index must be a valid position in members. The dialog callback is built with that member and
     * the same index.
     */
    public void showMemberActionDialog(int index, boolean isGroupOwner, boolean isAdminMember) {
        Member member = members.get(index);
        GroupMemberActionDialog dialog = new GroupMemberActionDialog(this, isGroupOwner, isAdminMember);
        dialog.setListener(new MemberActionCallback(this, member, index));
        dialog.show();
    }


    // query group members
    private void loadGroupMembers() {
        // Each call starts a new task; nothing here cancels a task that is still running.
        new FetchMembersTask().execute();
    }


    /**
     * Both paths show loading first. On success they append the new names to the grid with empty
     * labels on the UI thread, updating locally without fetching the members again; on error they
     * show the server message.
     */
    private void addMembers(final String[] newMembers) {

        showLoading();
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
            // owner can add members directly
            EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, newMembers, new EMCallBack() {

                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            for (int i = 0; i < newMembers.length; i++) {
                                members.add(new Member(newMembers[i], ""));
                            }
                            hideLoading();
                            memberAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, final String message) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                        }
                    });

                }
            });
        } else {

            // Users who are not the owner send invitations instead, with a null reason. The
            // success path updates the grid the same way as a direct add.
            EMClient.getInstance().groupManager().asyncInviteUser(groupId, newMembers, null, new EMCallBack() {

                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            for (int i = 0; i < newMembers.length; i++) {
                                members.add(new Member(newMembers[i], ""));
                            }
                            hideLoading();
                            memberAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, final String message) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                        }
                    });

                }
            });
        }
    }

    /**
     * One handler for every row registered in initView, dispatched on the view id. The early
     * returns for official groups skip the rest of the method.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {

            case R.id.clear_all_history:
                // History is cleared only after the user confirms; cancelling does nothing.
                new ConfirmDialog(GroupDetailsUpdateActivity.this, "确认清空聊天记录", new ConfirmDialog.BooleanCallback() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            clearChatHistory();
                        }
                    }
                }).show();
                break;
            case R.id.rl_change_group_name:
                if (isOfficial) {
                    ToastUtils.show("官方群请至后台修改名称");
                    return;
                }
                // The new name comes back under the extra "data" in onActivityResult with
                // REQUEST_CODE_CHANGE_NAME.
                startActivityForResult(new Intent(this, EditGroupNameActivity.class).putExtra("data", group.getGroupName()).putExtra("title", getString(R.string.Change_the_group_name)),
                        REQUEST_CODE_CHANGE_NAME);
                break;
            case R.id.rl_change_group_extension:
                // The extension editor is always opened, but editable is true only for the owner.
                // The result comes back under REQUEST_CODE_CHANGE_EXTENSION.
                intent = new Intent(GroupDetailsUpdateActivity.this, EditGroupNameActivity.class).putExtra("data", group.getExtension()).putExtra("title", getString(R.string.change_the_group_extension)).putExtra("editable", isGroupOwner(group));
                startActivityForResult(intent, REQUEST_CODE_CHANGE_EXTENSION);
                break;
            case R.id.rl_switch_block_groupmsg:
                toggleGroupMessageBlock();
                break;
            case R.id.rl_group_announcement:
                // Only the owner or an admin can open the announcement editor; for other users the
                // tap does nothing.
                boolean isOwner2 = isGroupOwner(group);
                boolean isAdmin2 = adminNames.contains(EMClient.getInstance().getCurrentUser());
                if (isOwner2 || isAdmin2) {
                    startActivityForResult(new Intent(this, EditGroupAnnouncementActivity.class)
                                    .putExtra("data", group.getAnnouncement()).putExtra("title", "群公告"),
                            REQUEST_CODE_EDIT_ANNOUNCEMENT);
                }
                break;
            case R.id.btn_exit_grp:
                if (isOfficial) {
                    ToastUtils.show("官方群请至后台退出");
                    return;
                }
                // Official groups stop above; for others, the owner/member split is made inside
                // confirmDissolveOrExit.
                confirmDissolveOrExit();
                break;
            case R.id.rl_change_group_master:

                transferGroupOwner();

                break;
            case R.id.rl_invite_friend_number:
                //group members could be added in case of 1)group is open; 2)user is admin
                if (isOfficial) {
                    ToastUtils.show("群员仅可通过管理员后台添加");
                    return;
                }
                // The current grid list is passed to the launched screen. The cast works because
                // members is always created as an ArrayList.
                Intent intent1 = new Intent(this, InitiateGroupChatUpdateActivity.class);
                intent1.putExtra("request_id", 39);
                intent1.putParcelableArrayListExtra("memberList", (ArrayList<Member>) GroupDetailsUpdateActivity.this.members);


                // Permission is checked only after the intent is built; without permission the
                // user just sees a toast.
                if (canInviteMembers(group)) {
                    new ActivityResultHelper(GroupDetailsUpdateActivity.this).startForResult(intent1, new ActivityResultHelper.ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            if (resultCode == RESULT_OK) {
                                // Picked contacts come back as EaseUser parcels under
                                // easeUserList, and only their user names are passed to
                                // addMembers.
                                List<EaseUser> list = data.getParcelableArrayListExtra("easeUserList");
                                List<String> strings = new ArrayList<>();
                                for (EMContact contact : list) {
                                    strings.add(contact.getUsername());
                                }

                                String[] userNames = strings.toArray(new String[strings.size()]);

                                addMembers(userNames);
                            }
                        }
                    });
                } else {
                    ToastUtils.show("没有邀请好友的权限");
                }

                break;

            case R.id.layout_group_notification:
                // Hands control back to the caller with RESULT_GROUP_NOTIFICATION and does nothing
                // else here.
                setResult(RESULT_GROUP_NOTIFICATION);
                finish();
                break;

            case R.id.layout_share_files:
                // The shared files row only shows a toast.
                Toast.makeText(this, "分享文件", Toast.LENGTH_LONG).show();
                break;

            case R.id.rl_mute_friend://禁言成员
                // The mute picker gets the group id and whether the viewer is the owner.
                Intent intent3 = new Intent(this, InitiateGroupChatUpdateActivity.class);
                intent3.putExtra("request_id", 41);

                intent3.putExtra("groupId", groupId);
                intent3.putExtra("isOwner", isGroupOwner(group));


                new ActivityResultHelper(this).startForResult(intent3, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // On OK the picked users are muted for 30L * 24 * 60 * 60 * 1000 =
                        // 2,592,000,000 ms. The L suffix keeps the product a long; as an int it
                        // would pass 2,147,483,647 and overflow.
                        if (resultCode == RESULT_OK) {
                            List<EaseUser> list = data.getParcelableArrayListExtra("easeUserList");
                            List<String> strings = new ArrayList<>();
                            for (EMContact contact : list) {
                                strings.add(contact.getUsername());
                            }
                            // 禁言 30 天
                            EMClient.getInstance().groupManager().aysncMuteGroupMembers(groupId, strings, 30L * 24 * 60 * 60 * 1000, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup value) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("禁言成功，禁言时间为一个月");
                                        }
                                    });
                                }

                                @Override
                                public void onError(final int error, final String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Errors show the SDK message; on success the toast
                                            // states the one-month duration.
                                            Toast.makeText(GroupDetailsUpdateActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                        }

                    }
                });



                break;

            case R.id.rl_stop_mute_friend://解除禁言

                // The unmute picker gets only the group id, with no owner flag.
                Intent intent2 = new Intent(this, InitiateGroupChatUpdateActivity.class);
                intent2.putExtra("request_id", 48);
                intent2.putExtra("groupId", groupId);


                new ActivityResultHelper(this).startForResult(intent2, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            List<EaseUser> list = data.getParcelableArrayListExtra("easeUserList");
                            List<String> strings = new ArrayList<>();
                            for (EMContact contact : list) {
                                strings.add(contact.getUsername());
                            }
                            // The picked users are unmuted in one call; success and error toasts
                            // are posted to the UI thread.
                            EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId, strings, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup value) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("解除禁言成功");
                                        }
                                    });

                                }

                                @Override
                                public void onError(final int error, final String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(GroupDetailsUpdateActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });


                        }

                    }
                });


                break;
            case R.id.rl_scan_code:
                if (isOfficial) {
                    ToastUtils.show("群员仅可通过管理员后台添加");
                    return;
                }
                // The QR payload joins group name, owner and group id with "&&", in that order.
                GenerateGroupCodeActivity.start(this, group.getGroupName() + "&&" + group.getOwner() + "&&" + groupId, false);
                break;

            case R.id.rl_search:
                // Opens message search for this group, with the id passed as "groupId".
                startActivity(new Intent(this, GroupSearchMessageActivity.class).putExtra("groupId", groupId));
                break;
        }
    }

    /**
     * Name of the last tapped grid member, written by the grid click handler.
     */
    String currentMemberName;


    /**
     * Clears the local messages of this group's conversation if one exists. The toast is shown
     * either way.
     */
    private void clearChatHistory() {
        EMConversation conversation =
                EMClient.getInstance().chatManager().getConversation(group.getGroupId(), EMConversation.EMConversationType.GroupChat);
        if (conversation != null)
            conversation.clearAllMessages();

        Toast.makeText(this, R.string.messages_are_empty, Toast.LENGTH_SHORT).show();
    }

    /**
     * dissolve or exit
     */
    public void confirmDissolveOrExit() {
        // The owner is offered dissolving and anyone else leaving. Both need confirmation, and
        // both end the screen with result 33 when they succeed.
        if (group.getOwner().equals(EMClient.getInstance().getCurrentUser())) {
            new ConfirmDialog(GroupDetailsUpdateActivity.this, "是否解散该群组", new ConfirmDialog.BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        dissolveGroup();
                    }
                }
            }).show();
        } else {
            new ConfirmDialog(GroupDetailsUpdateActivity.this, "是否退出群聊", new ConfirmDialog.BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        exitGroup();
                    }
                }
            }).show();
        }
    }

    private void dissolveGroup() {
        // On success the screen closes with result 33. On error the SDK's message is shown in the
        // toast.
        EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        hideLoading();
                        Intent intent = new Intent();
                        setResult(33, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
                // Loading is shown from the progress callback.
                showLoading();
            }

            @Override
            public void onError(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        String str1 = getResources().getString(R.string.Dissolve_group_chat_tofail);
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    private void exitGroup() {
        // Leaving ends with the same result code 33 as dissolving, so the caller sees one outcome
        // for both.
        EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        Intent intent = new Intent();
                        setResult(33, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
                // Loading is posted to the UI thread from the progress callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });
            }

            @Override
            public void onError(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // On error a fixed string is shown, not the SDK's message.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Exit_the_group_chat_failure), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * The direction follows the switch: open means blocked, so a tap unblocks; closed means a tap
     * blocks. Each SDK call runs on a new thread, and the switch flips only after success; on
     * failure it keeps its state and a string resource is shown.
     */
    private void toggleGroupMessageBlock() {
        if (switchButton.isSwitchOpen()) {
            EMLog.d(TAG, "change to unblock group msg");
            showLoading();
            // Failure text for unblocking, made final so the background thread can read it.
            final String st2 = getResources().getString(R.string.remove_group_of);
            new Thread(new Runnable() {
                public void run() {
                    try {
                        EMClient.getInstance().groupManager().unblockGroupMessage(groupId);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                switchButton.closeSwitch();
                                hideLoading();
                                ToastUtils.show("解除屏蔽群消息成功");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), st2, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();
        } else {
            String st2 = getResources().getString(R.string.group_is_blocked);
            // Failure text for blocking, shown from the catch branch below.
            final String st3 = getResources().getString(R.string.group_of_shielding);
            EMLog.d(TAG, "change to block group msg");
            showLoading();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        EMClient.getInstance().groupManager().blockGroupMessage(groupId);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtils.show("屏蔽群消息成功");
                                switchButton.openSwitch();
                                hideLoading();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), st3, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();
        }

    }

    /**
     * Only RESULT_OK results act, and loading is shown before dispatch. Name and description
     * changes return and keep the screen open. Extension, announcement and
     * REQUEST_CODE_ANNOUNCEMENT_ALT break to set result 33 and finish right after their thread
     * starts. Unknown codes only hide loading.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String str1 = getResources().getString(R.string.being_added);
        String str2 = getResources().getString(R.string.is_quit_the_group_chat);
        final String str3 = getResources().getString(R.string.chatting_is_dissolution);
        final String str4 = getResources().getString(R.string.are_empty_group_of_news);
        String st1 = getResources().getString(R.string.is_modify_the_group_name);
        final String st7 = getResources().getString(R.string.Modify_the_group_name_successful);
        final String st8 = getResources().getString(R.string.change_the_group_name_failed_please);
        String st2 = getResources().getString(R.string.is_modify_the_group_description);
        final String st9 = getResources().getString(R.string.Modify_the_group_description_successful);
        final String st10 = getResources().getString(R.string.change_the_group_description_failed_please);
        final String st11 = getResources().getString(R.string.Modify_the_group_extension_successful);
        final String st12 = getResources().getString(R.string.change_the_group_extension_failed_please);
        final String st13 = getResources().getString(R.string.Modify_the_group_announcement_successful);
        final String st14 = getResources().getString(R.string.change_the_group_announcement_failed_please);
        if (resultCode == RESULT_OK) {
            showLoading();
            switch (requestCode) {
                case REQUEST_CODE_CHANGE_NAME://修改群名
                    // An empty name sends nothing and only hides loading. In both cases the return
                    // below keeps the screen open.
                    final String newName = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(newName)) {
                        EMClient.getInstance().groupManager().asyncChangeGroupName(groupId, newName, new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        hideLoading();
                                        Toast.makeText(getApplicationContext(), st7, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress, String status) {
                            }

                            @Override
                            public void onError(int code, final String message) {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        hideLoading();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    } else {
                        hideLoading();
                    }

                    return;
                case REQUEST_CODE_CHANGE_DESCRIPTION://修改群描述
                    // The description call runs on a new thread, and its outcome is reported by
                    // toast on the UI thread.
                    final String description = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(description)) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().changeGroupDescription(groupId, description);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st9, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st10, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        hideLoading();
                    }
                    return;
                case REQUEST_CODE_CHANGE_EXTENSION://修改群扩展
                    // With an empty extension nothing is sent, but the break below still closes
                    // the screen with result 33.
                    final String extension = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(extension)) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().updateGroupExtension(groupId, extension);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st11, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st12, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                    break;
                case REQUEST_CODE_EDIT_ANNOUNCEMENT://群公告
                    final String announcement = data.getStringExtra("data");
                    // With an empty announcement nothing is sent. After a successful update, a
                    // group text message starting with 群公告 and a newline is sent to the members.
                    if (!TextUtils.isEmpty(announcement)) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().updateGroupAnnouncement(groupId, announcement);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            // 群公告发送消息提示
                                            // send a group broadcast to notify the announcement been updated
                                            EaseUser currentUser = EaseUserUtils.getUserInfo(EMClient.getInstance().getCurrentUser());
                                            // When local user info exists, userNick (nickname or
                                            // empty) and userName are attached, and userPic only
                                            // when there is a nickname. Without user info, the
                                            // message is sent with no attributes.
                                            EMMessage message = EMMessage.createTxtSendMessage("群公告:\n" + announcement, groupId);
                                            if (currentUser != null) {
                                                if (!TextUtils.isEmpty(currentUser.getNickname())) {
                                                    message = EMMessage.createTxtSendMessage("群公告:\n" + announcement, groupId);
                                                    message.setAttribute("userNick", currentUser.getNickname());
                                                    message.setAttribute("userPic", currentUser.getAvatar());
                                                } else {
                                                    message = EMMessage.createTxtSendMessage("群公告:\n" + announcement, groupId);
                                                    message.setAttribute("userNick", "");
                                                }
                                                message.setAttribute("userName", currentUser.getUsername());
                                            }
                                            // Chat type, sender and recipient are set explicitly,
                                            // so the message goes to the group as the logged-in
                                            // user.
                                            message.setChatType(EMMessage.ChatType.GroupChat);
                                            message.setFrom(EMClient.getInstance().getCurrentUser());
                                            message.setTo(groupId);
                                            EMClient.getInstance().chatManager().sendMessage(message);

                                            Toast.makeText(getApplicationContext(), st13, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st14, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                    break;
                // This request code does no work and only reaches the shared close below.
                case REQUEST_CODE_ANNOUNCEMENT_ALT:
                    break;
                default:
                    hideLoading();
                    return;
            }
            // Reached by the cases that break: the caller gets result 33 and the screen closes
            // while any started thread keeps running.
            Intent intent = new Intent();
            setResult(33, intent);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed first, so events no longer reach this screen while it is being
        // destroyed.
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
        super.onDestroy();
        sInstance = null;
    }

    /**
     * The user picks the new owner from the grid list. After asyncChangeOwner succeeds, the grid
     * is rearranged locally without fetching the members again.
     */
    private void transferGroupOwner() {
        Intent intent = new Intent(this, InitiateGroupChatUpdateActivity.class);
        intent.putExtra("request_id", 32);
        intent.putParcelableArrayListExtra("memberList", (ArrayList<Member>) GroupDetailsUpdateActivity.this.members);
        new ActivityResultHelper(GroupDetailsUpdateActivity.this).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == RESULT_OK) {
                    final String username = data.getStringExtra("username");
                    EMClient.getInstance().groupManager().asyncChangeOwner(groupId, username, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The new owner moves to slot 0 and the old owner takes the
                                    // new owner's former slot with an empty label. Example: [A 群主,
                                    // B 管理员, C] transferred to C becomes [C 群主, B 管理员, A]. A new
                                    // owner who was an admin is then removed from adminNames.
                                    int index = 0;
                                    for (int i = 0; i < members.size(); i++) {
                                        if (members.get(i).getName().equals(username)) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    Member member = members.get(index);
                                    member.setIdentity("群主");
                                    members.set(0, member);
                                    members.set(index, ownerMember);
                                    ownerMember.setIdentity("");
                                    if (adminNames.contains(username))
                                        adminNames.remove(username);
                                    // Row visibility is recomputed after the swap, and the adapter
                                    // is notified because members was edited in place.
                                    updatePermissionViews();
                                    memberAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On error, loading is hidden and the SDK message is shown;
                                    // the grid is left unchanged.
                                    hideLoading();
                                    Toast.makeText(GroupDetailsUpdateActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

}
