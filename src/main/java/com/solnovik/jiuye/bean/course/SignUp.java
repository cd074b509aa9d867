/*
 * Parses the enrollment check, exposing is_enroll as an int that callers compare against 1.
 */
package com.solnovik.jiuye.bean.course;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 是否已报名：is_enroll 为 1 表示已报名
 */
public class SignUp extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_enroll;

        public int getIs_enroll() {
            return is_enroll;
        }
    }
}
