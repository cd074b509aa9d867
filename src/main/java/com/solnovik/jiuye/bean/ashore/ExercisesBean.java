/*
 * Parses a course exercise list in which each row holds a question id, the user's answer and a
 * show flag, all as strings.
 */
package com.solnovik.jiuye.bean.ashore;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 课程练习题的答题卡
 */
public class ExercisesBean extends BaseResult {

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
            private String userAnswer;
            /**
             * isShow is a string here, unlike the int is_show in the answer sheet rows, so it is
             * compared as text.
             */
            private String isShow;

            public String getId() {
                return id;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public String getIsShow() {
                return isShow;
            }
        }
    }
}
