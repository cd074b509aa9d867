/*
 * Parses a pair practice list of question rows. Each row holds a title, key point, source, title
 * files, the user's answer, and parse fields describing how the answer explanation is given.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 对练题目列表
 */
public class PairPracticeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String title;
            private String key_point;
            private String topic_from;
            private List<String> title_file_list;
            /**
             * This is the only field with a setter, so a row's answer can be stored on the client
             * after parsing.
             */
            private String user_answer;
            /**
             * parse_type, parse_id, parse_file_url and parsing are read as plain strings; choosing
             * among them by parse_type is left to the caller.
             */
            private String parse_type;
            private String parse_id;
            private String parse_file_url;
            private String parsing;
            /**
             * Starts as true on construction and has no setter, so a row built through its
             * constructor always reports true.
             */
            private boolean resetClock = true;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getKey_point() {
                return key_point;
            }

            public String getTopic_from() {
                return topic_from;
            }

            public List<String> getTitle_file_list() {
                return title_file_list;
            }

            public String getUser_answer() {
                return user_answer;
            }

            public void setUser_answer(String user_answer) {
                this.user_answer = user_answer;
            }

            public String getParse_type() {
                return parse_type;
            }

            public String getParse_id() {
                return parse_id;
            }

            public String getParse_file_url() {
                return parse_file_url;
            }

            public String getParsing() {
                return parsing;
            }

            public boolean isResetClock() {
                return resetClock;
            }
        }
    }
}
