/*
 * Describes a sellable course product: identity and category, display text and image, sale-limit
 * flag and stop time, the chosen item, price, stock, tags, counts and a list of TbProductItem
 * entries. Two products are equal whenever their productId matches, whatever else differs, and
 * hashCode follows that single field. writeToParcel writes 21 values in field order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, with -1
 * standing for a null stop time. toString prints every field.
 */
package com.solnovik.jiuye.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CourseProduct implements Parcelable {
    private int productId;

    private int categoryId;

    private String name;

    private String nameTag;


    private String subtitle;

    private String mainImage;

    private String detail;

    /**
     * Reached through two getter names and two setter names; all four touch this one field, so
     * either naming convention reads and writes the same value.
     */
    private boolean isLimitSale;

    private Date stopSellingTime;

    private int productItemId;

    private String productItemName;

    private int sortOrder;

    private double price;

    private int stock;

    private List<String> tags;

    private int purchaseCount;

    /**
     * Starts at 100 for objects built with the no-argument constructor. The Parcel constructor
     * overwrites it with the written value, so a copy keeps the sender's value rather than
     * resetting to 100.
     */
    private int favorable = 100;

    private int trialDay; // 试看天数

    private int distanceStopSellCount; // 用于购物车，距离结束销售的天数

    private long commentCount; // 评论数量
    private List<TbProductItem> productItems;

    public CourseProduct() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseProduct product = (CourseProduct) o;
        // Objects.equals boxes both ints and compares their values, so this matches productId ==
        // product.productId. Two products whose productId was never set are both 0 and therefore
        // equal.
        return Objects.equals(productId, product.productId);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public String getDetail() {
        return detail;
    }

    public int getDistanceStopSellCount() {
        return distanceStopSellCount;
    }

    public int getFavorable() {
        return favorable;
    }

    public boolean getIsLimitSale() {
        return isLimitSale;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getName() {
        return name;
    }

    public String getNameTag() {
        return nameTag;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductItemId() {
        return productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public List<TbProductItem> getProductItems() {
        return productItems;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStock() {
        return stock;
    }

    public Date getStopSellingTime() {
        return stopSellingTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTrialDay() {
        return trialDay;
    }

    @Override
    public int hashCode() {
        // Hashes productId alone to match equals. Changing productId while the product is in a
        // HashSet, or is a HashMap key, leaves it in the wrong bucket.
        return Objects.hash(productId);
    }

    public boolean isLimitSale() {
        return isLimitSale;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistanceStopSellCount(int distanceStopSellCount) {
        this.distanceStopSellCount = distanceStopSellCount;
    }

    public void setFavorable(int favorable) {
        this.favorable = favorable;
    }

    public void setIsLimitSale(boolean limitSale) {
        this.isLimitSale = limitSale;
    }

    public void setLimitSale(boolean limitSale) {
        this.isLimitSale = limitSale;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameTag(String nameTag) {
        this.nameTag = nameTag;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductItemId(int productItemId) {
        this.productItemId = productItemId;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }

    public void setProductItems(List<TbProductItem> productItems) {
        this.productItems = productItems;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStopSellingTime(Date stopSellingTime) {
        this.stopSellingTime = stopSellingTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTrialDay(int trialDay) {
        this.trialDay = trialDay;
    }


    /**
     * Concatenates every field, including tags and productItems through their own toString, so a
     * long item list gives a long string.
     */
    @Override
    public String toString() {
        return "CourseProduct{" +
                "productId=" + productId +
                ", categoryId=" + categoryId +
                ", name='" + name + '\'' +
                ", nameTag='" + nameTag + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", mainImage='" + mainImage + '\'' +
                ", detail='" + detail + '\'' +
                ", isLimitSale=" + isLimitSale +
                ", stopSellingTime=" + stopSellingTime +
                ", productItemId=" + productItemId +
                ", productItemName='" + productItemName + '\'' +
                ", sortOrder=" + sortOrder +
                ", price=" + price +
                ", stock=" + stock +
                ", tags=" + tags +
                ", purchaseCount=" + purchaseCount +
                ", favorable=" + favorable +
                ", trialDay=" + trialDay +
                ", distanceStopSellCount=" + distanceStopSellCount +
                ", commentCount=" + commentCount +
                ", productItems=" + productItems +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.productId);
        dest.writeInt(this.categoryId);
        dest.writeString(this.name);
        dest.writeString(this.nameTag);
        dest.writeString(this.subtitle);
        dest.writeString(this.mainImage);
        dest.writeString(this.detail);
        // The flag travels as a byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isLimitSale ? (byte) 1 : (byte) 0);
        // A null Date is encoded as -1, otherwise as its milliseconds since the epoch; the
        // constructor maps -1 back to null.
        dest.writeLong(this.stopSellingTime != null ? this.stopSellingTime.getTime() : -1);
        dest.writeInt(this.productItemId);
        dest.writeString(this.productItemName);
        dest.writeInt(this.sortOrder);
        dest.writeDouble(this.price);
        dest.writeInt(this.stock);
        // writeStringList writes a length first, -1 for null, so createStringArrayList on the
        // reading side gives null for a null list and an ArrayList otherwise.
        dest.writeStringList(this.tags);
        dest.writeInt(this.purchaseCount);
        dest.writeInt(this.favorable);
        dest.writeInt(this.trialDay);
        dest.writeInt(this.distanceStopSellCount);
        dest.writeLong(this.commentCount);
        // writeList writes each element through writeValue, so every TbProductItem must be a type
        // Parcel can write that way, or this call throws.
        dest.writeList(this.productItems);
    }

    protected CourseProduct(Parcel in) {
        this.productId = in.readInt();
        this.categoryId = in.readInt();
        this.name = in.readString();
        this.nameTag = in.readString();
        this.subtitle = in.readString();
        this.mainImage = in.readString();
        this.detail = in.readString();
        this.isLimitSale = in.readByte() != 0;
        long tmpStopSellingTime = in.readLong();
        this.stopSellingTime = tmpStopSellingTime == -1 ? null : new Date(tmpStopSellingTime);
        this.productItemId = in.readInt();
        this.productItemName = in.readString();
        this.sortOrder = in.readInt();
        this.price = in.readDouble();
        this.stock = in.readInt();
        this.tags = in.createStringArrayList();
        this.purchaseCount = in.readInt();
        this.favorable = in.readInt();
        this.trialDay = in.readInt();
        this.distanceStopSellCount = in.readInt();
        this.commentCount = in.readLong();
        // Always creates a fresh ArrayList for readList to fill. A list written as null therefore
        // comes back empty rather than null.
        this.productItems = new ArrayList<TbProductItem>();
        // The given class loader is what readList uses to find the element class while reading
        // each value.
        in.readList(this.productItems, TbProductItem.class.getClassLoader());
    }

    /**
     * Android finds this static field by name; createFromParcel delegates to the protected
     * constructor above.
     */
    public static final Creator<CourseProduct> CREATOR = new Creator<CourseProduct>() {
        @Override
        public CourseProduct createFromParcel(Parcel source) {
            return new CourseProduct(source);
        }

        @Override
        public CourseProduct[] newArray(int size) {
            return new CourseProduct[size];
        }
    };
}
