/*
 * Wraps the question-explanation reply: on top of BaseResult it carries one data object, and that
 * object's only field, parsing, is read through getData().getParsing().
 */
package com.solnovik.jiuye.bean.explain;

import com.solnovik.jiuye.base.BaseResult;

/**
 * 题目解析
 */
public class ExplainInterviewBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String parsing;

        public String getParsing() {
            return parsing;
        }
    }
}
