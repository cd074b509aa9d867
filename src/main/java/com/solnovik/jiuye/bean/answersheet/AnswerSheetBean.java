/*
 * Parses the answer sheet response into a record count and a list of question rows. Each row
 * carries the question text, key point, source, attached files, parsing, and the collect and show
 * flags from the server. It also carries parseContent and showButton, which have setters so
 * screens can change them after parsing.
 */
package com.solnovik.jiuye.bean.answersheet;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 题型下的题目列表（答题卡）
 */
public class AnswerSheetBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int records;
        private List<RowsBean> rows;

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String title;
            private String key_point;
            private String topic_from;
            private List<String> topic_file_list;
            private String parsing;
            /**
             * is_collect has a setter, so a row's value can be changed in place without reloading
             * the list.
             */
            private int is_collect;
            private int is_show;
            private String parseContent;
            /**
             * Starts as true whenever the row is built through its constructor, and stays true
             * unless setShowButton changes it.
             */
            private boolean showButton = true;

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

            public List<String> getTopic_file_list() {
                return topic_file_list;
            }

            public String getParsing() {
                return parsing;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getIs_show() {
                return is_show;
            }

            public String getParseContent() {
                return parseContent;
            }

            public void setParseContent(String parseContent) {
                this.parseContent = parseContent;
            }

            public boolean isShowButton() {
                return showButton;
            }

            public void setShowButton(boolean showButton) {
                this.showButton = showButton;
            }
        }
    }
}
