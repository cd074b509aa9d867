/*
 * Pairs a model that turns a JSON request string into Observables for a course list and for course
 * detail with a view that takes each result through its own show method.
 */
package com.solnovik.jiuye.ui.ashore.contract;

import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseDetailBean;

import io.reactivex.Observable;

public interface AshoreCourseContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        Observable<AshoreCourseBean> loadCourses(String json);


        Observable<AshoreCourseDetailBean> loadCourseDetail(String json);
    }


    interface View2 extends com.solnovik.jiuye.base.mvp.BaseView {
        void showCourse(AshoreCourseBean ashoreCourseBean);

        void showCourseDetail(AshoreCourseDetailBean ashoreCourseDetailBean);
    }
}
