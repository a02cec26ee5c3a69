/*
 * Builds and sends one HTTP request through Retrofit, using OkHttp with 60-second timeouts and
 * taking every response body as a plain string. A caller chains setRequestType, requestApi,
 * addParams and responseConvert, whose fields hold the state, and then calls send. send picks a
 * RetrofitService method from the request type and parameter type, enqueues it, and reads the
 * body's envelope into HttpResponseBean. On the io scheduler it fills an HttpClientEntity,
 * converting the body to the configured type if one is set, and delivers the entity on the Android
 * main thread to the ResponseListener. Envelope code 101 posts a LoginEvent instead, and transport
 * failures report an error and also post a LoginEvent.
 */
package com.dorsanor.app.utils.http.retrofit;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.entity.HttpResponseBean;
import com.dorsanor.app.event.LoginEvent;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.ResponseCode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 使用RxJava请求Api
 */
public class HttpClient extends NetClient {
    private String url;
    /**
     * Type a successful body is converted into. When null, only the raw JSON string is stored in
     * the result.
     */
    private Type objectType;
    /**
     * Stays null when the object is built while offline or through the String constructor. send
     * creates it on demand.
     */
    private Retrofit mRetrofit;
    /**
     * Only the value "json" changes behaviour, and only for POST. Any other value, including null,
     * sends params as a query map.
     */
    private String paramType;//参数传递的方式
    /**
     * Shared by every request type and never cleared by send, so reusing one instance resends
     * earlier params. Values put here are always Strings.
     */
    private Map<String, Object> params = new HashMap<>();
    private boolean isToken = true;

    /**
     * Map key that holds the raw JSON string for JSON-body POSTs.
     */
    private static final String JSON_KEY = "jsonKey";
    /**
     * Compared with paramType in send to choose the JSON-body POST.
     */
    public static final String JSON_TYPE = "json";

