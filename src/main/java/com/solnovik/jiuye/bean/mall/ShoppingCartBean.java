/*
 * Models a result holding a list of cart entries. Each DataBean is both a row for a multi-type
 * list through MultiItemEntity and a Parcelable. Every entry reports the IMG view type, so all
 * rows of a list built from it share one layout. The isChoose selection flag is parcelled together
 * with the other fields, so selection survives passing an entry to another component.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class ShoppingCartBean extends BaseResult {

    /**
     * Null until set; getData returns this same list reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity, Parcelable {
        /**
         * View-type codes for getItemType; IMG is the only one this class returns.
         */
        public static final int TEXT = 1;
        public static final int IMG = 2;
        public static final int IMG_TEXT = 3;

        private String shopping_cart_id_;
        private String commodity_id_;
        private String commodity_type_id_;
        private String lable;
        private String status_;
        private int payment_number_;
        /**
         * Stored as an int, unlike the double prices in the other mall beans, so it carries no
         * fractional part.
         */
        private int price_;
        private String name_;
        private String title_;
        private int number_;
        private String path_;
        /**
         * Selection flag, false on construction, changed through setChoose and written to the
         * parcel as its last byte.
         */
        private boolean isChoose;

        @Override
        public int getItemType() {
            return IMG;
        }

        /**
         * Leaves strings null, numbers 0 and isChoose false, for callers to fill through setters.
         */
        public DataBean() {
        }

        public String getCommodity_id_() {
            return commodity_id_;
        }

        public String getCommodity_type_id_() {
            return commodity_type_id_;
        }

        public String getLable() {
            return lable;
        }

        public String getName_() {
            return name_;
        }

        public int getNumber_() {
            return number_;
        }

        public String getPath_() {
            return path_;
        }

        public int getPayment_number_() {
            return payment_number_;
        }

        public int getPrice_() {
            return price_;
        }

        public String getShopping_cart_id_() {
            return shopping_cart_id_;
        }

        public String getStatus_() {
            return status_;
        }

        public String getTitle_() {
            return title_;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setCommodity_id_(String commodity_id_) {
            this.commodity_id_ = commodity_id_;
        }

        public void setCommodity_type_id_(String commodity_type_id_) {
            this.commodity_type_id_ = commodity_type_id_;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public void setNumber_(int number_) {
            this.number_ = number_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setPayment_number_(int payment_number_) {
            this.payment_number_ = payment_number_;
        }

        public void setPrice_(int price_) {
            this.price_ = price_;
        }

        public void setShopping_cart_id_(String shopping_cart_id_) {
            this.shopping_cart_id_ = shopping_cart_id_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopping_cart_id_);
            dest.writeString(this.commodity_id_);
            dest.writeString(this.commodity_type_id_);
            dest.writeString(this.lable);
            dest.writeString(this.status_);
            dest.writeInt(this.payment_number_);
            dest.writeInt(this.price_);
            dest.writeString(this.name_);
            dest.writeString(this.title_);
            dest.writeInt(this.number_);
            dest.writeString(this.path_);
            dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel step for step; any nonzero final byte restores isChoose as true.
         */
        protected DataBean(Parcel in) {
            this.shopping_cart_id_ = in.readString();
            this.commodity_id_ = in.readString();
            this.commodity_type_id_ = in.readString();
            this.lable = in.readString();
            this.status_ = in.readString();
            this.payment_number_ = in.readInt();
            this.price_ = in.readInt();
            this.name_ = in.readString();
            this.title_ = in.readString();
            this.number_ = in.readInt();
            this.path_ = in.readString();
            this.isChoose = in.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR by name when unparceling a DataBean.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
