/*
 * Presents one course item in two pages, video and audio, switched by tabs over a pager. initView
 * reads the item id and flag from the intent, sets up the player manager and asks the presenter
 * for the detail. showPrepareDetail then builds the video fragment at page 0 and the audio
 * fragment at page 1, and tracks the selected page in currentPosition. dispatchTouchEvent uses
 * that position to lock pager swiping while a touch starts on the audio player area, and
 * onBackPressed leaves player full screen before the activity may close.
 */
package com.solnovik.jiuye.ui.preparework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.preparework.PrepareDetailPagerAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;
import com.solnovik.jiuye.ui.preparework.manager.PlayerManager;
import com.solnovik.jiuye.ui.preparework.fragment.PrepareVideoFragment;
import com.solnovik.jiuye.ui.preparework.fragment.PrepareVoiceFragment1;
import com.solnovik.jiuye.ui.preparework.presenter.PreparePresenter;
import com.solnovik.jiuye.widget.viewpager.HackyViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepareDetailActivity extends BaseActivity<PreparePresenter> implements PrepareContract.PrepareView {
    private static final String TAG = "PrepareDetailActivity";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    HackyViewPager mViewPager;

    /**
     * Page order is fixed at index 0 video and index 1 audio; dispatchTouchEvent casts the entry
     * at index 1 to the audio fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private PrepareDetailPagerAdapter pagerAdapter;
    private int currentPosition;
    private PrepareVideoFragment videoFragment;
    private PrepareVoiceFragment1 voiceFragment;
    private String courseContentId;
    private int newFlag;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The lock is decided only on ACTION_DOWN and then holds for the rest of that gesture, so
        // a drag that starts on the player does not turn into a page swipe.
        if (currentPosition == 1) {//音频页面时，按下点落在播放器区域则锁定ViewPager的滑动
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (isTouchInside(((PrepareVoiceFragment1) fragments.get(currentPosition)).getFlTop(), ev)) {
                    mViewPager.setLocked(true);
                } else {//不在有效播放器区域，允许ViewPager正常滑动
                    mViewPager.setLocked(false);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showPrepareBean(PrepareBean preparebean) {

    }

    @Override
    public void showPrepareDetail(PrepareDetailBean preparebean) {
        // A state of 1 marks success; any other state only shows the message from the response.
        if (preparebean.getState() == 1) {

            // Only the video fragment receives courseContentId; both fragments get the same title,
            // desc, introduction and newFlag.
            videoFragment = PrepareVideoFragment.newInstance(preparebean.getData().getMp4(), preparebean.getData().getTitle(), preparebean.getData().getDesc(), preparebean.getData().getIntroduction(), newFlag, courseContentId);
            voiceFragment = PrepareVoiceFragment1.newInstance(preparebean.getData().getMp3(), preparebean.getData().getTitle(), preparebean.getData().getDesc(), preparebean.getData().getIntroduction(), newFlag);
            fragments.add(videoFragment);
            fragments.add(voiceFragment);

            pagerAdapter = new PrepareDetailPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(mViewPager);

            // currentPosition is what dispatchTouchEvent tests, so this listener keeps the lock
            // check tied to the visible page; it starts at 0, the video page.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            ToastUtils.showMessage(preparebean.getMsg());
        }
    }

    @Override
    public void showPrepareItem(PrepareItemBean preparebean) {

    }

    @Override
    public void showResult(BaseResult result) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initView() {
        courseContentId = getIntent().getStringExtra("course_content_id");
        newFlag = getIntent().getIntExtra("isNew", 0);
        // Set up here, before showPrepareDetail creates the fragments.
        PlayerManager.getInstance().init(this);

        // The request body is {"id": courseContentId}; org.json drops a key whose value is null,
        // so a missing extra sends "{}".
        JSONObject json = new JSONObject();
        try {
            json.put("id", courseContentId);
            mPresenter.getPrepareDetail(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Placeholder tabs until the detail arrives; setupWithViewPager later rebuilds the tab
        // list from the adapter and removes these.
        tabLayout.addTab(tabLayout.newTab().setText("视频模式"));
        tabLayout.addTab(tabLayout.newTab().setText("音频模式"));

    }

    @Override
    public void onBackPressed() {

        //先返回正常状态
        if (videoFragment != null && videoFragment.getOrientationUtils() != null) {
            videoFragment.getOrientationUtils().backToProtVideo();
        }
        //退出全屏，不调用 super.onBackPressed()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The on-screen back button calls finish() directly, skipping the orientation and
            // full-screen handling in onBackPressed.
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter();
    }

    /**
     * These extra keys must match the ones initView reads; newFlag falls back to 0 when "isNew" is
     * absent.
     */
    public static void start(Context context, String courseContentId, int flag) {
        Intent intent = new Intent(context, PrepareDetailActivity.class);
        intent.putExtra("course_content_id", courseContentId);
        intent.putExtra("isNew", flag);
        context.startActivity(intent);
    }

    /**
     * The event seen at activity level and getLocationInWindow are both in window coordinates.
     * Bounds are strict, e.g. a 1080x600 frame at (0, 200) accepts y only strictly between 200 and
     * 800. A null view or one that is not a FrameLayout gives false, which unlocks the pager.
     */
    private boolean isTouchInside(View view, MotionEvent ev) {
        if (view != null && view instanceof FrameLayout) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];

            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            return ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom;
        }
        return false;
    }
}
