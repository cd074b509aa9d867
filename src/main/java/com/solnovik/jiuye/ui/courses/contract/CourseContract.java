/*
 * Pairs three course fetches with the view methods that show each result: each CourseModel
 * Observable emits one bean type, and the CourseView method with the same bean type receives it.
 */
package com.solnovik.jiuye.ui.courses.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;

import io.reactivex.Observable;

public interface CourseContract {
    interface CourseModel extends Model{
        /**
         * params is a single string; CourseRepository sends it as a JSON request body.
         */
        public Observable<CourseMainUpdateBean> fetchCourseMain(String params);
        public Observable<CourseBean> fetchCourse(String params);
        public Observable<MyUpdateCourseBean> fetchMyUpdateCourse(String params);
    }
    interface CourseView extends BaseView{
        public void showCourseMainUpdate(CourseMainUpdateBean bean);
        public void showCourse(CourseBean bean);
        public void showMyUpdateCourse(MyUpdateCourseBean bean);
    }
}
