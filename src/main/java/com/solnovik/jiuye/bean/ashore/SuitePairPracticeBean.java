/*
 * Holds one page of exam results in which each exam carries its own list of topics. The chain is
 * data to DataBean, whose rows hold RowsBean exams, each of which holds TopicListBean entries, so
 * readers walk three levels and any list may be null if it was never set. DataBean also carries
 * total, records and page as plain ints that nothing here checks against each other or against
 * rows.size(). TopicListBean keeps a user_answer string beside each topic, mutable through its
 * setter like every other field.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class SuitePairPracticeBean extends BaseResult {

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

    public static class DataBean {

        /**
         * The three counters default to 0 when absent and are independent fields; none is computed
         * from rows, so they can disagree with its size.
         */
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
         * One exam in the page; parse_id and parse_file_url are kept as separate strings with no
         * check that both are present.
         */
        public static class RowsBean {

            private String exam_id;
            private String exam_name;
            private String exam_from;
            private String parse_id;
            private String parse_file_url;
            /**
             * The only link from an exam to its TopicListBean entries; null when the exam has none
             * set.
             */
            private List<TopicListBean> topic_list;

            public String getExam_from() {
                return exam_from;
            }

            public String getExam_id() {
                return exam_id;
            }

            public String getExam_name() {
                return exam_name;
            }

            public String getParse_file_url() {
                return parse_file_url;
            }

            public String getParse_id() {
                return parse_id;
            }

            public List<TopicListBean> getTopic_list() {
                return topic_list;
            }

            public void setExam_from(String exam_from) {
                this.exam_from = exam_from;
            }

            public void setExam_id(String exam_id) {
                this.exam_id = exam_id;
            }

            public void setExam_name(String exam_name) {
                this.exam_name = exam_name;
            }

            public void setParse_file_url(String parse_file_url) {
                this.parse_file_url = parse_file_url;
            }

            public void setParse_id(String parse_id) {
                this.parse_id = parse_id;
            }

            public void setTopic_list(List<TopicListBean> topic_list) {
                this.topic_list = topic_list;
            }

            /**
             * One topic of an exam; title_file_list holds plain strings beside the title and may
             * be null or empty.
             */
            public static class TopicListBean {

                private String id;
                private String title;
                private String key_point;
                private List<String> title_file_list;
                /**
                 * Null until setUser_answer is called, since it has no initializer.
                 */
                private String user_answer;

                public String getId() {
                    return id;
                }

                public String getKey_point() {
                    return key_point;
                }

                public String getTitle() {
                    return title;
                }

                public List<String> getTitle_file_list() {
                    return title_file_list;
                }

                public String getUser_answer() {
                    return user_answer;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setKey_point(String key_point) {
                    this.key_point = key_point;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitle_file_list(List<String> title_file_list) {
                    this.title_file_list = title_file_list;
                }

                public void setUser_answer(String user_answer) {
                    this.user_answer = user_answer;
                }
            }
        }
    }
}
