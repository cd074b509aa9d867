/*
 * Pairs a model that loads comments and posts a comment, each from a JSON string, with a view that
 * receives the loaded comments or the post result.
 */
package com.solnovik.jiuye.ui.ashore.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.ashore.CommentsBean;

import io.reactivex.Observable;

public interface CommentContract {
    interface Model extends com.solnovik.jiuye.base.mvp.Model {

        Observable<CommentsBean> loadComments(String json);

        Observable<BaseResult> postComment(String json);
    }

    interface View2 extends com.solnovik.jiuye.base.mvp.BaseView {
        void showComments(CommentsBean commentsBean);

        void showCommentResult(BaseResult baseResult);
    }
}
