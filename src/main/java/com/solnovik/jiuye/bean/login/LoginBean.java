/*
 * Read-only result of password login: getData() leads to the app token and a nested user record
 * with id, login_name, nickname, anonymou_name and photo_url. Only getters exist, so the values
 * are set by whatever builds the object.
 */
package com.solnovik.jiuye.bean.login;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 密码登录的返回：app_token 与用户信息
 */
public class LoginBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String app_token;
        private UserInformationBean user_information;

        public String getApp_token() {
            return app_token;
        }

        public UserInformationBean getUser_information() {
            return user_information;
        }

        /**
         * Same token-plus-user shape as VerifyResult, but this user record has nickname,
         * anonymou_name and photo_url where that one has name.
         */
        public static class UserInformationBean {

            private int id;
            private String login_name;
            private String nickname;
            private String anonymou_name;
            private String photo_url;

            public int getId() {
                return id;
            }

            public String getLogin_name() {
                return login_name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAnonymou_name() {
                return anonymou_name;
            }

            public String getPhoto_url() {
                return photo_url;
            }
        }
    }
}
