/*
 * Models a result whose data field is a list of DataBean address records, on top of whatever
 * BaseResult supplies. Each DataBean stores its values as strings except create_time_, which is a
 * long. Each DataBean can also be passed through a Parcel. Its writeToParcel and Parcel
 * constructor agree on an order that differs from the field declaration order.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class ShoppingAddressBean extends BaseResult {

    /**
     * Null until set; getData hands out the stored list itself, so changes made through that
     * reference show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String address_;
        private long create_time_;
        private String id_;
        /**
         * Held as a string, so checks must compare text such as "1" rather than a number or
         * boolean.
         */
        private String is_default_;//0-非默认 1-默认
        private String name_;
        private String phone_;
        private String status_;
        private String user_id_;

        /**
         * Reads id_, phone_, address_, status_, name_, is_default_, create_time_, user_id_ in that
         * order, which must stay in step with writeToParcel.
         */
        protected DataBean(Parcel in) {
            id_ = in.readString();
            phone_ = in.readString();
            address_ = in.readString();
            status_ = in.readString();
            name_ = in.readString();
            is_default_ = in.readString();
            // create_time_ is the only long in the stream; its slot between is_default_ and
            // user_id_ must line up with the writeLong below.
            create_time_ = in.readLong();
            user_id_ = in.readString();
        }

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

        public String getAddress_() {
            return address_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public String getId_() {
            return id_;
        }

        public String getIs_default_() {
            return is_default_;
        }

        public String getName_() {
            return name_;
        }

        public String getPhone_() {
            return phone_;
        }

        public String getStatus_() {
            return status_;
        }

        public String getUser_id_() {
            return user_id_;
        }

        public void setAddress_(String address_) {
            this.address_ = address_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setIs_default_(String is_default_) {
            this.is_default_ = is_default_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public void setPhone_(String phone_) {
            this.phone_ = phone_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public void setUser_id_(String user_id_) {
            this.user_id_ = user_id_;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id_);
            dest.writeString(this.phone_);
            dest.writeString(this.address_);
            dest.writeString(this.status_);
            dest.writeString(this.name_);
            dest.writeString(this.is_default_);
            dest.writeLong(this.create_time_);
            dest.writeString(this.user_id_);
        }
    }
}
