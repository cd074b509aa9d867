/*
 * Models a response that adds a single data object to whatever BaseResult carries. DataBean
 * describes a page component with a title, a background, and visibility, status and type values
 * kept as strings. It also holds a list of PageListBean items, each with content, a type, link
 * targets and an integer order. Every type here has only getters and setters, with no Parcelable
 * support and no validation, so values stay exactly as whatever fills them supplies them.
 */
package com.solnovik.jiuye.bean.mall;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class CourseDetailBean extends BaseResult {

    /**
     * Null until setData is called, so a chain such as getData().getPage_list() needs a null check
     * at each level.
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
         * Typed as Object, so its runtime type depends entirely on what the filling code puts in;
         * readers must check or cast it themselves.
         */
        private Object associated_goods;
        private String background;
        private String component_type;
        private String id;
        /**
         * Kept as a string rather than a boolean, so any test on it is a string comparison made by
         * the caller.
         */
        private String is_show;
        private String link_path_type;
        /**
         * Items stay in the list order they were set in; nothing here sorts them by their order
         * field.
         */
        private List<PageListBean> page_list;
        private String status;
        private String title;

        public Object getAssociated_goods() {
            return associated_goods;
        }

        public void setAssociated_goods(Object associated_goods) {
            this.associated_goods = associated_goods;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getComponent_type() {
            return component_type;
        }

        public void setComponent_type(String component_type) {
            this.component_type = component_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getLink_path_type() {
            return link_path_type;
        }

        public void setLink_path_type(String link_path_type) {
            this.link_path_type = link_path_type;
        }

        public List<PageListBean> getPage_list() {
            return page_list;
        }

        public void setPage_list(List<PageListBean> page_list) {
            this.page_list = page_list;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One entry of page_list. Its link_path_type is a separate field from the one on the
         * enclosing DataBean, so the two can hold different values.
         */
        public static class PageListBean {

            private String content;
            private String link_page_id;
            private String link_path_id;
            private String link_path_type;
            /**
             * The only numeric field in an item; this class never compares or sorts by it.
             */
            private int order;
            private String type;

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

            public String getLink_path_id() {
                return link_path_id;
            }

            public void setLink_path_id(String link_path_id) {
                this.link_path_id = link_path_id;
            }

            public String getLink_path_type() {
                return link_path_type;
            }

            public void setLink_path_type(String link_path_type) {
                this.link_path_type = link_path_type;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
