/*
 * Submits an article report by passing the ReportParam object to submitBadArticleReport on the
 * apiService inherited from BaseModel, and returns that Observable as is; no JSON string is built.
 */
package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseModel;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.postparam.ReportParam;
import com.solnovik.jiuye.ui.friend.contract.ReportContract;

import io.reactivex.Observable;

public class ReportModelImpl extends BaseModel implements ReportContract.ReportModel {

    @Override
    public Observable<BaseResult> submitReport(ReportParam reportParam) {
        return apiService.submitBadArticleReport(reportParam);
    }
}
