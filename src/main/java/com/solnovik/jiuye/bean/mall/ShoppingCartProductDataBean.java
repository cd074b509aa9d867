/*
 * Wraps a list of ShoppingCartProduct1 rows on top of BaseResult, with the list supplied either at
 * construction or through setData. ShoppingCartProduct1 repeats the fields of ShoppingCartProduct
 * but keeps the total price as a double. It defines no equals or hashCode and reports view type 0
 * from getItemType. Neither type is Parcelable, and every field can be changed through plain
 * setters with no checks.
 */
package com.solnovik.jiuye.bean.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.jiuye.base.BaseResult;

import java.util.List;

public class ShoppingCartProductDataBean extends BaseResult {

    /**
     * Holds the caller's list reference directly; getData and setData neither copy nor wrap it, so
     * edits through any reference are visible everywhere.
     */
    private List<ShoppingCartProduct1> data;

    /**
     * Stores the given list as is, including null.
     */
    public ShoppingCartProductDataBean(List<ShoppingCartProduct1> data) {
        this.data = data;
    }

    public List<ShoppingCartProduct1> getData() {
        return data;
    }

    public void setData(List<ShoppingCartProduct1> data) {
        this.data = data;
    }

    public static class ShoppingCartProduct1 implements MultiItemEntity {
        /**
         * View-type codes 1 to 3, declared alongside getItemType, which itself returns 0.
         */
        public static final int TEXT = 1;
        public static final int IMG = 2;
        public static final int IMG_TEXT = 3;

        /**
         * Copies all fourteen arguments verbatim and is the only constructor declared;
         * productTotalPrice is taken as given, not computed from productPrice and quantity.
         */
        public ShoppingCartProduct1(String productItemName, int quantity, int productId, int productItemId, double productTotalPrice, int cartId, String productSubtitle, int productStock, int productStatus, String limitQuantity, String productName, String productMainImage, double productPrice, boolean isChoose) {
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

        @Override
        public int getItemType() {
            return 0;
        }

        private String productItemName;//商品子项名称
        private int quantity;//购买数量
        private int productId;//商品id
        private int productItemId;//子项id
        /**
         * Numeric total, unlike the String total in ShoppingCartProduct; it is never derived from
         * productPrice and quantity here.
         */
        private double productTotalPrice;//总价格
        private int cartId;//购物车id
        private String productSubtitle;//标题
        private int productStock;//库存
        private int productStatus;//商品状态
        private String limitQuantity;
        private String productName;//商品名
        private String productMainImage;//商品图片
        private double productPrice;//单价
        /**
         * Field initialisers run before the constructor body, so this false is always replaced by
         * the constructor's isChoose argument.
         */
        private boolean isChoose = false;//是否选择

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

        public double getProductTotalPrice() {
            return productTotalPrice;
        }

        public int getQuantity() {
            return quantity;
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

        public void setProductTotalPrice(double productTotalPrice) {
            this.productTotalPrice = productTotalPrice;
        }

        /**
         * Updates quantity alone; productTotalPrice keeps its old value until setProductTotalPrice
         * is called.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;

        }
    }

}
