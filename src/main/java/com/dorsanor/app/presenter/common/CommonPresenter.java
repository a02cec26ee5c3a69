/*
 * Connects screens to the shared data model: each request method forwards its arguments to
 * CommonModelImpl with an anonymous ResponseListener. That listener either casts
 * HttpClientEntity.getObj() to the type the view expects and calls its success method, or passes
 * the error's getMessage() to the view's failure method. The presenter keeps no state besides the
 * injected model, so the view to notify is passed on every call rather than stored. commonModel
 * must be set by injection before any method runs; a presenter built with plain new leaves it
 * null, and the first call throws NullPointerException.
 */
package com.dorsanor.app.presenter.common;

import android.content.Context;

import com.dorsanor.app.entity.AppBean;
import com.dorsanor.app.entity.BankBean;
import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.entity.NewNoticeBean;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.merchant.BranchBanksBean;
import com.dorsanor.app.model.common.CommonModelImpl;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class CommonPresenter extends BasePresenter {
    /**
     * Package-private so that CommonPresenter_MembersInjector, in the same package, can assign it
     * after construction.
     */
    @Inject
    CommonModelImpl commonModel;
    /**
     * Empty injectable constructor; the model field is filled only afterwards, so no code here may
     * use commonModel.
     */
    @Inject
    public CommonPresenter(){

    }

    public void getCitys(CityView cityView) {
        commonModel.getCitys(new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                // Unchecked cast: the listener relies on the model putting a List of ProvinceBean
                // in obj, and a different element type would only surface when the view reads the
                // items.
                cityView.getCitysSuc((List<ProvinceBean>) data.getObj());
            }

            @Override
            public void onError(HttpClientEntity error) {
                cityView.getCitysFail(error.getMessage());
            }
        });
    }

    public void getAllIndustrys(AllIndustrysView allIndustrysView) {
        commonModel.getAllIndustrys(new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                allIndustrysView.getAllIndustrysSuc((List<BusinessScopeBean>) data.getObj());
            }

            @Override
            public void onError(HttpClientEntity error) {
                allIndustrysView.getAllIndustrysFail(error.getMessage());
            }
        });
    }

    public void getBanks(BanksView banksView) {
        commonModel.getBanks(new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                banksView.getBanksSuc((List<BankBean>) data.getObj());
            }

            @Override
            public void onError(HttpClientEntity error) {
                banksView.getBanksFail(error.getMessage());
            }
        });
    }

    /**
     * Same pattern as getBanks but narrowed by keywords through searchBanks. Results go to the
     * same BanksView callbacks, so the view handles a search result and the full list alike.
     */
    public void serchaBanks(String keywords, BanksView banksView) {
        commonModel.searchBanks(keywords, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                banksView.getBanksSuc(((List<BankBean>) data.getObj()));
            }

            @Override
            public void onError(HttpClientEntity error) {
                banksView.getBanksFail(error.getMessage());
            }
        });
    }

    public void getBranchBanks(String bankCode,
                               String provinceCode,
                               String cityCode,
                               String countyCode,
                               String bankName,
                               BranchBanksView branchBanksView) {
        commonModel.getBranchBanks(bankCode, provinceCode, cityCode, countyCode, bankName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                branchBanksView.getBranchBanksSuc((BranchBanksBean) data.getObj());
            }

            @Override
            public void onError(HttpClientEntity error) {
                branchBanksView.getBranchBanksFail(error.getMessage());
            }
        });
    }

    /**
     * Differs from getBranchBanks by taking no bankCode and calling the model's getAllNewBanks;
     * results land in the same BranchBanksView callbacks.
     */
    public void getNewBranchBanks(
                               String provinceCode,
                               String cityCode,
                               String countyCode,
                               String bankName,
                               BranchBanksView branchBanksView) {
        commonModel.getAllNewBanks(provinceCode, cityCode, countyCode, bankName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                branchBanksView.getBranchBanksSuc((BranchBanksBean) data.getObj());
            }

            @Override
            public void onError(HttpClientEntity error) {
                branchBanksView.getBranchBanksFail(error.getMessage());
            }
        });
    }
     /**
      * Both app requests send errors to the single AppView.onFail, so the callback alone does not
      * tell the view which request went wrong.
      */
     public void getLatestAppInfo(AppView appView){
         commonModel.getAppInfo(new ResponseListener() {
             @Override
             public void onSuccess(HttpClientEntity data) {
                 appView.getLatestAppInfoSuc((AppBean) data.getObj());
             }

             @Override
             public void onError(HttpClientEntity error) {
                 appView.onFail(error.getMessage());
             }
         });
     }

     public void getNewNotice(String packageName,AppView appView){
        commonModel.getNewNotice(packageName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity data) {
                appView.getNewNoticeSuc((NewNoticeBean) data.getObj());
            }

            @Override
            public void onError(HttpClientEntity error) {
                appView.onFail(error.getMessage());
            }
        });
     }

    /**
     * Unlike the other methods, this wraps no ResponseListener: the caller's Consumer goes
     * straight to the model, which decides when it is called and with which Boolean.
     */
    public void clearCache(Context context,String apiTypes,Consumer<Boolean> onResponseListener) {
        commonModel.clearCache(context, apiTypes,onResponseListener);
    }
}
