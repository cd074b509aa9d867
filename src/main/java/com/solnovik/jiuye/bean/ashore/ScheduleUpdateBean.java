/*
 * Describes one row of a schedule list that mixes date-only rows with full course rows for a
 * multi-type adapter. The one-argument constructor builds a row holding only a date, while the
 * full constructor fills every course field as well. getItemType tells the two kinds apart only by
 * whether id is null. All fields stay mutable through setters, so setting an id on a date-only row
 * later changes its item type.
 */
package com.solnovik.jiuye.bean.ashore;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ScheduleUpdateBean implements MultiItemEntity {
    /**
     * Leaves id and every other course field null, so getItemType returns 1 for a row built this
     * way.
     */
    public ScheduleUpdateBean(String date) {
        this.date=date;
    }

    private String date;
    private String id;
    private String course_id;
    private String name;
    private String day;
    private String time_quantum;
    private String course_type;
    private String content;
    private String course_file_url;
    /**
     * A primitive long, so a date-only row reads 0 here.
     */
    private long create_time;
    private String course_status;

    /**
     * Copies each argument as given; passing a null id still yields item type 1, the same as a
     * date-only row.
     */
    public ScheduleUpdateBean(String date, String id, String course_id, String name, String day, String time_quantum, String course_type, String content, String course_file_url, long create_time, String course_status) {
        this.date = date;
        this.id = id;
        this.course_id = course_id;
        this.name = name;
        this.day = day;
        this.time_quantum = time_quantum;
        this.course_type = course_type;
        this.content = content;
        this.course_file_url = course_file_url;
        this.create_time = create_time;
        this.course_status = course_status;
    }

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

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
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

    public void setDate(String date) {
        this.date = date;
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

    /**
     * Returns 1 when id is null and 2 otherwise, so a row from new ScheduleUpdateBean(date) gives
     * 1 and a row from the full constructor with a non-null id gives 2; course_type plays no part
     * here, unlike ScheduleBean.
     */
    @Override
    public int getItemType() {
        return id == null ? 1 : 2;
    }


}
