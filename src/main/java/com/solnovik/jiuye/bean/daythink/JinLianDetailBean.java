/*
 * Holds a result whose data describes one item: title, content, status and type strings, three
 * long times, attached files, and top-level comments with their replies. Every member is plain
 * storage. Each setter assigns its argument as given, and each getter returns the same reference,
 * with no checks or copying. Comments nest two typed levels: CommentsListBean entries hold
 * ChildrenBean replies. Only the replies implement CommentBean, mapping commentContent and
 * userName onto that interface and reporting an empty reply-to name.
 */
package com.solnovik.jiuye.bean.daythink;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.ui.friend.comment.CommentBean;

import java.util.List;

/**
 * Wraps one payload in data beside whatever BaseResult contributes; data stays null until setData
 * is called.
 */
public class JinLianDetailBean extends BaseResult{


    private DataBean data;

    /**
     * Returns the stored reference as is, so a caller must handle null when no payload was set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one item. None of its setters checks or copies its argument, so a list passed
     * in stays shared with the caller that passed it.
     */
    public static class DataBean {

        /**
         * Top-level comments, each of which may carry replies in its children list; null until
         * set, so check before iterating.
         */
        private List<CommentsListBean> comments_list;
        private String content_;
        /**
         * The create, start and end times are plain longs that default to 0 when never set;
         * nothing here checks that start comes before end or fixes their unit.
         */
        private long create_time_;
        private long end_time_;
        private List<FileListBean> file_list;
        private String id_;
        private long start_time_;
        /**
         * Kept as a raw string; no set of allowed values is defined or validated in this class,
         * and the same holds for type_.
         */
        private String status_;
        private String title_;
        private String type_;

        public List<CommentsListBean> getComments_list() {
            return comments_list;
        }

        public String getContent_() {
            return content_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public long getEnd_time_() {
            return end_time_;
        }

        public List<FileListBean> getFile_list() {
            return file_list;
        }

        public String getId_() {
            return id_;
        }

        public long getStart_time_() {
            return start_time_;
        }

        public String getStatus_() {
            return status_;
        }

        public String getTitle_() {
            return title_;
        }

        public String getType_() {
            return type_;
        }

        public void setComments_list(List<CommentsListBean> comments_list) {
            this.comments_list = comments_list;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setEnd_time_(long end_time_) {
            this.end_time_ = end_time_;
        }

        public void setFile_list(List<FileListBean> file_list) {
            this.file_list = file_list;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setStart_time_(long start_time_) {
            this.start_time_ = start_time_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public void setType_(String type_) {
            this.type_ = type_;
        }

        /**
         * One top-level comment. It does not implement CommentBean itself; only its ChildrenBean
         * entries do, so code working on CommentBean values can take the replies in children but
         * not this object directly.
         */
        public static class CommentsListBean  {

            private List<ChildrenBean> children;
            private String commentContent;
            private String commentId;
            private long createTime;
            private String feedbackContent;
            /**
             * This and praiseCount are ints that read as 0 when never set.
             */
            private int feedbackIntegral;
            /**
             * id_ and commentId, and likewise parentId and parent_id_, are separate fields with
             * separate setters; setting one leaves the other unchanged, so a caller must read
             * whichever one was actually filled.
             */
            private String id_;
            private String parentId;
            private String parent_id_;
            private int praiseCount;
            private String userName;
            private String userPortrait;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getCommentId() {
                return commentId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getFeedbackContent() {
                return feedbackContent;
            }

            public int getFeedbackIntegral() {
                return feedbackIntegral;
            }

            public String getId_() {
                return id_;
            }

            public String getParentId() {
                return parentId;
            }

            public String getParent_id_() {
                return parent_id_;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPortrait() {
                return userPortrait;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFeedbackContent(String feedbackContent) {
                this.feedbackContent = feedbackContent;
            }

            public void setFeedbackIntegral(int feedbackIntegral) {
                this.feedbackIntegral = feedbackIntegral;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setParent_id_(String parent_id_) {
                this.parent_id_ = parent_id_;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserPortrait(String userPortrait) {
                this.userPortrait = userPortrait;
            }

            /**
             * Reply under a CommentsListBean, with the same fields as its parent plus the
             * CommentBean mapping: text from commentContent, creator from userName, itself from
             * getData, and an empty reply-to name.
             */
            public static class ChildrenBean implements CommentBean<ChildrenBean> {

                /**
                 * Typed as List<?>, so any deeper level carries no element type and its elements
                 * need a cast before use.
                 */
                private List<?> children;
                private String commentContent;
                private String commentId;
                private long createTime;
                private String feedbackContent;
                private int feedbackIntegral;
                private String id_;
                private String parentId;
                private String parent_id_;
                private int praiseCount;
                private String userName;
                private String userPortrait;

                public List<?> getChildren() {
                    return children;
                }

                @Override
                public String getCommentContent() {
                    return commentContent;
                }

                @Override
                public String getCommentCreatorName() {
                    return userName;
                }

                public String getCommentId() {
                    return commentId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getFeedbackContent() {
                    return feedbackContent;
                }

                public int getFeedbackIntegral() {
                    return feedbackIntegral;
                }

                public String getId_() {
                    return id_;
                }

                public String getParentId() {
                    return parentId;
                }

                public String getParent_id_() {
                    return parent_id_;
                }

                public int getPraiseCount() {
                    return praiseCount;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserPortrait() {
                    return userPortrait;
                }

                public void setChildren(List<?> children) {
                    this.children = children;
                }

                public void setCommentContent(String commentContent) {
                    this.commentContent = commentContent;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setFeedbackContent(String feedbackContent) {
                    this.feedbackContent = feedbackContent;
                }

                public void setFeedbackIntegral(int feedbackIntegral) {
                    this.feedbackIntegral = feedbackIntegral;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setParent_id_(String parent_id_) {
                    this.parent_id_ = parent_id_;
                }

                public void setPraiseCount(int praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setUserPortrait(String userPortrait) {
                    this.userPortrait = userPortrait;
                }

                @Override
                public ChildrenBean getData() {
                    return this;
                }

                @Override
                public String getReplayName() {
                    return "";
                }
            }
        }

        /**
         * An attached file as an id string and a path string; nothing here checks or resolves the
         * path.
         */
        public static class FileListBean {

            private String id;
            private String path;

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
