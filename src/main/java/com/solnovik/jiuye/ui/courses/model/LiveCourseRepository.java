package com.solnovik.jiuye.ui.courses.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.courses.contract.LiveCourseContract;

import h.a.b0;

import l.a0;
import l.g0;

public class LiveCourseRepository implements LiveCourseContract.LiveCourseModel {

    @Override
    public b0<BaseResult> postLiveCourse(String params) {
       return RetrofitClient.getInstance().create(ApiService.class).postLiveCourse(g0.create(a0.b("application/json; charset=utf-8"), params))
               .c(h.a.e1.b.b())
               .a(h.a.s0.d.a.a());
    }

    @Override
    public b0<LiveCourseUserBean> fetchLiveCourseUser() {
        return RetrofitClient.getInstance().create(ApiService.class).getLiveCourseUser(g0.create(a0.b("application/json; charset=utf-8"), "{}"))
                .c(h.a.e1.b.b())
                .a(h.a.s0.d.a.a());
    }

    @Override
    public b0<LiveCourseBean> fetchLiveCourse(String params) {
        return RetrofitClient.getInstance().create(ApiService.class).getLiveCourse(g0.create(a0.b("application/json; charset=utf-8"), params))
                .c(h.a.e1.b.b())
                .a(h.a.s0.d.a.a())               ;
    }

    @Override
    public void release() {

    }
}
