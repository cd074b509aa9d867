/*
 * Holds a list of sort entries. ShoppingSortBean wraps a List of DataBean, each a flat record of
 * Strings, ints and one boolean with a plain getter and setter per field. Nothing here checks
 * values or links one field to another.
 */
package com.solnovik.jiuye.bean.mall;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class ShoppingSortBean extends BaseResult {
    /**
     * Stays null until setData is called, and getData returns the same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String contingency_type_id_;
        private String ct_id_;
        private String file_id_;
        private int inventory;
        /**
         * Defaults to false. Its accessors are isSelected and setSelected, so under JavaBeans
         * naming the property is called selected, not isSelected.
         */
        private boolean isSelected;
        /**
         * An int, not a boolean, so callers compare it with numbers; nothing here limits which
         * values it takes.
         */
        private int is_course_pay;
        private String name;
        private String path_;
        private int price;

        public String getContingency_type_id_() {
            return contingency_type_id_;
        }

        public String getCt_id_() {
            return ct_id_;
        }

        public String getFile_id_() {
            return file_id_;
        }

        public int getInventory() {
            return inventory;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public int getIs_course_pay() {
            return is_course_pay;
        }

        public String getName() {
            return name;
        }

        public String getPath_() {
            return path_;
        }

        public int getPrice() {
            return price;
        }

        public void setContingency_type_id_(String contingency_type_id_) {
            this.contingency_type_id_ = contingency_type_id_;
        }

        public void setCt_id_(String ct_id_) {
            this.ct_id_ = ct_id_;
        }

        public void setFile_id_(String file_id_) {
            this.file_id_ = file_id_;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setIs_course_pay(int is_course_pay) {
            this.is_course_pay = is_course_pay;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
