/*
 * Second step of changing a password. It shows the phone number passed in, requests an SMS code
 * for it as soon as the screen opens, and lets the user type the code into a separated input and
 * verify it through the AccountPresenter. Results come back through the PasswordView callbacks. A
 * successful send locks the resend button and runs a 60-second RxJava countdown that unlocks it
 * again. A successful verification stores the token and nickname in PrefsManager, makes sure a
 * local user record exists, and opens ChangePwdThirdActivity with the same phone. startCountdown2,
 * cancelCountdown and onDestroy share countdownDisposable, so only one timer runs and none
 * outlives the screen.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.UserBean;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.storage2.JobTopRequest;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.callback.UserCallback;
import com.solnovik.jiuye.interactor.UserInteractor;
import com.solnovik.jiuye.repository.UserRepository;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.presenter.AccountPresenter;
import com.solnovik.jiuye.widget.textview.edittext.SeparatedEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChangePwdSecondActivity extends BaseActivity<AccountPresenter> implements PasswordContract.PasswordView {

    private static final String TAG = "ChangePwdSecondActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.edit_hollow)
    SeparatedEditText edit_hollow;


    /**
     * Handle of the running countdown, or null when no timer is active; cancelCountdown resets it.
     */
    private Disposable countdownDisposable;

    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Phone number read from the "phone" extra in initView; used for code requests, verification,
     * the fallback nickname and the local user record.
     */
    private String phone;
    @Override
    protected int getLayoutId() {
        return R.layout.changepwd_second;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("修改密码");
        //修改spanned的颜色
        SpannableStringBuilder builder = new SpannableStringBuilder("就业上岸已将短信验证码发送到手机");
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#1A1A17"));
        // Colors characters 6 through 10 of the hint, the words naming the SMS verification code;
        // the end index 11 is exclusive, so these offsets must change if the sentence text
        // changes.
        builder.setSpan(blackSpan, 6, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_hint.setText(builder);
        phone=getIntent().getStringExtra("phone");
        tv_phone.setText(phone);
        // Only onTextEntered fills inputCode and onTextChanged wipes it, so Next accepts a code
        // only when onTextEntered has fired since the last change.
        edit_hollow.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextEntered(CharSequence s) {
                inputCode=s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s) {
                // 只记录长度，不把验证码内容写进日志
                LogUtils.log("aaaaaaaa", "length = " + s.length());
                inputCode = null;
            }
        });
        // A code is requested as soon as the screen opens; the result arrives in
        // showVerificationCode, which starts the countdown on success.
        presenter.requestVerificationCode(ApiUrls.SEND_VERIFICATION_CODE,
                phone);
    }

    /**
     * Last entered code, or null after any change; the Next click checks it before calling
     * verifyCode.
     */
    private String inputCode;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 退出页面后输入框收起输入法
        KeyboardUtils.hideSoftInput(this);
    }
    /**
     * Assigned only inside a successful showVerifyResult, where it is used to look up and save the
     * local user.
     */
    private UserInteractor userRepository;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the activity is destroyed, so its observer
        // stops touching the views.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter();
    }

    /**
     * type carries the phone number; nothing starts and no error is raised when context is null or
     * the number is empty.
     */
    public static void start(Context context, String type) {
        if (context == null || TextUtils.isEmpty(type)) return;
        Intent intent = new Intent(context, ChangePwdSecondActivity.class);
        intent.putExtra("phone", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_next, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // A null or empty inputCode blocks verification and prompts for the 4-digit code.
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils.showMessage("请输入4位验证码");
                    return;
                }
                presenter.verifyCode(ApiUrls.VERIFY_CODE,
                       phone, inputCode);
                break;
            case R.id.tv_send_code:
                // Resending uses the same request as initView, and showVerificationCode restarts
                // the countdown when the send succeeds.
                presenter.requestVerificationCode(ApiUrls.SEND_VERIFICATION_CODE,
                       phone);
                break;
            default:
                break;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown2() {
        // Disposing any earlier timer first keeps two countdowns from writing to the button at
        // once.
        cancelCountdown();
        // interval(0, 1) emits 0, 1, 2 ... starting at once, and take(61) stops after 60. The map
        // turns these into 60, 59 ... 0, so the button shows 60 immediately and 0 after sixty
        // seconds, just before onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the disposable so cancelCountdown and onDestroy can stop this
                        // timer.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Skips view updates once the activity is finishing.
                        if (!isFinishing()) {
                            showCountdown(aLong.intValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG, "startCountdown() ==> e = " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // After the last tick the button is unlocked with the resend text and
                        // icon, and the finished disposable is cleared.
                        setResendEnabled(true);
                        cancelCountdown();
                    }
                });
    }

    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * 显示倒计时
     */
    public void showCountdown(int second) {
        // Disables the button on every tick and fills the string resource's format argument with
        // the seconds left.
        tvSendCode.setEnabled(false);
        tvSendCode.setText(String.format(getResources().getString(R.string.again_verification_code_second), second));
    }

    /**
     * 设置重新发送的文字(或状态)
     *
     * @param enabled 是否允许重新发送验证码
     */
    public void setResendEnabled(boolean enabled) {
        tvSendCode.setEnabled(enabled);
        // Locked state shows grey text preset to 60 seconds, which the countdown's first tick then
        // overwrites.
        if (!enabled) {
            tvSendCode.setTextColor(getResources().getColor(R.color.color_6f7c8f));
            tvSendCode.setText(String.format(getResources().getString(R.string.again_verification_code_second), 60));

            //设置禁用后不要带上 ICON
            tvSendCode.setCompoundDrawables(null, null, null, null);
        } else {
            tvSendCode.setTextColor(Color.parseColor("#4AC170"));
            tvSendCode.setText(getResources().getString(R.string.again_verification_code));
            // Unlocked state shows green resend text with the iv_again icon on the left. setBounds
            // is required because setCompoundDrawables draws nothing for a drawable without
            // bounds.
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_again);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSendCode.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void showCheckUser(CheckUser checkUser) {

    }

    @Override
    public void showVerifyResult(VerifyResult result) {
        // State 1 means the code was accepted; any other state shows the server message and clears
        // the input for a new attempt.
        if (result.getState()==1){
            PrefsManager.getInstance().put("token", result.getData().getApp_token());
            PrefsManager.getInstance().put("user_id", result.getData().getUser_information().getId());
            // The nickname falls back to the phone number when the returned name is empty; the
            // chat profile nick on the next line follows the same rule.
            PrefsManager.getInstance().put("user_nick", !TextUtils.isEmpty(result.getData().getUser_information().getName())?result.getData().getUser_information().getName():phone);
            EaseChatHelper.getInstance().getUserProfileManager().setCurrentUserNick(!TextUtils.isEmpty(result.getData().getUser_information().getName())?result.getData().getUser_information().getName():phone);
            userRepository = UserInteractor.getInstance(new JobTopRequest(), UserRepository.getInstance());
           // Looks up the local user by phone; when none is found, a new one is saved with the
           // phone as id and login name plus the new app token.
           userRepository.loadUser(phone, new UserCallback() {
                  @Override
                 public void onUsersLoaded(List<UserBean> users) {
                  }

                 @Override
                public void onUserLoaded(UserBean user) {
                      if (user == null) {
                          UserBean newUser = new UserBean();
                          newUser.setId_(phone);
                          newUser.setLogin_name_(phone);
                          newUser.setToken(result.getData().getApp_token());
                          userRepository.saveUser(newUser);
                      }
                 }

                  @Override
                  public void onEmpty() {

                  }
              });
            KeyboardUtils.hideSoftInput(this);
            // Moves on to setting the new password with the same phone; this screen is not
            // finished here, so Back returns to it.
            ChangePwdThirdActivity.start(this, phone);
        }else{
            ToastUtils.showMessage(result.getMsg());
            edit_hollow.clear();
        }
    }

    @Override
    public void showVerificationCode(VerificationCode codeResult) {
        // State 1 means the SMS was sent, so the button is locked and the countdown started;
        // otherwise the button is unlocked and the server message shown.
        if (codeResult.getState()==1){
            setResendEnabled(false);
            startCountdown2();
        }else{
            setResendEnabled(true);
            ToastUtils.showMessage(codeResult.getMsg());
        }
    }

    @Override
    public void showSetPwd(SetPwdBean result) {

    }

    @Override
    public void showResult(BaseResult baseResultModel) {

    }
}
