/*
 * Holds a schedule result as a list of dated blocks, each with a list of lists of course entries.
 * A caller walks data, then each DataBean, then each outer group of day_course_list, then each
 * DayCourseListBean inside it. DayCourseListBean implements MultiItemEntity, so a multi-type
 * adapter from that library can take it directly and choose a layout from getItemType. The only
 * logic is that type choice and the canShowEndLine flag, which starts true and is left to callers
 * to clear.
 */
package com.solnovik.jiuye.bean.ashore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class ScheduleBean extends BaseResult {

    /**
     * Has no initializer, so it stays null until setData is called; callers that iterate it should
     * check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dated block of the schedule, pairing a date string with its grouped courses.
     */
    public static class DataBean {

        private String date;
        /**
         * The outer list holds groups and each inner list holds the course entries of one group;
         * nothing here keeps either level non-empty or limits its size.
         */
        private List<List<DayCourseListBean>> day_course_list;


        public String getDate() {
            return date;
        }

        public List<List<DayCourseListBean>> getDay_course_list() {
            return day_course_list;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay_course_list(List<List<DayCourseListBean>> day_course_list) {
            this.day_course_list = day_course_list;
        }

        /**
         * One course entry; implementing MultiItemEntity lets it share one adapter list with other
         * item types.
         */
        public static class DayCourseListBean implements MultiItemEntity {

            private String id;
            private String course_id;
            private String name;
            private String day;
            private String course_type;
            private String content;
            private String course_file_url;
            /**
             * A primitive long, so it reads as 0 when never set rather than null.
             */
            private long create_time;
            private String time_quantum;
            private String course_status;
            /**
             * Starts true for every new instance and changes only through setCanShowEndLine, so an
             * entry keeps the end line unless a caller turns it off.
             */
            private boolean canShowEndLine = true;


            public String getContent() {
                return content;
            }

            public String getCourse_file_url() {
                return course_file_url;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_status() {
                return course_status;
            }

            public String getCourse_type() {
                return course_type;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getDay() {
                return day;
            }

            public String getId() {
                return id;
            }

            /**
             * Maps course_type to a view type: "1" or "6" give 1 and any other non-null value
             * gives 2, for example "3" gives 2. course_type must be set before this is called,
             * because a null value makes the first equals call throw NullPointerException.
             */
            @Override
            public int getItemType() {
                return (getCourse_type().equals("1") || getCourse_type().equals("6")) ? 1 : 2;
            }

            public String getName() {
                return name;
            }

            public String getTime_quantum() {
                return time_quantum;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCourse_file_url(String course_file_url) {
                this.course_file_url = course_file_url;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setCourse_status(String course_status) {
                this.course_status = course_status;
            }

            public void setCourse_type(String course_type) {
                this.course_type = course_type;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTime_quantum(String time_quantum) {
                this.time_quantum = time_quantum;
            }

            public boolean isCanShowEndLine() {
                return canShowEndLine;
            }

            public void setCanShowEndLine(boolean canShowEndLine) {
                this.canShowEndLine = canShowEndLine;
            }
        }


    }
}
