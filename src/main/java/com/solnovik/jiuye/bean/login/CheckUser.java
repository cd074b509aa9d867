/*
 * Response holder for the account check; its only payload is an int flag read through
 * getData().getIs_password(), with no setters.
 */
package com.solnovik.jiuye.bean.login;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 检查账号：is_password 为 1 表示已设置密码
 */
public class CheckUser extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_password;

        public int getIs_password() {
            return is_password;
        }
    }
}
