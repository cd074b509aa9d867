/*
 * Handles member requests: loading a user, quitting a group, uploading an avatar, and the
 * join-group call in a. loadUserInfo and uploadAvatar subscribe ResultObserver instances that
 * receive the view and a loading flag and split results into onSuccess and onFailure.
 * updateUserStatus and a use plain Observers with explicit io and main-thread schedulers, show
 * loading on subscribe and hide it on error or completion. uploadAvatar builds the multipart
 * request body itself before calling the model.
 */
package com.solnovik.jiuye.ui.friend.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.ResultObserver;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;
import com.solnovik.jiuye.ui.friend.model.MemberModelImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description 身份
 */
public class UserPresenter extends BasePresenter<MemberContract.MemberModel, MemberContract.MemberView> {

    @Override
    protected MemberContract.MemberModel createModel() {
        // Supplies the MemberModelImpl that every request here goes through.
        return new MemberModelImpl();
    }


    public void loadUserInfo(String id, String userid, boolean cache, boolean showLoading) {
        // Only id and userid go to model.getMyUser; cache is never sent and is only passed to
        // showMyUser with the result, and showLoading goes to the ResultObserver.
        model.getMyUser(id, userid)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new ResultObserver<MyUserBean>(view, showLoading) {
                    @Override
                    public void onSuccess(MyUserBean myUserBean) {
                        // The cache flag comes back unchanged with the user so the view can tell
                        // which kind of load this was.
                        view.showMyUser(myUserBean, cache);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    public void updateUserStatus(String userid, String groupid) {
        // userid and groupid go to model.quitGroup, the indicator is shown on subscribe, and the
        // BaseResult goes to showQuitResult.
        model.quitGroup(userid, groupid)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        view.showQuitResult(baseResult);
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


    public void uploadAvatar(String userIcon, File iconFile) {
        // A FORM-type multipart body carries the avatar file as one form field.
        MultipartBody.Builder builder = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM);
        RequestBody
                imageRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), iconFile);
        // The field is named "file" and uses the file's own name, so an iconFile named avatar.jpg
        // is sent with filename "avatar.jpg".
        builder.addFormDataPart("file", iconFile.getName(), imageRequestBody);
        // userIcon is passed to model.updateMember together with the built multipart body.
        model.updateMember(userIcon, builder.build())
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribe(new ResultObserver<BaseResult>(view, false) {
                    @Override
                    public void onSuccess(BaseResult myUserBean) {
                        view.showUpdateResult(myUserBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }

                });
    }


    public void a(String qrCode, String id) {
        // qrCode and id go to model.joinGroup, the indicator is shown on subscribe, and the
        // BaseResult goes to view.showJoinResult.
        model.joinGroup(qrCode, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        view.showJoinResult(baseResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure shows the throwable's message and then hides the loading
                        // indicator shown in onSubscribe.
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
