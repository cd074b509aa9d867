/*
 * First step of the change-password flow. It shows the phone passed in the phone extra under a
 * toolbar titled for changing the password, and the next button hands that phone to
 * ChangePwdSecondActivity. It implements PasswordView, but every callback is empty and the screen
 * sends no requests.
 */
package com.solnovik.jiuye.ui.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.presenter.AccountPresenter;

/**
 * 修改密码
 */
public class ChangePwdFirstActivity extends BaseActivity<AccountPresenter> implements PasswordContract.PasswordView {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Set from the intent in initView and passed on unchanged when next is tapped.
     */
    private String phone ;

    @Override
    protected int getLayoutId() {
        return R.layout.changepwd_first;
    }@Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("修改密码");
        // When launched through start, this extra is never null or empty.
        phone = getIntent().getStringExtra("phone");
        tv_phone.setText(phone);
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Like the other PasswordView callbacks here, this one is empty because this screen sends no
     * presenter requests.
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

    @Override
    public void showCheckUser(CheckUser rtn) {

    }


    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Moves to the second step, carrying the same phone that this screen displays.
                ChangePwdSecondActivity.start(this,phone);
                break;
        }
    }


    /**
     * Does nothing when context is null or phone is empty, so no screen opens in those cases.
     * Unlike AccountCheckActivity.start, it plays no custom transition.
     */
    public static void start(Context context, String phone){
        if (context!=null && !TextUtils.isEmpty(phone)){
            Intent intent = new Intent(context,ChangePwdFirstActivity.class);
            intent.putExtra("phone",phone);
            context.startActivity(intent);
        }
    }
}
