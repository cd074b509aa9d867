/*
 * Carries one coupon's start and end times, amount, type, name, id, detail and status, and lets it
 * cross Android component boundaries as a Parcelable. Callers build it either with the
 * eight-argument constructor or with the empty one plus setters. A copy is made by writeToParcel
 * on one side and by CREATOR, which calls the Parcel constructor, on the other. Times are kept as
 * plain strings, so no date parsing or ordering check happens here.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>优惠券类b>
 * </p>
 */
public class CouponInfo implements Parcelable {



    private String effectiveStartTime;
    private double amount;
    private int couponType;
    private String name;
    private String effectiveEndTime;
    private int id;
    private String detail;
    private int status;

    /**
     * Takes all eight fields in declaration order, which is also the order writeToParcel writes
     * them.
     */
    public CouponInfo(String effectiveStartTime,double amount,int couponType,String name,String effectiveEndTime,int id
    ,String detail,int status){
        this.effectiveStartTime = effectiveStartTime;
        this.amount = amount;
        this.couponType = couponType;
        this.name = name;
        this.effectiveEndTime = effectiveEndTime;
        this.id = id;
        this.detail = detail;
        this.status = status;
    }


    public double getAmount() {
        return amount;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getDetail() {
        return detail;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that the Parcel constructor reads back one for one.
        // Adding, removing or reordering a field here without the same change there shifts every
        // later read onto the wrong bytes.
        dest.writeString(this.effectiveStartTime);
        dest.writeDouble(this.amount);
        dest.writeInt(this.couponType);
        dest.writeString(this.name);
        dest.writeString(this.effectiveEndTime);
        dest.writeInt(this.id);
        dest.writeString(this.detail);
        dest.writeInt(this.status);
    }

    /**
     * Leaves every field at its default: null strings, 0.0 amount and 0 for the ints.
     */
    public CouponInfo() {
    }

    /**
     * Reads in exactly writeToParcel's order; readString gives back null wherever a null string
     * was written.
     */
    protected CouponInfo(Parcel in) {
        this.effectiveStartTime = in.readString();
        this.amount = in.readDouble();
        this.couponType = in.readInt();
        this.name = in.readString();
        this.effectiveEndTime = in.readString();
        this.id = in.readInt();
        this.detail = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CouponInfo> CREATOR = new Parcelable.Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };
}
