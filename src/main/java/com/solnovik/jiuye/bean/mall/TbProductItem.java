/*
 * A product item whose identity is its productItemId alone: equals and hashCode both use only that
 * field, while the name, price and stock are free data. Lombok generates the getters and setters
 * for price and stock.
 */
package com.solnovik.jiuye.bean.mall;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

public class TbProductItem {
    private Integer productItemId;
    private String productItemName;
    @Getter
    @Setter
    private double price;
    @Getter
    @Setter
    private int stock;

    public TbProductItem(Integer productItemId, String productItemName, double price, int stock) {
        this.productItemId = productItemId;
        this.productItemName = productItemName;
        this.price = price;
        this.stock = stock;
    }

    /**
     * Two items with productItemId 7 are equal even if their names, prices or stock differ, and
     * two items whose ids are both null are also equal. The exact class check means a subclass
     * instance never equals a TbProductItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this==o) {
            return true;
        }
        //这里判断obj是否为空
        if (o != null) {
            Class objectClass = o.getClass();
            //判断obj与此对象是不是同一个类型
            if (TbProductItem.class == objectClass) {
                TbProductItem i = (TbProductItem) o;
                //进行地址判断是不是同一个对象，如果不是还是判断对象内容是否一样(包装类重写了equals方法进行使用)
                return Objects.equals(productItemId, i.productItemId);
            }
        }

        return false;
    }

    public Integer getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(Integer productItemId) {
        this.productItemId = productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }

    /**
     * Hashes only productItemId to match equals, and a null id hashes to 31. Do not change the id
     * with setProductItemId while the item is held in a hash-based set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(productItemId);
    }
}
