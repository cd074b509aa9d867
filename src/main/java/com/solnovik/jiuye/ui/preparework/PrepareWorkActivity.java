/*
 * Lists the items returned by the presenter as tabs over a pager, with a description line for the
 * selected tab. initView reads isSignUp and isLogin from the intent, sets the toolbar and requests
 * the list. showPrepareBean builds the adapter from the returned items, gives each tab a custom
 * view, styles the selected tab dark and bold and the others grey, and shows the selected item's
 * desc. The bottom bar is hidden when isSignUp is set, and its next button leads to sign-up when
 * logged in or to the account check screen otherwise.
 */
package com.solnovik.jiuye.ui.preparework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.preparework.PreparePagerFragmentAdapter;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;
import com.solnovik.jiuye.ui.preparework.presenter.PreparePresenter;
import com.solnovik.jiuye.ui.shop.SignUpActivity;
import com.solnovik.jiuye.widget.imageview.CustomRoundAngleImageView;

public class PrepareWorkActivity extends BaseActivity<PreparePresenter> implements PrepareContract.PrepareView {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.customroundangleimageview)
    CustomRoundAngleImageView customroundangleimageview;


    private PreparePagerFragmentAdapter pagerAdapter;
    protected Typeface typeface;        //字体
    private boolean isSignUp;
    private boolean isLogin;


    @Override
    public void showPrepareBean(PrepareBean preparebean) {
        // State 1 means success; otherwise only the response message is shown.
        if (preparebean.getState() == 1) {
            pagerAdapter = new PreparePagerFragmentAdapter(this, getSupportFragmentManager(), preparebean.getData(), 1, isSignUp);
            mViewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(mViewPager);

            // Custom views replace the default tab labels; each one comes from the adapter for the
            // same index.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(pagerAdapter.getTabView(i));
                }
            }
            // The selection listener is only added further down, so the first tab's bold style and
            // description are applied by hand here rather than through onTabSelected.
            if(tabLayout.getTabCount()>0){
                tabLayout.getTabAt(0).select();

                View tabView = tabLayout.getTabAt(0).getCustomView();
                TextView tabText =  tabView.findViewById(R.id.tab_laber_tv);
                tabText.setTextColor(Color.parseColor("#1A1A17"));
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tv_describe.setText(preparebean.getData().get(0).getDesc());

            }


            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The data list is indexed by tab position, so tab order must follow the item
                    // order given to the adapter.
                    tv_describe.setText(preparebean.getData().get(tab.getPosition()).getDesc());
                    if (tab.getCustomView() != null) {
                        View tabView = tab.getCustomView();
                        TextView tabText = tabView.findViewById(R.id.tab_laber_tv);
                        tabText.setTextColor(Color.parseColor("#1A1A17"));
                        tabText.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Undoes the selected style: grey text and the normal typeface.
                    if (tab.getCustomView() != null) {
                        View tabView = tab.getCustomView();
                        TextView tabText = tabView.findViewById(R.id.tab_laber_tv);
                        tabText.setTextColor(Color.parseColor("#989897"));
                        tabText.setTypeface(Typeface.DEFAULT);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            ToastUtils.showMessage(preparebean.getMsg());
        }
    }

    @Override
    public void showPrepareDetail(PrepareDetailBean preparebean) {

    }

    @Override
    public void showPrepareItem(PrepareItemBean preparebean) {

    }

    @Override
    public void showMessage(String message) {
        // The message goes through the base class and is also shown as a toast.
        super.showMessage(message);
        ToastUtils.showText(message);
    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preparework;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("就业方法课");
        // The list request carries an empty JSON object as its body.
        mPresenter.getPrepareList("{}");
        // The font is read from the app's assets once per activity and kept in the field.
        typeface = Typeface.createFromAsset(getAssets(), "DIN_Alternate_Bold.ttf");
        // isSignUp both goes into the adapter in showPrepareBean and hides the bottom bar, so a
        // signed-up user never sees the next button.
        isSignUp = getIntent().getBooleanExtra("isSignUp", false);
        ll_bottom.setVisibility(isSignUp ? View.GONE : View.VISIBLE);
        isLogin = getIntent().getBooleanExtra("isLogin", false);
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // isLogin comes only from the launching intent and is not checked again at click
                // time.
                if (isLogin) {
                    SignUpActivity.start(PrepareWorkActivity.this, "1");
                } else {
                    AccountCheckActivity.start(PrepareWorkActivity.this, false);
                }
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
     * The extra keys must match the ones initView reads; both flags default to false when absent.
     */
    public static void start(Context context, boolean isSignUp, boolean isLogin) {

        Intent intent = new Intent(context, PrepareWorkActivity.class);
        intent.putExtra("isSignUp", isSignUp);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

}
