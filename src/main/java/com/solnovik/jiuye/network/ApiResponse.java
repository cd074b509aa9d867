/*
 * Generic envelope for a server reply: a status code, a message and a payload of type T, each read
 * and written through plain accessors.
 */
package com.solnovik.jiuye.network;

public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only code 0 counts as success, and an unset code also defaults to 0.
     */
    public boolean isSuccess() {
        return code == 0 ;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

}
