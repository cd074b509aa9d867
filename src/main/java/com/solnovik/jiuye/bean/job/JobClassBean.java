/*
 * Maps the job-category reply as a list of categories, each with an id, a name and a children list
 * of sub-categories. Only ChildrenBean is Parcelable, so a single sub-category can go into a
 * Bundle or Intent while a whole DataBean cannot.
 */
package com.solnovik.jiuye.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;
import java.util.List;

/**
 * 考试/招聘的岗位分类，每类带子分类
 */
public class JobClassBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * The only declared constructor reads a Parcel, so there is no no-argument constructor.
         * New sub-categories therefore come from CREATOR, or from code in this package or in a
         * subclass.
         */
        public static class ChildrenBean implements Parcelable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Reads id and then name, the order writeToParcel writes them. Both are Strings, so
             * swapping the order on one side would swap the values without raising any error.
             */
            protected ChildrenBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
                @Override
                public ChildrenBean createFromParcel(Parcel in) {
                    return new ChildrenBean(in);
                }

                @Override
                public ChildrenBean[] newArray(int size) {
                    return new ChildrenBean[size];
                }
            };
        }
    }
}
