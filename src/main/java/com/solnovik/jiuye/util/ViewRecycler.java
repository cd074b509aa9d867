/*
 * Keeps detached views in a FIFO queue for reuse. obtain takes the oldest view, recycle appends
 * one, and the pool size has no cap.
 */
package com.solnovik.jiuye.util;

import android.view.View;

import java.util.ArrayDeque;

/**
 * 复用移出 ViewPager 的页面视图
 */
public class ViewRecycler<T extends View> {

    private final Class<T> type;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public ViewRecycler(Class<T> type) {
        this.type = type;
    }

    /**
     * 取出一个回收的视图，没有时返回 null，由调用方新建
     */
    public T obtain() {
        // poll gives null on an empty pool, and cast passes null through.
        return type.cast(pool.poll());
    }

    public void recycle(T view) {
        pool.offer(view);
    }
}
