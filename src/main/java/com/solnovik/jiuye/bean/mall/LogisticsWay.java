/*
 * Holds a delivery option's id, name and postage, compares options by all three, and travels
 * between Android components as a Parcelable. Its Parcel layout is postage, id, name, which
 * differs from the field declaration order. writeToParcel and the protected constructor reached
 * through CREATOR must keep that layout identical.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * <p>物流方式类<b>
 * </p>
 */
public class LogisticsWay implements Parcelable {

    private int logisticsWayId;
    private String name;
    private double postage;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogisticsWay way = (LogisticsWay) o;
        // Postage is compared with ==, so two options match only when their postage doubles are
        // exactly equal. For example, 5.0 and 5.00 match, but a value computed as 0.1 + 0.2 does
        // not match 0.3.
        return way.postage == postage &&
                logisticsWayId == way.logisticsWayId &&
                Objects.equals(name, way.name);
    }

    public int getLogisticsWayId() {
        return logisticsWayId;
    }

    public String getName() {
        return name;
    }

    public double getPostage() {
        return postage;
    }

    @Override
    public int hashCode() {
        // Boxes postage as a Double and hashes it together with the id and name, covering the same
        // fields equals checks.
        return Objects.hash(postage, logisticsWayId, name);
    }

    public void setLogisticsWayId(int logisticsWayId) {
        this.logisticsWayId = logisticsWayId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public LogisticsWay() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Postage goes first here, ahead of the id, even though the id is declared first; the
        // constructor reads in this same order.
        dest.writeDouble(this.postage);
        dest.writeInt(this.logisticsWayId);
        dest.writeString(this.name);
    }

    protected LogisticsWay(Parcel in) {
        this.postage = in.readDouble();
        this.logisticsWayId = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LogisticsWay> CREATOR = new Parcelable.Creator<LogisticsWay>() {
        @Override
        public LogisticsWay createFromParcel(Parcel source) {
            return new LogisticsWay(source);
        }

        @Override
        public LogisticsWay[] newArray(int size) {
            return new LogisticsWay[size];
        }
    };
}
