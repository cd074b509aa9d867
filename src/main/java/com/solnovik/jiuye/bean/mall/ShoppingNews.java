/*
 * Models one response with several sections: BaseResult's content plus a DataBean. The DataBean
 * holds one course group, three typed lists of banner, generalize and message entries, and one
 * untyped module list. Every type is made of get/set pairs with no logic, so the field names and
 * types are the whole contract. Unset lists read as null, and any list passed in is shared by
 * reference between the caller and this object. None of the types here implement Parcelable.
 */
package com.solnovik.jiuye.bean.mall;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

//商城首页bean实体类
public class ShoppingNews extends BaseResult {

    /**
     * Stays null until setData runs, so callers must check it before reaching any section.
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
         * course_list holds a single CourseListBean, not a list, despite its name; the actual list
         * sits inside it as commodity_course_result.
         */
        private CourseListBean course_list;
        private List<MallHomeBannerListBean> mall_home_banner_list;
        private List<MallHomeGeneralizeListBean> mall_home_generalize_list;
        private List<MallMessageListBean> mall_message_list;
        /**
         * Declared as List<?>, so its element type is unknown here. Reading gives Object values
         * that callers must cast, and nothing other than null can be added through this reference.
         */
        private List<?> mall_type_module_list;

        public CourseListBean getCourse_list() {
            return course_list;
        }

        public void setCourse_list(CourseListBean course_list) {
            this.course_list = course_list;
        }

        public List<MallHomeBannerListBean> getMall_home_banner_list() {
            return mall_home_banner_list;
        }

        public void setMall_home_banner_list(List<MallHomeBannerListBean> mall_home_banner_list) {
            this.mall_home_banner_list = mall_home_banner_list;
        }

        public List<MallHomeGeneralizeListBean> getMall_home_generalize_list() {
            return mall_home_generalize_list;
        }

        public void setMall_home_generalize_list(List<MallHomeGeneralizeListBean> mall_home_generalize_list) {
            this.mall_home_generalize_list = mall_home_generalize_list;
        }

        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }

        public List<?> getMall_type_module_list() {
            return mall_type_module_list;
        }

        public void setMall_type_module_list(List<?> mall_type_module_list) {
            this.mall_type_module_list = mall_type_module_list;
        }

        /**
         * Pairs one category_name with the list of entries under it, so every entry in
         * commodity_course_result shares that one category.
         */
        public static class CourseListBean {

            private String category_name;
            private List<CommodityCourseResultBean> commodity_course_result;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public List<CommodityCourseResultBean> getCommodity_course_result() {
                return commodity_course_result;
            }

            public void setCommodity_course_result(List<CommodityCourseResultBean> commodity_course_result) {
                this.commodity_course_result = commodity_course_result;
            }

            /**
             * price_ and payment_number_ are ints and hold whole numbers only. content_ is a list
             * of strings that may be null or empty.
             */
            public static class CommodityCourseResultBean {

                private String id_;
                private int payment_number_;
                private int price_;
                private String title_;
                private List<String> content_;

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public int getPayment_number_() {
                    return payment_number_;
                }

                public void setPayment_number_(int payment_number_) {
                    this.payment_number_ = payment_number_;
                }

                public int getPrice_() {
                    return price_;
                }

                public void setPrice_(int price_) {
                    this.price_ = price_;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }

                public List<String> getContent_() {
                    return content_;
                }

                public void setContent_(List<String> content_) {
                    this.content_ = content_;
                }
            }
        }

        /**
         * MallHomeBannerListBean and MallHomeGeneralizeListBean have identical fields but are
         * separate types, so an instance of one cannot be passed where the other is expected.
         * Shared handling code must either copy fields or be written once for each type.
         */
        public static class MallHomeBannerListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Its three strings are stored as given; link_path_ and path_ are not checked for format
         * or emptiness.
         */
        public static class MallHomeGeneralizeListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Holds only id_ and title_; any further detail for an entry is not carried by this type.
         */
        public static class MallMessageListBean {

            private String id_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
