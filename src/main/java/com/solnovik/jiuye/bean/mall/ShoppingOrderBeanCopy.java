/*
 * Holds order data as a tree of plain beans. ShoppingOrderBeanCopy wraps one DataBean, which
 * carries the order amounts, one address, the payment methods, the coupons and a
 * CommodityListBeanX; that object in turn holds the item list and one match_send_type_ entry.
 * Every class only stores and returns values, and none computes, checks or links one field to
 * another. UserCoupon is the only type here that implements Parcelable, so it alone can be written
 * to a Parcel. Callers must check each object and list for null before walking down, because
 * nothing here creates them.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

/**
 * Adds only the data field to what BaseResult holds; data stays null until setData is called.
 */
public class ShoppingOrderBeanCopy extends BaseResult{
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int amounts default to 0 and the references to null until set. Getters hand back the
     * stored list itself rather than a copy, so changes made through a returned list show up in
     * this bean.
     */
    public static class DataBean {
        /**
         * Its type has its own field also named commodity_list, so the items are reached with
         * getCommodity_list().getCommodity_list(), and either step returns null if that level was
         * never set.
         */
        private CommodityListBeanX commodity_list;
        /**
         * The four int amounts are stored exactly as set. Nothing here derives real_payment from
         * the sum, the coupon amount or match_send_amount, so changing one does not update the
         * others.
         */
        private int commodity_sum_price;//商品总价
        private int coupon_amount;//优惠券金额
        private int match_send_amount;//匹配就业运费
        private List<MethodPaymentBean> method_payment;
        private int real_payment;//实际支付
        private UserAddressBean user_address;
        private List<UserCoupon> user_coupon;

        public CommodityListBeanX getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(CommodityListBeanX commodity_list) {
            this.commodity_list = commodity_list;
        }

        public int getCommodity_sum_price() {
            return commodity_sum_price;
        }

        public void setCommodity_sum_price(int commodity_sum_price) {
            this.commodity_sum_price = commodity_sum_price;
        }

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(int coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public int getMatch_send_amount() {
            return match_send_amount;
        }

        public void setMatch_send_amount(int match_send_amount) {
            this.match_send_amount = match_send_amount;
        }

        public List<MethodPaymentBean> getMethod_payment() {
            return method_payment;
        }

        public void setMethod_payment(List<MethodPaymentBean> method_payment) {
            this.method_payment = method_payment;
        }

        public int getReal_payment() {
            return real_payment;
        }

        public void setReal_payment(int real_payment) {
            this.real_payment = real_payment;
        }

        public UserAddressBean getUser_address() {
            return user_address;
        }

        public void setUser_address(UserAddressBean user_address) {
            this.user_address = user_address;
        }

        public List<UserCoupon> getUser_coupon() {
            return user_coupon;
        }

        public void setUser_coupon(List<UserCoupon> user_coupon) {
            this.user_coupon = user_coupon;
        }


        /**
         * A coupon record that can be passed through an Android Parcel. Its only declared
         * constructor is the protected one that reads a Parcel, so instances are normally made by
         * unparcelling through CREATOR and then changed with the setters.
         */
        public static class UserCoupon implements Parcelable {
            private String id_;
            private int full_amount_;
            private int amount_;
            private String type_;
            private String title_;

            /**
             * CREATOR is the static field the Android framework looks up by name to rebuild a
             * UserCoupon. createFromParcel hands the Parcel to the protected constructor, and
             * newArray returns an array of the given size whose slots are all null.
             */
            public static final Parcelable.Creator<UserCoupon> CREATOR = new Parcelable.Creator<UserCoupon>() {
                @Override
                public UserCoupon createFromParcel(Parcel in) {
                    return new UserCoupon(in);
                }

                @Override
                public UserCoupon[] newArray(int size) {
                    return new UserCoupon[size];
                }
            };

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public int getFull_amount_() {
                return full_amount_;
            }

            public void setFull_amount_(int full_amount_) {
                this.full_amount_ = full_amount_;
            }

            public int getAmount_() {
                return amount_;
            }

            public void setAmount_(int amount_) {
                this.amount_ = amount_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * Returns 0 because none of the written fields is a file descriptor, so no special
             * content flag applies.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the five fields in a fixed order: id_, full_amount_, amount_, type_, title_.
             * The constructor below reads them back in the same order, so adding, removing or
             * reordering a write needs the same change there; otherwise values land in the wrong
             * fields. A null String is written and read back as null, and flags is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id_);
                dest.writeInt(this.full_amount_);
                dest.writeInt(this.amount_);
                dest.writeString(this.type_);
                dest.writeString(this.title_);
            }

            /**
             * Mirrors writeToParcel field for field. For example, a coupon written with
             * full_amount_ 100 and amount_ 10 reads 100 and then 10 back into those same two
             * fields only because both sides keep the two ints in this order.
             */
            protected UserCoupon(Parcel in) {
                this.id_ = in.readString();
                this.full_amount_ = in.readInt();
                this.amount_ = in.readInt();
                this.type_ = in.readString();
                this.title_ = in.readString();
            }
        }

        /**
         * A payment option made of three Strings; unlike UserCoupon it is not Parcelable.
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
         * One address. create_time_ is a long, while is_default_ and status_ are Strings, so
         * checks on them are String comparisons, not boolean or numeric ones.
         */
        public static class UserAddressBean {
            private String address_;
            private long create_time_;
            private String id_;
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
         * Wraps the item list together with one match_send_type_ entry. The amount inside that
         * entry is separate from DataBean.match_send_amount, and nothing here keeps the two equal.
         */
        public static class CommodityListBeanX {
            private List<CommodityListBean> commodity_list;
            private MatchSendTypeBean match_send_type_;

            public List<CommodityListBean> getCommodity_list() {
                return commodity_list;
            }

            public void setCommodity_list(List<CommodityListBean> commodity_list) {
                this.commodity_list = commodity_list;
            }

            public MatchSendTypeBean getMatch_send_type_() {
                return match_send_type_;
            }

            public void setMatch_send_type_(MatchSendTypeBean match_send_type_) {
                this.match_send_type_ = match_send_type_;
            }

            /**
             * One line item. number_, payment_number_ and price_ are kept as separate ints, and no
             * per-line total is computed here.
             */
            public static class CommodityListBean {
                private String commodity_id_;
                private String lable;
                private int number_;
                private String path;
                private int payment_number_;/// 需要支付的数量
                private int price_;
                private String title_;
                private String type_name_;
                private String contingency_type_id_;

                public String getCommodity_id_() {
                    return commodity_id_;
                }

                public void setCommodity_id_(String commodity_id_) {
                    this.commodity_id_ = commodity_id_;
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

                public String getContingency_type_id_() {
                    return contingency_type_id_;
                }

                public void setContingency_type_id_(String contingency_type_id_) {
                    this.contingency_type_id_ = contingency_type_id_;
                }
            }

            /**
             * Pairs an int key and a String value with an int amount; nothing here limits which
             * keys are allowed.
             */
            public static class MatchSendTypeBean {
                private int amount;
                private int key;
                private String value;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
