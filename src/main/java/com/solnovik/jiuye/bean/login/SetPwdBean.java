/*
 * Response holder for setting a password; its payload is one string, read through
 * getData().getAnonymou_name_() with the trailing underscore kept.
 */
package com.solnovik.jiuye.bean.login;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 设置密码的返回：用户的匿名昵称
 */
public class SetPwdBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String anonymou_name_;

        public String getAnonymou_name_() {
            return anonymou_name_;
        }
    }
}
