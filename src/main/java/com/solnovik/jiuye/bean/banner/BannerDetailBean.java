/*
 * Parses a detail page response whose data is a bare list of content blocks, not an object
 * wrapping a list.
 */
package com.solnovik.jiuye.bean.banner;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 图文详情页：按 order 排列的内容块（type 1 标题、2 文字、3 图片、4 视频）
 */
public class BannerDetailBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field has a setter, so blocks can also be built on the client. Because type is text,
     * the 1 to 4 codes in the class comment are compared as strings.
     */
    public static class DataBean {

        private String type;
        private String content;
        private String link_page_id;
        /**
         * order gives the block's position; the list is not sorted here, so a caller that relies
         * on it must sort first.
         */
        private int order;
        private String link_path_type;
        private String link_path_id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink_page_id() {
            return link_page_id;
        }

        public void setLink_page_id(String link_page_id) {
            this.link_page_id = link_page_id;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getLink_path_type() {
            return link_path_type;
        }

        public void setLink_path_type(String link_path_type) {
            this.link_path_type = link_path_type;
        }

        public String getLink_path_id() {
            return link_path_id;
        }

        public void setLink_path_id(String link_path_id) {
            this.link_path_id = link_path_id;
        }
    }
}
