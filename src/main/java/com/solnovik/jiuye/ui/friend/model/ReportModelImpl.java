package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseModel;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.postparam.ReportParam;
import com.solnovik.jiuye.ui.friend.contract.ReportContract;

import h.a.b0;

public class ReportModelImpl extends BaseModel implements ReportContract.ReportModel {

    @Override
    public b0<BaseResult> submitReport(ReportParam reportParam) {
        return apiService.submitBadArticleReport(reportParam);
    }
}
