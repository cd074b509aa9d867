package com.solnovik.jiuye.ui.explain;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;

import h.a.b0;

public interface ExplainInterviewContract {

    interface ExplainInterviewView extends BaseView {
        void showAnswerSheet(AnswerSheetBean answerSheetBean);

        void showExplanation(ExplainInterviewBean explainInterviewBean);

        void showCollectResult(CollectInterviewBean collectResultBean);
    }


    interface ExplainInterviewModel extends Model {
        b0<CollectInterviewBean> requestCollect(String params);

        b0<AnswerSheetBean> requestAnswerSheet(String params);

        b0<ExplainInterviewBean> requestExplanation(String params);
    }
}
