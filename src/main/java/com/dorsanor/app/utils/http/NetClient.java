/*
 * Declares a chainable request builder. Each setter returns the client, so a caller can configure
 * a request in one expression and then call send, which reports through a ResponseListener.
 * HttpClient implements it with Retrofit, and responseConvert picks the type the body is converted
 * into.
 */
package com.dorsanor.app.utils.http;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import java.lang.reflect.Type;

public abstract class NetClient {
    public static final String JSON_TYPE = "json";
    public enum RequestType {
        POST, PUT, GET
    }
    public abstract NetClient setRequestType(RequestType requestType);

    public abstract NetClient setParamType(String paramType);

    public abstract NetClient setParamType(boolean isToken);

    public abstract NetClient requestApi(String url);

    public abstract NetClient addParams(String key, String value);

    public abstract NetClient addParams(String param);

    public abstract NetClient responseConvert(Type type);

    public abstract void send(ResponseListener responseListener);

    public abstract NetClient responseConvert(Type type, String jsonKey);
}
