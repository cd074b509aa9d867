package com.solnovik.jiuye.ui.interview.model;

import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.index.IndexBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.interview.contract.InterviewContract;

import h.a.b0;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterviewModelImpl implements InterviewContract.Model {
    @Override
    public b0<IndexBean> queryIndex(String params) {
        return RetrofitClient.getInstance().create(ApiService.class).findTrainingPageInfo(RequestBody.create(MediaType.b("application/json; charset=utf-8"), params))
                .v(new Function<IndexBean, IndexBean>() {
                    @Override
                    public IndexBean apply(IndexBean result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public b0<InterviewCourseBean> loadInterviewCourses() {
        return RetrofitClient.getInstance().create(ApiService.class).showInterview(RequestBody.create(MediaType.b("application/json; charset=utf-8"), "{}"))
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
