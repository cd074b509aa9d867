/*
 * Defines the contract for rooms. The model checks whether a room exists, looks up a room and
 * joins one, each call taking an appId and a JSON string body and returning an Observable. The
 * view has one callback per result.
 */
package com.solnovik.jiuye.ui.friend.contract;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.base.mvp.Model;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;

import io.reactivex.Observable;

public interface RoomContract {
    interface RoomModel extends Model {
        //判断房间是否存在
        Observable<RoomExist> checkRoomExist(String appId, String jsonBody);

        //查询房间号
        Observable<RoomBean> getRoom(String appId, String jsonBody);

        //加入房间
        Observable<BaseResult> joinRoom(String appId,String jsonBody);
    }

    interface RoomView extends BaseView {
        void showRoomExist(RoomExist roomExist);

        void showRoom(RoomBean roomBean);

        void showJoinResult(BaseResult baseResult);
    }
}
