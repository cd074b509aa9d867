/*
 * Sets a new password for the phone handed in, either during registration or as a reset. One
 * shared watcher on both fields enables the confirm button. A click hides the keyboard and, if
 * both texts match exactly, sends them with the reset flag to AccountPresenter.changePassword. A
 * successful showSetPwd stores the username, password and login flag, sets the chat nickname, then
 * logs into the chat SDK and opens MainActivity whether that login works or not. showResult also
 * opens MainActivity on either outcome.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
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
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.presenter.AccountPresenter;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.ClearEditText;

public class SetPwdActivity1 extends BaseActivity<AccountPresenter> implements PasswordContract.PasswordView {

    private static final String TAG = "SetPwdActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    ClearEditText etPwdConfirm;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private String phone;
    private boolean isResetPassword;

    /**
     * Logs into the chat SDK with the phone and the trimmed confirm field, behind a loading
     * indicator. Both outcomes hide the indicator and open MainActivity on the UI thread; a
     * failure also toasts the error code and message.
     */
    private void createPresenters() {
        showLoading();
        EMClient.getInstance().login(phone, etPwdConfirm.getText().toString().trim(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // View work and navigation are posted to the UI thread, since the callback may run
                // off it.
                runOnUiThread(() -> {
                    hideLoading();
                    MainActivity.start(SetPwdActivity1.this, true);
                });
            }

            @Override
            public void onError(int i, final String s) {
                runOnUiThread(() -> {
                    hideLoading();
                    MainActivity.start(SetPwdActivity1.this, true);
                    Toast.makeText(getApplicationContext(), i + "环信" + s, Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Shared by both fields, so the button follows whichever field changed last. For example,
     * entering "123456" in the first field enables it, then typing "1" into the confirm field
     * disables it again.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            btnConfirm.setEnabled(!TextUtils.isEmpty(s) && s.length() >= 6);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .fullScreen(true)
                .init();
    }

    @Override
    public void showVerificationCode(VerificationCode bean) {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void checkAgreementAndStart() {
        // False (also the default) selects the registration button label and hints; true selects
        // the reset label and new-password hints.
        isResetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        if (!isResetPassword) {
            btnConfirm.setText(getString(R.string.register));
            etPwd.setHint(getString(R.string.hint_pwd));
            etPwdConfirm.setHint(getString(R.string.hint_pwd_confirm));
        } else {
            btnConfirm.setText(getString(R.string.confirm_));
            etPwd.setHint(getString(R.string.hint_new_pwd));
            etPwdConfirm.setHint(getString(R.string.hint_new_pwd_confirm));
        }

        // Only changes the word inserted into the greeting.
        boolean isLogin = getIntent().getBooleanExtra("isLogin", false);
        String content = isLogin ? "来到" : "注册";
        tvHello.setText(String.format(getString(R.string.welcome), content));

        // Not checked for null here or in start; it is sent to the server and used for the chat
        // login as is.
        phone = getIntent().getStringExtra("phone");
        etPwd.addTextChangedListener(passwordWatcher);
        etPwdConfirm.addTextChangedListener(passwordWatcher);

        // Characters 7 to 16 of the layout's agreement string are both recolored and made
        // clickable, opening RegisterTextActivity with type 0.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(tvAgreement.getText().toString());
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterTextActivity.start(SetPwdActivity1.this, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannable);
    }


    @Override
    public void showCheckUser(CheckUser checkUser) {

    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                //隐藏键盘
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
                // Compared without trimming, so "abc123 " and "abc123" count as different.
                if (etPwd.getText().toString().equals(etPwdConfirm.getText().toString())) {
                    presenter.changePassword(ApiUrls.SET_PASSWORD, phone, etPwd.getText().toString(), etPwdConfirm.getText().toString(), isResetPassword);
                } else {
                    ToastUtils.showLongToast("密码不一致");
                }
                break;
        }
    }

    /**
     * Only a null context is refused; the phone and both flags go into the extras as given.
     */
    public static void start(Context context, String phone, boolean isResetPassword, boolean isLogin) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SetPwdActivity1.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isResetPassword", isResetPassword);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd1;
    }

    @Override
    public void showSetPwd(SetPwdBean bean) {
        // State 1 counts as success; any other state toasts the server message and stays on this
        // screen.
        if (bean.getState() == 1) {
            PrefsManager.getDefaultInstance().putString("username", phone);
            // The anonymous name from the response becomes the chat nickname for the current user.
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserNick(bean.getData().getAnonymou_name_());
            PrefsManager.getDefaultInstance().putString("password", etPwd.getText().toString());
            PrefsManager.getDefaultInstance().putBoolean("isLogin", true);
            UserBean userBean = new UserBean();
            userBean.setLogin_name_(phone);
            userBean.setNickname(bean.getData().getAnonymou_name_());
            createPresenters();
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }

    }

    @Override
    public void showVerifyResult(VerifyResult bean) {

    }

    @Override
    public void showResult(BaseResult bean) {
        // Either branch ends by opening MainActivity; a failure additionally toasts the server
        // message.
        if (bean.getState() == 1) {
            LogUtils.logLongMessage(TAG,"环信_success________________");
        } else {
            LogUtils.logLongMessage(TAG,"failure__________________");
            ToastUtils.showLongToast(bean.getMsg());
        }
        MainActivity.start(SetPwdActivity1.this, true);
    }

    /**
     * Lets the base class handle the message, then also shows a long toast.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }
}
