/*
 * Shows the message list as two tabbed pages, system messages then personal messages, in a
 * ViewPager linked to a TabLayout. initView builds the pages. onResume checks whether
 * notifications are enabled and, the first time it finds them off, offers to open notification
 * settings. No presenter is used.
 */
package com.solnovik.jiuye.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.message.TrainingPagerAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.NotificationChecker;
import com.solnovik.jiuye.util.NotificationSettings;
import com.solnovik.jiuye.ui.message.fragment.PersonMessageFragment;
import com.solnovik.jiuye.ui.message.fragment.SystemMessageFragment;
import com.solnovik.jiuye.widget.dialog.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageHistoryUpdateActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Passed to the adapter; index 0 is the system page and index 1 the personal page, matching
     * titles.
     */
    private List<Fragment> fragments = new ArrayList<>();  //viewpager集合

    private TrainingPagerAdapter pagerAdapter;
    private SystemMessageFragment systemFragment;  //系统消息
    private PersonMessageFragment personFragment; //个人消息

    /**
     * Tab labels by position; their order must match the order in which fragments are added.
     */
    private String[] titles = new String[]{"系统消息", "个人消息"};

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageHistoryUpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("消息列表");
        // The adapter is built from the fragments list while it is still empty, and both fragments
        // are added before setAdapter is called.
        pagerAdapter = new TrainingPagerAdapter(getSupportFragmentManager(), fragments, titles);
        systemFragment = SystemMessageFragment.newInstance();
        personFragment = PersonMessageFragment.newInstance();
        fragments.add(systemFragment);
        fragments.add(personFragment);
        // fragments.size() is 2 here, so the other page stays within the offscreen limit whichever
        // tab is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        // Builds the tabs from the pager's adapter and keeps tab selection and page swipes in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both conditions must hold: notifications are off and the isNotifyMessage flag is not yet
        // true. On the first resume with notifications off, the dialog shows and the flag is set,
        // so later resumes skip it even if the user cancelled. With notifications on nothing is
        // stored, so turning them off later still triggers the prompt once.
        if (!NotificationChecker.isEnabled() && !PrefsManager.getInstance().getBoolean("isNotifyMessage")) {
            PrefsManager.getInstance().putBoolean("isNotifyMessage", true);
            ChoiceDialog dialog = new ChoiceDialog(this);
            dialog.setChoiceListener(new ChoiceDialog.ChoiceListener() {
                                         @Override
                                         public void onLeftClick() {
                                             dialog.dismiss();
                                         }

                                         @Override
                                         public void onRightClick() {
                                             // The right button opens the system notification
                                             // settings, and both buttons close the dialog.
                                             NotificationSettings.open(MessageHistoryUpdateActivity.this);
                                             dialog.dismiss();
                                         }
                                     }
            );

            dialog.showWithContent("通知权限", "尚未开启通知权限，点击去开启", "取消", getResources().getString(R.string.confirm));
        }

    }
}
