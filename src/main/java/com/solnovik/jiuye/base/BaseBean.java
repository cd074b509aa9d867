/*
 * Adds a typed data payload to the shared state and msg fields of a response.
 */
package com.solnovik.jiuye.base;

/**
 * 带 data 的接口返回
 */
public class BaseBean<T> extends BaseResult {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
