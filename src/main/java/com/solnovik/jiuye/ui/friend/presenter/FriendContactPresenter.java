/*
 * Loads two sets of data for the contacts screen. loadOfficialGroup fetches an OfficialGroupBean
 * for a group string, and b fetches a RemarkBean for a user string; each result goes to its own
 * view callback. Both use the same chain: bind to the view lifecycle, run on the io scheduler,
 * observe on the main thread and register the Disposable. Both show an error as a toast and then
 * hide loading, and hide loading on completion. Neither request shows a loading indicator when it
 * starts.
 */
package com.solnovik.jiuye.ui.friend.presenter;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.login.RemarkBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.friend.contract.OfficialGroupContract;
import com.solnovik.jiuye.ui.friend.model.OfficialGroupModelImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description 联系人Presenter
 */
public class FriendContactPresenter extends BasePresenter<OfficialGroupContract.OfficialGroupModel, OfficialGroupContract.OfficialGroupView> {

    @Override
    protected OfficialGroupContract.OfficialGroupModel createModel() {
        // Supplies the OfficialGroupModelImpl that the inherited model field refers to for both
        // requests.
        return new OfficialGroupModelImpl();
    }


    /**
     * 获取官方群
     * @param group
     */
    public void loadOfficialGroup(String group) {
        // The group string is passed unchanged to model.getOfficialGroup, and the single
        // OfficialGroupBean goes straight to showOfficialGroup.
        model.getOfficialGroup(group)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficialGroupBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable lets the base presenter track this request
                        // along with the others.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull OfficialGroupBean officialGroupBean) {
                        view.showOfficialGroup(officialGroupBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void b(String user) {
        // The user string goes to model.getRemark, and the returned RemarkBean is handed to
        // view.showRemark.
        model.getRemark(user)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RemarkBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull RemarkBean remarkBean) {
                        view.showRemark(remarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure shows only the throwable's message and then clears the loading
                        // state.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        view.hideLoading();
                    }
                });
    }
}
