/*
 * Fetches the official group list and a remark from the server. Each method wraps the caller's
 * JSON string in a UTF-8 application/json body and calls ApiService through the RetrofitClient
 * singleton. Both results pass through a map that returns each item unchanged. No schedulers are
 * set here, so the caller chooses the threads.
 */
package com.solnovik.jiuye.ui.friend.model;

import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.login.RemarkBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.friend.contract.OfficialGroupContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OfficialGroupModelImpl implements OfficialGroupContract.OfficialGroupModel {

    @Override
    public Observable<OfficialGroupBean> getOfficialGroup(String jsonBody) {
        // The group list comes from the findOfficialGroup endpoint.
        return RetrofitClient.getInstance().create(ApiService.class)
                .findOfficialGroup(RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<OfficialGroupBean, OfficialGroupBean>() {
                    @Override
                    public OfficialGroupBean apply(OfficialGroupBean officialGroupBean) throws Exception {
                        return officialGroupBean;
                    }
                });
    }

    @Override
    public Observable<RemarkBean> getRemark(String jsonBody) {
        // The remark comes from the findFriendDescribe endpoint, typed as RemarkBean.
        return RetrofitClient.getInstance().create(ApiService.class)
                .findFriendDescribe(RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody))
                .map(new Function<RemarkBean, RemarkBean>() {
                    @Override
                    public RemarkBean apply(RemarkBean remarkBean) throws Exception {
                        return remarkBean;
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
