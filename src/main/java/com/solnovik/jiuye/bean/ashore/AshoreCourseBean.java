/*
 * Parses a course list response into rows holding an id, a name, a linked introduce id, a good
 * flag, a creation time, a day count and an enrollment total.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 面试/备考公益课列表
 */
public class AshoreCourseBean extends BaseResult {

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
            private String introduce_associated_id;
            private String name;
            /**
             * is_good is held as a string, not a number, so callers compare it as text.
             */
            private String is_good;
            /**
             * Held as a long, so large time values cannot overflow an int.
             */
            private long create_time;
            private int days;
            private int enroll_total;

            public String getId() {
                return id;
            }

            public String getIntroduce_associated_id() {
                return introduce_associated_id;
            }

            public String getName() {
                return name;
            }

            public String getIs_good() {
                return is_good;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getDays() {
                return days;
            }

            public int getEnroll_total() {
                return enroll_total;
            }
        }
    }
}