    /**
     * Skips building Retrofit while MyApplication.networkConnected is false. send builds it later
     * if it is still missing.
     */
    public HttpClient() {
        if (MyApplication.networkConnected == false) return;

        mRetrofit = createRetrofit();
    }

    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://api.example/public/index.php/")
                .client(new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    @Override
    public NetClient setRequestType(RequestType requestType) {
        // Replaces the default POST.
        this.defaultRequestType = requestType;
        return this;
    }


    public NetClient setParamType(String paramType) {
        this.paramType = paramType;
        return this;
    }

    @Override
    public NetClient setParamType(boolean isToken) {
        this.isToken = isToken;
        return this;
    }


    /**
     * Does not build Retrofit; send creates it lazily on first use.
     */
    public HttpClient(String url) {
        this.url = url;
    }

    /**
     * Field initializers run before either constructor body, so both constructors start with POST.
     */
    private RequestType defaultRequestType = RequestType.POST;

    public NetClient requestApi(String url) {
        this.url = url;
        return this;
    }

    @Override
    public NetClient addParams(String param) {
        // Clears any key/value params so the map holds only the raw JSON string. A later
        // addParams(key, value) call adds to the same map. Unless paramType is "json", this string
        // is sent as a query parameter named by JSON_KEY.
        params.clear();
        params.put(JSON_KEY, param);
        return this;
    }

    public NetClient addParams(String key, String value) {
        // A repeated key overwrites the earlier value.
        params.put(key, value);
        return this;
    }

    public NetClient responseConvert(Type type) {
        // A null jsonKey means the whole body is converted.
        this.responseConvert(type, null);
        return this;
    }

    public NetClient responseConvert(Type type, String jsonKey) {
        this.objectType = type;
        // A non-null key selects the three-argument JsonConvert.analysisJson overload.
        this.jsonKey = jsonKey;
        return this;
    }

    private String jsonKey;

    public void send(final ResponseListener responseListener) {
        // 创建请求Service
        if (mRetrofit == null) mRetrofit = createRetrofit();
        // A fresh service proxy is created on every send.
        RetrofitService httpService = mRetrofit.create(RetrofitService.class);
        Call<String> call = null;
        switch (defaultRequestType) {
            case POST:
                if (JSON_TYPE.equals(paramType)) {
                    // Sends the string stored by addParams(String) as an application/json body.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (String) params.get(JSON_KEY));
                    call = httpService.requestPost(url, body);
                } else {
                    // RetrofitService annotates this map with @QueryMap, so parameters go into the
                    // URL query string, not a form body.
                    call = httpService.requestPost(url, params);
                }
                break;
            case GET:
                call = httpService.requestGet(url, params);
                break;
            case PUT:
                // PUT also sends its parameters in the query string.
                call = httpService.requestPut(url, params);
                break;
        }
        LogUtil.LogDebug("==请求路径==" + defaultRequestType.toString() + ":" + this.url);
        for (String s : params.keySet()) {
            LogUtil.LogDebug("key= " + s + ",value= " + params.get(s));
        }
        if (call != null) {
            call.enqueue(new Callback<String>() {
                // One entity per send. It is shared by onResponse, onFailure and the Rx observer's
                // onError, which overwrite its code and message.
                private HttpClientEntity httpClientEntity = new HttpClientEntity();

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    LogUtil.LogDebug("enqueue onResponse="+response.body());
                    // Reads only the envelope's code and msg. response.body() is null for non-2xx
                    // responses.
                    final HttpResponseBean httpResponseBean = JsonConvert.analysisJson(response.body(), HttpResponseBean.class);
                    // Runs the conversion off the main thread. The emitter only calls onNext, so
                    // onComplete is never invoked. Exceptions thrown inside subscribe, such as a
                    // failed conversion, reach the observer's onError.
                    Observable.create(new ObservableOnSubscribe<HttpClientEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<HttpClientEntity> emitter) throws Exception {
                            httpClientEntity.setUrl(HttpClient.this.url);
                            httpClientEntity.setCode(httpResponseBean.getCode());
                            if (httpResponseBean.getCode() == ResponseCode.SUCCESS_CODE.getCode()) {
                                // On success the whole body, not just a data field, is stored and
                                // converted.
                                String jsonData = response.body();
                                if (!TextUtil.isEmptyString(jsonData)) {
                                    httpClientEntity.setJsonData(jsonData);
                                    if (objectType != null) {
                                        if (jsonKey != null) {
                                            Object obj = JsonConvert.analysisJson(jsonData, objectType, jsonKey);
                                            httpClientEntity.setObj(obj);
                                        } else {
                                            Object obj = JsonConvert.analysisJson(jsonData, objectType);
                                            httpClientEntity.setObj(obj);
                                        }
                                    }
                                } else {
                                    // Marks an empty body and stores "{}", so consumers still get
                                    // parseable JSON.
                                    httpClientEntity.setCodeMsg(ResponseCode.RESPONSE_BODY_NULL);
                                    httpClientEntity.setJsonData("{}");
                                }
                            } else {
                                // Keeps the server's own code and message for the listener's
                                // onError.
                                httpClientEntity.setMessage(httpResponseBean.getMsg());
                            }
                            emitter.onNext(httpClientEntity);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<HttpClientEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(HttpClientEntity value) {
                                    LogUtil.LogDebug("onNext httpClientEntity.getCode="+value.getCode());
                                    // Three outcomes: the success code calls onSuccess; code 101
                                    // posts LoginEvent(3) and calls neither listener method; any
                                    // other code calls onError.
                                    if (value.getCode() == ResponseCode.SUCCESS_CODE.getCode()) {
                                        responseListener.onSuccess(value);
                                    } else if(value.getCode() == 101){
                                        LogUtil.LogDebug("postLoginEvent");
                                        EventBus.getDefault().post(new LoginEvent(3));
                                    }else {
                                        responseListener.onError(value);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Replaces the server code with HTTP_CLIENT_EXCEPTION, so
                                    // listeners can tell a local processing failure from a server
                                    // error.
                                    httpClientEntity.setCode(ResponseCode.HTTP_CLIENT_EXCEPTION.getCode());
                                    httpClientEntity.setMessage(e.getMessage());
                                    responseListener.onError(httpClientEntity);
                                    LogUtil.LogDebug("==subscribeOnError==" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Reached when the request could not complete, for example on a timeout. The
                    // listener receives ERROR_CODE, and then the same LoginEvent(3) as code 101 is
                    // posted.
                    LogUtil.LogDebug("enqueue onFailure="+t.getMessage());
                    httpClientEntity.setUrl(HttpClient.this.url);
                    httpClientEntity.setCode(ResponseCode.ERROR_CODE.getCode());
                    httpClientEntity.setMessage(t.getMessage());
                    responseListener.onError(httpClientEntity);
                    EventBus.getDefault().post(new LoginEvent(3));
                }
            });
        }
    }
}
