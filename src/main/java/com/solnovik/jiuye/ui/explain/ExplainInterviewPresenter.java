/*
 * Runs the screen's three requests (load question list, load analysis, toggle collect) through one
 * shared RxJava pipeline and passes each outcome to the view. Each subscription is added to
 * addDisposable and shows the loading state. Success goes to the matching show method. Failure
 * sends the throwable's message to showToast, which the activity also uses to clear its collect
 * guard.
 */
package com.solnovik.jiuye.ui.explain;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ExplainInterviewPresenter extends BasePresenter<ExplainInterviewContract.ExplainInterviewModel, ExplainInterviewContract.ExplainInterviewView> {

    @SuppressLint("CheckResult")
    public void loadAnswerSheet(String params) {

        // subscribeOn and observeOn repeat what the model already applies. The main-thread switch
        // comes before doFinally, so hideLoading runs on the main thread.
        model.requestAnswerSheet(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<AnswerSheetBean>) answerSheetBean -> view.showAnswerSheet(answerSheetBean),
                        (Consumer<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void loadExplanation(String params) {

        model.requestExplanation(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<ExplainInterviewBean>) explainInterviewBean -> view.showExplanation(explainInterviewBean),
                        (Consumer<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void collectQuestion(String params) {

        model.requestCollect(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((Consumer<CollectInterviewBean>) collectResultBean -> view.showCollectResult(collectResultBean),
                        (Consumer<Throwable>) throwable -> view.showToast(throwable.getMessage()));
    }

    @Override
    protected ExplainInterviewContract.ExplainInterviewModel createModel() {
        return new ExplainInterviewModelImpl();
    }
}
