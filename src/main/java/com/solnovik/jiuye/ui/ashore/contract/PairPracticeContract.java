/*
 * Pairs a model with three requests driven by JSON strings, one each for a record, pair practice
 * and suite pair practice, with a view that has one show method for each result.
 */
package com.solnovik.jiuye.ui.ashore.contract;

import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;

import io.reactivex.Observable;

public interface PairPracticeContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model {
        /**
         * Has the same name and RecordBean result as TemplateContract.Model.loadRecord.
         */
        Observable<RecordBean> loadRecord(String json);

        Observable<PairPracticeBean> loadPairPractice(String json);

        Observable<SuitePairPracticeBean> loadSuitePairPractice(String json);
    }

    interface View2 extends com.solnovik.jiuye.base.mvp.BaseView {
        void showRecord(RecordBean recordBean);

        void showPairPractice(PairPracticeBean pairPracticeBean);

        void showSuitePairPractice(SuitePairPracticeBean suitePairPracticeBean);
    }
}
