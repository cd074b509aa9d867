/*
 * Phone-entry screen that decides how a user signs in. The next button is enabled only while
 * PhoneUtils accepts the typed number, and tapping it calls AccountPresenter.checkUser when the
 * network is connected. A successful CheckUser reply opens password login if the account has a
 * password, or the verification-code screen otherwise; any other state only shows the server
 * message. The agreement text gets two clickable ranges that open RegisterTextActivity with
 * different type values. Back either just finishes or first opens MainActivity, depending on the
 * finish extra that start sets.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.network.NetworkUtils;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.presenter.AccountPresenter;
import com.solnovik.jiuye.ui.main.MainActivity;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.PhoneUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.ClearEditText;

/**
 * 手机登录页面
 */
public class AccountCheckActivity extends BaseActivity<AccountPresenter> implements PasswordContract.PasswordView {

    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;


    /**
     * True means back simply closes this screen; false means back also starts MainActivity. It
     * stays false when the extra is absent.
     */
    private boolean finishOnBack;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .fullScreen(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_check;
    }

    @Override
    protected void initView() {
        // Passing the field itself as the default keeps it false when the activity is launched
        // without the finish extra.
        finishOnBack = getIntent().getBooleanExtra("finish", finishOnBack);
        // The welcome resource is used as a format string with one placeholder, filled with
        // literal text.
        String time = String.format(getString(R.string.welcome), "来到");
        tvHello.setText(time);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every text change so the button always matches the current text;
                // note that checkUser later sends the trimmed text.
                btnNext.setEnabled(PhoneUtils.isPhoneNumber(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The label is hidden, so the text set on it is not shown to the user.
        tvUrl.setVisibility(View.GONE);
        tvUrl.setText("http://203.0.113.10:9000");

        // Copies the agreement's current text. The span offsets below index into it, so changing
        // that string can move the links, and an offset beyond its length makes setSpan throw.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tvAgreement.getText().toString());
        ClickableSpan spanText = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The first link passes type 0 and the second passes type 2 to
                // RegisterTextActivity.
                RegisterTextActivity.start(AccountCheckActivity.this, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link drawing but replaces the colour and removes the
                // underline; the second span repeats this styling.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4AC170"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan spanText1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterTextActivity.start(AccountCheckActivity.this, 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4AC170"));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 10 to 15, since the end index is exclusive. The second span covers 17
        // to 22, leaving character 16 unlinked between them.
        spannable.setSpan(spanText, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(spanText1, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight removes the tap flash that LinkMovementMethod would otherwise
        // draw over the pressed span.
        tvAgreement.setHighlightColor(Color.TRANSPARENT);

        // Without LinkMovementMethod, the ClickableSpans would not receive clicks.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannable);
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter();
    }

    /**
     * This screen only calls checkUser, so this callback and the other PasswordView callbacks
     * besides showCheckUser have nothing to do.
     */
    @Override
    public void showVerifyResult(VerifyResult rtn) {

    }

    @Override
    public void showResult(BaseResult rtn) {

    }


    @Override
    public void showVerificationCode(VerificationCode rtn) {

    }

    @Override
    public void showSetPwd(SetPwdBean rtn) {

    }

    /**
     * State 1 counts as success. If Is_password is 1, password login opens with the trimmed phone.
     * Any other value toasts the server message and opens VerificationCodeActivity1 with both
     * flags false. Any other state only toasts the message.
     */
    @Override
    public void showCheckUser(CheckUser rtn) {
        if (rtn.getState() == 1) {
            if (rtn.getData().getIs_password() == 1) {

                LoginByPwdActivity.start(this, etPhone.getText().toString().trim());
            } else {
                ToastUtils.show(rtn.getMsg());
                VerificationCodeActivity1.start(this, etPhone.getText().toString().trim(), false, false);
            }
        } else {
            ToastUtils.show(rtn.getMsg());
        }
    }


    /**
     * tv_hello is bound to this handler but has no case here, so taps on it do nothing.
     */
    @OnClick({R.id.tv_hello, R.id.iv_left, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Connectivity is checked first, so an offline tap shows a toast instead of
                // starting a request.
                if (NetworkUtils.isConnected(this)) {
                    presenter.checkUser(ApiUrls.CHECK_USER, etPhone.getText().toString().trim());
                } else {
                    ToastUtils.show("网络连接不可用");
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before either branch, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboard(this);
        if (finishOnBack) {
            super.onBackPressed();
        } else {
            // MainActivity is started before this activity finishes, and the exit slides down,
            // mirroring the slide-up entry played by start.
            MainActivity.start(this, false);
            super.onBackPressed();
            overridePendingTransition(R.anim.bottom_silent, R.anim.slide_out_bottom);
        }
    }

    /**
     * Stores finishOnBack in the finish extra and plays a slide-up entry. The context must be an
     * Activity: the cast runs after startActivity, so another context type throws after the screen
     * has already been launched.
     */
    public static void start(Context context, boolean finishOnBack) {
        Intent starter = new Intent(context, AccountCheckActivity.class);
        starter.putExtra("finish", finishOnBack);
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.bottom_silent);
    }


}
