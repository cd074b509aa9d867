/*
 * Holds one page of lesson rows and their paging counters, inside a BaseResult subclass. The chain
 * runs from LiveCourseBean to DataBean to a list of RowsBean, and each row carries its own
 * handouts_list and file_list of small id-and-path beans. Every method is a plain getter or setter
 * on one field, so no value is checked, copied or derived here. Unset objects read as null and
 * unset numbers as 0.
 */
package com.solnovik.jiuye.bean.course;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class LiveCourseBean extends BaseResult {

    /**
     * Null until setData runs; after that the nested getters can still return null at each level:
     * data, rows, and each row's two lists.
     */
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
         * Returned by reference from getRows, so callers that sort or filter it in place change
         * the bean's own list.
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
         * Unlike the course rows in CourseBean, these rows refer to a parent through course_id and
         * carry both a single handouts string and a handouts list.
         */
        public static class RowsBean {

            private String schedule_short;
            private String employee_id;
            private String handouts;
            private String room_id;
            private String handouts_annex_url;
            private String path;
            private String course_id;
            private String status;
            /**
             * A long, while start_time below is an int; passing a long to setStart_time does not
             * compile without an explicit narrowing cast.
             */
            private long create_time;
            private String type;
            private int duration;
            private String id;
            /**
             * Stored as given; the class never sorts rows by it, so any ordering by this value is
             * up to the caller.
             */
            private int order;
            private String live_id;
            private String handouts_list_id;
            private String serial_number;
            /**
             * Held as int, so setStart_time accepts only int; a caller narrowing a long to fit
             * will get a wrapped value for anything above 2147483647.
             */
            private int start_time;
            private String title;
            private String course_content_type;
            /**
             * Sits alongside handouts_list_id and handouts; the bean does not keep these in step,
             * so setting one leaves the others unchanged.
             */
            private List<HandoutsListBean> handouts_list;
            /**
             * Separate from handouts_list even though both element types have the same id and path
             * fields; the types are not interchangeable, so a HandoutsListBean cannot be put in
             * this list.
             */
            private List<FileListBean> file_list;

            public String getCourse_content_type() {
                return course_content_type;
            }

            public String getCourse_id() {
                return course_id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getDuration() {
                return duration;
            }

            public String getEmployee_id() {
                return employee_id;
            }

            public List<FileListBean> getFile_list() {
                return file_list;
            }

            public String getHandouts() {
                return handouts;
            }

            public String getHandouts_annex_url() {
                return handouts_annex_url;
            }

            public List<HandoutsListBean> getHandouts_list() {
                return handouts_list;
            }

            public String getHandouts_list_id() {
                return handouts_list_id;
            }

            public String getId() {
                return id;
            }

            public String getLive_id() {
                return live_id;
            }

            public int getOrder() {
                return order;
            }

            public String getPath() {
                return path;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getSchedule_short() {
                return schedule_short;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setCourse_content_type(String course_content_type) {
                this.course_content_type = course_content_type;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setEmployee_id(String employee_id) {
                this.employee_id = employee_id;
            }

            public void setFile_list(List<FileListBean> file_list) {
                this.file_list = file_list;
            }

            public void setHandouts(String handouts) {
                this.handouts = handouts;
            }

            public void setHandouts_annex_url(String handouts_annex_url) {
                this.handouts_annex_url = handouts_annex_url;
            }

            public void setHandouts_list(List<HandoutsListBean> handouts_list) {
                this.handouts_list = handouts_list;
            }

            public void setHandouts_list_id(String handouts_list_id) {
                this.handouts_list_id = handouts_list_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setSchedule_short(String schedule_short) {
                this.schedule_short = schedule_short;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Element type of handouts_list, holding only an id and a path.
             */
            public static class HandoutsListBean {

                private String id;
                private String path;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }

            /**
             * Element type of file_list, with the same two fields as HandoutsListBean declared in
             * the other order, which has no effect on behaviour.
             */
            public static class FileListBean {

                private String path;
                private String id;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
