/*
 * Maps the hot-category reply as a list of DataBean, each with an id, a name and a selected flag.
 * The public constructor lets code create entries with its own id, name and selected state, and
 * selected is the only field that can change afterwards.
 */
package com.solnovik.jiuye.bean.job;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 招聘页顶部的热门分类
 */
public class JobTopBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private boolean selected;

        public DataBean(String id, String name, boolean selected) {
            this.id = id;
            this.name = name;
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this entry. Setting one entry to true leaves the others as they are, so
         * keeping a single selection across the list is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
