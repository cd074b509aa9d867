/*
 * Hosts three tabs (moments, friends, messages) in a ViewPager, plus an "add" popup menu. initView
 * builds the tabs first, then sets the unread badge, which needs tab 1's custom view, and then
 * registers a chat SDK contact listener and a local broadcast receiver; onDestroyView removes
 * both. A selection listener switches tab text between bold 18sp with an underline and normal
 * 16sp. Popup entries start activities; scanning first asks for camera and storage permissions,
 * and publishing reloads the moments tab when it returns RESULT_OK.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.friend.KmAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.easechat.db.ConversationDao;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.activity.AddKBUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.FaceGroupUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.InitiateGroupChatUpdateActivity;
import com.solnovik.jiuye.ui.friend.activity.PublishUpdateDynamicActivity;
import com.solnovik.jiuye.ui.scancode.CaptureActivity;
import com.solnovik.jiuye.widget.popup.PopupItem;
import com.solnovik.jiuye.widget.popup.PopupMenu;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FriendFragment extends BaseFragment {

    public static final String TAG = "FriendFragment";

    /**
     * Order must match the order in which setupTabs adds fragments, since the adapter pairs them
     * by index.
     */
    private String[] titles = new String[]{
            "朋友圈", "好友", "消息"};


    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    /**
     * Filled only by setupTabs, in the order moments, contacts, conversations.
     */
    private List<Fragment> fragments; //装载fragment集合
    private ConversationListFragment conversationFragment;//消息Fragment
    private EaseContactUpdateFragment contactFragment;//联系人Fragment

    /**
     * Kept as a field so that onDestroyView can unregister exactly this receiver.
     */
    private BroadcastReceiver contactReceiver;
    private EMContactListener contactListener;
    private LocalBroadcastManager broadcastManager;

    private PopupMenu popupMenu;

    private TestCircleFragmentUpdate circleFragment;

    private void setupTabs() {
        fragments = new ArrayList<>();
        circleFragment = TestCircleFragmentUpdate.newInstance();
        fragments.add(circleFragment);

        contactFragment = EaseContactUpdateFragment.newInstance();
        fragments.add(contactFragment);


        // Cast because newInstance returns a wider type; it is kept here so refreshConversations
        // can call refresh on it.
        conversationFragment = (ConversationListFragment) ConversationListFragment.newInstance();
        fragments.add(conversationFragment);
        KmAdapter adapter = new KmAdapter(
                getContext(),
                getChildFragmentManager(), fragments,
                titles);
        vpMaterialDetail.setAdapter(adapter);

        //将tablayout与viewpager连起来
        tabLayout.setupWithViewPager(vpMaterialDetail);
        //设置模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        // The adapter's tab views must contain R.id.tv_tab and R.id.view_line, because the
        // listener and the first-tab styling look them up there.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
        // Listener callbacks dereference getCustomView without a check, so every tab must already
        // have its custom view from the loop above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_tab);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_tab);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customView.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 is normally already current after setupWithViewPager, so select() reaches the
        // empty onTabReselected; the selected styling is therefore applied here by hand.
        tabLayout.getTabAt(0).select();
        View customView = tabLayout.getTabAt(0).getCustomView();
        TextView textView = customView.findViewById(R.id.tv_tab);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        customView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }


    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    private void registerListeners() {
        // Only three callbacks log something, and none of them refreshes anything; contact
        // refreshes come from the broadcast receiver below.
        contactListener = new EMContactListener() {

            @Override
            public void onContactAdded(String arg0) {
                LogUtils.log(TAG, "消息接受到onContactAdded");
            }

            @Override
            public void onContactDeleted(final String s) {

            }

            @Override
            public void onContactInvited(String arg0, String arg1) {

                LogUtils.log(TAG, "消息接受到onContactInvited");

            }


            @Override
            public void onFriendRequestAccepted(String arg0) {

                LogUtils.log(TAG, "消息接受到onFriendRequestAccepted");
            }

            @Override
            public void onFriendRequestDeclined(String arg0) {
            }
        };
        EMClient.getInstance().contactManager().setContactListener(contactListener);

        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        // Either action refreshes the contacts tab, and only while the fragment is attached to an
        // activity.
        contactReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (getActivity() != null) {
                    refreshContacts();
                }

            }
        };
        broadcastManager.registerReceiver(contactReceiver, intentFilter);
    }

    public void refreshContacts() {
        // Null until setupTabs has run, so calls made earlier do nothing.
        if (contactFragment != null) {
            contactFragment.refresh();
        }
    }

    public void refreshConversations() {
        if (conversationFragment != null) {
            conversationFragment.refresh();
        }
    }

    /**
     * Reads the unread count from ConversationDao and toggles the red point on tab index 1, so it
     * must run after setupTabs has created the custom views.
     */
    public void updateUnreadBadge() {
        ConversationDao database = new ConversationDao(getActivity());
        View view = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.redpoint);
        if (database.getUnreadCount() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Builds a new menu only when none is showing, so a second tap while it is open
                // does nothing.
                if (popupMenu == null || !popupMenu.isShowing()) {
                    List<PopupItem> data = new ArrayList<>();
                    // The order of these five items defines the positions 0 to 4 handled in
                    // onItemClick.
                    data.add(new PopupItem(R.mipmap.iv_group_chat, "发起群聊", 0xFFFFFF));
                    data.add(new PopupItem(R.mipmap.iv_add_friend1, "添加朋友", 0xFFFFFF));
                    data.add(new PopupItem(R.mipmap.iv_face_group, "面对面加群", 0xFFFFFF));
                    data.add(new PopupItem(R.mipmap.iv_scan, "扫一扫", 0xFFFFFF));
                    data.add(new PopupItem(R.mipmap.iv_postnews, "发布动态", 0xFFFFFF));
                    popupMenu = new PopupMenu(getActivity(), data, 2);
                    popupMenu.setOnItemClickListener(new PopupMenu.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            switch (position) {
                                case 0:
                                    InitiateGroupChatUpdateActivity.start6(getActivity(), 25);
                                    break;
                                case 1:
                                    AddKBUpdateActivity.start(getActivity());
                                    break;
                                case 2:
                                    FaceGroupUpdateActivity.start(getActivity());
                                    break;
                                case 3:
                                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                                    // RxPermissions emits one Boolean, true only if both
                                    // permissions are granted; throttleFirst drops any further
                                    // emission within 2000 ms of the first.
                                    new RxPermissions(getActivity())
                                            .request(permissions)
                                            .throttleFirst(2000, TimeUnit.MILLISECONDS)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                                        startActivity(intent);
                                                    } else {
                                                        ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");

                                                    }
                                                }
                                            });
                                    break;
                                case 4:
                                    Intent intent = new Intent(getActivity(), PublishUpdateDynamicActivity.class);
                                    // The callback gets the result code of the publish screen, and
                                    // the moments tab is reloaded only on RESULT_OK.
                                    new ActivityResultHelper(getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                                        @Override
                                        public void onActivityResult(int resultCode, Intent data) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                if (circleFragment != null) {
                                                    circleFragment.reloadMoments();
                                                }
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    // Anchored under the add icon, offset 10 pixels down.
                    popupMenu.showAsDropDown(iv_add, 0, 10);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // The badge needs the tab views from setupTabs, so this order must be kept.
        setupTabs();
        updateUnreadBadge();
        registerListeners();
    }

    @Override
    public void onDestroyView() {
        // Both are set to null after removal so that a second onDestroyView does not remove or
        // unregister them again; cleanup runs before super.onDestroyView.
        if (contactListener != null) {
            EMClient.getInstance().contactManager().removeContactListener(contactListener);
            contactListener = null;
        }
        if (broadcastManager != null && contactReceiver != null) {
            broadcastManager.unregisterReceiver(contactReceiver);
            contactReceiver = null;
        }
        super.onDestroyView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_km;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
