/*
 * Read-only page of personal messages: getData() gives a total and a list of rows, each with an
 * id, type, pageType, contingencyId and a numeric createTime.
 */
package com.solnovik.jiuye.bean.message;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 个人消息列表（分页）：pageType 指出消息来自哪个栏目
 */
public class MessagePersonListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total and rows are separate values; nothing here ties total to rows.size(), and rows
         * stays null if never filled.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String type;
            private String pageType;
            private String contingencyId;
            /**
             * A long, unlike the string date of system messages.
             */
            private long createTime;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getPageType() {
                return pageType;
            }

            public String getContingencyId() {
                return contingencyId;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
