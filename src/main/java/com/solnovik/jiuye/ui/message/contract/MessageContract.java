/*
 * Defines the contract between the message screens and their data source: the view side receives
 * loaded counts, system and personal message lists, and the results of status and read-mark
 * requests, while the model side turns a JSON request string into an RxJava Observable of the
 * matching response.
 */
package com.solnovik.jiuye.ui.message.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;

import io.reactivex.Observable;

public interface MessageContract {
    interface MessageView extends BaseView {
        void onCountLoaded(MessageCount result);

        void onSystemListLoaded(MessageSystemListBean result);

        void onPersonListLoaded(MessagePersonListBean result);

        void onStatusChanged(BaseResult result);

        void onReadMarked(BaseResult result);
    }

    /**
     * Each method takes the request body as an already serialized JSON string.
     */
    interface MessageModel extends Model {
        Observable<MessageCount> fetchMessageCount(String requestBody);

        Observable<MessageSystemListBean> fetchSystemMessages(String requestBody);

        Observable<MessagePersonListBean> fetchPersonMessages(String requestBody);

        Observable<BaseResult> updateMessageStatus(String requestBody);

        Observable<BaseResult> deleteMessage(String requestBody);
    }
}
