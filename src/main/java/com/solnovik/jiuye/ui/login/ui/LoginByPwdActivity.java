/*
 * Password login screen for a phone number handed in by the caller. The login button is enabled
 * once the password field holds six or more characters. A click sends the phone and trimmed
 * password to LoginPresenter, which answers through showLogin. On success, showLogin writes the
 * session values to PrefsManager, saves a UserBean through UserInteractor, and then either logs
 * into the chat SDK or, if EaseChatHelper already reports a chat session, goes straight to
 * MainActivity. The agreement text gets two clickable ranges that open RegisterTextActivity, and
 * the forgot link opens the verification-code screen.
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
import android.view.View;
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
import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.bean.login.LoginBean;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.interactor.UserInteractor;
import com.solnovik.jiuye.repository.UserRepository;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.ui.login.contract.LoginContract;
import com.solnovik.jiuye.ui.login.presenter.LoginPresenter;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.util.DensityUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.ClearEditText;

public class LoginByPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    private static final String TAG = "LoginByPwdActivity";
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * Read from the "phone" extra during setup; used as the account for both the server login and
     * the chat login, and stored as the username and user id.
     */
    private String phone;

    /**
     * Only opens MainActivity with the flag true; it is reached after the chat login succeeds or
     * when a chat session already exists.
     */
    private void createPresenters() {
        MainActivity.start(this, true);
    }

    /**
     * Logs into the chat SDK with the same phone and trimmed password just accepted by the server.
     * On success it loads groups and conversations before leaving the screen. On failure it logs
     * and toasts the error code and message on the UI thread, because the callback may run off it,
     * and the user stays here.
     */
    private void loginChatServer() {
        EMClient.getInstance().login(phone, etPwd.getText().toString().trim(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Done before opening MainActivity, so groups and conversations are already loaded
                // when the main screen starts.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                createPresenters();

            }

            @Override
            public void onError(int i, final String s) {
                runOnUiThread(() -> {
                    LogUtils.logLongMessage(TAG, "环信" + i + "环信" + s);
                    Toast.makeText(getApplicationContext(), i + "环信" + s, Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Transparent status and navigation bars with a full-screen layout, so the content draws
     * beneath both bars.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .fullScreen(true)
                .init();
    }

    /**
     * Setup hook from BaseActivity: fills in the greeting, reads the phone, wires button enabling
     * and turns parts of the agreement text into links.
     */
    @Override
    protected void checkAgreementAndStart() {
        tvHello.setText(String.format(getString(R.string.welcome), "来到"));

        // start refuses a null or empty phone, so a launch through start always carries one here.
        phone = getIntent().getStringExtra("phone");

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only at six or more characters, counted before trimming. For example
                // "abc12" (5) keeps the button disabled and "abc123" enables it.
                btnLogin.setEnabled(!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Spans are placed by character offsets into the layout's agreement string, so rewording
        // that string moves the links to other characters.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tvAgreement.getText().toString());
        // Covers characters 10 to 15 (end offset 16 is exclusive) and opens RegisterTextActivity
        // with type 0.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterTextActivity.start(LoginByPwdActivity.this, 0);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Fixed link color, with the default underline removed.
                ds.setColor(Color.parseColor("#4AC170"));
                ds.setUnderlineText(false);

            }
        }, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Covers characters 17 to 22 and opens RegisterTextActivity with type 2.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterTextActivity.start(LoginByPwdActivity.this, 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4AC170"));
                ds.setUnderlineText(false);
            }
        }, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The transparent highlight hides the tap background; LinkMovementMethod is what makes
        // ClickableSpan.onClick fire at all.
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannable);

    }


    @OnClick({R.id.iv_back, R.id.tv_forget, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_forget:
                // Passes the phone along so the code is sent to the same number; the two flags are
                // forwarded as given.
                VerificationCodeActivity1.start(this, phone, true, true);
                break;
            case R.id.btn_login:
                // The server answer arrives in showLogin; the button can only be clicked once it
                // has been enabled by the six-character check.
                presenter.login(ApiUrls.LOGIN_BY_PASSWORD, phone, etPwd.getText().toString().trim());
                break;

        }
    }

    /**
     * Silently returns for a null context or a null or empty phone, so this screen is never
     * started without a phone through this method.
     */
    public static void start(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(context, LoginByPwdActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected LoginPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new LoginPresenter();
    }

    /**
     * Assigned only in showLogin after a successful login.
     */
    private UserInteractor userManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_pwd;
    }

    /**
     * State 1 counts as success; any other state shows the server message and hides the loading
     * indicator, leaving the user on this screen.
     */
    @Override
    public void showLogin(LoginBean loginBean) {
        if (loginBean.getState() == 1) {
            // Stores the login flag, phone, trimmed password, token and numeric user id under
            // fixed keys before the chat login starts.
            PrefsManager.getDefaultInstance().putBoolean("isLogin", true);
            PrefsManager.getDefaultInstance().putString("username", phone);
            PrefsManager.getDefaultInstance().putString("password", etPwd.getText().toString().trim());
            PrefsManager.getDefaultInstance().putString("token", loginBean.getData().getApp_token());
            PrefsManager.getDefaultInstance().putInt("user_id", loginBean.getData().getUser_information().getId());
            // The chat nickname falls back to the anonymous name when the nickname is null or
            // empty, since TextUtils.isEmpty covers both.
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserNick(TextUtils.isEmpty(loginBean.getData().getUser_information().getNickname()) ? loginBean.getData().getUser_information().getAnonymou_name() : loginBean.getData().getUser_information().getNickname());
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(loginBean.getData().getUser_information().getPhoto_url());
            // Built from a new JobTopRequest and the UserRepository singleton; the saved UserBean
            // uses the phone as both id and login name.
            userManager = UserInteractor.getInstance(new JobTopRequest(), UserRepository.getInstance());
            UserBean userBean = new UserBean();
            userBean.setId_(phone);
            userBean.setLogin_name_(phone);
            userBean.setToken(loginBean.getData().getApp_token());
            userManager.saveUser(userBean);
            // Log in to the chat service first unless a session already exists
            if (!EaseChatHelper.getInstance().isLoggedIn()) {
                loginChatServer();
            } else {
                createPresenters();
            }
        } else {
            ToastUtils.show(loginBean.getMsg());
            hideLoading();
        }

    }

    /**
     * Lets the base class handle the message, then also shows it as a long toast.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }
}
