/*
 * Read-only result of code verification, shaped like LoginBean: getData() gives the app token and
 * a user record, reached only through getters.
 */
package com.solnovik.jiuye.bean.login;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 验证码校验的返回：app_token 与用户信息
 */
public class VerifyResult extends BaseResult {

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
         * This record has only id, login_name and name, so the nickname, anonymou_name and
         * photo_url of LoginBean are not available here.
         */
        public static class UserInformationBean {

            private int id;
            private String login_name;
            private String name;

            public int getId() {
                return id;
            }

            public String getLogin_name() {
                return login_name;
            }

            public String getName() {
                return name;
            }
        }
    }
}
