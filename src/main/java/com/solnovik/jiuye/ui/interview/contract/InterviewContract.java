/*
 * Declares the MVP contract for the interview feature. The view receives the training-page index
 * data and the interview course list. The model exposes one Observable for each of these requests.
 */
package com.solnovik.jiuye.ui.interview.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.index.IndexBean;

import io.reactivex.Observable;

public interface InterviewContract {
    /**
     * Each show method receives the matching model Observable's result once it has been delivered.
     */
    interface View2 extends BaseView {
        void showIndex(IndexBean result);
        void showInterviewCourses(InterviewCourseBean result);
    }

    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        //首页
        Observable<IndexBean> queryIndex(String params);
        //面试课程
        Observable<InterviewCourseBean> loadInterviewCourses();
    }
}
