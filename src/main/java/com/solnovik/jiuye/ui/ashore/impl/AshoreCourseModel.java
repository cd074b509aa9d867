/*
 * Fetches course lists and course detail over Retrofit for AshoreCourseContract. Each method wraps
 * its JSON string in a UTF-8 application/json body and passes it to one ApiService endpoint. It
 * returns an Observable that runs the call on the IO scheduler and delivers results on the Android
 * main thread.
 */
package com.solnovik.jiuye.ui.ashore.impl;

import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.ashore.contract.AshoreCourseContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AshoreCourseModel implements AshoreCourseContract.Model {
    @Override
    public Observable<AshoreCourseBean> loadCourses(String json) {
        // The string is sent exactly as given and is not parsed here, so malformed JSON reaches
        // the server unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // observeOn(mainThread) lets a view's showCourse touch widgets directly, while
        // subscribeOn(io) keeps the network call off the UI thread.
        return RetrofitClient.getInstance().create(ApiService.class).findInterviewCourseList(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AshoreCourseDetailBean> loadCourseDetail(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitClient.getInstance().create(ApiService.class).findInterviewAssociated(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The class has no fields or subscriptions, so there is nothing to release.
     */
    @Override
    public void release() {

    }
}
