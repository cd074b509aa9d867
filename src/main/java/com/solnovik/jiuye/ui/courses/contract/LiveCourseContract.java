/*
 * Defines the live-course model and view: posting a live course returns a BaseResult, and two
 * fetches return user data and course data, each matched to a view method.
 */
package com.solnovik.jiuye.ui.courses.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;

import io.reactivex.Observable;

/**
 * @Description:     直播课程 contract
 */
public interface LiveCourseContract {

    interface LiveCourseModel extends Model{
        public Observable<BaseResult> postLiveCourse(String params);
        /**
         * Takes no parameters; LiveCourseRepository sends an empty JSON object instead.
         */
        public Observable<LiveCourseUserBean> fetchLiveCourseUser();
        public Observable<LiveCourseBean> fetchLiveCourse(String params);
    }

    interface LiveCourseView extends BaseView{
        public void showResult(BaseResult result);
        public void showLiveCourseUser(LiveCourseUserBean liveCourseUserBean);
        public void showLiveCourse(LiveCourseBean iveCourseBean);

    }

}
