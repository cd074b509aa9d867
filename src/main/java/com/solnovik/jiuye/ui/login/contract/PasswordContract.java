/*
 * Pairs the password screen's callbacks with a model of five requests. Each request returns an
 * Observable of its own response type, which the view receives through the matching show method.
 */
package com.solnovik.jiuye.ui.login.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;

import io.reactivex.Observable;

public interface PasswordContract {

    interface PasswordView extends BaseView {

        void showVerificationCode(VerificationCode bean);

        void showVerifyResult(VerifyResult bean);

        void showResult(BaseResult bean);

        void showCheckUser(CheckUser bean);

        void showSetPwd(SetPwdBean bean);
    }

    interface PasswordModel extends Model {

        /**
         * Every model method takes the same two strings; PasswordModelImpl sends the first as its
         * own argument and the second as a JSON request body.
         */
        Observable<VerificationCode> getVerificationCode(String city, String msg);

        Observable<VerifyResult> verifyCode(String city, String msg);

        Observable<BaseResult> requestReset(String city, String msg);

        Observable<CheckUser> checkUser(String city, String msg);

        Observable<SetPwdBean> setPassword(String city, String msg);

    }
}
