/*
 * Wraps one page of orders with its paging figures: total rows, total pages, page size, page
 * number, and first- and last-page flags. It only stores what it is given and never derives one
 * figure from another. As a Parcelable it writes the OrderData list first through that type's
 * typed creator, then the numbers and the flags.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p>订单数据类<b>
 * </p>
 */
public class OrderDataLi implements Parcelable {

    private List<OrderData> list;
    private int toalRow;
    private int totaPage;
    private int pageSize;
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;

    public List<OrderData> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getToalRow() {
        return toalRow;
    }

    /**
     * The getter and setter are named with Totapage while the field is totaPage; both reach the
     * same value.
     */
    public int getTotapage() {
        return totaPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<OrderData> list) {
        this.list = list;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setToalRow(int toalRow) {
        this.toalRow = toalRow;
    }

    public void setTotapage(int totaPage) {
        this.totaPage = totaPage;
    }

    public OrderDataLi() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeInt(this.toalRow);
        dest.writeInt(this.totaPage);
        // pageNumber is written before pageSize, the reverse of declaration order. The constructor
        // reads them in this same order, so the two sides must change together.
        dest.writeInt(this.pageNumber);
        dest.writeInt(this.pageSize);
        // Each flag travels as a byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
    }

    protected OrderDataLi(Parcel in) {
        // createTypedArrayList rebuilds each entry with OrderData.CREATOR and returns null when a
        // null list was written.
        this.list = in.createTypedArrayList(OrderData.CREATOR);
        this.toalRow = in.readInt();
        this.totaPage = in.readInt();
        this.pageNumber = in.readInt();
        this.pageSize = in.readInt();
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrderDataLi> CREATOR = new Parcelable.Creator<OrderDataLi>() {
        @Override
        public OrderDataLi createFromParcel(Parcel source) {
            return new OrderDataLi(source);
        }

        @Override
        public OrderDataLi[] newArray(int size) {
            return new OrderDataLi[size];
        }
    };
}
