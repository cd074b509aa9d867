/*
 * Maps the home-page reply. data holds three independent lists, each with its own small holder
 * type, and every element exposes its strings through getters only. Nothing links the lists, so
 * entries at the same index in different lists are unrelated.
 */
package com.solnovik.jiuye.bean.index;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 首页：横幅、就业资讯滚动条、三个训练入口
 */
public class IndexBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TrainingHomeBannerListBean> training_home_banner_list;
        private List<TrainingMessageListBean> training_message_list;
        private List<TrainingListBean> training_list;

        public List<TrainingHomeBannerListBean> getTraining_home_banner_list() {
            return training_home_banner_list;
        }

        public List<TrainingMessageListBean> getTraining_message_list() {
            return training_message_list;
        }

        public List<TrainingListBean> getTraining_list() {
            return training_list;
        }

        /**
         * Banner entry. path and link_path are two separate strings returned as stored; this class
         * neither checks nor builds either one.
         */
        public static class TrainingHomeBannerListBean {

            private String path;
            private String link_path;

            public String getPath() {
                return path;
            }

            public String getLink_path() {
                return link_path;
            }
        }

        public static class TrainingMessageListBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        /**
         * Training entry. title, desc and path are strings returned unchanged, with no setters.
         */
        public static class TrainingListBean {

            private String title;
            private String desc;
            private String path;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
