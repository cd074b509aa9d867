/*
 * Submits a report: submitReport passes a ReportParam to the model and, through a ResultObserver,
 * either tells the view the report succeeded with showReportResult, which receives no data, or
 * shows the failure message as a toast.
 */
package com.solnovik.jiuye.ui.friend.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.ResultObserver;
import com.solnovik.jiuye.bean.postparam.ReportParam;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.friend.contract.ReportContract;
import com.solnovik.jiuye.ui.friend.model.ReportModelImpl;

public class ReportPresenter extends BasePresenter<ReportContract.ReportModel, ReportContract.ReportView> {
    @Override
    protected ReportContract.ReportModel createModel() {
        // Supplies the ReportModelImpl behind the inherited model field.
        return new ReportModelImpl();
    }

    public void submitReport(ReportParam param) {
        // The chain subscribes a ResultObserver, so the Disposable is registered through
        // doOnSubscribe instead of an onSubscribe callback.
        model.submitReport(param)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new ResultObserver<BaseResult>(view) {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Both callbacks return early when view is null, so a result that arrives
                        // without a view is dropped.
                        if (view == null)
                            return;
                        view.showReportResult();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view == null)
                            return;
                        view.showToast(msg);
                    }
                });
    }
}
