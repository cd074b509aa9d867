/*
 * Shows the app version and opens the user agreement and privacy policy pages. The version is read
 * from the package manager when the view is set up, and a single click handler routes the back
 * arrow and the two text links.
 */
package com.solnovik.jiuye.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.ui.login.ui.RegisterTextActivity;

/**
 * 关于我们：版本号，用户协议与隐私政策的入口
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * A null context is ignored, so callers need no check of their own.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("关于我们");
        try {
            // The label is "版本 " followed by the installed package's versionName, for example "版本
            // " plus "2.3.1".
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version label keeps its layout text.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_service_info, R.id.tv_service_info1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_service_info:
                // The two links open the same activity and differ only in the code passed to it: 0
                // for tv_service_info and 2 for tv_service_info1.
                RegisterTextActivity.start(this, 0);
                break;
            case R.id.tv_service_info1:
                RegisterTextActivity.start(this, 2);
                break;
        }
    }
}
