/*
 * Maps the official-group reply as data.rows, a list of RowsBean, each holding one group's id and
 * name. All three levels have getters only, so the shown code only reads them and never changes
 * them.
 */
package com.solnovik.jiuye.bean.friend;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 官方群列表：id 为群 id
 */
public class OfficialGroupBean extends BaseResult {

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
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
