/*
 * Defines the contract for reporting an article. The model submits a ReportParam and returns the
 * server's BaseResult, while the view's showReportResult takes no argument and is given none of
 * that result.
 */
package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.postparam.ReportParam;

import io.reactivex.Observable;

/**
 * desc ： 举报文章
 */
public interface ReportContract {

    interface ReportModel extends Model {
        //举报文章
        Observable<BaseResult> submitReport(ReportParam reportParam);
    }

    interface ReportView extends BaseView {
        //举报文章
        void showReportResult();
    }
}
