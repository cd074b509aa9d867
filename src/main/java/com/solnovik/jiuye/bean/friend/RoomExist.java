/*
 * Carries the room-check reply. data holds an int flag and a string id, both with getters only,
 * and the id is meant to be read only when the flag is 1.
 */
package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 面对面建群：房间号是否已有群（room_number_is 为 1 时 huanxin_id_ 是群 id）
 */
public class RoomExist extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int room_number_is;
        private String huanxin_id_;

        public int getRoom_number_is() {
            return room_number_is;
        }

        public String getHuanxin_id_() {
            return huanxin_id_;
        }
    }
}
