/*
 * Login contract: the view receives a LoginBean, and the model returns the login request as an
 * Observable of one.
 */
package com.solnovik.jiuye.ui.login.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.login.LoginBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface LoginView extends BaseView {
        void showLogin(LoginBean bean);
    }

    interface LoginModel extends Model {

        Observable<LoginBean> login(String city, String json);
    }
}
