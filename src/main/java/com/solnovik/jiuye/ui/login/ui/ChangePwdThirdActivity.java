/*
 * Final step of changing a password. It takes the phone from the intent, checks that the two
 * password fields match, and asks the AccountPresenter to set the new password. When showSetPwd
 * reports success, it records the user as logged in through PrefsManager. It then signs into the
 * chat service with the phone and new password through login2, and opens MainActivity once that
 * login succeeds. Only the tv_next click and the showSetPwd callback do work; the other
 * PasswordView callbacks are empty.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.presenter.AccountPresenter;
import com.solnovik.jiuye.ui.main.MainActivity;

public class ChangePwdThirdActivity extends BaseActivity<AccountPresenter> implements PasswordContract.PasswordView {
    private static final String TAG = "ChangePwdThirdActivity";
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;

    @BindView(R.id.toolbar)
    Toolbar toolbar;    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    @BindView(R.id.tv_next)
    TextView tv_next;
    @Override
    protected int getLayoutId() {
        return R.layout.changepwd_third;
    }

    /**
     * Phone number from the "phone" extra, set in initView; used for the password request, the
     * stored username and the chat login.
     */
    private String phone;
    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("修改密码");
        phone=getIntent().getStringExtra("phone");

    }
    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter();
    }

    /**
     * type carries the phone number; nothing starts when context is null or the number is empty.
     */
    public static void start(Context context, String type) {
        if (context == null || TextUtils.isEmpty(type)) return;
        Intent intent = new Intent(context, ChangePwdThirdActivity.class);
        intent.putExtra("phone", type);
        context.startActivity(intent);
    }

    /**
     * Shows the loading view until the chat login answers; both success and error hide it again.
     */
    private void login2() {
        showLoading();
        // The chat login uses the trimmed text of the second password field as the password.
        EMClient.getInstance().login(phone, et_new_pwd.getText().toString().trim(), new EMCallBack() {

            @Override
            public void onSuccess() {
                // Groups and conversations are loaded on the callback's thread before the switch
                // to the main thread.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // runOnUiThread puts the view and navigation work on the main thread, whichever
                // thread delivers the callback.
                runOnUiThread(() -> {
                    hideLoading();
                    MainActivity.start(ChangePwdThirdActivity.this, true);
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                runOnUiThread(() -> {
                    hideLoading();
                    // The long toast shows the error code followed by the message.
                    Toast.makeText(getApplicationContext(), code+"环信"+message, Toast.LENGTH_LONG).show();
                });
            }
        });
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The keyboard is hidden on every Next tap, before validation and whether or not
                // it passes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                }
                // Exact string comparison without trimming, so any difference, spaces included,
                // blocks the request.
                if (!et_pwd.getText().toString().equals(et_new_pwd.getText().toString())) {
                    ToastUtils.showMessage("密码不一致");
                    return;
                }
                // Both field values go to the server; the outcome arrives in showSetPwd.
                presenter.changePassword(ApiUrls.SET_PASSWORD,
                        phone, et_pwd.getText().toString(), et_new_pwd.getText().toString(),
                        true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCheckUser(CheckUser checkUser) {

    }

    @Override
    public void showVerificationCode(VerificationCode codeResult) {

    }

    @Override
    public void showVerifyResult(VerifyResult result) {

    }

    @Override
    public void showSetPwd(SetPwdBean result) {
        // State 1 means the password was set; anything else shows the server message and leaves
        // the user on this screen.
        if (result.getState()==1) {
            ToastUtils.showToast(result.getMsg());
            PrefsManager.getInstance().put("username", phone);
            // The stored nickname comes from the returned anonymou name and replaces the one saved
            // on the previous screen.
            PrefsManager.getInstance().put("user_nick",result.getData().getAnonymou_name_());
            PrefsManager.getInstance().put("isLogin", true);
            UserBean userBean=new UserBean();
            userBean.setLogin_name_(phone);
            userBean.setNickname(result.getData().getAnonymou_name_());
            // The login keys are written before the chat login is attempted, so they stay set even
            // if login2 reports an error.
            login2();
        }else{
            ToastUtils.showMessage(result.getMsg());
        }
    }

    @Override
    public void showResult(BaseResult baseResultModel) {

    }
}
