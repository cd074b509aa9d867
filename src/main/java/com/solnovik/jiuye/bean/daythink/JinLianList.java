/*
 * Parses a list of past practice topics with total and records counters; each row has a key_value
 * and a release date.
 */
package com.solnovik.jiuye.bean.daythink;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 往期每日一练话题
 */
public class JinLianList extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private int records;
        private List<RowsBean> rows;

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

            private String key_value;
            /**
             * Held as a long, so the date value cannot overflow an int. Unlike the other paged
             * responses, this one has no page field.
             */
            private long release_date;

            public String getKey_value() {
                return key_value;
            }

            public long getRelease_date() {
                return release_date;
            }
        }
    }
}
