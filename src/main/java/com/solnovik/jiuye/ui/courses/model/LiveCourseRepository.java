/*
 * Implements LiveCourseModel by sending JSON bodies through ApiService from the shared
 * RetrofitClient. Unlike CourseRepository, each Observable already subscribes on the io scheduler
 * and delivers results on the Android main thread, so subscribers can update views directly. The
 * class holds no state, and release does nothing.
 */
package com.solnovik.jiuye.ui.courses.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.courses.contract.LiveCourseContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveCourseRepository implements LiveCourseContract.LiveCourseModel {

    @Override
    public Observable<BaseResult> postLiveCourse(String params) {
       // params is sent unchanged as a utf-8 JSON body; the network call runs on io and the
       // BaseResult arrives on the main thread.
       return RetrofitClient.getInstance().create(ApiService.class).postLiveCourse(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveCourseUserBean> fetchLiveCourseUser() {
        // The body is always the fixed text "{}", so the endpoint still receives a JSON object
        // even though there are no parameters.
        return RetrofitClient.getInstance().create(ApiService.class).getLiveCourseUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveCourseBean> fetchLiveCourse(String params) {
        // Same threading as the other two methods: the request runs on io and the LiveCourseBean
        // is delivered on the main thread.
        return RetrofitClient.getInstance().create(ApiService.class).getLiveCourse(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())               ;
    }

    /**
     * Nothing to free: no fields or subscriptions are kept.
     */
    @Override
    public void release() {

    }
}
