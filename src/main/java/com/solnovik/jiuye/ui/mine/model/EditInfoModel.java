package com.solnovik.jiuye.ui.mine.model;

import com.solnovik.jiuye.base.BaseModel;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.postparam.UserInfoParam;
import com.solnovik.jiuye.ui.mine.userinfo.UserInfoContract;

import h.a.b0;

public class EditInfoModel extends BaseModel implements UserInfoContract.UserInfoModel {

    @Override
    public b0<BaseResult> updateUserInfo(UserInfoParam userInfoParam) {
        return apiService.editUserMessage(userInfoParam);
    }
}
