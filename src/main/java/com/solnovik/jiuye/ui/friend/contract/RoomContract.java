package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;

import h.a.b0;

public interface RoomContract {
    interface RoomModel extends Model {
        //判断房间是否存在
        b0<RoomExist> checkRoomExist(String appId, String jsonBody);

        //查询房间号
        b0<RoomBean> getRoom(String appId, String jsonBody);

        //加入房间
        b0<BaseResult> joinRoom(String appId,String jsonBody);
    }

    interface RoomView extends BaseView {
        void showRoomExist(RoomExist roomExist);

        void showRoom(RoomBean roomBean);

        void showJoinResult(BaseResult baseResult);
    }
}
