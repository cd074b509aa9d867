/*
 * Carries one delivery address (receiver name, phone, province, city, district, street line,
 * default flag and shipping id) as a mutable Parcelable value. Identity is the shipping id alone:
 * equals and hashCode ignore every other field, so an edited copy of an address still matches the
 * original in lists and hash sets. writeToParcel and the Parcel constructor move the eight fields
 * in one shared order. Android uses CREATOR to rebuild the object.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ReceiptAddress implements Parcelable {

    private String receiverName;//姓名
    private String receiverMobile;//电话
    private String receiverProvince;//省
    private String receiverCity;//市
    private String receiverDistrict;//区
    private String receiverAddress;//地址
    private boolean isDefault;//是否是默认地址 true-默认 false-不是
    private String shippingId;//地址id

    /**
     * Leaves all strings null and isDefault false; callers populate the object through setters.
     */
    public ReceiptAddress(){}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ReceiptAddress.class != o.getClass()) return false;
        ReceiptAddress that = (ReceiptAddress) o;
        return Objects.equals(shippingId, that.shippingId);
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getShippingId() {
        return shippingId;
    }

    @Override
    public int hashCode() {

        return Objects.hash(shippingId);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    @Override
    public String toString() {
        return "ReceiptAddress{" +
                "receiverName='" + receiverName + '\'' +
                ", receiverMobile='" + receiverMobile + '\'' +
                ", receiverProvince='" + receiverProvince + '\'' +
                ", receiverCity='" + receiverCity + '\'' +
                ", receiverDistrict='" + receiverDistrict + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.receiverProvince);
        dest.writeString(this.receiverCity);
        dest.writeString(this.receiverDistrict);
        dest.writeString(this.receiverAddress);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.shippingId);
    }

    protected ReceiptAddress(Parcel in) {
        this.receiverName = in.readString();
        this.receiverMobile = in.readString();
        this.receiverProvince = in.readString();
        this.receiverCity = in.readString();
        this.receiverDistrict = in.readString();
        this.receiverAddress = in.readString();
        // Any nonzero byte reads back as true, mirroring the 1 or 0 written by writeToParcel.
        this.isDefault = in.readByte() != 0;
        this.shippingId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name to unparcel ReceiptAddress instances.
     */
    public static final Creator<ReceiptAddress> CREATOR = new Creator<ReceiptAddress>() {
        @Override
        public ReceiptAddress createFromParcel(Parcel source) {
            return new ReceiptAddress(source);
        }

        @Override
        public ReceiptAddress[] newArray(int size) {
            return new ReceiptAddress[size];
        }
    };
}
