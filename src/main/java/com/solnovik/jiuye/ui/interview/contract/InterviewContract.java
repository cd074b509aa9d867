package com.solnovik.jiuye.ui.interview.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.index.IndexBean;

import h.a.b0;

public interface InterviewContract {
    interface View extends BaseView {
        void showIndex(IndexBean result);
        void showInterviewCourses(InterviewCourseBean result);
    }

    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        //首页
        b0<IndexBean> queryIndex(String params);
        //面试课程
        b0<InterviewCourseBean> loadInterviewCourses();
    }
}
