/*
 * Response bean for one question and its comments. The BaseResult base carries the state that
 * ResultObserver checks, and data splits into problems_detail, the question with its counters and
 * images, and job_problems_comment, the comment list. Fields keep their snake_case names; if the
 * body is mapped by field name, as Gson does by default, renaming one stops it being filled.
 */
package com.solnovik.jiuye.bean.answer;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * ResultObserver.onNext reaches onSuccess with this bean only when getState() returns 1.
 */
public class JobAnswerDetailBean extends BaseResult {

    /**
     * Stays null until setData or a parser fills it, so callers check it before reading either
     * part.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when nothing filled it; callers must handle both.
         */
        private List<JobProblemsCommentBean> job_problems_comment;
        private ProblemsDetailBean problems_detail;

        public List<JobProblemsCommentBean> getJob_problems_comment() {
            return job_problems_comment;
        }

        public ProblemsDetailBean getProblems_detail() {
            return problems_detail;
        }

        public void setJob_problems_comment(List<JobProblemsCommentBean> job_problems_comment) {
            this.job_problems_comment = job_problems_comment;
        }

        public void setProblems_detail(ProblemsDetailBean problems_detail) {
            this.problems_detail = problems_detail;
        }

        /**
         * One comment, exposed through CommentItem so code typed against that interface can read
         * its text and author without knowing this class.
         */
        public static class JobProblemsCommentBean implements CommentItem<JobProblemsCommentBean> {
            private String anonymou_name;
            private String content;
            /**
             * Kept as the raw long it was given; no time conversion happens in this bean.
             */
            private long create_time;
            private String id;
            /**
             * likeNum and likeTotal are stored independently; nothing here keeps them consistent.
             */
            private int likeNum;
            private int likeTotal;
            private String nickname;
            private String path;
            private String user_id;

            public String getAnonymou_name() {
                return anonymou_name;
            }

            /**
             * Reads the same content field as getContent, so both accessors always agree.
             */
            @Override
            public String getCommentContent() {
                return content;
            }

            /**
             * Returns null rather than this bean for the interface's data accessor.
             */
            @Override
            public JobProblemsCommentBean getData() {
                return null;
            }

            /**
             * The creator name comes from anonymou_name, not nickname, so a set nickname does not
             * appear through CommentItem.
             */
            @Override
            public String getCommentCreatorName() {
                return anonymou_name;
            }

            /**
             * Always null; this bean stores no replied-to name.
             */
            @Override
            public String getReplayName() {
                return null;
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

            public int getLikeNum() {
                return likeNum;
            }

            public int getLikeTotal() {
                return likeTotal;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPath() {
                return path;
            }

            public String getUser_id() {
                return user_id;
            }

            /**
             * Setters only assign the value; there is no validation, trimming or null check.
             */
            public void setAnonymou_name(String anonymou_name) {
                this.anonymou_name = anonymou_name;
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

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setLikeTotal(int likeTotal) {
                this.likeTotal = likeTotal;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * The question itself, with the same fields as a list row in JobAnswerListBean but not
         * Parcelable, so it cannot be put in a Bundle as it is.
         */
        public static class ProblemsDetailBean {
            private String anonymou_name;
            /**
             * commentNum is stored as given and is not computed from the size of
             * job_problems_comment, so the two can differ.
             */
            private int commentNum;
            private long create_time;
            private String id;
            /**
             * image_list may be null; getImage_list returns the stored list itself, not a copy, so
             * changes through it alter this bean.
             */
            private List<String> image_list;
            private int likeNum;
            private int likeTotal;
            private String name;
            private String nickname;
            private String path;
            private String problem_desc;
            private String user_register_id;

            public String getAnonymou_name() {
                return anonymou_name;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public List<String> getImage_list() {
                return image_list;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getLikeTotal() {
                return likeTotal;
            }

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPath() {
                return path;
            }

            public String getProblem_desc() {
                return problem_desc;
            }

            public String getUser_register_id() {
                return user_register_id;
            }

            public void setAnonymou_name(String anonymou_name) {
                this.anonymou_name = anonymou_name;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Keeps the caller's list reference, so later edits to that list show up here.
             */
            public void setImage_list(List<String> image_list) {
                this.image_list = image_list;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setLikeTotal(int likeTotal) {
                this.likeTotal = likeTotal;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setProblem_desc(String problem_desc) {
                this.problem_desc = problem_desc;
            }

            public void setUser_register_id(String user_register_id) {
                this.user_register_id = user_register_id;
            }
        }
    }
}
