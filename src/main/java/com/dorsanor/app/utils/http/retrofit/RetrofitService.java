/*
 * Declares generic Retrofit endpoints that take the target path through @Url, so one interface
 * serves any API route, with bodies returned as raw strings. The map overloads put parameters in
 * the query string even for POST and PUT, while the RequestBody overloads send a raw body. The
 * @Header overloads add an Authorization header; HttpClient calls only the versions without it.
 */
package com.dorsanor.app.utils.http.retrofit;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 请求Service
 */

public interface RetrofitService {

    @GET
    Call<String> requestGet(@Url String url, @QueryMap Map<String, Object> maps);

    @GET
    Call<String> requestGet(@Url String url, @QueryMap Map<String, Object> maps, @Header("Authorization") String header);

    /**
     * Sends an empty body with all parameters in the URL query string.
     */
    @POST
    Call<String> requestPost(@Url String url, @QueryMap Map<String, Object> maps);

    @POST
    Call<String> requestPost(@Url String url, @QueryMap Map<String, Object> params, @Header("Authorization") String header);

    @POST()
    Call<String> requestPost(@Url String url, @Body RequestBody requestBody);

    @POST()
    Call<String> requestPost(@Url String url, @Body RequestBody requestBody, @Header("Authorization") String header);

    @PUT
    Call<String> requestPut(@Url String url, @QueryMap Map<String, Object> maps);

    @PUT
    Call<String> requestPut(@Url String url, @QueryMap Map<String, Object> prams, @Header("Authorization") String header);

}
