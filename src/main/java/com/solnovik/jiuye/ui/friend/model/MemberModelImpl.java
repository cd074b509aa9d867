/*
 * Sends alumni association membership requests to the server through an ApiService built from the
 * RetrofitClient singleton. Each JSON string is wrapped in a UTF-8 application/json body.
 * updateMember is the exception: it forwards the caller's RequestBody as is. No schedulers are
 * applied here, so the caller picks the threads. Several results pass through a map that returns
 * each item unchanged, so the emitted objects are the ones Retrofit parsed.
 */
package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.MemberContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc ： 校友会详情数据层
 */
public class MemberModelImpl implements MemberContract.MemberModel {
    @Override
    public Observable<MyUserBean> getMyUser(String appId, String jsonBody) {
        return RetrofitClient.getInstance().create(ApiService.class)
                .findMyUser(appId, RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<MyUserBean, MyUserBean>() {
                    @Override
                    public MyUserBean apply(MyUserBean vipGroupBean) throws Exception {
                        // This map returns the bean it receives, so it neither filters nor
                        // converts anything.
                        return vipGroupBean;
                    }
                });
    }

    @Override
    public Observable<IsMember> checkMember(String jsonBody) {
        // Unlike the other calls in this class, the membership check sends no appId.
        return RetrofitClient.getInstance().create(ApiService.class)
                .isVipMember(RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<IsMember, IsMember>() {
                    @Override
                    public IsMember apply(IsMember isMember) throws Exception {
                        return isMember;
                    }
                });
    }

    @Override
    public Observable<BaseResult> joinGroup(String appId, String jsonBody) {
        // Joining posts to postAssUpdate and returns that Observable with no map step.
        return RetrofitClient.getInstance().create(ApiService.class)
                .postAssUpdate(appId,RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public Observable<BaseResult> updateMember(String appId, RequestBody requestBody) {
        // The body arrives already built, with whatever content type the caller set, and is sent
        // through postAssCommand without changes.
        return RetrofitClient.getInstance().create(ApiService.class)
                .postAssCommand(appId,requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> quitGroup(String appId, String jsonBody) {
        // Quitting posts to postAssOperation; the following map hands the BaseResult on unchanged.
        return RetrofitClient.getInstance().create(ApiService.class)
                .postAssOperation(appId,RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    /**
     * This model holds no resources, so release does nothing.
     */
    @Override
    public void release() {

    }
}
