/*
 * Supplies the user-info model for the edit screen by passing the profile update parameters to the
 * shared API service and returning its response stream.
 */
package com.solnovik.jiuye.ui.mine.model;

import com.solnovik.jiuye.base.BaseModel;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.postparam.UserInfoParam;
import com.solnovik.jiuye.ui.mine.userinfo.UserInfoContract;

import io.reactivex.Observable;

public class EditInfoModel extends BaseModel implements UserInfoContract.UserInfoModel {

    @Override
    public Observable<BaseResult> updateUserInfo(UserInfoParam userInfoParam) {
        return apiService.editUserMessage(userInfoParam);
    }
}
