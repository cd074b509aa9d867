/*
 * Parses a paged comment list response: page, total and records counters, plus rows of top-level
 * comments. Each top-level comment holds its replies as a flat list of CommentSonResultBean. Both
 * levels keep a like count and a like status with setters, so a like can be reflected on a row in
 * place. Replies also carry parent_nickname and parent_anonymou_name fields.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 课节评论列表，每条带子评论
 */
public class CommentsBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * These are the same counters as BasePageBean but without its hasNextPage helper, so
         * callers compare page and total themselves.
         */
        private int page;
        private int total;
        private int records;
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String picture;
            private String nickname;
            /**
             * Field names match the response keys as they stand; if the response is mapped by
             * field name, renaming one would leave it unfilled.
             */
            private String anonymou_name;
            /**
             * Held as a long, so the time value cannot overflow an int.
             */
            private long create_time;
            private String content;
            /**
             * comment_like_total and user_like_status are the only top-level fields with setters,
             * so these two are what can change on a row after parsing.
             */
            private int comment_like_total;
            /**
             * The like status is a string, not a boolean, so checks must compare it as text.
             */
            private String user_like_status;
            private List<String> comment_file_list;
            /**
             * Replies have no reply list of their own, so the tree is at most two levels deep.
             */
            private List<CommentSonResultBean> comment_son_result;

            public String getId() {
                return id;
            }

            public String getPicture() {
                return picture;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAnonymou_name() {
                return anonymou_name;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getContent() {
                return content;
            }

            public int getComment_like_total() {
                return comment_like_total;
            }

            public void setComment_like_total(int comment_like_total) {
                this.comment_like_total = comment_like_total;
            }

            public String getUser_like_status() {
                return user_like_status;
            }

            public void setUser_like_status(String user_like_status) {
                this.user_like_status = user_like_status;
            }

            public List<String> getComment_file_list() {
                return comment_file_list;
            }

            public List<CommentSonResultBean> getComment_son_result() {
                return comment_son_result;
            }

            /**
             * A reply has setters for most of its fields, so it can be built or edited on the
             * client, and unlike a top-level row it has no picture field.
             */
            public static class CommentSonResultBean {

                private String id;
                private String nickname;
                private String anonymou_name;
                /**
                 * These name the comment being answered, kept apart from the reply author's own
                 * nickname and anonymou_name.
                 */
                private String parent_nickname;
                private String parent_anonymou_name;
                private String user_like_status;
                private long create_time;
                private String content;
                private int comment_like_total;
                private List<String> comment_file_list;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAnonymou_name() {
                    return anonymou_name;
                }

                public String getParent_nickname() {
                    return parent_nickname;
                }

                public void setParent_nickname(String parent_nickname) {
                    this.parent_nickname = parent_nickname;
                }

                public String getParent_anonymou_name() {
                    return parent_anonymou_name;
                }

                public String getUser_like_status() {
                    return user_like_status;
                }

                public void setUser_like_status(String user_like_status) {
                    this.user_like_status = user_like_status;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getComment_like_total() {
                    return comment_like_total;
                }

                public void setComment_like_total(int comment_like_total) {
                    this.comment_like_total = comment_like_total;
                }

                public List<String> getComment_file_list() {
                    return comment_file_list;
                }

                public void setComment_file_list(List<String> comment_file_list) {
                    this.comment_file_list = comment_file_list;
                }
            }
        }
    }
}
