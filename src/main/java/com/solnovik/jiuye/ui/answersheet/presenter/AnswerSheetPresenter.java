/*
 * Loads the two answer-sheet data sets through the model and hands results or errors to the view.
 * Both methods build the same chain. On subscription the disposable is registered through
 * addDisposable and loading is shown, and a no-argument callback hides loading. The view's
 * lifecycle provider and a RetryWithDelay are also attached. The final callbacks either pass the
 * bean to the view or show the throwable's message as a toast.
 */
package com.solnovik.jiuye.ui.answersheet.presenter;

import android.annotation.SuppressLint;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.answersheet.contract.AnswerSheetContract;
import com.solnovik.jiuye.ui.answersheet.model.AnswerSheetModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnswerSheetPresenter extends BasePresenter<AnswerSheetContract.AnswerSheetModel, AnswerSheetContract.AnswerSheetView> {
    @Override
    protected AnswerSheetContract.AnswerSheetModel createModel() {
        return new AnswerSheetModelImpl();
    }

    /**
     * CheckResult is suppressed because the returned subscription is not stored here; it is
     * tracked through addDisposable instead.
     */
    @SuppressLint("CheckResult")
    public void loadExercises(String jsonObject) {
        model.fetchExercises(jsonObject)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(exercisesBean -> {
                    view.showExercises(exercisesBean);

                }, throwable -> view.showToast(throwable.getMessage()));
    }

    /**
     * Same chain as loadExercises, but the request body goes to fetchAnswerSheet and the result to
     * showAnswerSheet.
     */
    @SuppressLint("CheckResult")
    public void loadAnswerSheet(String jsonObject) {
        model.fetchAnswerSheet(jsonObject)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    addDisposable(d);
                    view.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(answerSheetBean -> {
                    view.showAnswerSheet(answerSheetBean);

                }, throwable -> view.showToast(throwable.getMessage()));
    }
}
