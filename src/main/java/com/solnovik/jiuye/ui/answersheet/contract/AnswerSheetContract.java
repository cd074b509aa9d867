/*
 * Defines the two halves of the answer-sheet screen: the model exposes two Observable requests
 * that take a string parameter, and the view receives each parsed result for display.
 */
package com.solnovik.jiuye.ui.answersheet.contract;

import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;

import io.reactivex.Observable;

public interface AnswerSheetContract {

    interface AnswerSheetView extends BaseView {
        void showAnswerSheet(AnswerSheetBean answerSheet);
        void showExercises(ExercisesBean answerSheetResult);
    }

    interface AnswerSheetModel extends Model{
        Observable<AnswerSheetBean> fetchAnswerSheet(String params);
        Observable<ExercisesBean> fetchExercises(String params);
    }
}
