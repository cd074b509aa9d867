/*
 * Carries two lists for one screen of course content, a banner list and a commodity list, under a
 * BaseResult subclass. DataBean only holds the two lists, and BannerListBean and CommodityListBean
 * only hold plain fields. The data therefore passes through unchanged from whoever fills the bean
 * to whoever reads it.
 */
package com.solnovik.jiuye.bean.course;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class CourseMainUpdateBean extends BaseResult {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list stays null until set, so code that iterates over one needs a null check as
         * well as an empty check.
         */
        private List<BannerListBean> banner_list;
        private List<CommodityListBean> commodity_list;

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public List<CommodityListBean> getCommodity_list() {
            return commodity_list;
        }

        public void setBanner_list(List<BannerListBean> banner_list) {
            this.banner_list = banner_list;
        }

        public void setCommodity_list(List<CommodityListBean> commodity_list) {
            this.commodity_list = commodity_list;
        }

        public static class BannerListBean {

            /**
             * An int rather than a boolean, so any integer can be stored; this class gives no
             * meaning to particular values.
             */
            private int is_jump;
            private String title;
            private String dict_id;
            private String path;
            private String link_path;


            public int getIs_jump() {
                return is_jump;
            }

            public String getDict_id() {
                return dict_id;
            }

            public String getLink_path() {
                return link_path;
            }

            public String getPath() {
                return path;
            }

            public String getTitle() {
                return title;
            }

            public void setDict_id(String dict_id) {
                this.dict_id = dict_id;
            }

            public void setIs_jump(int is_jump) {
                this.is_jump = is_jump;
            }

            public void setLink_path(String link_path) {
                this.link_path = link_path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class CommodityListBean {

            private String serial_number;
            private String recommend;
            /**
             * Declared as Object, unlike the String path in BannerListBean, so it can hold a value
             * of any type; a reader has to test its runtime type before casting.
             */
            private Object path;
            private String id;
            private String title;
            /**
             * The only camelCase field among snake_case ones; any code that maps these fields by
             * name sees it under this exact spelling.
             */
            private int joinNum;

            public String getId() {
                return id;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public Object getPath() {
                return path;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public String getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public void setPath(Object path) {
                this.path = path;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
