package com.solnovik.jiuye.ui.answersheet.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;

import h.a.b0;

public interface AnswerSheetContract {

    interface AnswerSheetView extends BaseView {
        void showAnswerSheet(AnswerSheetBean answerSheet);
        void showExercises(ExercisesBean answerSheetResult);
    }

    interface AnswerSheetModel extends Model{
        b0<AnswerSheetBean> fetchAnswerSheet(String params);
        b0<ExercisesBean> fetchExercises(String params);
    }
}
