package com.solnovik.jiuye.ui.courses.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;

import h.a.b0;

public interface CourseContract {
    interface CourseModel extends Model{
        public b0<CourseMainUpdateBean> fetchCourseMain(String params);
        public b0<CourseBean> fetchCourse(String params);
        public b0<MyUpdateCourseBean> fetchMyUpdateCourse(String params);
    }
    interface CourseView extends BaseView{
        public void showCourseMainUpdate(CourseMainUpdateBean bean);
        public void showCourse(CourseBean bean);
        public void showMyUpdateCourse(MyUpdateCourseBean bean);
    }
}
