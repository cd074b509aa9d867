/*
 * Read-only detail of one method-course lesson: title, short description, longer introduction, and
 * separate mp4 and mp3 strings, exposed only through getters.
 */
package com.solnovik.jiuye.bean.preparework;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 就业方法课的一节：视频、音频与介绍
 */
public class PrepareDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String desc;
        private String introduction;
        /**
         * Video and audio are two independent strings; either can be null without affecting the
         * other.
         */
        private String mp4;
        private String mp3;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getMp4() {
            return mp4;
        }

        public String getMp3() {
            return mp3;
        }
    }
}
