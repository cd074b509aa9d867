/*
 * Abstract RecyclerView adapter that holds one ItemActionListener typed by the item type T1, which
 * subclasses read through the protected field when wiring clicks.
 */
package com.solnovik.jiuye.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.widget.recyclerview.ItemActionListener;

public abstract class BaseItemClickAdapter<T1, T2 extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T2> {
    protected ItemActionListener<T1> itemClickListener;

    public void setItemClickListener(ItemActionListener<T1> itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
