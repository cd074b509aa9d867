/*
 * Upgrade response model that extends BaseResult with a DataBean payload. The payload carries the
 * release's creation time, description, id, update flag, version and download location, with a
 * plain getter and setter for each.
 */
package com.solnovik.jiuye.bean.update;

import com.solnovik.jiuye.base.BaseResult;

/**
 * Description: 应用升级描述
 */
public class UpdateBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * is_update and version are strings, so any check or comparison on them is textual unless the
     * caller parses them.
     */
    public static class DataBean {

        /**
         * Kept as a long, unlike the other fields, which are strings.
         */
        private long create_time;
        private String desc;
        private String id;
        private String is_update;
        private String version;
        private String version_url;

        public long getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getIs_update() {
            return is_update;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_url() {
            return version_url;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_update(String is_update) {
            this.is_update = is_update;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersion_url(String version_url) {
            this.version_url = version_url;
        }
    }
}
