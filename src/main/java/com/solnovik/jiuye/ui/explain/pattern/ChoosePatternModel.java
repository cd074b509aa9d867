package com.solnovik.jiuye.ui.explain.pattern;

import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;

import h.a.b0;
import h.a.e1.b;
import h.a.s0.d.a;

import l.a0;
import l.g0;

public class ChoosePatternModel implements ChoosePatternContract.Presenter {

    @Override
    public b0<PatternCategoryBean> getPatternCategories() {
        a0 mediaType = a0.b("application/json; charset=utf-8");
        g0 body = g0.create(mediaType, "{}");
        return RetrofitClient.getInstance().create(ApiService.class).getPatternCategories(body).c(b.b()).a(a.a());
    }

    @Override
    public void release() {

    }
}
