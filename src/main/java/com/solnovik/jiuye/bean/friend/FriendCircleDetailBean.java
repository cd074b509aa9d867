/*
 * Holds the detail of one moment as a tree of plain data holders: the outer result carries one
 * DataBean, which groups a like summary, the poster's profile, the moment body, an id and a list
 * of CommentDictBean entries, each with its own list of CommonSonResultBean entries. Each class
 * stores values through paired getters and setters with no checks, copies or defaults beyond
 * Java's own. So an absent part reads as null and an absent number as zero. CommentDictBean alone
 * adds behaviour, answering four interface methods from its own fields.
 */
package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.ui.friend.comment.a;

import java.util.List;

/**
 * Adds one field to BaseResult. The whole payload hangs off data, which stays null until setData
 * is called, so callers must null-check getData before walking the tree.
 */
public class FriendCircleDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The five parts are independent and none refers to another, so each needs its own null check.
     * For example, comment_like_message may be null while moment_message is set.
     */
    public static class DataBean {

        private CommentLikeMessageBean comment_like_message;
        private UserMessageBean user_message;
        private MomentMessageBean moment_message;
        /**
         * The id is kept as a String, so compare it with equals rather than ==.
         */
        private String moments_id_;
        /**
         * Stored and returned by reference: changing the list that getComment_dict returns changes
         * this bean. It is null, not an empty list, when never set.
         */
        private List<CommentDictBean> comment_dict;

        public CommentLikeMessageBean getComment_like_message() {
            return comment_like_message;
        }

        public void setComment_like_message(CommentLikeMessageBean comment_like_message) {
            this.comment_like_message = comment_like_message;
        }

        public UserMessageBean getUser_message() {
            return user_message;
        }

        public void setUser_message(UserMessageBean user_message) {
            this.user_message = user_message;
        }

        public MomentMessageBean getMoment_message() {
            return moment_message;
        }

        public void setMoment_message(MomentMessageBean moment_message) {
            this.moment_message = moment_message;
        }

        public String getMoments_id_() {
            return moments_id_;
        }

        public void setMoments_id_(String moments_id_) {
            this.moments_id_ = moments_id_;
        }

        public List<CommentDictBean> getComment_dict() {
            return comment_dict;
        }

        public void setComment_dict(List<CommentDictBean> comment_dict) {
            this.comment_dict = comment_dict;
        }

        /**
         * Nothing ties total_ to the size of like_message, so the two can hold different numbers.
         * For example, total_ can be 12 while only 3 entries are listed.
         */
        public static class CommentLikeMessageBean {

            /**
             * An int defaulting to 0, so an unset total cannot be told apart from a real count of
             * zero.
             */
            private int total_;
            private List<LikeMessageBean> like_message;

            public int getTotal_() {
                return total_;
            }

            public void setTotal_(int total_) {
                this.total_ = total_;
            }

            public List<LikeMessageBean> getLike_message() {
                return like_message;
            }

            public void setLike_message(List<LikeMessageBean> like_message) {
                this.like_message = like_message;
            }

            /**
             * Each listed like carries only a user id and a picture string.
             */
            public static class LikeMessageBean {
                private String user_id_;
                private String picture_;

                public String getUser_id_() {
                    return user_id_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }
            }
        }

        /**
         * Every field here is a String, including sex_, level_ and isVipMember, so callers compare
         * or parse text. UserBean, by contrast, keeps sex_ as an int.
         */
        public static class UserMessageBean {

            private String sex_;
            /**
             * anonymou_name_ sits beside user_name_ and login_name_, and nothing in this class
             * chooses which one is shown.
             */
            private String anonymou_name_;
            private String level_;
            /**
             * Because the type is String rather than boolean, the getter is getIsVipMember, and
             * callers must test the text, not a flag.
             */
            private String isVipMember;
            private String login_name_;
            private String user_id_;
            private String user_name_;
            private String picture_;
            private String vip_message;
            private String signature_;

            public String getSex_() {
                return sex_;
            }

            public void setSex_(String sex_) {
                this.sex_ = sex_;
            }

            public String getAnonymou_name_() {
                return anonymou_name_;
            }

            public void setAnonymou_name_(String anonymou_name_) {
                this.anonymou_name_ = anonymou_name_;
            }

            public String getLevel_() {
                return level_;
            }

            public void setLevel_(String level_) {
                this.level_ = level_;
            }

            public String getIsVipMember() {
                return isVipMember;
            }

            public void setIsVipMember(String isVipMember) {
                this.isVipMember = isVipMember;
            }

            public String getLogin_name_() {
                return login_name_;
            }

            public void setLogin_name_(String login_name_) {
                this.login_name_ = login_name_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public String getUser_name_() {
                return user_name_;
            }

            public void setUser_name_(String user_name_) {
                this.user_name_ = user_name_;
            }

            public String getPicture_() {
                return picture_;
            }

            public void setPicture_(String picture_) {
                this.picture_ = picture_;
            }

            public String getVip_message() {
                return vip_message;
            }

            public void setVip_message(String vip_message) {
                this.vip_message = vip_message;
            }

            public String getSignature_() {
                return signature_;
            }

            public void setSignature_(String signature_) {
                this.signature_ = signature_;
            }
        }

        /**
         * create_time_ is a String here, while the comment beans keep create_time_ as a long.
         * Sorting or formatting the moment time therefore needs different handling from comment
         * times.
         */
        public static class MomentMessageBean {

            private String content_;
            private String create_time_;
            /**
             * user_like_status is text, so any liked or not-liked check is a string comparison.
             */
            private String user_like_status;
            /**
             * Null when the field was never set; an empty list and null both need handling before
             * indexing into it.
             */
            private List<String> moment_picture_url_;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            public String getUser_like_status() {
                return user_like_status;
            }

            public void setUser_like_status(String user_like_status) {
                this.user_like_status = user_like_status;
            }

            public List<String> getMoment_picture_url_() {
                return moment_picture_url_;
            }

            public void setMoment_picture_url_(List<String> moment_picture_url_) {
                this.moment_picture_url_ = moment_picture_url_;
            }
        }

        /**
         * The interface is parameterised with this class itself, so getData can hand back the full
         * CommentDictBean rather than a narrower type. The four overrides at the end read the same
         * fields the ordinary getters return.
         */
        public static class CommentDictBean implements a<CommentDictBean> {

            private String name_;
            private String content_;
            /**
             * A long defaulting to 0 when absent, so a zero value may mean no time was set.
             */
            private long create_time_;
            private String picture_;
            private String parent_user_id_;
            private String parent_name_;
            /**
             * Comments carry their own user_like_status text, separate from the one in
             * MomentMessageBean.
             */
            private String user_like_status;
            private String id_;
            private String user_id_;
            private String parent_id_;
            private String anonymou_name_;
            private String isVipMember;
            private String loginname;
            /**
             * CommonSonResultBean has no list of its own, so nesting stops at one level. Within
             * this list, its parent_id_, parent_user_id_ and parent_name_ fields are the only way
             * one entry can point at another.
             */
            private List<CommonSonResultBean> commonSonResult;

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getPicture_() {
                return picture_;
            }

            public void setPicture_(String picture_) {
                this.picture_ = picture_;
            }

            public String getParent_user_id_() {
                return parent_user_id_;
            }

            public void setParent_user_id_(String parent_user_id_) {
                this.parent_user_id_ = parent_user_id_;
            }

            public String getParent_name_() {
                return parent_name_;
            }

            public void setParent_name_(String parent_name_) {
                this.parent_name_ = parent_name_;
            }

            public String getUser_like_status() {
                return user_like_status;
            }

            public void setUser_like_status(String user_like_status) {
                this.user_like_status = user_like_status;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public String getParent_id_() {
                return parent_id_;
            }

            public void setParent_id_(String parent_id_) {
                this.parent_id_ = parent_id_;
            }

            public String getAnonymou_name_() {
                return anonymou_name_;
            }

            public void setAnonymou_name_(String anonymou_name_) {
                this.anonymou_name_ = anonymou_name_;
            }

            public String getIsVipMember() {
                return isVipMember;
            }

            public void setIsVipMember(String isVipMember) {
                this.isVipMember = isVipMember;
            }

            public String getLoginname() {
                return loginname;
            }

            public void setLoginname(String loginname) {
                this.loginname = loginname;
            }

            public List<CommonSonResultBean> getCommonSonResult() {
                return commonSonResult;
            }

            public void setCommonSonResult(List<CommonSonResultBean> commonSonResult) {
                this.commonSonResult = commonSonResult;
            }

            /**
             * Returns content_ directly, so it always equals getContent_.
             */
            @Override
            public String getCommentContent() {
                return content_;
            }

            /**
             * Returns name_, not anonymou_name_ or loginname. Code reading through the interface
             * sees name_ whatever the other name fields hold.
             */
            @Override
            public String getCommentCreatorName() {
                return name_;
            }

            /**
             * Returns null for every CommentDictBean regardless of parent_name_, so code reading
             * it through the interface must accept null.
             */
            @Override
            public String getReplayName() {
                return null;
            }

            /**
             * Returns this object itself, not a copy, so changes made through the result change
             * this bean.
             */
            @Override
            public CommentDictBean getData() {
                return this;
            }

            /**
             * Carries the same fields as CommentDictBean minus user_like_status and
             * commonSonResult, plus parent_anonymou_name_. It does not implement the interface, so
             * it cannot be passed where that type is expected.
             */
            public static class CommonSonResultBean {

                private String name_;
                private String content_;
                /**
                 * Like the outer comment's time, a long that reads 0 when unset.
                 */
                private long create_time_;
                private String picture_;
                private String parent_user_id_;
                private String parent_name_;
                private String id_;
                private String user_id_;
                private String parent_id_;
                private String anonymou_name_;
                private String isVipMember;
                private String loginname;
                /**
                 * parent_anonymou_name_ and parent_name_ are set independently, and nothing here
                 * derives one from the other.
                 */
                private String parent_anonymou_name_;

                public String getName_() {
                    return name_;
                }

                public void setName_(String name_) {
                    this.name_ = name_;
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public long getCreate_time_() {
                    return create_time_;
                }

                public void setCreate_time_(long create_time_) {
                    this.create_time_ = create_time_;
                }

                public String getPicture_() {
                    return picture_;
                }

                public void setPicture_(String picture_) {
                    this.picture_ = picture_;
                }

                public String getParent_user_id_() {
                    return parent_user_id_;
                }

                public void setParent_user_id_(String parent_user_id_) {
                    this.parent_user_id_ = parent_user_id_;
                }

                public String getParent_name_() {
                    return parent_name_;
                }

                public void setParent_name_(String parent_name_) {
                    this.parent_name_ = parent_name_;
                }

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getUser_id_() {
                    return user_id_;
                }

                public void setUser_id_(String user_id_) {
                    this.user_id_ = user_id_;
                }

                public String getParent_id_() {
                    return parent_id_;
                }

                public void setParent_id_(String parent_id_) {
                    this.parent_id_ = parent_id_;
                }

                public String getAnonymou_name_() {
                    return anonymou_name_;
                }

                public void setAnonymou_name_(String anonymou_name_) {
                    this.anonymou_name_ = anonymou_name_;
                }

                public String getIsVipMember() {
                    return isVipMember;
                }

                public void setIsVipMember(String isVipMember) {
                    this.isVipMember = isVipMember;
                }

                public String getLoginname() {
                    return loginname;
                }

                public void setLoginname(String loginname) {
                    this.loginname = loginname;
                }

                public String getParent_anonymou_name_() {
                    return parent_anonymou_name_;
                }

                public void setParent_anonymou_name_(String parent_anonymou_name_) {
                    this.parent_anonymou_name_ = parent_anonymou_name_;
                }
            }
        }
    }
}
