/*
 * Base subscriber for network results: it shows the view's loading indicator on subscription and
 * hides it on completion or error, then routes each outcome to onSuccess or to onFailure with a
 * code and message. Codes 10000 to 10003 mark local failure classes, while HTTP status codes and
 * server states pass through unchanged.
 */
package com.solnovik.jiuye.base.mvp;

import com.google.gson.JsonParseException;
import com.solnovik.jiuye.base.BaseResult;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ResultObserver<T> extends DisposableObserver<T> {

    public static final int CODE_UNKNOWN_ERROR = 10000;
    public static final int CODE_PARSE_ERROR = 10001;
    public static final int CODE_CONNECT_ERROR = 10002;
    public static final int CODE_TIMEOUT = 10003;

    private BaseView view;
    private boolean showLoading;

    public ResultObserver(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public ResultObserver(BaseView view) {
        this(view, true);
    }

    /**
     * Loading is shown only with a non-null view and showLoading true; onComplete repeats that
     * check to hide it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (view != null && showLoading){
            view.showLoading();
        }
    }

    public abstract void onFailure(int code, String msg);

    public abstract void onSuccess(T model);

    @Override
    public void onComplete() {
        if (view != null && showLoading){
            view.hideLoading();
        }
    }

    /**
     * onComplete runs first so loading is hidden before onFailure. An HttpException with status
     * 404 becomes onFailure(404, its message); exception types not listed below become
     * onFailure(CODE_UNKNOWN_ERROR, ...).
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        onComplete();

        if (e instanceof HttpException){
            onFailure(((HttpException)e).code(),e.getMessage());
        }else if (e instanceof JsonParseException){
            onFailure(CODE_PARSE_ERROR,"数据解析失败");
        }else if (e instanceof JSONException){
            onFailure(CODE_PARSE_ERROR,"数据解析失败");
        }else if (e instanceof ParseException){
            onFailure(CODE_PARSE_ERROR,"数据解析失败");
        }else if (e instanceof ConnectException){
            onFailure(CODE_CONNECT_ERROR,"连接失败");
        }else if (e instanceof UnknownHostException){
            onFailure(CODE_CONNECT_ERROR,"连接失败");
        }else if (e instanceof InterruptedIOException){
            onFailure(CODE_TIMEOUT,"连接超时");
        }else{
            onFailure(CODE_UNKNOWN_ERROR,"未知错误");
        }
    }

    @Override
    public void onNext(T t) {
        if (t == null){
            onFailure(CODE_UNKNOWN_ERROR,"未知错误");
            return;
        }

        // A BaseResult succeeds only when getState() is 1; state 0 with message m becomes
        // onFailure(0, m). Other non-null types go straight to onSuccess.
        if (t instanceof BaseResult){

            BaseResult baseResult = (BaseResult) t;
            if (baseResult.getState() == 1){
                onSuccess(t);
            }else{
                onFailure(baseResult.getState(),baseResult.getMsg());
            }
        }else{
            onSuccess(t);
        }
    }
}
