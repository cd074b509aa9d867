package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseBean;
import com.solnovik.jiuye.base.BaseModel;
import com.solnovik.jiuye.base.BasePageBean;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.bean.postparam.FindCommentParam;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;

import h.a.b0;

import java.util.List;

import l.a0;
import l.g0;

public class FriendCircleModelImpl extends BaseModel implements FriendCircleContract.FriendCircleModel {

    @Override
    public b0<FriendCircleBean> getFriendCircle(String appId, String jsonBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .findFriendCircles(appId,g0.create(a0.b("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public b0<FriendCircleDetailBean> getFriendCircleDetail(String jsonBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .findFriendCircleDetail(g0.create(a0.b("application/json; charset=utf-8"), jsonBody));
    }

    @Override
    public b0<BaseResult> praiseFriendCircle(String appId, String jsonBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .postAssRequest(appId,g0.create(a0.b("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public b0<BaseResult> cancelPraise(String appId, String jsonBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .postAssSubmit(appId,g0.create(a0.b("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public b0<BaseResult> deleteFriendCircle(String appId, String jsonBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .postAssUpdateCommand(appId,g0.create(a0.b("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public b0<BaseResult> submitComment(String appId, String jsonBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .postAssDelete(appId, g0.create(a0.b("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public b0<BaseResult> uploadImages(String appId, List<l.b0.c_2> requestBody) {
        return RetrofitClient.b().a(com.solnovik.jiuye.network.ApiService.class)
                .postMultipartAction(appId,requestBody);
    }

    @Override
    public b0<BaseBean<BasePageBean<CommentDictBean>>> loadCommentDicts(String appId,int pageNumber, int pageSize) {
        FindCommentParam commentParam = new FindCommentParam();
        commentParam.setContingency_id(appId);
        commentParam.setPage_size(pageSize);
        commentParam.setPage_number(pageNumber);
        return apiService.findCommentsPage(commentParam);
    }

    @Override
    public void release() {

    }
}
