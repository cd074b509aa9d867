/*
 * Holds a list of room entries, each a flat set of strings plus an int order field. The outer
 * class adds only that list to BaseResult, and no code here sorts it. The order value is therefore
 * only stored, and any ordering by it must be applied by whoever reads the list.
 */
package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class RoomBean extends BaseResult {

    /**
     * Null when never set, not an empty list, so iterate only after a null check.
     */
    private  List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String room_number;
        /**
         * An int that defaults to 0 when absent, so an unset entry ties with one whose order
         * really is 0.
         */
        private int order;
        /**
         * user_huanxin_id and group_huanxin_id_ are two separate fields. Only the group one has a
         * trailing underscore, and its accessors keep it exactly.
         */
        private String user_huanxin_id;
        /**
         * header_url and nick_name are plain strings with no default, so each reads null when
         * missing.
         */
        private String header_url;
        private String group_huanxin_id_;
        private String nick_name;

        public String getRoom_number() {
            return room_number;
        }

        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getUser_huanxin_id() {
            return user_huanxin_id;
        }

        public void setUser_huanxin_id(String user_huanxin_id) {
            this.user_huanxin_id = user_huanxin_id;
        }

        public String getHeader_url() {
            return header_url;
        }

        public void setHeader_url(String header_url) {
            this.header_url = header_url;
        }

        public String getGroup_huanxin_id_() {
            return group_huanxin_id_;
        }

        public void setGroup_huanxin_id_(String group_huanxin_id_) {
            this.group_huanxin_id_ = group_huanxin_id_;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
