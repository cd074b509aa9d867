/*
 * Parses a course introduction response whose data is a list of content blocks, and makes that
 * data Parcelable so it can be passed in a Bundle or Intent. DataBean writes the list with
 * writeTypedList and reads it back through PageListBean.CREATOR. Each PageListBean writes its six
 * fields in a fixed order, and its Parcel constructor reads them back in that same order.
 */
package com.solnovik.jiuye.bean.ashore;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

/**
 * 公益课介绍页：按 order 排列的内容块
 */
public class AshoreCourseDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private List<PageListBean> page_list;

        public List<PageListBean> getPage_list() {
            return page_list;
        }

        /**
         * Must read exactly what writeToParcel wrote; createTypedArrayList gives back null when a
         * null list was written.
         */
        protected DataBean(Parcel in) {
            page_list = in.createTypedArrayList(PageListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(page_list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this creator; the platform uses it to rebuild a DataBean from a
         * Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class PageListBean implements Parcelable {

            private String type;
            private String content;
            private String link_page_id;
            /**
             * order gives the block's position on the page; nothing here sorts the list by it.
             */
            private int order;
            private String link_path_type;
            private String link_path_id;

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getLink_page_id() {
                return link_page_id;
            }

            public int getOrder() {
                return order;
            }

            public String getLink_path_type() {
                return link_path_type;
            }

            public String getLink_path_id() {
                return link_path_id;
            }

            /**
             * The read order must match writeToParcel field for field: type, content,
             * link_page_id, order, link_path_type, link_path_id. Swapping two strings would
             * silently mix their values, and moving the int would misread the rest of the parcel.
             */
            protected PageListBean(Parcel in) {
                type = in.readString();
                content = in.readString();
                link_page_id = in.readString();
                order = in.readInt();
                link_path_type = in.readString();
                link_path_id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeString(content);
                dest.writeString(link_page_id);
                dest.writeInt(order);
                dest.writeString(link_path_type);
                dest.writeString(link_path_id);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PageListBean> CREATOR = new Creator<PageListBean>() {
                @Override
                public PageListBean createFromParcel(Parcel in) {
                    return new PageListBean(in);
                }

                @Override
                public PageListBean[] newArray(int size) {
                    return new PageListBean[size];
                }
            };
        }
    }
}
