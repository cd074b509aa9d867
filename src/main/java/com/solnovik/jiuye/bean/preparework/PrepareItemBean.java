/*
 * Response whose payload is a single list of the latest method-course content, reached through
 * getData().getLatest_reference_methods_course_content_list(), which returns the held list itself.
 */
package com.solnovik.jiuye.bean.preparework;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 最新的就业方法课内容
 */
public class PrepareItemBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<LatestReferenceMethodsCourseContentListBean> latest_reference_methods_course_content_list;

        public List<LatestReferenceMethodsCourseContentListBean> getLatest_reference_methods_course_content_list() {
            return latest_reference_methods_course_content_list;
        }

        public static class LatestReferenceMethodsCourseContentListBean {
        }
    }
}
