/*
 * Declares the two sides of the job answer screen: a Model whose calls take a JSON request string
 * or image parts and return Observables of server results, and a View2 that receives those
 * results.
 */
package com.solnovik.jiuye.ui.answer.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface JobAnswerContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        Observable<JobAnswerListBean> queryAnswerList(String json);
        Observable<BaseResult>  addAnswer(String json);
        Observable<BaseResult> uploadImages(List<MultipartBody.Part> files);
        Observable<BaseResult> deleteAnswer(String json);
        Observable<JobAnswerDetailBean> queryAnswerDetail(String json);
        Observable<BaseResult> praiseAnswer(String json);
    }

    interface View2 extends BaseView {
        void showAnswerList(JobAnswerListBean data);
        void showResult(BaseResult data);
        /**
         * The like flag, delete flag and index given to the presenter come back unchanged here, so
         * the view can update the matching list item.
         */
        void showPraiseResult(BaseResult data,boolean isLike, int index);
        void showDeleteResult(BaseResult data,boolean flag, int index);
        void showResultWithPosition(BaseResult data,int index);
        void showAnswerDetail(JobAnswerDetailBean data);
    }
}
