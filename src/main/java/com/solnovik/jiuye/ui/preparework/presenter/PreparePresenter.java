/*
 * Loads and submits preparation (备考) data for the view described by PrepareContract. Each public
 * method takes an observable from the PrepareRepository model, chains it through
 * RequestUtils.handleResult with the lifecycle view and two further operators, then subscribes an
 * anonymous i0 observer. The observer's a callback hands the subscription to addDisposable so the
 * base presenter can release it, onNext passes the bean to the matching view method, and onError
 * shows the exception message as a toast. Only getPrepareList and getPrepareDetail show a loading
 * indicator.
 */
package com.solnovik.jiuye.ui.preparework.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;
import com.solnovik.jiuye.ui.preparework.model.PrepareRepository;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: 备考Presenter
 */
public class PreparePresenter extends BasePresenter<PrepareContract.PrepareApi, PrepareContract.PrepareView> {


    /**
     * Supplies the repository that every request method below reaches through the model field.
     */
    @Override
    protected PrepareContract.PrepareApi createModel() {
        return new PrepareRepository();
    }

    public void getPrepareList(String uid) {
        model.getPrepare(uid)
                .compose(RequestUtils.handleResult(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrepareBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is registered before anything else so the request can be
                        // disposed of even if it never finishes.
                        addDisposable(d);
                        // showLoading on subscribe is paired with hideLoading in both onError and
                        // onComplete, so either way a request ends, the indicator is hidden.
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, which is why onError must
                        // hide the indicator itself.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(PrepareBean bean) {
                        view.showPrepareBean(bean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Posts the preparation record for uid and hands the returned BaseResult to showResult; no
     * loading indicator is shown.
     */
    public void reportVideoStart(String uid) {
        model.postPrepareRecord(uid)
                .compose(RequestUtils.handleResult(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    // Left empty because this request never shows a loading indicator, so nothing
                    // needs undoing on completion.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.showResult(baseResult);
                    }
                });
    }


    /**
     * Same flow as getPrepareList, keyed by prepareId, with the result going to showPrepareDetail.
     */
    public void getPrepareDetail(String prepareId) {
        model.getPrepareDetail(prepareId)
                .compose(RequestUtils.handleResult(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrepareDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(PrepareDetailBean bean) {
                        view.showPrepareDetail(bean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Needs both prepareId and uid; it loads silently, with no loading indicator, and the user
     * sees only the bean or an error toast.
     */
    public void loadData(String prepareId, String uid) {
        model.getPrepareItem(prepareId, uid)
                .compose(RequestUtils.handleResult(getLifecycleView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrepareItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PrepareItemBean bean) {
                        view.showPrepareItem(bean);
                    }
                });
    }
}
