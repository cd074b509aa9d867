/*
 * Represents one product line in a cart as a mutable value that implements MultiItemEntity, so it
 * can be shown as a multi-type list row. Equality covers all fourteen fields, including quantity
 * and the isChoose selection flag. hashCode hashes the same set, so toggling selection or changing
 * quantity changes both results. Unlike the other mall beans it is not Parcelable, and it keeps
 * its total price as a String while the unit price is a double.
 */
package com.solnovik.jiuye.bean.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * Suppresses every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public class ShoppingCartProduct implements MultiItemEntity {

    /**
     * View-type codes; getItemType returns the literal 2, which equals IMG.
     */
    public static final int TEXT = 1;
    public static final int IMG = 2;
    public static final int IMG_TEXT = 3;

    /**
     * Sets only productId; every other field keeps its default: null strings, 0 numbers and
     * isChoose false.
     */
    public ShoppingCartProduct(int productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ShoppingCartProduct.class != o.getClass()) return false;
        ShoppingCartProduct that = (ShoppingCartProduct) o;
        return quantity == that.quantity &&
                productId == that.productId &&
                productItemId == that.productItemId &&
                Objects.equals(productTotalPrice, that.productTotalPrice) &&
                cartId == that.cartId &&
                productStock == that.productStock &&
                productStatus == that.productStatus &&
                Double.compare(that.productPrice, productPrice) == 0 &&
                isChoose == that.isChoose &&
                Objects.equals(productItemName, that.productItemName) &&
                Objects.equals(productSubtitle, that.productSubtitle) &&
                Objects.equals(limitQuantity, that.limitQuantity) &&
                Objects.equals(productName, that.productName) &&
                Objects.equals(productMainImage, that.productMainImage);
    }

    public int getCartId() {
        return cartId;
    }


    public String getLimitQuantity() {
        return limitQuantity;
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

    public String getProductMainImage() {
        return productMainImage;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getProductStock() {
        return productStock;
    }

    public String getProductSubtitle() {
        return productSubtitle;
    }

    public String getProductTotalPrice() {
        return productTotalPrice;
    }

    public int getQuantity() {
        return quantity;
    }



    @Override
    public int hashCode() {

        return Objects.hash(productItemName, quantity, productId, productItemId, productTotalPrice, cartId, productSubtitle, productStock, productStatus, limitQuantity, productName, productMainImage, productPrice, isChoose);
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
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

    public void setProductMainImage(String productMainImage) {
        this.productMainImage = productMainImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public void setProductSubtitle(String productSubtitle) {
        this.productSubtitle = productSubtitle;
    }

    public void setProductTotalPrice(String productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    /**
     * Changes quantity without touching productTotalPrice, and also changes what equals and
     * hashCode return for this object.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Copies all fourteen values verbatim; productTotalPrice arrives as text and is not checked
     * against productPrice times quantity.
     */
    public ShoppingCartProduct(String productItemName, int quantity, int productId, int productItemId, String productTotalPrice, int cartId, String productSubtitle, int productStock, int productStatus, String limitQuantity, String productName, String productMainImage, double productPrice, boolean isChoose) {
        this.productItemName = productItemName;
        this.quantity = quantity;
        this.productId = productId;
        this.productItemId = productItemId;
        this.productTotalPrice = productTotalPrice;
        this.cartId = cartId;
        this.productSubtitle = productSubtitle;
        this.productStock = productStock;
        this.productStatus = productStatus;
        this.limitQuantity = limitQuantity;
        this.productName = productName;
        this.productMainImage = productMainImage;
        this.productPrice = productPrice;
        this.isChoose = isChoose;
    }

    private String productItemName;//商品子项名称
    private int quantity;//购买数量
    private int productId;//商品id
    private int productItemId;//子项id
    private String productTotalPrice;//总价格
    private int cartId;//购物车id
    private String productSubtitle;//标题
    private int productStock;//库存
    private int productStatus;//商品状态
    private String limitQuantity;
    private String productName;//商品名
    private String productMainImage;//商品图片
    private double productPrice;//单价
    /**
     * Field initialisers run before any constructor body even though these fields are declared
     * after the constructors; the one-argument constructor therefore ends with false, and the full
     * constructor overwrites it.
     */
    private boolean isChoose = false;//是否选择

    @Override
    public int getItemType() {
        return 2;
    }
}
