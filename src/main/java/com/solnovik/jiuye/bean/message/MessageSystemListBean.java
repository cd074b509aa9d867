/*
 * Read-only page of system messages, laid out like the personal list: getData() gives a total and
 * rows carrying id, type, content text and a date.
 */
package com.solnovik.jiuye.bean.message;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 系统消息列表（分页）
 */
public class MessageSystemListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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
            private String content;
            /**
             * The date is a String rather than the long createTime of personal messages, so any
             * parsing or reformatting falls to the caller.
             */
            private String strdate;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getStrdate() {
                return strdate;
            }
        }
    }
}
