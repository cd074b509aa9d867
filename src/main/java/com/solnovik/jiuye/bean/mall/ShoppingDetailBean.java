/*
 * Holds one response as BaseResult's content plus a single DataBean, which carries ids, text,
 * numeric timing fields and two lists of id/path pairs. Values go in through setters and come out
 * through getters with no checks, so any field never set reads as null or 0. Of the nested types,
 * only FileListBean implements Parcelable. It writes and reads its id and path in the same order,
 * so it can travel in a Parcel. HandoutsListBean has the same two fields but no Parcel support, so
 * the two types are not interchangeable.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class ShoppingDetailBean extends BaseResult {

    /**
     * This is the only field added on top of BaseResult. It stays null until setData is called, so
     * a caller reading getData() must handle a null DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This plain holder has only the implicit no-argument constructor and does not implement
     * Parcelable, so only its FileListBean items, not the whole object, can be written to a
     * Parcel.
     */
    public static class DataBean {

        private String course_id;
        private String course_type;
        /**
         * This field is a long, while start_time and duration are ints, so a value above
         * 2147483647 fits here but would not fit in those two.
         */
        private long create_time;
        private int duration;
        private String employee_id;
        private String handouts;
        private String handouts_annex_url;
        private String handouts_list_id;
        private String id;
        private String live_id;
        /**
         * A plain int that defaults to 0. Nothing here keeps it unique or consistent with the
         * position of this entry anywhere else.
         */
        private int order;
        private String path;
        private String room_id;
        private String schedule_short;
        private String serial_number;
        private int start_time;
        /**
         * status, type and course_type are free Strings, not enums, so any text is stored as given
         * and comparisons must be on string values.
         */
        private String status;
        private String title;
        private String type;
        /**
         * Both lists are stored and returned by reference: the setter keeps the caller's list
         * object and the getter hands back that same object, so edits through either side are seen
         * by both. Either list may also be null.
         */
        private List<FileListBean> file_list;
        private List<HandoutsListBean> handouts_list;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_type() {
            return course_type;
        }

        public void setCourse_type(String course_type) {
            this.course_type = course_type;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getEmployee_id() {
            return employee_id;
        }

        public void setEmployee_id(String employee_id) {
            this.employee_id = employee_id;
        }

        public String getHandouts() {
            return handouts;
        }

        public void setHandouts(String handouts) {
            this.handouts = handouts;
        }

        public String getHandouts_annex_url() {
            return handouts_annex_url;
        }

        public void setHandouts_annex_url(String handouts_annex_url) {
            this.handouts_annex_url = handouts_annex_url;
        }

        public String getHandouts_list_id() {
            return handouts_list_id;
        }

        public void setHandouts_list_id(String handouts_list_id) {
            this.handouts_list_id = handouts_list_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSchedule_short() {
            return schedule_short;
        }

        public void setSchedule_short(String schedule_short) {
            this.schedule_short = schedule_short;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<FileListBean> getFile_list() {
            return file_list;
        }

        public void setFile_list(List<FileListBean> file_list) {
            this.file_list = file_list;
        }

        public List<HandoutsListBean> getHandouts_list() {
            return handouts_list;
        }

        public void setHandouts_list(List<HandoutsListBean> handouts_list) {
            this.handouts_list = handouts_list;
        }

        /**
         * The field order written in writeToParcel (id, then path) must match the read order in
         * the Parcel constructor; if the two reads were swapped, id would silently receive path's
         * value.
         */
        public static class FileListBean implements Parcelable {

            private String id;
            private String path;

            /**
             * This is the only constructor and it is protected, so code outside this package and
             * its subclasses gets instances from CREATOR.createFromParcel rather than from new.
             */
            protected FileListBean(Parcel in) {
                id = in.readString();
                path = in.readString();
            }

            /**
             * Android finds a public static final field named exactly CREATOR to rebuild objects
             * from a Parcel, so renaming or removing it breaks unparcelling.
             */
            public static final Creator<FileListBean> CREATOR = new Creator<FileListBean>() {
                @Override
                public FileListBean createFromParcel(Parcel in) {
                    return new FileListBean(in);
                }

                @Override
                public FileListBean[] newArray(int size) {
                    // Returns an array of the requested length filled with nulls; it creates no
                    // FileListBean objects itself.
                    return new FileListBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes id before path. writeString accepts null, and the matching readString in
                // the constructor gives null back.
                dest.writeString(id);
                dest.writeString(path);
            }

            @Override
            public int describeContents() {
                // Returning 0 means the flattened form holds no file descriptors or other special
                // objects.
                return 0;
            }
        }

        /**
         * Has the same id and path fields as FileListBean but is not Parcelable, so it cannot be
         * put in a Bundle or Intent as a Parcelable. Turning one type into the other means copying
         * field by field.
         */
        public static class HandoutsListBean {

            private String id;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
