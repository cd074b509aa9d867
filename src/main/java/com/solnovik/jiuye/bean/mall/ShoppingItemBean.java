/*
 * Models one paged response as BaseResult's content plus a DataBean. The DataBean holds page,
 * records and total counters and a rows list of RowsBean entries, each with ids, text, int
 * counters and a list of label strings. Data only moves through get/set pairs, with no validation
 * and no derived values, so an unset int reads 0 and an unset object reads null.
 */
package com.solnovik.jiuye.bean.mall;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

//商城课程bean实体类
public class ShoppingItemBean extends BaseResult {
    /**
     * Stays null until setData runs, and every value below is reached through it.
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
         * page, records and total are independent ints; nothing here computes one from another or
         * checks them against rows.size().
         */
        private int page;
        private int records;
        private int total;
        /**
         * Stored by reference, so the list passed to setRows is the same object that getRows
         * returns.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String id_;
            private String note;
            /**
             * Held as an int, so it stores whole numbers only, while praise_rate_ is kept as a
             * String and is not parsed here.
             */
            private int o_price_;
            private String path_;
            private int payment_number_;
            private String praise_rate_;
            private String title_;
            /**
             * Any list of strings is accepted, including null or an empty list; no order or
             * uniqueness is enforced.
             */
            private List<String> lable_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public int getO_price_() {
                return o_price_;
            }

            public void setO_price_(int o_price_) {
                this.o_price_ = o_price_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public int getPayment_number_() {
                return payment_number_;
            }

            public void setPayment_number_(int payment_number_) {
                this.payment_number_ = payment_number_;
            }

            public String getPraise_rate_() {
                return praise_rate_;
            }

            public void setPraise_rate_(String praise_rate_) {
                this.praise_rate_ = praise_rate_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public List<String> getLable_() {
                return lable_;
            }

            public void setLable_(List<String> lable_) {
                this.lable_ = lable_;
            }
        }
    }
}
