/*
 * Holds one comment on a post together with its replies, and implements a for that comment.
 * getCommentContent returns content, getCommentCreatorName picks the name to show, getReplayName
 * returns null, and getData returns the object itself. The CommonSonResultBean entries in
 * commonSonResult are read-only reply records and do not implement a.
 */
package com.solnovik.jiuye.bean.friend;

import android.text.TextUtils;

import com.solnovik.jiuye.ui.friend.comment.a;

import java.util.List;

/**
 * 动态的一条评论，带回复列表
 */
public class CommentDictBean implements a<CommentDictBean> {

    private String id;
    private String user_id;
    private String loginname;
    private String nickname;
    private String anonymou_name;
    private String picture;
    private String isVipMember;
    private String content;
    private long create_time;
    /**
     * Replies to this comment. Each reply carries its author's names and also the names of the
     * person it answers, in parent_nickname and parent_anonymou_name.
     */
    private List<CommonSonResultBean> commonSonResult;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getLoginname() {
        return loginname;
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

    public String getIsVipMember() {
        return isVipMember;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<CommonSonResultBean> getCommonSonResult() {
        return commonSonResult;
    }

    @Override
    public String getCommentContent() {
        return content;
    }

    @Override
    public String getCommentCreatorName() {
        // TextUtils.isEmpty is true for both null and "". So nickname "" with anonymou_name
        // "Guest7" returns "Guest7". Whenever nickname is empty, anonymou_name is returned even if
        // it is null too.
        return TextUtils.isEmpty(nickname) ? anonymou_name : nickname;
    }

    @Override
    public String getReplayName() {
        // A top-level comment here has no reply target. The CommentDictBean nested in
        // FriendCircleBean returns parent_name_ here instead.
        return null;
    }

    @Override
    public CommentDictBean getData() {
        // Returns the same instance, not a copy, so changes made through the result show up in
        // this comment.
        return this;
    }

    public static class CommonSonResultBean {

        private String user_id;
        private String loginname;
        private String nickname;
        private String anonymou_name;
        private String parent_nickname;
        private String parent_anonymou_name;
        private String picture;
        private String content;
        private long create_time;

        public String getUser_id() {
            return user_id;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAnonymou_name() {
            return anonymou_name;
        }

        public String getParent_nickname() {
            return parent_nickname;
        }

        public String getParent_anonymou_name() {
            return parent_anonymou_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
