/*
 * Models one response: BaseResult's content plus a DataBean. The DataBean holds a single user
 * address, two int point totals, and lists of commodity lines, send options, payment methods and
 * user coupons. Every type is a get/set holder with no checks or derived values, and no total is
 * recomputed from the lists. Only UserCoupon implements Parcelable, writing its seven fields in a
 * fixed order and reading them back in that same order. A coupon can therefore be passed in a
 * Parcel on its own, while the rest of the response cannot.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

//订单页面信息实体类
public class ShoppingOrderBean extends BaseResult {

    /**
     * Stays null until setData runs, so callers must check it before reading the nested lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single address object, not a list, and null when unset.
         */
        private UserAddressBean user_address;
        /**
         * points_total and user_points_total are separate ints. Neither is derived from the other
         * or from commodity_list, and no check keeps one within the other.
         */
        private int points_total;
        private int user_points_total;
        private List<CommodityListBean> commodity_list;
        private List<MatchSendTypeBean> match_send_type;
        private List<MethodPaymentBean> method_payment;
        /**
         * All four lists are stored and returned by reference and may be null. Only the UserCoupon
         * elements can be parcelled.
         */
        private List<UserCoupon> user_coupon;

        public UserAddressBean getUser_address() {
            return user_address;
        }

        public void setUser_address(UserAddressBean user_address) {
            this.user_address = user_address;
        }

        public int getPoints_total() {
            return points_total;
        }

        public void setPoints_total(int points_total) {
            this.points_total = points_total;
        }

        public int getUser_points_total() {
            return user_points_total;
        }

        public void setUser_points_total(int user_points_total) {
            this.user_points_total = user_points_total;
        }

        public List<CommodityListBean> getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(List<CommodityListBean> commodity_list) {
            this.commodity_list = commodity_list;
        }

        public List<MatchSendTypeBean> getMatch_send_type() {
            return match_send_type;
        }

        public void setMatch_send_type(List<MatchSendTypeBean> match_send_type) {
            this.match_send_type = match_send_type;
        }

        public List<MethodPaymentBean> getMethod_payment() {
            return method_payment;
        }

        public void setMethod_payment(List<MethodPaymentBean> method_payment) {
            this.method_payment = method_payment;
        }

        public List<UserCoupon> getUser_coupon() {
            return user_coupon;
        }

        public void setUser_coupon(List<UserCoupon> user_coupon) {
            this.user_coupon = user_coupon;
        }

        public static class UserAddressBean {

            private String address_;
            /**
             * Kept as a long, so values beyond the int range fit.
             */
            private long create_time_;
            private String id_;
            /**
             * is_default_ and status_ are Strings, not booleans or enums, so any text is accepted
             * and comparisons must be on string values.
             */
            private String is_default_;
            private String name_;
            private String phone_;
            private String status_;
            private String user_id_;

            public String getAddress_() {
                return address_;
            }

            public void setAddress_(String address_) {
                this.address_ = address_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getIs_default_() {
                return is_default_;
            }

            public void setIs_default_(String is_default_) {
                this.is_default_ = is_default_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getPhone_() {
                return phone_;
            }

            public void setPhone_(String phone_) {
                this.phone_ = phone_;
            }

            public String getStatus_() {
                return status_;
            }

            public void setStatus_(String status_) {
                this.status_ = status_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }
        }

        /**
         * Most fields end in an underscore, but lable and path do not. Accessor names follow each
         * field's exact spelling, so getLable and getPath lack the underscore too.
         */
        public static class CommodityListBean {

            private String commodity_id_;
            private String contingency_type_id_;
            private String lable;
            /**
             * number_, payment_number_ and price_ are ints, and no line total is computed here, so
             * any product of number_ and price_ is left to callers.
             */
            private int number_;
            private String path;
            private int payment_number_;
            private int price_;
            private String title_;
            private String type_name_;

            public String getCommodity_id_() {
                return commodity_id_;
            }

            public void setCommodity_id_(String commodity_id_) {
                this.commodity_id_ = commodity_id_;
            }

            public String getContingency_type_id_() {
                return contingency_type_id_;
            }

            public void setContingency_type_id_(String contingency_type_id_) {
                this.contingency_type_id_ = contingency_type_id_;
            }

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public int getNumber_() {
                return number_;
            }

            public void setNumber_(int number_) {
                this.number_ = number_;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getPayment_number_() {
                return payment_number_;
            }

            public void setPayment_number_(int payment_number_) {
                this.payment_number_ = payment_number_;
            }

            public int getPrice_() {
                return price_;
            }

            public void setPrice_(int price_) {
                this.price_ = price_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getType_name_() {
                return type_name_;
            }

            public void setType_name_(String type_name_) {
                this.type_name_ = type_name_;
            }
        }

        /**
         * Holds a key/value pair of strings with an int amount; nothing checks the list for
         * entries with duplicate keys.
         */
        public static class MatchSendTypeBean {

            private int amount;
            private String key;
            private String value;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Holds three strings and no numeric field. serial_number_ is a String, so if it is
         * compared as text, "10" sorts before "9".
         */
        public static class MethodPaymentBean {

            private String content_;
            private String path_;
            private String serial_number_;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
            }
        }

        /**
         * The only Parcelable type in this file, so it can travel in an Intent or Bundle on its
         * own while the surrounding DataBean cannot. Its only constructor reads from a Parcel.
         */
        public static class UserCoupon implements Parcelable {

            /**
             * amount_ and full_amount_ are ints; nothing here checks how they relate to each other
             * or to any commodity price_.
             */
            private int amount_;
            private long create_time_;
            /**
             * create_time_ and end_time_ are longs and are never compared here, so end_time_ may
             * be earlier than create_time_.
             */
            private long end_time_;
            private int full_amount_;
            private String id_;
            private String title_;
            private String type_;

            public int getAmount_() {
                return amount_;
            }

            public void setAmount_(int amount_) {
                this.amount_ = amount_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public long getEnd_time_() {
                return end_time_;
            }

            public void setEnd_time_(long end_time_) {
                this.end_time_ = end_time_;
            }

            public int getFull_amount_() {
                return full_amount_;
            }

            public void setFull_amount_(int full_amount_) {
                this.full_amount_ = full_amount_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            /**
             * Reads in the exact order that writeToParcel writes: id_, full_amount_, amount_,
             * type_, title_, create_time_, end_time_. Swapping the two readInt calls raises no
             * error but crosses the values. For example, a coupon written with full_amount_ 100
             * and amount_ 10 would come back with amount_ 100.
             */
            protected UserCoupon(Parcel in) {
                id_ = in.readString();
                full_amount_ = in.readInt();
                amount_ = in.readInt();
                type_ = in.readString();
                title_ = in.readString();
                create_time_ = in.readLong();
                end_time_ = in.readLong();
            }

            /**
             * Parcel finds this public static final CREATOR by name to rebuild coupons, and it
             * delegates to the protected constructor.
             */
            public static final Creator<UserCoupon> CREATOR = new Creator<UserCoupon>() {
                @Override
                public UserCoupon createFromParcel(Parcel in) {
                    return new UserCoupon(in);
                }

                @Override
                public UserCoupon[] newArray(int size) {
                    // Returns a length-size array of nulls; no UserCoupon objects are created
                    // here.
                    return new UserCoupon[size];
                }
            };

            /**
             * The write order here is the contract with the Parcel constructor, so adding a field
             * means adding both a write and a read at the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeInt(full_amount_);
                dest.writeInt(amount_);
                dest.writeString(type_);
                dest.writeString(title_);
                dest.writeLong(create_time_);
                dest.writeLong(end_time_);
            }

            @Override
            public int describeContents() {
                // Returning 0 means no file descriptors or other special objects are written.
                return 0;
            }
        }
    }
}
