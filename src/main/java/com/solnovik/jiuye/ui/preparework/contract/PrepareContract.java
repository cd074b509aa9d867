/*
 * Defines what the job-method lesson screens need: a model that returns RxJava Observables for the
 * lesson list, details and watch records, and a view with one callback for each result. Each
 * request takes its parameters as one string.
 */
package com.solnovik.jiuye.ui.preparework.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;

import io.reactivex.Observable;

/**
 * 就业方法课：课节列表、课节详情、观看记录
 */
public interface PrepareContract {
    /**
     * Model side. PrepareRepository sends each params string as a JSON request body.
     */
    interface PrepareApi extends Model {
        //按分类列出课节
        Observable<PrepareBean> getPrepare(String params);
        //记录一次观看
        Observable<BaseResult> postPrepareRecord(String params);
        //课节详情（视频、音频）
        Observable<PrepareDetailBean> getPrepareDetail(String params);
        //旧版课节列表
        Observable<PrepareItemBean> getPrepareItem(String action, String params);
    }

    /**
     * View side. Each show method receives the result of the matching PrepareApi call.
     */
    interface PrepareView extends BaseView {
        void showPrepareBean(PrepareBean bean);

        void showResult(BaseResult result);

        void showPrepareDetail(PrepareDetailBean bean);

        void showPrepareItem(PrepareItemBean bean);
    }
}
