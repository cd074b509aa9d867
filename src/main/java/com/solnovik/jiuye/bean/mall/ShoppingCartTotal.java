/*
 * Pairs a cart's overall price with the list of ShoppingCartProduct lines it covers, both as plain
 * mutable fields.
 */
package com.solnovik.jiuye.bean.mall;

import java.util.List;

public class ShoppingCartTotal {

    /**
     * Stored independently of the list; nothing here recomputes it from the lines.
     */
    private double cartTotalPrice;
    private List<ShoppingCartProduct> cartProductVoList;

    public List<ShoppingCartProduct> getCartProductVoList() {
        return cartProductVoList;
    }

    public double getCartTotalPrice() {
        return cartTotalPrice;
    }

    public void setCartProductVoList(List<ShoppingCartProduct> cartProductVoList) {
        this.cartProductVoList = cartProductVoList;
    }

    public void setCartTotalPrice(double cartTotalPrice) {
        this.cartTotalPrice = cartTotalPrice;
    }

}
