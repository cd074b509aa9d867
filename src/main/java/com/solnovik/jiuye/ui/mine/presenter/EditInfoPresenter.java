/*
 * Sends a user profile update through EditInfoModel and reports the outcome to the bound view.
 * Success calls the view's onSuccess, and failure shows the error message as a toast.
 */
package com.solnovik.jiuye.ui.mine.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.ResultObserver;
import com.solnovik.jiuye.bean.postparam.UserInfoParam;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.mine.model.EditInfoModel;
import com.solnovik.jiuye.ui.mine.userinfo.UserInfoContract;

public class EditInfoPresenter extends BasePresenter<UserInfoContract.UserInfoModel, UserInfoContract.UserInfoView> {
    @Override
    protected UserInfoContract.UserInfoModel createModel() {
        return new EditInfoModel();
    }


    public void updateInfo(UserInfoParam userInfoParam){
        // The request is bound to the view's lifecycle, and its disposable is registered through
        // addDisposable as soon as it is subscribed.
        model.updateUserInfo(userInfoParam).compose(RequestUtils.bindLifecycle(getLifecycleView())).doOnSubscribe(disposable -> addDisposable(disposable))
        .subscribe(new ResultObserver<BaseResult>(view) {
            @Override
            public void onSuccess(BaseResult o) {
                // The view may have been detached before the response arrives, so each callback
                // checks it for null first.
                if (EditInfoPresenter.this.view != null){
                    EditInfoPresenter.this.view.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (EditInfoPresenter.this.view != null){
                    EditInfoPresenter.this.view.showToast(errorMsg);
                }
            }
        });
    }
}
