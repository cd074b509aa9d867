/*
 * Implements CourseModel by posting the params string as a JSON body to three ApiService endpoints
 * through the shared RetrofitClient instance. Each result passes through a map that returns its
 * input unchanged, so the Observable emits the server bean as it is. No scheduler is set here, so
 * the subscriber decides which threads are used. No state is kept between calls.
 */
package com.solnovik.jiuye.ui.courses.model;

import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.courses.contract.CourseContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CourseRepository implements CourseContract.CourseModel {

    @Override
    public Observable<CourseMainUpdateBean> fetchCourseMain(String params) {

        // A new ApiService is created from the RetrofitClient on every call; params must already
        // be JSON text, and it is sent with a utf-8 JSON content type.
        return RetrofitClient.getInstance().create(ApiService.class).getCourseMainUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<CourseMainUpdateBean,CourseMainUpdateBean>(){
                    @Override
                    public CourseMainUpdateBean apply(CourseMainUpdateBean mainUpdateBean) throws Exception {
                        return mainUpdateBean;
                    }
                });
    }

    @Override
    public Observable<CourseBean> fetchCourse(String params) {
        // Same pattern as fetchCourseMain, with the getCourse endpoint and CourseBean.
        return RetrofitClient.getInstance().create(ApiService.class).getCourse(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<CourseBean,CourseBean>(){
                    @Override
                    public CourseBean apply(CourseBean courseBean) throws Exception {
                        return courseBean;
                    }
                });
    }

    @Override
    public Observable<MyUpdateCourseBean> fetchMyUpdateCourse(String params) {
        // Same pattern again, with the getMyUpdateCourse endpoint and MyUpdateCourseBean.
        return RetrofitClient.getInstance().create(ApiService.class).getMyUpdateCourse(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<MyUpdateCourseBean, MyUpdateCourseBean>() {
                    @Override
                    public MyUpdateCourseBean apply(MyUpdateCourseBean myUpdateCourseBean) throws Exception {
                        return myUpdateCourseBean;
                    }
                });
    }

    /**
     * Nothing to free, because the repository holds no fields or subscriptions.
     */
    @Override
    public void release() {

    }
}
