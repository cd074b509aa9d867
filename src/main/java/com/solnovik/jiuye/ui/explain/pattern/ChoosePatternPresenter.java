package com.solnovik.jiuye.ui.explain.pattern;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;

import h.a.e1.b;
import h.a.s0.d.a;
import h.a.u0.c_2;
import h.a.x0.g_2;

public class ChoosePatternPresenter extends BasePresenter<ChoosePatternContract.Presenter, ChoosePatternContract.View2> {

    @SuppressLint("CheckResult")
    public void fetchCategories() {
        model.getPatternCategories()
                .c(b.b())
                .g((g_2<c_2>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<PatternCategoryBean>) patternCategoryBean -> view.showCategories(patternCategoryBean),
                        (g_2<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @Override
    protected ChoosePatternContract.Presenter createModel() {
        return new ChoosePatternModel();
    }
}
