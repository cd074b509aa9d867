/*
 * Sends login credentials as a JSON body through LoginModelImpl and reports progress and the
 * LoginBean result to the LoginView. Threading is not set here; it comes from
 * RequestUtils.transformer, given the lifecycle view. Each subscription's Disposable is handed to
 * addDisposable before loading is shown.
 */
package com.solnovik.jiuye.ui.login.presenter;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.login.LoginBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.login.contract.LoginContract;
import com.solnovik.jiuye.ui.login.model.LoginModelImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {


    /**
     * Neither argument is checked. Empty values are sent as empty strings, and a null value drops
     * its key from the body.
     */
    public void login(String url, String login_name, String pwd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("login_name", login_name);
            jsonObject.put("login_password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.login(url, jsonObject.toString()).compose(RequestUtils.transformer(getLifecycleView())).subscribe(new Observer<LoginBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();

            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so loading is hidden here as well
                // as in onComplete.
                view.showToast(e.getMessage());
                view.hideLoading();

            }

            @Override
            public void onNext(LoginBean rtn) {
                view.showLogin(rtn);
            }

            @Override
            public void onComplete() {
                view.hideLoading();

            }
        });
    }

    @Override
    protected LoginContract.LoginModel createModel() {
        return new LoginModelImpl();
    }

}
