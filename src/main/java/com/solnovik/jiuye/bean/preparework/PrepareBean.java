/*
 * Read-only list of method-course categories, each with a name, a description and its topics.
 * Topics are Parcelable, so a single one can be written into a Parcel, for instance an Intent
 * extra, and rebuilt on the other side through CREATOR.
 */
package com.solnovik.jiuye.bean.preparework;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

/**
 * 就业方法课：按分类列出课节
 */
public class PrepareBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String desc;
        private List<CourseMethodTopicListBean> course_method_topic_list;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public List<CourseMethodTopicListBean> getCourse_method_topic_list() {
            return course_method_topic_list;
        }

        public static class CourseMethodTopicListBean implements Parcelable {

            private String id;
            private String title;
            private String desc;
            /**
             * An int flag rather than a boolean, carried through the Parcel with writeInt and
             * readInt.
             */
            private int is_new;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public int getIs_new() {
                return is_new;
            }

            /**
             * Reads in exactly the order writeToParcel writes: id, title, desc, then is_new;
             * changing one order without the other shifts every value into the wrong field.
             */
            protected CourseMethodTopicListBean(Parcel in) {
                id = in.readString();
                title = in.readString();
                desc = in.readString();
                is_new = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(desc);
                dest.writeInt(is_new);
            }

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            /**
             * Parcelable requires this public static field named CREATOR; newArray lets the
             * platform build typed arrays, e.g. size 3 gives three null slots.
             */
            public static final Creator<CourseMethodTopicListBean> CREATOR = new Creator<CourseMethodTopicListBean>() {
                @Override
                public CourseMethodTopicListBean createFromParcel(Parcel in) {
                    return new CourseMethodTopicListBean(in);
                }

                @Override
                public CourseMethodTopicListBean[] newArray(int size) {
                    return new CourseMethodTopicListBean[size];
                }
            };
        }
    }
}
