/*
 * Defines the model and view contract for the class circle feature. The model exposes one RxJava
 * Observable per server call: paging posts, post detail, praise and cancel, comments, image upload
 * and deletion. The view has a callback for each kind of result. Most model calls take an appId
 * plus a JSON string body. getFriendCircleDetail takes only the body, loadCommentDicts takes an
 * appId with page number and size, and uploadImages takes multipart parts.
 */
package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.BaseBean;
import com.solnovik.jiuye.base.BasePageBean;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * desc ： 班级圈数据层
 */
public interface FriendCircleContract {

    interface FriendCircleModel extends Model {
        //按接口ID查询文章分页
        Observable<FriendCircleBean> getFriendCircle(String appId, String jsonBody);

        //查询文章列表
        Observable<FriendCircleDetailBean> getFriendCircleDetail(String jsonBody);

        //点赞
        Observable<BaseResult> praiseFriendCircle(String appId, String jsonBody);

        //取消点赞
        Observable<BaseResult> cancelPraise(String appId, String jsonBody);

        //按接口加载留言分页
        Observable<BaseBean<BasePageBean<CommentDictBean>>> loadCommentDicts(String appId, int pageNumber, int pageSize);

        //提交留言
        Observable<BaseResult> submitComment(String appId, String jsonBody);

        //上传图片
        Observable<BaseResult> uploadImages(String appId, List<okhttp3.MultipartBody.Part> requestBody);

        //删除圈子
        Observable<BaseResult> deleteFriendCircle(String appId, String jsonBody);
    }

    /**
     * Several callbacks carry an int position or boolean flags along with the data; those values
     * come from the caller, not from the model's Observables.
     */
    interface FriendCircleView extends BaseView {
        /**
         * Pairs the server result with an int position supplied by the caller, so the view can
         * relate the result to one item.
         */
        void showCommentResult(BaseResult baseResult, int position);

        //点赞
        void showLikeResult(BaseResult baseResult, boolean operateType, int position);

        //回复
        void showReplyResult(BaseResult baseResult);

        //获取文章分页列表
        void showFriendCircle(FriendCircleBean friendCircleBean);

        //文章列表
        void showFriendCircleDetail(FriendCircleDetailBean friendCircleDetailBean);

        //更新留言列表
        void showCommentDicts(List<CommentDictBean> commentDicts, int pagePosition, boolean update, boolean changeComment);

        //提交留言
        void showSubmitResult(BaseResult baseResult);

        /**
         * Takes only the BaseResult; unlike showLikeResult it carries no position or operation
         * flag.
         */
        void showPraiseResult(BaseResult baseResult);
    }
}
