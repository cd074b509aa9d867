/*
 * Callback contract that receives the affected item whenever one is added or removed.
 */
package com.solnovik.jiuye.widget.recyclerview;

public interface ItemActionListener<T> {
    void onItemAdded(T item);

    void onItemRemoved(T item);
}
