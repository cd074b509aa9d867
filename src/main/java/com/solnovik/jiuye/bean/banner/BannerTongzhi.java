/*
 * Holds a list of pushed content rows, each with a status, push and fail times, a link and a
 * sorting value. Unlike the paged results, DataBean here has only rows, with no total or page
 * counters. Nothing sorts the rows by sorting or filters them by time, so callers that need that
 * order or window must apply it themselves.
 */
package com.solnovik.jiuye.bean.banner;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class BannerTongzhi extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps just the row list, which stays null until setRows is called.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String id;
            private String status;
            private String employee_id;
            /**
             * push_time and fail_time are primitive longs that read 0 when absent; nothing checks
             * that fail_time comes after push_time.
             */
            private long push_time;
            private long fail_time;
            private String content;
            /**
             * link_path and link_path_type are separate strings; nothing here checks that a type
             * is present when a path is.
             */
            private String link_path;
            /**
             * Defaults to 0; rows keep their list order and are never reordered by this value
             * here.
             */
            private int sorting;
            private String link_path_type;

            public String getContent() {
                return content;
            }

            public String getEmployee_id() {
                return employee_id;
            }

            public long getFail_time() {
                return fail_time;
            }

            public String getId() {
                return id;
            }

            public String getLink_path() {
                return link_path;
            }

            public String getLink_path_type() {
                return link_path_type;
            }

            public long getPush_time() {
                return push_time;
            }

            public int getSorting() {
                return sorting;
            }

            public String getStatus() {
                return status;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEmployee_id(String employee_id) {
                this.employee_id = employee_id;
            }

            public void setFail_time(long fail_time) {
                this.fail_time = fail_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLink_path(String link_path) {
                this.link_path = link_path;
            }

            public void setLink_path_type(String link_path_type) {
                this.link_path_type = link_path_type;
            }

            public void setPush_time(long push_time) {
                this.push_time = push_time;
            }

            public void setSorting(int sorting) {
                this.sorting = sorting;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
