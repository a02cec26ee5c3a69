/*
 * Wraps each lookup the app needs beyond any one screen as a single request on the NetClient that
 * getNetClient() supplies. Each method sets the HTTP verb, the endpoint, the parameters and, where
 * a reply body is wanted, a conversion type, then calls send last to fire the request. No method
 * returns a value: results reach callers only through the ResponseListener or Consumer they pass
 * in. clearCache is the only method here that makes no network call; it asks ToolSp to clear the
 * named file on a background thread and reports back on the main thread.
 */
package com.dorsanor.app.model.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.entity.AppBean;
import com.dorsanor.app.entity.BankBean;
import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.entity.NewNoticeBean;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.WechatAuthBean;
import com.dorsanor.app.entity.merchant.BranchBanksBean;
import com.dorsanor.app.model.BaseModel;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CommonModelImpl extends BaseModel implements CommonModle {

    @Inject
    public CommonModelImpl(){

    }

    @Override
    public void getCitys(ResponseListener listener) {
        // The request is a GET with no added parameters. The anonymous TypeToken subclass keeps
        // the full generic type List<ProvinceBean>, which a plain class literal cannot express
        // because of erasure. The "data" key is handed to responseConvert along with that type.
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("https://api.backend.example/public/index.php/app/wsjinjian/allCounty")
                .setParamType(false)
                .responseConvert(new TypeToken<List<ProvinceBean>>(){}.getType(),"data")
                .send(listener);
    }

    @Override
    public void getAllIndustrys(ResponseListener listener) {
        // Same shape as getCitys, but the list elements are BusinessScopeBean and the endpoint
        // sits under the jinjian path rather than wsjinjian.
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("https://api.backend.example/public/index.php/app/jinjian/allHangye")
                .setParamType(false)
                .responseConvert(new TypeToken<List<BusinessScopeBean>>(){}.getType(),"data")
                .send(listener);
    }

    @Override
    public void getBanks(ResponseListener listener) {
        // Asks for the full bank list as List<BankBean>; searchBanks converts to the same type, so
        // one listener can handle both replies alike.
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("https://api.backend.example/public/index.php/app/jinjian/banks")
                .setParamType(false)
                .responseConvert(new TypeToken<List<BankBean>>(){}.getType(),"data")
                .send(listener);
    }

    @Override
    public void searchBanks(String keyword, ResponseListener listener) {
        // This is a POST with one parameter. The keyword is not checked here, so an empty or null
        // value is left to addParams and the server.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/jinjian/getBanks")
                .setParamType(false)
                .addParams("keyword",keyword)
                .responseConvert(new TypeToken<List<BankBean>>(){}.getType(),"data")
                .send(listener);
    }

    @Override
    public void getBranchBanks(String bankId, String keyword, String province, String city,String currentPage,ResponseListener listener) {
        // All five filters are strings, currentPage included, so a caller paging through results
        // passes "2" rather than 2. The reply converts to a single BranchBanksBean, and a class
        // literal is enough because no generic type is involved.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/jinjian/getBranchBanks")
                .setParamType(false)
                .addParams("bankId",bankId)
                .addParams("keyword",keyword)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("currentPage",currentPage)
                .responseConvert(BranchBanksBean.class,"data")
                .send(listener);
    }

    @Override
    public void getAppInfo(ResponseListener listener) {
        // The endpoint is a relative path, unlike the absolute URLs above, so how it is resolved
        // is left to NetClient.
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("app/api/getAppInfo")
                .responseConvert(AppBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    @Override
    public void getNewNotice(String utoken,ResponseListener listener) {
        // Sends the caller's utoken. Unlike every other request in this class, it does not call
        // setParamType(false).
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("app/member/get_new_notice")
                .addParams("utoken",utoken)
                .responseConvert(NewNoticeBean.class,"data")
                .send(listener);
    }

    @Override
    public void clearCache(final Context context, final String fileName, Consumer<Boolean> consumer) {
        // The clear runs inside the subscribe callback, so nothing happens until
        // subscribe(consumer) at the end. subscribeOn moves that work to the computation
        // scheduler, and observeOn delivers the result on the Android main thread, where the
        // consumer may touch views.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // If ToolSp.clear throws, create routes the exception to onError. Because
                // subscribe is given only an onNext consumer, RxJava hands the error to its global
                // error handler and the consumer never sees it.
                ToolSp.clear(context,fileName);
                // The consumer receives true exactly once after a clear that returns normally;
                // onComplete is never called.
                e.onNext(true);
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @Override
    public void getAccessToken(ResponseListener listener) {
        // Calls WeChat's OAuth access-token endpoint directly instead of the app backend. The
        // whole reply converts to WechatAuthBean with no "data" key, because that service's reply
        // is not wrapped the way the backend's replies are.
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code")
                .responseConvert(WechatAuthBean.class)
                .setParamType(false)
                .send(listener);
    }

    @Override
    public void getAllNewBanks(String utoken,String city, String keyword,String currentPage,ResponseListener listener){
        // Hits the wsjinjian getBranchBanks endpoint, not the jinjian one that getBranchBanks
        // uses. It sends utoken in place of bankId and province, yet converts to the same
        // BranchBanksBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.backend.example/public/index.php/app/wsjinjian/getBranchBanks")
                .setParamType(false)
                .addParams("utoken",utoken)
                .addParams("keyword",keyword)
                .addParams("city",city)
                .addParams("currentPage",currentPage)
                .responseConvert(BranchBanksBean.class,"data")
                .send(listener);
    }
}
