/*
 * Holds one page of course rows and their paging counters in a BaseResult subclass, with the same
 * DataBean and RowsBean nesting as CourseBean. The difference lies in RowsBean: its only
 * constructor takes a title, and its file list has an unknown element type. Every other method
 * just reads or writes one field.
 */
package com.solnovik.jiuye.bean.course;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class MyUpdateCourseBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int page;
        private int records;
        /**
         * Returned by reference, so code that adds rows through getRows changes this bean
         * directly.
         */
        private List<RowsBean> rows;
        private int total;

        public int getPage() {
            return page;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The field set matches OpenCourseBean, but the two differ in the file list type and in
         * construction, so values must be copied field by field between them.
         */
        public static class RowsBean {

            private String employee_id;
            private long end_time;
            private String id;
            private String lecturer;
            private int sum;
            private String desc;
            private String recommend;
            private int enroll_total;
            private String serial_number;
            private long start_time;
            private String title;
            private String status;
            /**
             * A wildcard list: callers can read elements only as Object and cannot add any element
             * except null. A list of strings must be built elsewhere and passed to setFile.
             */
            private List<?> file;

            /**
             * As the only constructor, it removes the implicit no-argument one, so every row made
             * in code needs a title. All other fields start at null or 0; for example, new
             * RowsBean("Intro") gives getSum() 0 and getId() null.
             */
            public  RowsBean(String title){
                this.title=title;
            }

            public String getDesc() {
                return desc;
            }

            public String getEmployee_id() {
                return employee_id;
            }

            public long getEnd_time() {
                return end_time;
            }

            public int getEnroll_total() {
                return enroll_total;
            }

            public List<?> getFile() {
                return file;
            }

            public String getId() {
                return id;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public long getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public int getSum() {
                return sum;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEmployee_id(String employee_id) {
                this.employee_id = employee_id;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setEnroll_total(int enroll_total) {
                this.enroll_total = enroll_total;
            }

            public void setFile(List<?> file) {
                this.file = file;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }

}
