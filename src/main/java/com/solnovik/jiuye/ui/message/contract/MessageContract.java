package com.solnovik.jiuye.ui.message.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;

import h.a.b0;

public interface MessageContract {
    interface MessageView extends BaseView {
        void onCountLoaded(MessageCount result);

        void onSystemListLoaded(MessageSystemListBean result);

        void onPersonListLoaded(MessagePersonListBean result);

        void onStatusChanged(BaseResult result);

        void onReadMarked(BaseResult result);
    }

    interface MessageModel extends Model {
        b0<MessageCount> fetchMessageCount(String requestBody);

        b0<MessageSystemListBean> fetchSystemMessages(String requestBody);

        b0<MessagePersonListBean> fetchPersonMessages(String requestBody);

        b0<BaseResult> updateMessageStatus(String requestBody);

        b0<BaseResult> deleteMessage(String requestBody);
    }
}
