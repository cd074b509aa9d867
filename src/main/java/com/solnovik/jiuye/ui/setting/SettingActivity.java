/*
 * Runs a settings screen. On start it shows the stored username, and it shows the cache size once
 * a storage permission request reports back. Clicks are routed by view id through onViewClicked.
 * Clearing the cache deletes several stores and then measures the size again. Logout first asks
 * the server through SettingPresenter; the reply comes to showResult, and only then does logout
 * end the local session. SettingActivity_ViewBinding fills the view fields before any of these
 * methods run.
 */
package com.solnovik.jiuye.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.interactor.TopJobInteractor;
import com.solnovik.jiuye.repository.TopJobRepository;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.ui.login.ui.ChangePwdFirstActivity;
import com.solnovik.jiuye.ui.setting.contract.SettingContract;
import com.solnovik.jiuye.ui.setting.presenter.SettingPresenter;
import com.solnovik.jiuye.util.CacheUtils2;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Uses a single SettingPresenter, which createPresenter supplies. The ViewContract callbacks
 * showToast and showResult receive its replies.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.ViewContract {

    @BindView(R.id.tv_login_info)
    TextView tvLoginInfo;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Only logout reads this field, and logout creates it again on every call.
     */
    private TopJobInteractor logoutHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SettingPresenter();
    }

    @Override
    protected void checkAgreementAndStart() {
        // Reads the same "username" preference key that the change-password branch passes on.
        tv_phone.setText(PrefsManager.getDefaultInstance().getString("username"));


        // The cache label is set inside the permission callback, so it stays empty until the
        // request completes. accept runs the same code for either value of granted.
        final RxPermissions connect = new RxPermissions(this);
        connect.request("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        try {


                            tvCacheSize.setText(CacheUtils2.getCacheSize(SettingActivity.this));


                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });

    }

    /**
     * Only iv_left, fl_clear_cache, tv_commit and fl_change_password have cases here. A click on
     * any other bound id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_left, R.id.tv_feedback, R.id.tv_customer_service, R.id.fl_clear_cache, R.id.tv_score, R.id.tv_commit, R.id.fl_change_password, R.id.tv_help_and_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.fl_clear_cache:
                // The in-memory and disk caches are cleared first, then the three directories are
                // deleted. The size is measured only after every deletion, so the label shows the
                // result.
                CacheUtils2.clearAllCache();
                CacheUtils2.clearDiskCache();//清除缓存

                // The path is the external storage root, then a separator, then M_DEFAULT_DIR.
                CacheUtils2.deleteDirectory(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "M_DEFAULT_DIR");
                CacheUtils2.deleteDirectory(FileUtils.getImageDir());
                CacheUtils2.deleteDirectory(FileUtils.getCacheDir());

                try {
                    tvCacheSize.setText(CacheUtils2.getCacheSize(this));

                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;
            case R.id.tv_commit:

                // Only sends the request. The local logout happens later, in showResult, depending
                // on the reply's state.
                presenter.submitUpdate(ApiUrls.LOGOUT,"{}");
                break;
            case R.id.fl_change_password:
                ChangePwdFirstActivity.start(this, PrefsManager.getDefaultInstance().getString("username"));
                break;
        }
    }

    public static void start(Context context) {
        // A null context is ignored instead of throwing.
        if (context != null)
            context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void showToast(String message) {
        // Shows the base implementation's message and then a long toast with the same text as
        // well.
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    @Override
    public void showResult(BaseResult baseResult) {
        // States 1 and 9 both end the session locally. Any other state only shows the server's
        // message, and the user stays signed in.
        if (baseResult.getState()==1){
            logout();
        }else if (baseResult.getState()==9){
            logout();
        }else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }

    }



    /**
     * The local top-job data is cleared and isLogin is set to false before the chat client signs
     * out and AccountCheckActivity opens. The push alias is reset to an empty string last. This
     * activity is not finished here.
     */
    public void logout(){

        logoutHelper = TopJobInteractor.getInstance(new JobTopRequest(), TopJobRepository.getInstance());
        logoutHelper.clearTopJobs();
        PrefsManager.getDefaultInstance().putBoolean("isLogin", false);
        EMClient.getInstance().logout(true, null);
        AccountCheckActivity.start(this,true);
        JPushInterface.setAlias(this, 1, "");
    }
}
