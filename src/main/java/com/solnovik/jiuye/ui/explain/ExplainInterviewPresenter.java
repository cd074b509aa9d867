package com.solnovik.jiuye.ui.explain;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;

import h.a.e1.b;
import h.a.u0.c_2;
import h.a.x0.g_2;

public class ExplainInterviewPresenter extends BasePresenter<ExplainInterviewContract.ExplainInterviewModel, ExplainInterviewContract.ExplainInterviewView> {

    @SuppressLint("CheckResult")
    public void loadAnswerSheet(String params) {

        model.requestAnswerSheet(params)
                .c(b.b())
                .g((g_2<c_2>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<AnswerSheetBean>) answerSheetBean -> view.showAnswerSheet(answerSheetBean),
                        (g_2<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void loadExplanation(String params) {

        model.requestExplanation(params)
                .c(b.b())
                .g((g_2<c_2>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<ExplainInterviewBean>) explainInterviewBean -> view.showExplanation(explainInterviewBean),
                        (g_2<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void collectQuestion(String params) {

        model.requestCollect(params)
                .c(b.b())
                .g((g_2<c_2>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .a(h.a.s0.d.a.a())
                .b(() -> view.hideLoading())
                .a(view.getLifecycleProvider())
                .B(new RetryWithDelay())
                .b((g_2<CollectInterviewBean>) collectResultBean -> view.showCollectResult(collectResultBean),
                        (g_2<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @Override
    protected ExplainInterviewContract.ExplainInterviewModel createModel() {
        return new ExplainInterviewModelImpl();
    }
}
