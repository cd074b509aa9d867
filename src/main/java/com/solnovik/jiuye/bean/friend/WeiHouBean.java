/*
 * Wraps a response whose data carries one account string and a numeric user_id. It declares its
 * own code field and accessors on top of BaseResult, and data stays null until set.
 */
package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;

public class WeiHouBean extends BaseResult {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String account;
        /**
         * user_id is an int here, while the other beans in this package keep user ids as Strings.
         * Matching them needs a conversion first, and an unset value reads as 0.
         */
        private int user_id;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
