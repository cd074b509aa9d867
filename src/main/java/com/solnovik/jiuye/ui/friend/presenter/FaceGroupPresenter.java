/*
 * Runs the two room requests for the face-to-face group screen. searchRoom sends a code and user
 * id to model.getRoom and passes the returned RoomBean to view.showRoom. checkRoomExist sends a
 * room and user id to model.checkRoomExist and passes the RoomExist to view.showRoomExist. Both
 * chains bind to the view lifecycle, run the request on the io scheduler and deliver callbacks on
 * the Android main thread, so the view is only touched on that thread. Each subscription registers
 * its Disposable with addDisposable so the base presenter tracks it.
 */
package com.solnovik.jiuye.ui.friend.presenter;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.friend.contract.RoomContract;
import com.solnovik.jiuye.ui.friend.model.RoomModelImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description 面对面群聊Presenter
 */
public class FaceGroupPresenter extends BasePresenter<RoomContract.RoomModel, RoomContract.RoomView> {

    @Override
    protected RoomContract.RoomModel createModel() {
        // Supplies the instance the inherited model field points at, so every request in this
        // presenter goes through RoomModelImpl.
        return new RoomModelImpl();
    }

    public void searchRoom(String code, String userid) {
        // No loading indicator is shown when this request starts; onError and onComplete still
        // call hideLoading when it ends.
        model.getRoom(code, userid)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable puts this request among the ones the base
                        // presenter collects.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull RoomBean roomBean) {
                        //成功群聊
                        view.showRoom(roomBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure reaches the user only as a toast of the throwable's message,
                        // and then the loading state is cleared.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 判断房间是否存在
     * @param room
     * @param userid
     */
    public void checkRoomExist(String room, String userid) {
        model.checkRoomExist(room, userid)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomExist>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        // The loading indicator is shown as soon as the request is subscribed,
                        // before any result arrives.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull RoomExist roomExist) {
                        // The RoomExist is handed over as received; the view decides what to do
                        // with it.
                        view.showRoomExist(roomExist);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
