/*
 * Wraps every answer's code, message and data; NetCallback routes on the code and builds one
 * itself, with null data, for a failed call.
 */
package com.cai.music.net.bean;

/**
 * The server's answer: {"code":…, "message":…, "data":…}.
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public BaseBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
