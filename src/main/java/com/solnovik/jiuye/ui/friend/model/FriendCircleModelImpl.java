/*
 * Maps each class circle request onto an ApiService call and returns the Observable without
 * choosing schedulers, which leaves threading to the caller. Most methods build a new ApiService
 * from the RetrofitClient singleton and wrap the JSON string in a UTF-8 application/json body.
 * loadCommentDicts instead uses the apiService field from BaseModel with a FindCommentParam
 * object. The endpoints used are generic ones: praise goes through postAssRequest, cancel through
 * postAssSubmit, deletion through postAssUpdateCommand and comments through postAssDelete.
 */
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FriendCircleModelImpl extends BaseModel implements FriendCircleContract.FriendCircleModel {

    @Override
    public Observable<FriendCircleBean> getFriendCircle(String appId, String jsonBody) {
        // appId is passed as its own argument next to the body; where it lands in the request is
        // set by the ApiService declaration.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .findFriendCircles(appId,RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public Observable<FriendCircleDetailBean> getFriendCircleDetail(String jsonBody) {
        // This is the only query here without an appId; everything the server receives travels in
        // the JSON body.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .findFriendCircleDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody));
    }

    @Override
    public Observable<BaseResult> praiseFriendCircle(String appId, String jsonBody) {
        // Praising a post is sent through the generic postAssRequest endpoint with the appId.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .postAssRequest(appId,RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public Observable<BaseResult> cancelPraise(String appId, String jsonBody) {
        // Cancelling a praise is sent through postAssSubmit, not the praise endpoint.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .postAssSubmit(appId,RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public Observable<BaseResult> deleteFriendCircle(String appId, String jsonBody) {
        // Deleting a post is sent through postAssUpdateCommand with the caller's JSON body.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .postAssUpdateCommand(appId,RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public Observable<BaseResult> submitComment(String appId, String jsonBody) {
        // Submitting a comment is sent through postAssDelete with the caller's JSON body.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .postAssDelete(appId, RequestBody.create(MediaType.parse("application/json; charset=utf-8") , jsonBody));
    }

    @Override
    public Observable<BaseResult> uploadImages(String appId, List<okhttp3.MultipartBody.Part> requestBody) {
        // The multipart parts are forwarded as the caller built them; this method sets no content
        // type and adds no fields.
        return RetrofitClient.getInstance().create(com.solnovik.jiuye.network.ApiService.class)
                .postMultipartAction(appId,requestBody);
    }

    @Override
    public Observable<BaseBean<BasePageBean<CommentDictBean>>> loadCommentDicts(String appId,int pageNumber, int pageSize) {
        // Builds a query object instead of a JSON string, with the appId stored as contingency_id.
        // For example, loadCommentDicts(id, 2, 10) sends page_number 2 and page_size 10 under that
        // id.
        FindCommentParam commentParam = new FindCommentParam();
        commentParam.setContingency_id(appId);
        commentParam.setPage_size(pageSize);
        commentParam.setPage_number(pageNumber);
        // Uses the apiService inherited from BaseModel rather than creating one through
        // RetrofitClient.
        return apiService.findCommentsPage(commentParam);
    }

    /**
     * This model holds no resources, so release does nothing.
     */
    @Override
    public void release() {

    }
}
