/*
 * Holds one page of message history rows with total, records and page counters beside the rows
 * list. Each RowsBean keeps an int id and content, type and date as strings, every field named
 * with a trailing underscore and read through matching getters such as getId_.
 */
package com.solnovik.jiuye.bean.banner;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class MessageHistoryBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counters default to 0 and are not derived from rows, so they can differ from its
         * size.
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
         * One history message; the date stays a string in strdate_ and is never parsed here, so
         * callers must convert it themselves.
         */
        public static class RowsBean {

            /**
             * A primitive int, so it reads 0 when never set.
             */
            private int id_;
            private String content_;
            private String type_;
            private String strdate_;

            public String getContent_() {
                return content_;
            }

            public int getId_() {
                return id_;
            }

            public String getStrdate_() {
                return strdate_;
            }

            public String getType_() {
                return type_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public void setId_(int id_) {
                this.id_ = id_;
            }

            public void setStrdate_(String strdate_) {
                this.strdate_ = strdate_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }
        }
    }
}
