package com.solnovik.jiuye.ui.login.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;

import h.a.b0;

public interface PasswordContract {

    interface PasswordView extends BaseView {

        void showVerificationCode(VerificationCode bean);

        void showVerifyResult(VerifyResult bean);

        void showResult(BaseResult bean);

        void showCheckUser(CheckUser bean);

        void showSetPwd(SetPwdBean bean);
    }

    interface PasswordModel extends Model {

        b0<VerificationCode> getVerificationCode(String city, String msg);

        b0<VerifyResult> verifyCode(String city, String msg);

        b0<BaseResult> requestReset(String city, String msg);

        b0<CheckUser> checkUser(String city, String msg);

        b0<SetPwdBean> setPassword(String city, String msg);

    }
}
