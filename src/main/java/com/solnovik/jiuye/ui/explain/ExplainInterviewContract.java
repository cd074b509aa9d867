/*
 * Declares the two sides of the explain-interview screen: the view callbacks that the presenter
 * invokes with each result, and the model calls that each return an Observable for one request,
 * taking a JSON string as input.
 */
package com.solnovik.jiuye.ui.explain;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;

import io.reactivex.Observable;

public interface ExplainInterviewContract {

    interface ExplainInterviewView extends BaseView {
        void showAnswerSheet(AnswerSheetBean answerSheetBean);

        void showExplanation(ExplainInterviewBean explainInterviewBean);

        void showCollectResult(CollectInterviewBean collectResultBean);
    }


    interface ExplainInterviewModel extends Model {
        Observable<CollectInterviewBean> requestCollect(String params);

        Observable<AnswerSheetBean> requestAnswerSheet(String params);

        Observable<ExplainInterviewBean> requestExplanation(String params);
    }
}
