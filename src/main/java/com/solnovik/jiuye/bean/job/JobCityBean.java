/*
 * Maps the city-picker reply. data holds a list of hot cities and a list of provinces, and each
 * ProvincesListBean can hold its own cities in citys, forming a tree of one type. HotCityListBean
 * lets section be reset after loading. ProvincesListBean has a public constructor for building
 * entries in code, and its Parcelable support carries the whole subtree.
 */
package com.solnovik.jiuye.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

/**
 * 城市选择：热门城市与按省份分组的城市
 */
public class JobCityBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HotCityListBean> hot_city_list;
        private List<ProvincesListBean> provinces_list;

        public List<HotCityListBean> getHot_city_list() {
            return hot_city_list;
        }

        public List<ProvincesListBean> getProvinces_list() {
            return provinces_list;
        }

        public static class HotCityListBean {

            private String name;
            private String section;

            public String getName() {
                return name;
            }

            public String getSection() {
                return section;
            }

            /**
             * The only setter on a hot city. It lets section be rewritten after loading, for
             * example to give the hot cities a group title.
             */
            public void setSection(String section) {
                this.section = section;
            }
        }

        /**
         * 省份（citys 为其下的城市）或城市；section 为列表分组的标题
         */
        public static class ProvincesListBean implements Parcelable {

            private String name;
            private String section;
            private String is_show;
            private List<ProvincesListBean> citys;

            /**
             * Builds an entry in code from name and section only. is_show and citys stay null;
             * writeToParcel passes those nulls through and the Parcel constructor restores them as
             * null.
             */
            public ProvincesListBean(String name, String section) {
                this.name = name;
                this.section = section;
            }

            public String getName() {
                return name;
            }

            public String getSection() {
                return section;
            }

            public String getIs_show() {
                return is_show;
            }

            public List<ProvincesListBean> getCitys() {
                return citys;
            }

            protected ProvincesListBean(Parcel in) {
                name = in.readString();
                section = in.readString();
                is_show = in.readString();
                // createTypedArrayList(CREATOR) reuses this class's own CREATOR, so each city is
                // rebuilt by this same constructor, recursively. A null list written as count -1
                // comes back as null.
                citys = in.createTypedArrayList(CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(section);
                dest.writeString(is_show);
                // Must stay the last write, to match the read order name, section, is_show, citys.
                // writeTypedList writes the count and then each city through its own
                // writeToParcel. Example: a province with two cities whose citys are null writes
                // three strings and the count 2, then three strings and a null-list marker for
                // each city.
                dest.writeTypedList(citys);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ProvincesListBean> CREATOR = new Creator<ProvincesListBean>() {
                @Override
                public ProvincesListBean createFromParcel(Parcel in) {
                    return new ProvincesListBean(in);
                }

                @Override
                public ProvincesListBean[] newArray(int size) {
                    return new ProvincesListBean[size];
                }
            };
        }
    }
}
