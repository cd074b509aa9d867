/*
 * Declares an MVP contract for updating the user's profile: the model sends a UserInfoParam and
 * emits a BaseResult through an RxJava Observable, and the view receives onSuccess.
 */
package com.solnovik.jiuye.ui.mine.userinfo;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.postparam.UserInfoParam;

import io.reactivex.Observable;

/**
 * 修改个人信息
 */
public interface UserInfoContract {

    interface UserInfoModel extends Model{
        /**
         * 修改个人信息
         */
        Observable<BaseResult> updateUserInfo(UserInfoParam requestBody);
    }

    interface UserInfoView extends BaseView {
        void onSuccess();
    }
}
