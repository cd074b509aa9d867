/*
 * Defines the contract for the daily topic feature. The model turns JSON strings or a multipart
 * body into network observables. These cover the topic list, one day's detail, liking a comment,
 * deleting a comment and publishing one. The view interface declares every callback as an empty
 * default method, so a screen implements only what it needs and receives no-ops for the rest.
 */
package com.solnovik.jiuye.ui.daythink.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.bean.daythink.JinLianDetailBean;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 日日思：话题详情、往期话题、评论的发表、点赞与删除
 */
public interface JinLianContract {

    /**
     * Every method except publishComment takes the request body as a JSON string. likeComment and
     * deleteComment also take an action string that is forwarded to the API unchanged.
     */
    interface JinLianModel extends com.solnovik.jiuye.base.mvp.Model {
        //往期话题分页
        Observable<JinLianList> getJinLianList(String json);

        //某天的话题、评论与分享素材
        Observable<JinLianUpdateDetailBean> getDetail(String json);

        //评论点赞/取消点赞
        Observable<JinLianUpdateDetailBean> likeComment(String action, String json);

        //删除评论
        Observable<BaseResult> deleteComment(String action, String json);

        //发表评论（带图片）
        Observable<BaseResult> publishComment(RequestBody body);
    }

    /**
     * 详情、往期列表、发表评论三个页面共用的回调；每个页面只实现自己用到的几个，其余为空。
     */
    interface JinLianContractView extends BaseView {
        default void showDetail(JinLianUpdateDetailBean detail) {
        }

        default void showList(JinLianList jinLianList) {
        }

        /**
         * isLike and position are the values the caller passed in, returned unchanged, so the view
         * knows which row to update and in which direction.
         */
        default void showLikeResult(BaseResult baseResult, boolean isLike, int position) {
        }

        /**
         * position identifies the list row whose comment was deleted, so the view can remove it
         * without reloading.
         */
        default void onCommentDeleted(BaseResult result, int position) {
        }

        default void onCommentPublished(BaseResult result) {
        }

        default void onRefreshResult(BaseResult result) {
        }

        default void onDetailLoaded(JinLianDetailBean detailBean) {
        }

        default void onListLoaded(JinLianList jinLianList) {
        }

        default void onUpdateDetailLoaded(JinLianUpdateDetailBean detailBean) {
        }

        default void onResult(BaseResult result, boolean isSuc, int code) {
        }

        default void onCommonResult(BaseResult result, int type) {
        }

        default void onDataResult(BaseResult result) {
        }

        default void onAdoptionResult(BaseResult result, boolean isAdoption, int searchId) {
        }

        default void onActionResult(BaseResult result, int searchId) {
        }

        default void showJinLianList(JinLianList jinLianList) {
        }

        default void showJinLianDetail(JinLianDetailBean jinLianDetailBean) {
        }

        default void showJinLianUpdateDetail(JinLianUpdateDetailBean jinLianUpdateDetailBean) {
        }
    }
}
