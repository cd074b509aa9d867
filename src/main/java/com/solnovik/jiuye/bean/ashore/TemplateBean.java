/*
 * Holds one page of topic rows with the same total, records, page and rows layout as the other
 * paged results here, but each row is a single topic rather than an exam. RowsBean keeps a topic's
 * title, key_point, topic_from, parse fields, creation time and a list of title file strings.
 * Everything is plain state behind getters and setters, so callers read data, then rows, then each
 * row.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class TemplateBean extends BaseResult {

    /**
     * Null until setData is called, since it has no initializer.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging counters default to 0 and rows to null when absent; nothing ties total, records
     * or page to rows.size().
     */
    public static class DataBean {

        private int total;
        private int records;
        private int page;
        private List<RowsBean> rows;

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
         * One topic; unlike SuitePairPracticeBean.TopicListBean it has no user_answer but adds
         * topic_from, parse_id, parse_file_url and create_time.
         */
        public static class RowsBean {

            private String id;
            private String title;
            private String key_point;
            private String topic_from;
            private String parse_id;
            private String parse_file_url;
            /**
             * A primitive long, so it reads 0 when never set.
             */
            private long create_time;
            /**
             * May be null or empty; each entry is a plain string with no check on its form.
             */
            private List<String> title_file_list;

            public long getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getKey_point() {
                return key_point;
            }

            public String getParse_file_url() {
                return parse_file_url;
            }

            public String getParse_id() {
                return parse_id;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getTitle_file_list() {
                return title_file_list;
            }

            public String getTopic_from() {
                return topic_from;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKey_point(String key_point) {
                this.key_point = key_point;
            }

            public void setParse_file_url(String parse_file_url) {
                this.parse_file_url = parse_file_url;
            }

            public void setParse_id(String parse_id) {
                this.parse_id = parse_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle_file_list(List<String> title_file_list) {
                this.title_file_list = title_file_list;
            }

            public void setTopic_from(String topic_from) {
                this.topic_from = topic_from;
            }
        }
    }
}
