package com.dorsanor.app.utils.http;

/**
 * What HttpClient hands to a ResponseListener: the url, the code and message, the raw body and
 * the bean converted from it.
 */
public class HttpClientEntity {
    private String url;
    private int code;
    private String message;
    private String jsonData;
    private Object obj;

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Copies the code and the message of a ResponseCode.
     */
    public void setCodeMsg(ResponseCode responseCode) {
        this.code = responseCode.getCode();
        this.message = responseCode.getMessage();
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
