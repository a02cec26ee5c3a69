package com.dorsanor.app.utils.http;

/**
 * Result codes. SUCCESS_CODE is the backend's success code; the others are set on the client
 * side when a request cannot be completed.
 */
public enum ResponseCode {
    SUCCESS_CODE(200, "请求成功"),
    ERROR_CODE(-1, "网络请求失败"),
    HTTP_CLIENT_EXCEPTION(-2, "数据解析异常"),
    RESPONSE_BODY_NULL(-3, "返回数据为空");

    private int code;
    private String message;

    ResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
