/*
 * Holds one order as the app receives it. That covers the order number, payment and amount figures
 * as ints, a nullable status code with its text, and the creation time. It also holds the ordered
 * items, a default delivery option and a shipping address. Beyond getters and setters it only
 * supports Parcelable. writeToParcel and the protected constructor behind CREATOR use the same
 * twelve-value order. Items go through OrderInfo.CREATOR as a typed list, while LogisticsWay and
 * ReceiptAddress are written with writeParcelable, which stores their class name before their own
 * fields.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p>订单数据类<b>
 * </p>
 */
public class OrderData implements Parcelable {
    private long orderNo;
    private int payment;
    /**
     * Boxed Integer so an order without a status can be held as null, unlike the int fields, which
     * default to 0.
     */
    private Integer status;
    private String statusDesc;
    private String createTime;
    private int totalAmount; // 订单商品总额加邮费
    private int postage;
    private int discountableAmount;

    private List<OrderInfo> orderItemVoList;
    private int productTotalPrice;
    private LogisticsWay defaultLogisticsWay;
    private ReceiptAddress shippingVo;
    public String getCreateTime() {
        return createTime;
    }

    public LogisticsWay getDefaultLogisticsWay() {
        return defaultLogisticsWay;
    }

    public int getDiscountableAmount() {
        return discountableAmount;
    }

    public List<OrderInfo> getOrderItemVoList() {
        return orderItemVoList;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getPayment() {
        return payment;
    }

    public int getPostage() {
        return postage;
    }

    public int getProductTotalPrice() {
        return productTotalPrice;
    }

    public ReceiptAddress getShippingVo() {
        return shippingVo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultLogisticsWay(LogisticsWay defaultLogisticsWay) {
        this.defaultLogisticsWay = defaultLogisticsWay;
    }

    public void setDiscountableAmount(int discountableAmount) {
        this.discountableAmount = discountableAmount;
    }

    public void setOrderItemVoList(List<OrderInfo> orderItemVoList) {
        this.orderItemVoList = orderItemVoList;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setProductTotalPrice(int productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public void setShippingVo(ReceiptAddress shippingVo) {
        this.shippingVo = shippingVo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Leaves status, strings, the item list and both nested objects null, and every int amount at
     * 0.
     */
    public OrderData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderNo);
        dest.writeInt(this.payment);
        // writeValue tags the value with its type, so a null status survives the round trip.
        // readValue then returns null or an Integer, which the constructor casts.
        dest.writeValue(this.status);
        dest.writeString(this.statusDesc);
        dest.writeString(this.createTime);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.postage);
        dest.writeInt(this.discountableAmount);
        // writeTypedList stores no class names because the reader supplies OrderInfo.CREATOR. A
        // null list is written as -1, and createTypedArrayList returns null for it.
        dest.writeTypedList(this.orderItemVoList);
        dest.writeInt(this.productTotalPrice);
        // writeParcelable stores a null object as a null class name, so a missing delivery option
        // or address comes back as null; the flags are passed on to the nested object.
        dest.writeParcelable(this.defaultLogisticsWay, flags);
        dest.writeParcelable(this.shippingVo, flags);
    }

    protected OrderData(Parcel in) {
        this.orderNo = in.readLong();
        this.payment = in.readInt();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusDesc = in.readString();
        this.createTime = in.readString();
        this.totalAmount = in.readInt();
        this.postage = in.readInt();
        this.discountableAmount = in.readInt();
        this.orderItemVoList = in.createTypedArrayList(OrderInfo.CREATOR);
        this.productTotalPrice = in.readInt();
        this.defaultLogisticsWay = in.readParcelable(LogisticsWay.class.getClassLoader());
        // readParcelable uses this class loader to load the class named in the stream before
        // calling its CREATOR.
        this.shippingVo = in.readParcelable(ReceiptAddress.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderData> CREATOR = new Parcelable.Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
}
