package com.solnovik.jiuye.ui.answersheet.model;

import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.answersheet.contract.AnswerSheetContract;

import h.a.b0;
import h.a.e1.b;
import h.a.s0.d.a;

import l.a0;
import l.g0;

public class AnswerSheetModelImpl implements AnswerSheetContract.AnswerSheetModel {
    @Override
    public b0<AnswerSheetBean> fetchAnswerSheet(String params) {
        return (RetrofitClient.getInstance().create(ApiService.class).getAnswerSheet(g0.create(a0.b("application/json; charset=utf-8"), params)))
                .c(b.b())
                .a(a.a());
    }

    @Override
    public b0<ExercisesBean> fetchExercises(String params) {
        return (RetrofitClient.getInstance().create(ApiService.class).getExercises( g0.create(a0.b("application/json; charset=utf-8"), params)) )
                .c(b.b())
                .a(a.a());
    }

    @Override
    public void release() {
    }
}
