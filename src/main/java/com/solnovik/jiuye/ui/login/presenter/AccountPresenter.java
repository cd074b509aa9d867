/*
 * Turns phone and password input into JSON request bodies, hands them to the PasswordModelImpl
 * made by createModel, and delivers each reply to the PasswordView. Every public request method
 * has the same shape: optional input checks that show a toast and return early, a body built from
 * the arguments, then a model call subscribed on a new thread and observed on the Android main
 * thread. The view gets showLoading on subscribe and the matching show callback for each emitted
 * item. It gets hideLoading on either completion or error, and on error the message is also
 * toasted. sendRequest alone passes the raw login name instead of a JSON body.
 */
package com.solnovik.jiuye.ui.login.presenter;

import android.text.TextUtils;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.ui.login.contract.PasswordContract;
import com.solnovik.jiuye.ui.login.model.PasswordModelImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPresenter extends BasePresenter<PasswordContract.PasswordModel, PasswordContract.PasswordView> {


    /**
     * Asks the server for a verification code by posting {"login_name": ...} to url and passes the
     * reply to showVerificationCode. A null or empty name shows a toast asking for the phone
     * number, and nothing is sent.
     */
    public void requestVerificationCode(String url, String login_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With a non-null string key, JSONObject.put does not throw, so this catch is not
            // expected to run; if it did, the field would simply be missing from the body.
            jsonObject.put("login_name", login_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built before this check, but the empty case returns before any network call
        // is made.
        if (TextUtils.isEmpty(login_name)) {
            view.showToast("请输入手机号");
            return;
        }

        // Each call runs the request on its own fresh thread and switches callbacks to the main
        // thread, so the view methods are only touched on the UI thread.
        model.getVerificationCode(url, jsonObject.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerificationCode>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the subscription starts, before any network
                        // result arrives.
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so hideLoading must be
                        // called here too or the loading indicator would stay visible.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(VerificationCode rtn) {
                        view.showVerificationCode(rtn);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Checks run in order and the first failure decides the toast. For example, a phone with pwd
     * "a" and confirmPwd "b" passes the first two checks and stops at the mismatch. The phone is
     * only checked and is not put in the body.
     */
    public void changePassword(String url, String phone, String pwd, String confirmPwd , boolean isOld) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast("手机号码不存在");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(pwd)) {
            view.showToast("请填写完善密码");
            return;
        }
        // confirmPwd is known to be non-empty here, so calling equals on it cannot throw.
        if (!confirmPwd.equals(pwd)) {
            view.showToast("两次密码不一致");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // new_password always comes from confirmPwd. When isOld is true, the body also carries
            // old_password, taken from pwd.
            jsonObject.put("new_password", confirmPwd);
            if (isOld) {
                jsonObject.put("old_password", pwd);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.setPassword(url, jsonObject.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetPwdBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();


                    }

                    @Override
                    public void onNext(SetPwdBean rtn) {
                        view.showSetPwd(rtn);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Posts {"login_name": ...} to url and passes the CheckUser reply to showCheckUser. Unlike
     * requestVerificationCode, there is no empty check here, so an empty name is still sent.
     */
    public void checkUser(String url, String login_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("login_name", login_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.checkUser(url, jsonObject.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckUser>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(CheckUser rtn) {
                        view.showCheckUser(rtn);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Each presenter instance gets a new PasswordModelImpl, which every request method above calls
     * through the model field.
     */
    @Override
    protected PasswordContract.PasswordModel createModel() {
        return new PasswordModelImpl();
    }

    /**
     * Sends login_name and verify_code together, but only login_name is checked. An empty code is
     * still sent, and a null code leaves the verify_code key out of the JSON.
     */
    public void verifyCode(String url, String login_name, String verify_code) {
        if (TextUtils.isEmpty(login_name)) {
            view.showToast("请输入手机号");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("login_name", login_name);
            jsonObject.put("verify_code", verify_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.verifyCode(url, jsonObject.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here hideLoading runs before the toast, the reverse of the other error
                        // handlers; the visible result is the same.
                        view.hideLoading();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(VerifyResult rtn) {
                        view.showVerifyResult(rtn);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * Passes login_name straight to requestReset with no JSON wrapping and no empty check, and
     * reports the BaseResult through showResult.
     */
    public void sendRequest(String url, String login_name) {
        model.requestReset(url, login_name)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(BaseResult rtn) {
                        view.showResult(rtn);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
