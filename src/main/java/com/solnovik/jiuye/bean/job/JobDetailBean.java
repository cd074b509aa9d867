/*
 * Maps one page of exam and job listings. data carries the page, total and records counters plus
 * rows, with one RowsBean per listing. Every field is read-only except collect_count and
 * is_collect on a row; those have setters, so both values can be changed in place after loading.
 */
package com.solnovik.jiuye.bean.job;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 考试/招聘信息列表（分页）
 */
public class JobDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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
            private String url;
            private String content;
            private String area;
            private String post_name;
            /**
             * is_top and countdown are Strings and are returned exactly as stored, with no
             * conversion.
             */
            private String is_top;
            private String countdown;
            private int skim_count;
            private int collect_count;
            private int is_collect;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }

            public String getArea() {
                return area;
            }

            public String getPost_name() {
                return post_name;
            }

            public String getIs_top() {
                return is_top;
            }

            public String getCountdown() {
                return countdown;
            }

            public int getSkim_count() {
                return skim_count;
            }

            public int getCollect_count() {
                return collect_count;
            }

            /**
             * Changes only this object's count, and nothing ties it to is_collect. A caller that
             * changes is_collect must adjust collect_count itself, for example from 5 to 6, if the
             * two are to agree.
             */
            public void setCollect_count(int collect_count) {
                this.collect_count = collect_count;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }
        }
    }
}
