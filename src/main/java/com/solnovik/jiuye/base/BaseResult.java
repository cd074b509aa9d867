/*
 * Holds the status and message fields shared by the response classes that extend it and add their
 * own data field.
 */
package com.solnovik.jiuye.base;

/**
 * 接口返回的公共部分：state 为 1 表示成功，msg 为提示信息
 */
public class BaseResult {

    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
