/*
 * Implements the interview model by calling two API endpoints through the shared Retrofit client.
 * Each call wraps its JSON string as a UTF-8 application/json request body. The index query
 * returns its response unchanged and leaves threading to the subscriber. The course query
 * subscribes on the IO scheduler and delivers results on the Android main thread.
 */
package com.solnovik.jiuye.ui.interview.model;

import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.index.IndexBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.interview.contract.InterviewContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterviewModelImpl implements InterviewContract.Model {
    @Override
    public Observable<IndexBean> queryIndex(String params) {
        // The caller's JSON string is sent as given. No schedulers are applied here, so the
        // subscriber decides which threads run the request and deliver the result.
        return RetrofitClient.getInstance().create(ApiService.class).findTrainingPageInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<IndexBean, IndexBean>() {
                    @Override
                    public IndexBean apply(IndexBean result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<InterviewCourseBean> loadInterviewCourses() {
        // This request always sends an empty JSON object "{}" as its body.
        return RetrofitClient.getInstance().create(ApiService.class).showInterview(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
