package com.solnovik.jiuye.ui.courses.model;

import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.courses.contract.CourseContract;

import h.a.b0;
import h.a.x0.o_2;

import l.a0;
import l.g0;

public class CourseRepository implements CourseContract.CourseModel {

    @Override
    public b0<CourseMainUpdateBean> fetchCourseMain(String params) {

        return RetrofitClient.getInstance().create(ApiService.class).getCourseMainUpdate(g0.create(a0.b("application/json; charset=utf-8"), params))
                .v(new o_2<CourseMainUpdateBean,CourseMainUpdateBean>(){
                    @Override
                    public CourseMainUpdateBean apply(CourseMainUpdateBean mainUpdateBean) throws Exception {
                        return mainUpdateBean;
                    }
                });
    }

    @Override
    public b0<CourseBean> fetchCourse(String params) {
        return RetrofitClient.getInstance().create(ApiService.class).getCourse(g0.create(a0.b("application/json; charset=utf-8"), params))
                .v(new o_2<CourseBean,CourseBean>(){
                    @Override
                    public CourseBean apply(CourseBean courseBean) throws Exception {
                        return courseBean;
                    }
                });
    }

    @Override
    public b0<MyUpdateCourseBean> fetchMyUpdateCourse(String params) {
        return RetrofitClient.getInstance().create(ApiService.class).getMyUpdateCourse(g0.create(a0.b("application/json; charset=utf-8"), params))
                .v(new o_2<MyUpdateCourseBean, MyUpdateCourseBean>() {
                    @Override
                    public MyUpdateCourseBean apply(MyUpdateCourseBean myUpdateCourseBean) throws Exception {
                        return myUpdateCourseBean;
                    }
                });
    }

    @Override
    public void release() {

    }
}
