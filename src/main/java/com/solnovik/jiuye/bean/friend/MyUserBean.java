/*
 * Holds the user-info reply as a standalone object. Callers read getState and getMsg themselves
 * and take the profile from getData; every level has getters only.
 */
package com.solnovik.jiuye.bean.friend;

/**
 * 用户信息：name 为登录手机号。不是 BaseResult：state 不为 1 的回复（如“没有该环信用户”）也要交给 showMyUser，
 * 由各页面自己处理（ResultObserver 只把 BaseResult 按 state 分流）
 */
public class MyUserBean {

    private int state;
    private String msg;
    private DataBean data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Profile fields are returned exactly as stored. nickname and anonymou_name are kept
     * separately, and choosing between them is left to the caller, unlike
     * CommentDictBean.getCommentCreatorName.
     */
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
