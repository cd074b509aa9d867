package com.solnovik.jiuye.ui.explain;

import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;

import h.a.b0;
import h.a.e1.b;
import h.a.s0.d.a;

import l.a0;
import l.g0;

public class ExplainInterviewModelImpl implements ExplainInterviewContract.ExplainInterviewModel {
    @Override
    public void release() {

    }

    @Override
    public b0<CollectInterviewBean> requestCollect(String params) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .collectDigestTopic(g0.create(a0.b("application/json; charset=utf-8"), params))
                .c(b.b())
                .a(a.a());
    }

    @Override
    public b0<AnswerSheetBean> requestAnswerSheet(String params) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .findDigestTopicList(g0.create(a0.b("application/json; charset=utf-8"), params))
                .c(b.b())
                .a(a.a());
    }

    @Override
    public b0<ExplainInterviewBean> requestExplanation(String params) {
        return RetrofitClient.getInstance()
                .create(ApiService.class)
                .findDigestTopic(g0.create(a0.b("application/json; charset=utf-8"), params))
                .c(b.b())
                .a(a.a());
    }
}
