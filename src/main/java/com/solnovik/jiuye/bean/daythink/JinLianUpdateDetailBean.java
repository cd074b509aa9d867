/*
 * Holds a result whose data carries an item's id, topic, review and key_value strings, two long
 * times, a list of share entries and one page of comments. All storage is plain: setters assign
 * and getters return the same references, with no copying or checks. RowsBean and its nested
 * CommentSonResultBean both implement CommentBean, so code that takes CommentBean values can treat
 * top-level rows and replies alike. Each picks a display name with TextUtils.isEmpty, preferring
 * nickname and falling back to anonymou_name. Replies also name the author they answer from the
 * parent_* fields, while top-level rows report null for that.
 */
package com.solnovik.jiuye.bean.daythink;

import android.text.TextUtils;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.ui.friend.comment.CommentBean;

import java.util.List;

/**
 * Wraps one payload in data beside whatever BaseResult contributes; getData returns null until
 * setData runs.
 */
public class JinLianUpdateDetailBean extends BaseResult{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one item. Its comments arrive as a single paged comment_list object rather than a
     * plain list, so callers reach entries through comment_list.getRows().
     */
    public static class DataBean {

        private CommentListBean comment_list;
        private long create_time;
        private String id;
        private String key_value;
        /**
         * This and create_time are longs defaulting to 0 when never set; their unit is not fixed
         * here.
         */
        private long release_date;
        private String review;
        /**
         * Share entries, null until set; the list reference is stored without copying.
         */
        private List<ShareListBean> share_list;
        private String topic;

