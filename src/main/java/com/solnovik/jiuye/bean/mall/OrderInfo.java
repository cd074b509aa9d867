/*
 * Holds one purchased line of an order (item and product names, ids, image, quantity, unit and
 * total price) and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the nine fields in one fixed sequence. CREATOR is the entry point
 * the platform uses to rebuild instances from that stream. Getters and setters read and replace
 * fields with no checks.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfo implements Parcelable{

    private String productItemName;//商品名称
    private long orderNo;//订单号
    private String productImage;//商品图片
    private int quantity;//购买数量
    private int productId;//商品id
    /**
     * Stored as given; nothing in this class keeps it equal to quantity times currentUnitPrice.
     * With quantity 2 and unit price 9.5 it is 19.0 only if the caller set it that way.
     */
    private double totalPrice;//总价
    private int productItemId;//商品子项id
    private double currentUnitPrice;//单价
    private String productName;

    /**
     * Assigns every field verbatim with no validation; string arguments may be null, which
     * Parcel.writeString accepts.
     */
    public OrderInfo(String productItemName, long orderNo, String productImage, int quantity, int productId, double totalPrice, int productItemId, double currentUnitPrice, String productName) {
        this.productItemName = productItemName;
        this.orderNo = orderNo;
        this.productImage = productImage;
        this.quantity = quantity;
        this.productId = productId;
        this.totalPrice = totalPrice;
        this.productItemId = productItemId;
        this.currentUnitPrice = currentUnitPrice;
        this.productName = productName;
    }

    public double getCurrentUnitPrice() {
        return currentUnitPrice;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public int getProductItemId() {
        return productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setCurrentUnitPrice(double currentUnitPrice) {
        this.currentUnitPrice = currentUnitPrice;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductItemId(int productItemId) {
        this.productItemId = productItemId;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productItemName);
        dest.writeLong(this.orderNo);
        dest.writeString(this.productImage);
        dest.writeInt(this.quantity);
        dest.writeInt(this.productId);
        dest.writeDouble(this.totalPrice);
        dest.writeInt(this.productItemId);
        dest.writeDouble(this.currentUnitPrice);
        dest.writeString(this.productName);
    }

    /**
     * Leaves strings null and numbers 0, for callers that fill the object through setters.
     */
    public OrderInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; it is protected, so outside code rebuilds
     * instances through CREATOR.
     */
    protected OrderInfo(Parcel in) {
        this.productItemName = in.readString();
        this.orderNo = in.readLong();
        this.productImage = in.readString();
        this.quantity = in.readInt();
        this.productId = in.readInt();
        this.totalPrice = in.readDouble();
        this.productItemId = in.readInt();
        this.currentUnitPrice = in.readDouble();
        this.productName = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling an OrderInfo;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
