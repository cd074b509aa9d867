/*
 * Maps the interview question-type reply as a two-level list. data holds categories; each category
 * has a name and a categoryList of items, and each item carries content and serialNumber. Both
 * nested levels have setters and implement Serializable, so a category and its items can be built
 * or changed in code and passed through Java serialization.
 */
package com.solnovik.jiuye.bean.explain;

import com.solnovik.jiuye.base.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 面试题型分类
 */
public class PatternCategoryBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serialization of a category works only because CategoryListBean is Serializable too and the
     * list is a serializable implementation such as ArrayList; an element type that was not
     * Serializable would make writing fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String category;
        private List<CategoryListBean> categoryList;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean implements Serializable {

            private String content;
            private String serialNumber;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }
    }
}
