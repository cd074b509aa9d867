package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 用户信息：name 为登录手机号
 */
public class MyUserBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String nickname;
        private String anonymou_name;
        private String picture;
        private String signature;
        private String describe;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAnonymou_name() {
            return anonymou_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getSignature() {
            return signature;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
