/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing, so
 * each fragment is created once and then kept. showTab creates a fragment lazily under the tag
 * "tab" plus its index. onCreate reattaches the fragments the FragmentManager restored by those
 * tags, so recreation does not add duplicates. The current tab index is saved in the instance
 * state. An incoming message type can pick the starting tab, both on launch and through
 * onNewIntent.
 */
package com.solnovik.jiuye.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.easechat.db.ConversationDao;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.friend.fragment.CourseFragment3;
import com.solnovik.jiuye.ui.friend.fragment.FriendFragment;
import com.solnovik.jiuye.ui.job.fragment.JobFragment;
import com.solnovik.jiuye.ui.mine.MineFragment1;
import com.solnovik.jiuye.ui.mytraining.fragment.TrainingFragment;

/**
 * 主页面：首页、课程、职位、朋友、我的 五个标签页
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab indices match the order of the main_tabs string array and the fragments array slots.
     */
    public static final int TAB_TRAINING = 0;
    public static final int TAB_COURSE = 1;
    public static final int TAB_JOB = 2;
    public static final int TAB_FRIEND = 3;
    public static final int TAB_MINE = 4;
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_MSG_TYPE = "msgType";
    private static final String KEY_TAB = "tab";

    @BindView(R.id.home_tabLayout)
    TabLayout tabLayout;

    /**
     * One slot per tab. A slot is null until that tab is first shown or restored by tag.
     */
    private final Fragment[] fragments = new Fragment[5];
    private boolean isLogin;
    /**
     * -1 means no tab is shown yet, so the first showTab call always runs.
     */
    private int currentTab = -1;

    /**
     * 以给定的登录状态重新打开主页面（清掉之前的页面栈）
     */
    public static void start(Context context, boolean isLogin) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_IS_LOGIN, isLogin);
        // NEW_TASK with CLEAR_TASK discards every existing activity in the task before this one
        // opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 回到主页面并切到消息类型对应的标签："1" 为课程
     */
    public static void startWithMsgType(Context context, String msgType) {
        Intent intent = new Intent(context, MainActivity.class);
        // The login flag comes from the stored "isLogin" preference, defaulting to false.
        intent.putExtra(KEY_IS_LOGIN, PrefsManager.getDefaultInstance().getBoolean("isLogin", false));
        intent.putExtra(KEY_MSG_TYPE, msgType);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, which then receives the
        // intent in onNewIntent instead of onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLogin = getIntent().getBooleanExtra(KEY_IS_LOGIN, false);
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the FragmentManager has already restored the added fragments.
            // Finding them by tag keeps showTab from adding a second copy.
            fragments[i] = manager.findFragmentByTag(KEY_TAB + i);
        }
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        for (int i = 0; i < titles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(
                    i == TAB_FRIEND ? R.layout.custom_tab_layout1 : R.layout.custom_tab_layout, null);
            ((TextView) tabView.findViewById(R.id.tv_tab)).setText(titles[i]);
            ((ImageView) tabView.findViewById(R.id.iv_tab)).setImageResource(R.drawable.selector_main_tab);
            // Tabs are added unselected, so no selection event fires while the tabs are being
            // built.
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A restored state wins over the intent's message type.
        int tab = savedInstanceState != null ? savedInstanceState.getInt(KEY_TAB, TAB_TRAINING)
                : tabForMsgType(getIntent().getStringExtra(KEY_MSG_TYPE));
        // select() triggers the listener, which calls showTab. The explicit showTab below then
        // returns at the currentTab check, and it still shows the tab if select() fired nothing.
        tabLayout.getTabAt(tab).select();
        showTab(tab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
        TabLayout.Tab tab = tabLayout.getTabAt(tabForMsgType(intent.getStringExtra(KEY_MSG_TYPE)));
        if (tab != null) {
            tab.select();
        }
    }

    private int tabForMsgType(String msgType) {
        // Only "1" maps to the course tab. Null or any other value, such as "2", maps to training.
        return "1".equals(msgType) ? TAB_COURSE : TAB_TRAINING;
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case TAB_COURSE:
                return CourseFragment3.newInstance(isLogin);
            case TAB_JOB:
                return JobFragment.newInstance(isLogin);
            case TAB_FRIEND:
                return FriendFragment.newInstance();
            case TAB_MINE:
                return MineFragment1.newInstance();
            // Any index not listed, including TAB_TRAINING, gets the training fragment.
            default:
                return TrainingFragment.newInstance(isLogin);
        }
    }

    private void showTab(int position) {
        // Reselecting the shown tab does nothing, which avoids an empty transaction.
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other fragment is hidden, never removed, so its views and state survive tab
        // switches.
        for (int i = 0; i < fragments.length; i++) {
            if (i != position && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
            transaction.add(R.id.homeContent, fragments[position], KEY_TAB + position);
        } else {
            transaction.show(fragments[position]);
        }
        // The commit runs immediately, so fragments[] and the FragmentManager agree when this
        // returns. It is also allowed after the state has been saved, as can happen in
        // onNewIntent.
        transaction.commitNowAllowingStateLoss();
        currentTab = position;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, currentTab);
    }

    /**
     * 刷新“朋友”标签上的未读数，以及朋友页里消息标签的红点
     */
    public void updateUnreadBadge() {
        int unread = new ConversationDao(this).getUnreadCount();
        TabLayout.Tab tab = tabLayout.getTabAt(TAB_FRIEND);
        if (tab != null && tab.getCustomView() != null) {
            TextView number = tab.getCustomView().findViewById(R.id.unread_msg_number);
            // Counts above 99 show as "99+". For example, 150 shows "99+" and 0 hides the badge.
            number.setText(unread > 99 ? "99+" : String.valueOf(unread));
            number.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
        // The friend fragment is asked to refresh only once its view exists.
        if (fragments[TAB_FRIEND] != null && fragments[TAB_FRIEND].getView() != null) {
            ((FriendFragment) fragments[TAB_FRIEND]).updateUnreadBadge();
        }
    }
}
