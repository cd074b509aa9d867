/*
 * Loads comments and posts a comment over Retrofit for CommentContract. Each method turns its JSON
 * string into a UTF-8 application/json body and passes it to one ApiService endpoint. It returns
 * an Observable that subscribes on the IO scheduler and observes on the Android main thread.
 */
package com.solnovik.jiuye.ui.ashore.impl;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.ashore.CommentsBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.ashore.contract.CommentContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentModel implements CommentContract.Model {
    @Override
    public Observable<BaseResult> postComment(String json) {
        // The caller's JSON becomes the request body as is, with no validation here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Sends the body to the likeComment endpoint and hands its BaseResult back to the
        // subscriber on the main thread.
        return RetrofitClient.getInstance().create(ApiService.class).likeComment(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommentsBean> loadComments(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The body goes to findComments, and the CommentsBean reply reaches the subscriber on the
        // main thread, ready for showComments.
        return RetrofitClient.getInstance().create(ApiService.class).findComments(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