        public CommentListBean getComment_list() {
            return comment_list;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getKey_value() {
            return key_value;
        }

        public long getRelease_date() {
            return release_date;
        }

        public String getReview() {
            return review;
        }

        public List<ShareListBean> getShare_list() {
            return share_list;
        }

        public String getTopic() {
            return topic;
        }

        public void setComment_list(CommentListBean comment_list) {
            this.comment_list = comment_list;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKey_value(String key_value) {
            this.key_value = key_value;
        }

        public void setRelease_date(long release_date) {
            this.release_date = release_date;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public void setShare_list(List<ShareListBean> share_list) {
            this.share_list = share_list;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        /**
         * A title and content string pair; setters only assign.
         */
        public static class ShareListBean {

            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One page of comments. The rows field holds the entries, while page, records and total
         * are ints stored as given. No method derives one from another or checks that rows.size()
         * agrees with them.
         */
        public static class CommentListBean {

            private int page;
            private int records;
            private List<RowsBean> rows;
            private int total;

            public int getPage() {
                return page;
            }

            public int getRecords() {
                return records;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public int getTotal() {
                return total;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setRecords(int records) {
                this.records = records;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Top-level comment row. Its CommentBean methods give the text from content, the
             * creator from nickname or the anonymous name, itself from getData, and null as the
             * reply-to name. Replies to the row sit in comment_son_result.
             */
            public static class RowsBean implements CommentBean<RowsBean> {

                private String anonymou_name;
                private int comment_like_total;
                /**
                 * Picture and teacher lists are plain string lists; null until set, and stored by
                 * reference.
                 */
                private List<String> comment_picture_list;
                private List<CommentSonResultBean> comment_son_result;
                private List<String> comment_teacher_list;
                private String content;
                private long create_time;
                private String id;
                private String loginname;
                private String nickname;
                private String parent_id;
                private String picture;
                private String status;
                private String user_id;
                /**
                 * Kept as a raw string; no allowed values are defined or checked here, and status
                 * is handled the same way.
                 */
                private String user_like_status;

                public String getAnonymou_name() {
                    return anonymou_name;
                }

                @Override
                public String getCommentContent() {
                    return content;
                }

                @Override
                public String getCommentCreatorName() {
                    return TextUtils.isEmpty(nickname)?anonymou_name:nickname;
                }

                public int getComment_like_total() {
                    return comment_like_total;
                }

                public List<String> getComment_picture_list() {
                    return comment_picture_list;
                }

                public List<CommentSonResultBean> getComment_son_result() {
                    return comment_son_result;
                }

                public List<String> getComment_teacher_list() {
                    return comment_teacher_list;
                }

                public String getContent() {
                    return content;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public String getId() {
                    return id;
                }

                public String getLoginname() {
                    return loginname;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public String getPicture() {
                    return picture;
                }

                public String getStatus() {
                    return status;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setAnonymou_name(String anonymou_name) {
                    this.anonymou_name = anonymou_name;
                }

                public void setComment_like_total(int comment_like_total) {
                    this.comment_like_total = comment_like_total;
                }

                public void setComment_picture_list(List<String> comment_picture_list) {
                    this.comment_picture_list = comment_picture_list;
                }

                public void setComment_son_result(List<CommentSonResultBean> comment_son_result) {
                    this.comment_son_result = comment_son_result;
                }

                public void setComment_teacher_list(List<String> comment_teacher_list) {
                    this.comment_teacher_list = comment_teacher_list;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLoginname(String loginname) {
                    this.loginname = loginname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                @Override
                public RowsBean getData() {
                    return this;
                }

                @Override
                public String getReplayName() {
                    return null;
                }

                /**
                 * Reply under a RowsBean. Besides its own author fields, it carries the parent
                 * author's nickname, anonymous name and user id, which getReplayName reads. Its
                 * only constructor takes seven values, so Java supplies no no-argument constructor
                 * for it.
                 */
                public static class CommentSonResultBean implements CommentBean<CommentSonResultBean>{

                    private String anonymou_name;
                    private List<String> comment_picture_list;
                    private List<String> comment_teacher_list;
                    private String content;
                    private long create_time;
                    private String id;
                    private String loginname;
                    private String nickname;
                    private String status;
                    /**
                     * The three parent_* fields describe the comment being replied to; only
                     * parent_nickname and parent_anonymou_name feed getReplayName, and
                     * parent_user_id is just stored.
                     */
                    private String parent_anonymou_name;
                    private String parent_nickname;
                    private String parent_id;
                    private String parent_user_id;



                    public String getAnonymou_name() {
                        return anonymou_name;
                    }

                    @Override
                    public String getCommentContent() {
                        return content;
                    }

                    @Override
                    public String getCommentCreatorName() {
                        // Same creator rule as RowsBean: a non-empty nickname wins, otherwise
                        // anonymou_name is returned, which may be null.
                        return TextUtils.isEmpty(nickname)?anonymou_name:nickname;
                    }

                    public List<String> getComment_picture_list() {
                        return comment_picture_list;
                    }

                    public List<String> getComment_teacher_list() {
                        return comment_teacher_list;
                    }

                    public String getContent() {
                        return content;
                    }

                    public long getCreate_time() {
                        return create_time;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getLoginname() {
                        return loginname;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getParent_anonymou_name() {
                        return parent_anonymou_name;
                    }

                    public String getParent_nickname() {
                        return parent_nickname;
                    }

                    public String getParent_user_id() {
                        return parent_user_id;
                    }

                    /**
                     * Fills id, parent_id, content, nickname, loginname, create_time and picture.
                     * The fields anonymou_name and status, both lists and the three parent_*
                     * fields stay null until their setters run. So right after construction
                     * getReplayName returns null, and getCommentCreatorName returns null when
                     * nickname is null or empty.
                     */
                    public CommentSonResultBean(String id,String parent_id, String content, String nickname, String loginname, long create_time, String picture) {
                        this.id = id;
                        this.parent_id = parent_id;
                        this.content = content;
                        this.nickname = nickname;
                        this.loginname = loginname;
                        this.create_time = create_time;
                        this.picture = picture;
                    }

                    public void setAnonymou_name(String anonymou_name) {
                        this.anonymou_name = anonymou_name;
                    }

                    public void setComment_picture_list(List<String> comment_picture_list) {
                        this.comment_picture_list = comment_picture_list;
                    }

                    public void setComment_teacher_list(List<String> comment_teacher_list) {
                        this.comment_teacher_list = comment_teacher_list;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setCreate_time(long create_time) {
                        this.create_time = create_time;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setLoginname(String loginname) {
                        this.loginname = loginname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setParent_anonymou_name(String parent_anonymou_name) {
                        this.parent_anonymou_name = parent_anonymou_name;
                    }

                    public void setParent_nickname(String parent_nickname) {
                        this.parent_nickname = parent_nickname;
                    }

                    public void setParent_user_id(String parent_user_id) {
                        this.parent_user_id = parent_user_id;
                    }

                    /**
                     * Declared below the constructor, but with no initializer, so the
                     * constructor's assignment to it still holds; source position only affects
                     * fields that have initializers.
                     */
                    private String picture;

                    public String getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(String parent_id) {
                        this.parent_id = parent_id;
                    }

                    public String getPicture() {
                        return picture;
                    }

                    public void setPicture(String picture) {
                        this.picture = picture;
                    }

                    @Override
                    public String getReplayName() {
                        return TextUtils.isEmpty(parent_nickname)?parent_anonymou_name:parent_nickname;
                    }

                    @Override
                    public CommentSonResultBean getData() {
                        return this;
                    }
                }
            }
        }
    }
}
