/*
 * Drives the SMS verification step for one phone number passed in the launching intent. initView
 * asks the AccountPresenter for a code, connects the on-screen digit pad to the code field and
 * makes two parts of the agreement text clickable. The presenter answers through
 * showVerificationCode, which starts a 60-second resend countdown on success, and through
 * showVerifyResult, which stores the session and opens SetPwdActivity1. The countdown subscription
 * lives in one field shared by startCountdown3, cancelCountdown and onDestroy, so a new countdown
 * always replaces the old one.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.callback.UserCallback;
import com.solnovik.jiuye.interactor.UserInteractor;
import com.solnovik.jiuye.repository.UserRepository;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.presenter.AccountPresenter;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.linearlayout.IntegerLayout;
import com.solnovik.jiuye.widget.linearlayout.VerificationCodeLayout1;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity1 extends BaseActivity<AccountPresenter> implements PasswordContract.PasswordView {

    private static final String TAG = "VerificationCodeActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.vcl_layout)
    VerificationCodeLayout1 vclLayout;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    private String phone;
    /**
     * Read from the intent and only passed on to SetPwdActivity1 after a successful verification.
     */
    private boolean isResetPassword;
    /**
     * Chooses which word goes into the greeting, and is also passed on to SetPwdActivity1.
     */
    private boolean isLogin;

    /**
     * Set in the countdown's onSubscribe and cleared by cancelCountdown.
     */
    private Disposable countdownDisposable;
    /**
     * Created only after a successful verification, and used inside the loadUser callback to save
     * a new user.
     */
    private UserInteractor userService;

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        isLogin = getIntent().getBooleanExtra("isLogin",false);
        tvHello.setText(String.format(getString(R.string.welcome),isLogin?"来到":"注册"));
        isResetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        phone = getIntent().getStringExtra("phone");
        // Without a phone number nothing below runs. No code is requested, and neither the input
        // listeners nor the agreement links are set up.
        if (TextUtils.isEmpty(phone)) return;
        tvHint.setText(String.format(getString(R.string.verification_code_phone), phone));
        // A code is requested each time the screen is created, and the reply arrives in
        // showVerificationCode.
        presenter.requestVerificationCode(ApiUrls.SEND_CODE_URL, phone);

        vclLayout.setInputListener(new VerificationCodeLayout1.VerificationCodeListener() {
            @Override
            public void onInputChanged(String text) {
                // Next is enabled only for exactly four characters: "123" keeps it disabled and
                // "1234" enables it.
                btnNext.setEnabled(!TextUtils.isEmpty(text) && text.length() == 4);
            }

            @Override
            public void onSendCode() {
                presenter.requestVerificationCode(ApiUrls.SEND_CODE_URL, phone);
            }

            @Override
            public void onClear() {
                // Clearing the code shows the digit pad again and hides the agreement text. This
                // is the reverse of what onStart, onStop and the Next click do to the pad.
                ilInput.setVisibility(View.VISIBLE);
                tvAgreement.setVisibility(View.GONE);
            }
        });
        ilInput.setCalculatorListener(new IntegerLayout.CalculatorListener() {
            @Override
            public void onInput(String value) {
                // The custom digit pad takes the place of the system keyboard. Each key press goes
                // into vclLayout, which reports the full text back through onInputChanged.
                vclLayout.inputDigit(value);
            }

            @Override
            public void onDelete() {
                vclLayout.deleteDigit();
            }
        });

        // 点击事件
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tvAgreement.getText().toString());
        ClickableSpan agreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RegisterTextActivity.start(VerificationCodeActivity1.this, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4AC170"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 10 to 16 are character positions in the agreement string resource, so the text
        // must be long enough or setSpan throws. This link passes 0 to RegisterTextActivity.start.
        spannableString.setSpan(agreementClickSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RegisterTextActivity.start(VerificationCodeActivity1.this, 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4AC170"));
                ds.setUnderlineText(false);
            }
        };
        // The second link covers offsets 17 to 23 and passes 2. If the resource text changes,
        // these offsets and the ones above must move with it.
        spannableString.setSpan(privacyClickSpan, 17, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the transparent
        // highlight hides the flash when a link is tapped.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so it does not keep writing to vclLayout after the activity is
        // destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The digit pad is hidden each time the screen becomes visible and again when it leaves.
        // Only onClear shows it.
        ilInput.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ilInput.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Hides the pad before verifying. An empty code is rejected locally; the
                // four-digit check lives only in onInputChanged, so any non-empty code reaching
                // here is sent to the server.
                ilInput.setVisibility(View.GONE);
                if (TextUtils.isEmpty(vclLayout.getData())) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    presenter.verifyCode(ApiUrls.VERIFY_CODE_URL, phone, vclLayout.getData());
                }
                break;
        }
    }

    // Counts down from 60 to 0 once per second, then re-enables resending
    private void startCountdown3() {
        // Cancelling first means a repeated send never leaves two countdowns writing to the same
        // progress display.
        cancelCountdown();
        // interval emits 0, 1, 2 and so on, starting at once. take(61) stops after 0 to 60, and
        // map turns these into 60, 59 down to 0, so the final 0 arrives 60 seconds after the first
        // value.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60L - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        vclLayout.setProgress(aLong.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged: sending stays disabled, because only onComplete
                        // turns it back on.
                        LogUtils.error(TAG, "startCountdown() ==> e = " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        vclLayout.setSendCodeEnabled(true);
                        cancelCountdown();
                    }


                });
    }

    /**
     * Disposes and clears the subscription if one is present, otherwise does nothing, so repeated
     * calls are harmless.
     */
    public void cancelCountdown() {
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
            this.countdownDisposable = null;
        }
    }

    /**
     * @param phone   手机号
     */
    public static void start(Context context, String phone, boolean isResetPassword, boolean isLogin) {
        // Returns without starting anything when the context is null or the phone is empty.
        if (context == null || TextUtils.isEmpty(phone)) return;
        Intent starter = new Intent(context, VerificationCodeActivity1.class);
        starter.putExtra("phone", phone);
        starter.putExtra("isResetPassword", isResetPassword);
        starter.putExtra("isLogin", isLogin);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code1;
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter();
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void showCheckUser(CheckUser user) {

    }

    @Override
    public void showVerificationCode(VerificationCode verificationCode) {
        // State 1 means the code was sent, and resending stays disabled until the countdown
        // completes. Any other state turns resending back on at once and shows the server's
        // message.
        if (verificationCode.getState() == 1) {
            vclLayout.setSendCodeEnabled(false);
            startCountdown3();
        } else {
            vclLayout.setSendCodeEnabled(true);
            ToastUtils.show(verificationCode.getMsg());
        }
    }

    @Override
    public void showVerifyResult(VerifyResult result) {
        if (result.getState() == 1) { //验证码认证通过，跳转要密码页面
            // Session data is stored before any navigation. The nickname falls back to the phone
            // number when the returned name is empty, and the same value goes to the chat helper.
            PrefsManager.getInstance().put("token", result.getData().getApp_token());
            PrefsManager.getInstance().put("user_id", result.getData().getUser_information().getId());
            PrefsManager.getInstance().put("user_nick", !TextUtils.isEmpty(result.getData().getUser_information().getName()) ?
                    result.getData().getUser_information().getName(): phone);
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserNick(!TextUtils.isEmpty(result.getData().getUser_information().getName()) ?
                    result.getData().getUser_information().getName(): phone);
            userService = UserInteractor.getInstance(new JobTopRequest(), UserRepository.getInstance());
            // Looks up a local user by phone. Only when none exists does it create one with the
            // phone as id and login name plus the new token; an existing user is left unchanged,
            // token included.
            userService.loadUser(phone, new UserCallback() {
                @Override
                public void onUserLoaded(UserBean user) {
                    if (user == null) {
                        user = new UserBean();
                        user.setId_(phone);
                        user.setLogin_name_(phone);
                        user.setToken(result.getData().getApp_token());
                        userService.saveUser(user);
                    }
                }

                @Override
                public void onUsersLoaded(List<UserBean> users) {

                }

                @Override
                public void onEmpty() {
                }
            });
            // Called right after loadUser, so navigation does not wait for the user callback.
            SetPwdActivity1.start(this, phone, isResetPassword,isLogin);
        } else {
            ToastUtils.show(result.getMsg());
            // On failure the entered digits are cleared so a new code can be typed.
            vclLayout.clearDigits();
        }
    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showSetPwd(SetPwdBean result) {

    }
}
