/*
 * Wraps the merchant backend as one method per server endpoint, each firing a single HTTP request
 * and handing the outcome to a ResponseListener. Every method builds its request on the builder
 * from getNetClient(), inherited from BaseModel. It sets the HTTP method and the endpoint, adds
 * form parameters with addParams and calls setParamType(false). Some methods also call
 * responseConvert with a target class and the key "data", and every method finishes with
 * send(listener). Nothing is returned and no field is kept between calls, so the class imposes no
 * order on its callers; any sequencing, such as reading a jinjian step before submitting it, lives
 * outside this code.
 */
package com.dorsanor.app.model.merchant;

import android.content.Context;

import com.dorsanor.app.entity.AddStaffInfo;
import com.dorsanor.app.entity.MerchantAbroadIncomeDetail;
import com.dorsanor.app.entity.MerchantActiveLeaguersBean;
import com.dorsanor.app.entity.MerchantBankcardInfoBean;
import com.dorsanor.app.entity.MerchantBaseInfo;
import com.dorsanor.app.entity.MerchantDayFinanceDetail;
import com.dorsanor.app.entity.MerchantDealRecordsBean;
import com.dorsanor.app.entity.MerchantDirectIncomeDetailBean;
import com.dorsanor.app.entity.MerchantDirectIncomes;
import com.dorsanor.app.entity.MerchantFlowBean;
import com.dorsanor.app.entity.MerchantIncomesBean;
import com.dorsanor.app.entity.MerchantInfoBean;
import com.dorsanor.app.entity.MerchantInfosBean;
import com.dorsanor.app.entity.MerchantLatentActiveLeaguersBean;
import com.dorsanor.app.entity.MerchantLeaguerModel;
import com.dorsanor.app.entity.MerchantLeaguerModelSetting;
import com.dorsanor.app.entity.MerchantLoseLeaguersBean;
import com.dorsanor.app.entity.MerchantOrderDetailBean;
import com.dorsanor.app.entity.MerchantOrdersBean;
import com.dorsanor.app.entity.MerchantOtherLeaguersBean;
import com.dorsanor.app.entity.MerchantQrcodesBean;
import com.dorsanor.app.entity.MerchantStaffAchvementBean;
import com.dorsanor.app.entity.MerchantStaffPermisson;
import com.dorsanor.app.entity.MerchantStaffsBean;
import com.dorsanor.app.entity.MerchantWalletBean;
import com.dorsanor.app.entity.MerchantWalletDetailBean;
import com.dorsanor.app.entity.MerchantWithdrawInfoBean;
import com.dorsanor.app.entity.merchant.BankcardDelaRecordsBean;
import com.dorsanor.app.entity.merchant.BusinessBean;
import com.dorsanor.app.entity.merchant.BusinessBillsBean;
import com.dorsanor.app.entity.merchant.CashLeaguercardBean;
import com.dorsanor.app.entity.merchant.CatagerysBean;
import com.dorsanor.app.entity.merchant.ChargeLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.DefaltBannersBean;
import com.dorsanor.app.entity.merchant.DiscountLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.GroupbuyDetailBean;
import com.dorsanor.app.entity.merchant.GroupbuyListBean;
import com.dorsanor.app.entity.merchant.ImageBean;
import com.dorsanor.app.entity.merchant.JinjianStep1Bean;
import com.dorsanor.app.entity.merchant.LincenseTypeBean;
import com.dorsanor.app.entity.merchant.JinjianStep2Bean;
import com.dorsanor.app.entity.merchant.JinjianStep3Bean;
import com.dorsanor.app.entity.merchant.LeaguerDetailBean;
import com.dorsanor.app.entity.merchant.LeaguercardBgImagesBean;
import com.dorsanor.app.entity.merchant.LeaguercardSettingBean;
import com.dorsanor.app.entity.merchant.MerchantIndustrysBean;
import com.dorsanor.app.entity.merchant.PrescriptionLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.RefundListBean;
import com.dorsanor.app.entity.merchant.RefundOrderDetail;
import com.dorsanor.app.entity.merchant.SellerCashResultBean;
import com.dorsanor.app.entity.merchant.SellerEvaluationsBean;
import com.dorsanor.app.entity.merchant.SellerFlowsBean;
import com.dorsanor.app.entity.merchant.SellerLeaguerStatisticsBean;
import com.dorsanor.app.entity.merchant.SellerLeaguersBean;
import com.dorsanor.app.entity.merchant.ShopBean;
import com.dorsanor.app.entity.merchant.ShopDealInfoBean;
import com.dorsanor.app.entity.merchant.ShopInfoBean;
import com.dorsanor.app.entity.merchant.TimeLeaguercardDetailBean;
import com.dorsanor.app.entity.merchant.WalletDealRecordsBean;
import com.dorsanor.app.model.BaseModel;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * Declares no fields, so the result of each call depends only on its arguments and on what
 * getNetClient() supplies. Adding state here would make it shared by every caller holding the same
 * instance.
 */
public class MerchantModelImpl extends BaseModel implements MerchantModel {
    /**
     * The javax.inject annotation lets a dependency-injection container construct this model. No
     * setup is needed because there is nothing to initialise.
     */
    @Inject
    public MerchantModelImpl() {
    }

    public MerchantModelImpl(Context context) {
    }

    /**
     * Submits the merchant's registration details to the merchantapi add_merchantinfo endpoint. No
     * responseConvert is set, so the listener receives the reply without a target class named by
     * this method.
     */
    @Override
    public void submitMerchantInfo(String utoken, String merchantName,
                                   String merchantShortName,
                                   int mchDealType,
                                   int industryId,
                                   String address,
                                   String legalPerson,
                                   String idCode,
                                   String principalMobile,
                                   String email,
                                   String customerPhone,
                                   String province,
                                   String city,
                                   String county,
                                   ResponseListener listener) {
        // The two int arguments become strings by concatenation, so mchDealType 2 goes out as "2"
        // and industryId 15 as "15". The industry id is sent under the key industrId exactly as
        // written, so changing that spelling changes what the server receives.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/add_merchantinfo")
                .addParams("utoken", utoken)
                .addParams("merchantName", merchantName)
                .addParams("merchantShortName", merchantShortName)
                .addParams("mchDealType", mchDealType + "")
                .addParams("industrId", industryId + "")
                .addParams("address", address)
                .addParams("legalPerson", legalPerson)
                .addParams("idCode", idCode)
                .addParams("principalMobile", principalMobile)
                .addParams("email", email)
                .addParams("customerPhone", customerPhone)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("county", county)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts settlement bank details to the merchantapi add_bankinfo endpoint. Of the twelve
     * values, only accountType is an int and is stringified the same way, e.g. 1 becomes "1".
     * idCardType and the rest pass through as the caller gave them.
     */
    @Override
    public void submitDealInfo(String utoken,
                               String bankId,
                               String accountName,
                               String accountCode,
                               int accountType,
                               String province,
                               String city,
                               String bankName,
                               String contactLine,
                               String idCardType,
                               String idCard,
                               String tel,
                               ResponseListener listener) {
        // All thirteen keys, utoken included, are added before setParamType and send. Keep new
        // fields inside the chain, before send, so they are part of the request.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/add_bankinfo")
                .addParams("utoken", utoken)
                .addParams("bankId", bankId)
                .addParams("accountName", accountName)
                .addParams("accountCode", accountCode)
                .addParams("accountType", accountType + "")
                .addParams("province", province)
                .addParams("city", city)
                .addParams("bankName", bankName)
                .addParams("contactLine", contactLine)
                .addParams("idCardType", idCardType)
                .addParams("idCard", idCard)
                .addParams("tel", tel)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches one page of orders inside a time window. The int page is sent as currentPage, so
     * page 3 goes out as "3". The search text is sent as keyword and the time bounds as start_time
     * and end_time.
     */
    @Override
    public void getMerchantOrders(String utoken,
                                  String startTime,
                                  String endTime,
                                  String isFlow,
                                  int page,
                                  String key,
                                  ResponseListener listener) {
        // The reply is read through responseConvert into MerchantOrdersBean using the "data" key.
        // A change to that bean's fields has to match the server payload or the conversion loses
        // data.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/order")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("isFlow", isFlow)
                .addParams("currentPage", page + "")
                .addParams("keyword", key)
                .setParamType(false)
                .responseConvert(MerchantOrdersBean.class, "data")
                .send(listener);
    }

    /**
     * Looks up a single order. The orderId argument travels under the plain key id, not orderId,
     * and the reply is read into MerchantOrderDetailBean.
     */
    @Override
    public void getMerchantOrderDetail(String utoken, String
            orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/order_details")
                .addParams("utoken", utoken)
                .addParams("id", orderId)
                .setParamType(false)
                .responseConvert(MerchantOrderDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Attaches a note to an order: orderId goes as id and mark as remark. Unlike the detail query,
     * no response class is given.
     */
    @Override
    public void noteMerchantOrder(String utoken, String orderId, String mark, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/order_remark")
                .addParams("utoken", utoken)
                .addParams("id", orderId)
                .addParams("remark", mark)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Income summary for a date range. The searchKey travels under the short key k, the same key
     * used by the direct-income, member-flow and staff-achievement queries.
     */
    @Override
    public void getMerchantIncomes(String utoken,
                                   String startTime,
                                   String endTime,
                                   String searchKey,
                                   ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/datas_income")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", searchKey)
                .setParamType(false)
                .responseConvert(MerchantIncomesBean.class, "data")
                .send(listener);
    }

    /**
     * Takes the same four inputs as getMerchantIncomes, but posts to direct_income and reads the
     * reply into MerchantDirectIncomes instead of MerchantIncomesBean.
     */
    @Override
    public void getMerchantDirectIncomes(String utoken,
                                         String startTime,
                                         String endTime,
                                         String
                                                 searchKey,
                                         ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/direct_income")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", searchKey)
                .setParamType(false)
                .responseConvert(MerchantDirectIncomes.class, "data")
                .send(listener);
    }

    /**
     * Pages through direct trade details. Here page is already a String and goes out as
     * currentPage unchanged. The fixed type "1" is the only thing separating this request from
     * getMerchantDirectPointIncomesDetail.
     */
    @Override
    public void getMerchantDirectIncomesDetail(String utoken,
                                               String startTime,
                                               String endTime,
                                               String
                                                       page,
                                               ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/direct_trade_detail")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", page)
                .addParams("type", "1")
                .setParamType(false)
                .responseConvert(MerchantDirectIncomeDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Builds the same request as getMerchantDirectIncomesDetail against the same
     * direct_trade_detail endpoint, except that type is "2". Both replies are read into
     * MerchantDirectIncomeDetailBean.
     */
    @Override
    public void getMerchantDirectPointIncomesDetail(String utoken,
                                                    String startTime,
                                                    String endTime,
                                                    String
                                                            page,
                                                    ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/direct_trade_detail")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", page)
                .addParams("type", "2")
                .setParamType(false)
                .responseConvert(MerchantDirectIncomeDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Pages purchase income details for a date range. Unlike the two direct detail calls, it sends
     * no type parameter and reads into MerchantAbroadIncomeDetail.
     */
    @Override
    public void getMerchantAbroadIncomesDetail(String utoken,
                                               String startTime,
                                               String endTime,
                                               String
                                                       page,
                                               ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/purchase_income_detail")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantAbroadIncomeDetail.class, "data")
                .send(listener);
    }

    /**
     * Loads the merchant home data into MerchantInfoBean. The token argument is sent under the key
     * utoken, as in most calls in this class.
     */
    @Override
    public void getMerchantInfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/merchant_index")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Fetches the wallet summary as MerchantWalletBean. The itemised entries come from
     * getMerchantWalletDetail.
     */
    @Override
    public void getMerchantWallet(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/wallet")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantWalletBean.class, "data")
                .send(listener);
    }

    /**
     * Requests a withdrawal. num is sent as money exactly as the caller formatted it; no parsing
     * or range check happens here, so any check on the amount is left to the caller or the server.
     */
    @Override
    public void MerchantWithdraw(String token, String num, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/take_to")
                .addParams("utoken", token)
                .addParams("money", num)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the take endpoint into MerchantWithdrawInfoBean. MerchantWithdraw posts to the
     * neighbouring take_to endpoint.
     */
    @Override
    public void getMerchantWithdrawInfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/take")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantWithdrawInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Filters wallet entries by date range plus two flags. The wire keys differ from the parameter
     * names: type is sent as is_purchase and isReduce as is_flow. Page goes as currentPage.
     */
    @Override
    public void getMerchantWalletDetail(String token, String startTime, String endTime, String type, String isReduce, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/detail")
                .addParams("utoken", token)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("is_purchase", type)
                .addParams("is_flow", isReduce)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantWalletDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Reads the bound bank card into MerchantBankcardInfoBean. ModifyMerchantBankcardInfo writes
     * through card_to.
     */
    @Override
    public void getMerchantBankcardInfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/card")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantBankcardInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Sends the holder name as user, the card number as card and the bank as bank. The listener
     * receives the reply without a response class.
     */
    @Override
    public void ModifyMerchantBankcardInfo(String token, String name, String number, String bank, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/card_to")
                .addParams("utoken", token)
                .addParams("user", name)
                .addParams("card", number)
                .addParams("bank", bank)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches the member model summary as MerchantLeaguerModel. The per-model settings come from
     * getLeaguerModelSetting.
     */
    @Override
    public void getMerchantLeaguerModel(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/member_model")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantLeaguerModel.class, "data")
                .send(listener);
    }

    /**
     * The four member-segment queries here and below share one request shape: utoken plus
     * currentPage, each with its own endpoint and bean. This one reads active_members into
     * MerchantActiveLeaguersBean.
     */
    @Override
    public void getMerchantActiveLeaguers(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/active_members")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantActiveLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Paged list of members from other_members, read into MerchantOtherLeaguersBean.
     */
    @Override
    public void getMerchantOtherLeaguers(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/other_members")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantOtherLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Paged potential_active_members list, read into MerchantLatentActiveLeaguersBean.
     */
    @Override
    public void getMerchantLatentActiveLeaguers(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/potential_active_members")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantLatentActiveLeaguersBean.class, "data")
                .send(listener);

    }

    /**
     * Reads potential_lose_members into MerchantLoseLeaguersBean. The method says LatentLose while
     * the bean name drops Latent, so search for both when tracing this data.
     */
    @Override
    public void getMerchantLatentLoseLeaguers(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/potential_lose_members")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantLoseLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Member flow for a date range filtered by key, which is sent as k. The reply is read into
     * MerchantFlowBean.
     */
    @Override
    public void getMerchantFlow(String token, String startTime, String endTime, String key, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/member_flow")
                .addParams("utoken", token)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", key)
                .setParamType(false)
                .responseConvert(MerchantFlowBean.class, "data")
                .send(listener);
    }

    /**
     * Sends the range as day_s and day_e, the same keys used by getBusinessBills and sendEmail,
     * rather than start_time and end_time. The path segment is spelled Merchantapi with a capital
     * M here and in several other calls; keep each path exactly as written.
     */
    @Override
    public void getDealRecords(String token, String startTime, String endTime, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/finance_d_record")
                .addParams("utoken", token)
                .addParams("day_s", startTime)
                .addParams("day_e", endTime)
                .setParamType(false)
                .responseConvert(MerchantDealRecordsBean.class, "data")
                .send(listener);
    }

    /**
     * Paged records for one day, with date sent as day, read into BankcardDelaRecordsBean.
     * getWalletDealRecords builds the same request against the wallet variant of the endpoint.
     */
    @Override
    public void getBankcardDealRecords(String token, String date, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/finance_d_record_card")
                .addParams("utoken", token)
                .addParams("day", date)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(BankcardDelaRecordsBean.class, "data")
                .send(listener);
    }

    /**
     * Same parameters as getBankcardDealRecords, posted to finance_d_record_wallet and read into
     * WalletDealRecordsBean.
     */
    @Override
    public void getWalletDealRecords(String token, String date, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/finance_d_record_wallet")
                .addParams("utoken", token)
                .addParams("day", date)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(WalletDealRecordsBean.class, "data")
                .send(listener);
    }

    /**
     * This three-argument overload reads finance_new into BusinessBillsBean. The six-argument
     * getBusinessBills further down posts to finance_m_detail and reads BusinessBean, so the
     * overload a caller picks decides both the endpoint and the bean.
     */
    @Override
    public void getBusinessBills(String token, String startTime, String endTime, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/finance_new")
                .addParams("utoken", token)
                .addParams("day_s", startTime)
                .addParams("day_e", endTime)
                .setParamType(false)
                .responseConvert(BusinessBillsBean.class, "data")
                .send(listener);
    }

    /**
     * Finance detail for a single day, keyed by day, read into MerchantDayFinanceDetail.
     */
    @Override
    public void getMerchantDayFinanceDetail(String token, String date, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/finance_d_detail")
                .addParams("utoken", token)
                .addParams("day", date)
                .setParamType(false)
                .responseConvert(MerchantDayFinanceDetail.class, "data")
                .send(listener);
    }

    /**
     * Paged staff list from my_staff_new, read into MerchantStaffsBean.
     */
    @Override
    public void getMerchantStaffs(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/my_staff_new")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(MerchantStaffsBean.class, "data")
                .send(listener);
    }

    /**
     * Lists the merchant's QR codes as MerchantQrcodesBean. The bind and unbind calls below change
     * that list by sending a code as qr_code.
     */
    @Override
    public void getMerchantQrcodes(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/my_qrcode")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantQrcodesBean.class, "data")
                .send(listener);
    }

    /**
     * Binds the code given as qrcode, sent under the key qr_code. No response class is set.
     */
    @Override
    public void bindMerchantQrcodes(String token, String qrcode, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/bind_qrcode")
                .addParams("utoken", token)
                .addParams("qr_code", qrcode)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Releases a bound code through free_qrcode, using the same qr_code key as binding. Here
     * setParamType is called before addParams, while the other methods call it after.
     */
    @Override
    public void unbindMerchantQrcodes(String token, String qrcode, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/free_qrcode")
                .addParams("utoken", token)
                .setParamType(false)
                .addParams("qr_code", qrcode)
                .send(listener);
    }

    /**
     * Reads set_base into MerchantBaseInfo. modifyMerchantBaseinfo posts the edited values to
     * set_base_to.
     */
    @Override
    public void getMerchantBaseinfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/set_base")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(MerchantBaseInfo.class, "data")
                .send(listener);
    }

    /**
     * name goes out as merchantName, the same key submitMerchantInfo uses. tel and address keep
     * their own names.
     */
    @Override
    public void modifyMerchantBaseinfo(String token, String name, String tel, String address, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/set_base_to")
                .addParams("utoken", token)
                .addParams("merchantName", name)
                .addParams("tel", tel)
                .addParams("address", address)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts a feedback type, the description as des and a contact tel. Nothing is converted from
     * the reply.
     */
    @Override
    public void submitFeedback(String token, String type, String des, String tel, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/set_feedback")
                .addParams("utoken", token)
                .addParams("type", type)
                .addParams("des", des)
                .addParams("tel", tel)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads the settings for the member model named by model into MerchantLeaguerModelSetting.
     */
    @Override
    public void getLeaguerModelSetting(String token, String model, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/set_vipdetail")
                .addParams("utoken", token)
                .addParams("model", model)
                .responseConvert(MerchantLeaguerModelSetting.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Writes a model's settings: cost is sent as cash and time as days. Both are strings in
     * whatever format the caller produced.
     */
    @Override
    public void modifyLeaguerModelSetting(String token, String model, String cost, String time, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/set_vipdetail_to")
                .addParams("utoken", token)
                .addParams("model", model)
                .addParams("cash", cost)
                .addParams("days", time)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts utoken to the merchantapi jinjian_info endpoint and reads the reply into
     * MerchantInfosBean.
     */
    @Override
    public void getMerchantInfos(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/jinjian_info")
                .addParams("utoken", token)
                .responseConvert(MerchantInfosBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts only utoken to staff_add and reads the reply into AddStaffInfo.
     */
    @Override
    public void getMerchantAddStaffInfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/staff_add")
                .addParams("utoken", token)
                .responseConvert(AddStaffInfo.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * The staff member is identified by uid, sent under default_uid. submitMerchantStaffPermission
     * sends the same kind of id as plain uid.
     */
    @Override
    public void getMerchantStaffPermission(String token, String uid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/staff_func")
                .addParams("utoken", token)
                .addParams("default_uid", uid)
                .responseConvert(MerchantStaffPermisson.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends one value per permission group: record as yeji, member as huiyuan, money as caiwu,
     * with qrcode and refund under their own names. All five are added on every call.
     */
    @Override
    public void submitMerchantStaffPermission(String token, String uid, String qrcode, String record, String member, String money, String refund, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/staff_func_to_new")
                .addParams("utoken", token)
                .addParams("uid", uid)
                .addParams("qrcode", qrcode)
                .addParams("yeji", record)
                .addParams("huiyuan", member)
                .addParams("caiwu", money)
                .addParams("refund", refund)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Staff achievement records for a date range with the k filter, read into
     * MerchantStaffAchvementBean.
     */
    @Override
    public void getMerchantStaffAchvements(String token, String startTime, String endTime, String key, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/staff_record")
                .addParams("utoken", token)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", key)
                .setParamType(false)
                .responseConvert(MerchantStaffAchvementBean.class, "data")
                .send(listener);
    }

    /**
     * Removes the staff entry with the given id via del_staff. No response class is set.
     */
    @Override
    public void merchantDelleteStaff(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/del_staff")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Starts a refund for an order: id goes as orderid, price as refund_fee and reason as
     * refund_reason. The amount string is passed through without conversion.
     */
    @Override
    public void merchantRefund(String token, String id, String price, String reason, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/deliver_refund")
                .addParams("utoken", token)
                .addParams("orderid", id)
                .addParams("refund_fee", price)
                .addParams("refund_reason", reason)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads store_news into ShopInfoBean. modifyMerchantShopinfo writes through store_news_to.
     */
    @Override
    public void getMerchantShopinfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/store_news")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(ShopInfoBean.class, "data")
                .send(listener);
    }

    /**
     * price is sent as per_consumption and placeDtl as place_dtl. lng and lat are strings, so the
     * caller decides their precision and format.
     */
    @Override
    public void modifyMerchantShopinfo(String token, String shopName, String tag, String price, String place, String placeDtl, String lng, String lat, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantapi/store_news_to")
                .addParams("utoken", token)
                .addParams("shop_name", shopName)
                .addParams("tag", tag)
                .addParams("per_consumption", price)
                .addParams("place", place)
                .addParams("place_dtl", placeDtl)
                .addParams("lng", lng)
                .addParams("lat", lat)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Paged refund records between start and end. These go under the keys start and end rather
     * than start_time and end_time, and the reply is read into RefundListBean.
     */
    @Override
    public void getMerchantRefundList(String token, String start, String end, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/refund_check_record")
                .addParams("utoken", token)
                .addParams("start", start)
                .addParams("end", end)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(RefundListBean.class, "data")
                .send(listener);
    }

    /**
     * The refund is identified by ref_id, the same key conformRefund and deleteRefundOrder send.
     */
    @Override
    public void getMerchantRefundDetail(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/refund_check_detail")
                .addParams("utoken", token)
                .addParams("ref_id", id)
                .setParamType(false)
                .responseConvert(RefundOrderDetail.class, "data")
                .send(listener);
    }

    /**
     * Confirms a refund through sure_refund and reads the reply into RefundOrderDetail, the class
     * getMerchantRefundDetail also uses.
     */
    @Override
    public void conformRefund(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/sure_refund")
                .addParams("utoken", token)
                .addParams("ref_id", id)
                .setParamType(false)
                .responseConvert(RefundOrderDetail.class, "data")
                .send(listener);
    }

    @Override
    public void deleteRefundOrder(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/sure_refund")
                .addParams("utoken", token)
                .addParams("ref_id", id)
                .setParamType(false)
                .responseConvert(RefundOrderDetail.class, "data")
                .send(listener);
    }

    /**
     * Sends accountType under the key type, along with the day_s and day_e range, and reads
     * finance_m_detail into BusinessBean.
     */
    @Override
    public void getBusinessBills(String token, String accountType, String startTime, String endTime, String type, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/finance_m_detail")
                .addParams("utoken", token)
                .addParams("type", accountType)
                .addParams("day_s", startTime)
                .addParams("day_e", endTime)
                .setParamType(false)
                .responseConvert(BusinessBean.class, "data")
                .send(listener);
    }

    /**
     * Posts the day_s to day_e range and the target email to finance_m_detail_mail. The reply is
     * not converted.
     */
    @Override
    public void sendEmail(String token, String startTime, String endTime, String email, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantapi/finance_m_detail_mail")
                .addParams("utoken", token)
                .addParams("email", email)
                .addParams("day_s", startTime)
                .addParams("day_e", endTime)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the member card backgrounds from member_background into LeaguercardBgImagesBean.
     */
    @Override
    public void getLeaguercardBackgroundImages(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/member_background")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(LeaguercardBgImagesBean.class, "data")
                .send(listener);
    }

    /**
     * Paged list of member cards from get_member_card, read into LeaguercardSettingBean.
     */
    @Override
    public void getLeaguercardSettingData(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/get_member_card")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(LeaguercardSettingBean.class, "data")
                .send(listener);
    }

    /**
     * Creates a card from fourteen values besides utoken, posted under merchantcard. Several keys
     * differ from the parameter names: img goes as merchantHead, start and end as actStartTime and
     * actEndTime, info as privilegeInfo, require as direction, name as merchantName and discount
     * as openDiscount. Note that duration, not end, is the value sent as endTime.
     */
    @Override
    public void addNewLeaguercard(String token, String title, String background, String img, String cardType, String rule, String start, String end, String duration, String weekLimit, String info, String require, String tel, String name, String discount, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantcard/add_member_card")
                .addParams("utoken", token)
                .addParams("title", title)
                .addParams("background", background)
                .addParams("merchantHead", img)
                .addParams("cardType", cardType)
                .addParams("rule", rule)
                .addParams("actStartTime", start)
                .addParams("actEndTime", end)
                .addParams("endTime", duration)
                .addParams("weekLimit", weekLimit)
                .addParams("privilegeInfo", info)
                .addParams("direction", require)
                .addParams("tel", tel)
                .addParams("merchantName", name)
                .addParams("openDiscount", discount)
                .setParamType(false)
                .send(listener);
    }

    /**
     * The four card-detail methods post identical requests to get_member_single with utoken and
     * id. Only the class given to responseConvert differs, so the method a caller chooses decides
     * only how the reply is parsed. This one reads DiscountLeaguercardDetailBean.
     */
    @Override
    public void getDiscountLeaguercardDetail(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantcard/get_member_single")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(DiscountLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Same request as getDiscountLeaguercardDetail, parsed as ChargeLeaguercardDetailBean.
     */
    @Override
    public void getChargeLeaguercardDetail(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantcard/get_member_single")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(ChargeLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Same request as getDiscountLeaguercardDetail, parsed as TimeLeaguercardDetailBean.
     */
    @Override
    public void getTimeLeaguercardDetail(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantcard/get_member_single")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(TimeLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Same request as getDiscountLeaguercardDetail, parsed as PrescriptionLeaguercardDetailBean.
     */
    @Override
    public void getPrescriptionLeaguercardDetail(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantcard/get_member_single")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(PrescriptionLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Updates card id through set_member_card_two, using the key mapping of addNewLeaguercard:
     * info as privilegeInfo and require as direction, with tel unchanged.
     */
    @Override
    public void editLeaguercardInfo(String token, String id, String info, String require, String tel, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/set_member_card_two")
                .addParams("utoken", token)
                .addParams("id", id)
                .addParams("privilegeInfo", info)
                .addParams("direction", require)
                .addParams("tel", tel)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends nine values for card id through set_member_card_three, each under an active-prefixed
     * key. For example, edu goes as activeEdu and indusy as activeIndusty.
     */
    @Override
    public void editLeaguercardActiveItems(String token, String id, String name, String sex, String birth, String email, String address, String edu, String indusy, String income, String hobby, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/set_member_card_three")
                .addParams("utoken", token)
                .addParams("id", id)
                .addParams("activeName", name)
                .addParams("activeSex", sex)
                .addParams("activeBirth", birth)
                .addParams("activeEmail", email)
                .addParams("activeAddress", address)
                .addParams("activeEdu", edu)
                .addParams("activeIndusty", indusy)
                .addParams("activeIncome", income)
                .addParams("activeHobby", hobby)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Replaces the rule of card id. This step posts under merchantcard, while set_member_card_two
     * and set_member_card_three post under merchantmember.
     */
    @Override
    public void editLeaguercardRule(String token, String id, String rule, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantcard/set_member_card_four")
                .addParams("utoken", token)
                .addParams("id", id)
                .addParams("rule", rule)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads get_merchant_img_init into DefaltBannersBean.
     */
    @Override
    public void getDefaltBanners(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/get_merchant_img_init")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(DefaltBannersBean.class, "data")
                .send(listener);
    }

    /**
     * imgs goes out as a single memberImg value, whatever form the caller built it in. No response
     * class is set.
     */
    @Override
    public void editBanners(String token, String imgs, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/set_member_banner")
                .addParams("utoken", token)
                .addParams("memberImg", imgs)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the member statistics summary into SellerLeaguerStatisticsBean.
     */
    @Override
    public void getSellerLeaguerStatisitcs(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/member_statistics")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(SellerLeaguerStatisticsBean.class, "data")
                .send(listener);
    }

    /**
     * Paged member list filtered by type, which is sent as cardType, and read into
     * SellerLeaguersBean.
     */
    @Override
    public void getSellerLeaguers(String token, String type, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/member_list")
                .addParams("utoken", token)
                .addParams("cardType", type)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(SellerLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Creates a payment order: authCode goes as auth_code, cost as price and cardNo unchanged. The
     * reply is a SellerCashResultBean, the same class checkOrderStatue reads, so both calls report
     * in one shape.
     */
    @Override
    public void sellerCash(String token, String authCode, String
            cost, String cardNo, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Pay/wftMicropayCreateOrder")
                .addParams("utoken", token)
                .addParams("auth_code", authCode)
                .addParams("price", cost)
                .addParams("cardNo", cardNo)
                .setParamType(false)
                .responseConvert(SellerCashResultBean.class, "data")
                .send(listener);
    }

    /**
     * Looks up member card cardNo through getMemberInfo under pay and reads CashLeaguercardBean.
     */
    @Override
    public void getLeaguercardInfo(String token, String cardNo, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/pay/getMemberInfo")
                .addParams("utoken", token)
                .addParams("cardNo", cardNo)
                .setParamType(false)
                .responseConvert(CashLeaguercardBean.class, "data")
                .send(listener);
    }

    /**
     * Queries order orderId, sent as orderid, and reads the reply into SellerCashResultBean, as
     * sellerCash does.
     */
    @Override
    public void checkOrderStatue(String token, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/pay/wftOrderQuery")
                .addParams("utoken", token)
                .addParams("orderid", orderId)
                .setParamType(false)
                .responseConvert(SellerCashResultBean.class, "data")
                .send(listener);

    }

    /**
     * Loads one of four member detail views, chosen by the int type, for member id and the given
     * page.
     */
    @Override
    public void getLeaguerDetail(String token, int type, String id, String page, ResponseListener listener) {
        // Types 1 to 4 map to member_detail_one through member_detail_four; for example, type 3
        // selects member_detail_three. Any other value, 0 or 5 included, leaves api null, and that
        // null is still passed to requestApi.
        String api = type == 1 ? "https://api.merchant.example/public/index.php/app/merchantmember/member_detail_one" :
                type == 2 ? "https://api.merchant.example/public/index.php/app/merchantmember/member_detail_two" :
                        type == 3 ? "https://api.merchant.example/public/index.php/app/merchantmember/member_detail_three" :
                                type == 4 ? "https://api.merchant.example/public/index.php/app/merchantmember/member_detail_four" : null;
        // All four variants share the id and currentPage parameters and are parsed into
        // LeaguerDetailBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(api)
                .addParams("utoken", token)
                .addParams("id", id)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(LeaguerDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Removes card id via del_member_card. No response class is set.
     */
    @Override
    public void deleteLeaguercard(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantmember/del_member_card")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * The only GET request in this class, and one of just two calls that send no utoken. It has no
     * parameters at all and reads CatagerysBean.
     */
    @Override
    public void getShopCatagery(ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantshop/get_category")
                .setParamType(false)
                .responseConvert(CatagerysBean.class, "data")
                .send(listener);
    }

    /**
     * Reads shop_info under merchantshop into ShopBean. submitShopInfo writes through
     * shop_info_to.
     */
    @Override
    public void getShopInfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantshop/shop_info")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(ShopBean.class, "data")
                .send(listener);
    }

    /**
     * Sends thirteen shop values besides utoken. Several keys differ from the parameter names:
     * shopName goes as shop_name, shortName as shop_short_name, address as place, catagery as
     * category_id and time as shophours.
     */
    @Override
    public void submitShopInfo(String token, String province, String city, String area, String shopName, String shortName, String address, String lng, String lat, String catagery, String contacts, String tel, String email, String time, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantshop/shop_info_to")
                .addParams("utoken", token)
                .addParams("email", email)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("shop_name", shopName)
                .addParams("shop_short_name", shortName)
                .addParams("place", address)
                .addParams("lng", lng)
                .addParams("lat", lat)
                .addParams("category_id", catagery)
                .addParams("contacts", contacts)
                .addParams("tel", tel)
                .addParams("shophours", time)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the shop's bank account from shop_bankcount into ShopDealInfoBean.
     */
    @Override
    public void getDealInfo(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantshop/shop_bankcount")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(ShopDealInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Unlike submitDealInfo, accountType is already a String here, and no bankId, idCard,
     * idCardType or tel is sent.
     */
    @Override
    public void submitShopDealInfo(String token, String accountCode, String accountName, String accountType, String contactLine, String bankName, String province, String city, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantshop/shop_bankcount_to")
                .addParams("utoken", token)
                .addParams("accountCode", accountCode)
                .addParams("accountName", accountName)
                .addParams("accountType", accountType)
                .addParams("contactLine", contactLine)
                .addParams("bankName", bankName)
                .addParams("province", province)
                .addParams("city", city)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Creates a groupbuy item. Key mapping: imgs as img, title as gpname, price as platform_price,
     * refundTime as refund_support, notice as remarks and isDrafts as is_draft. The flags are
     * strings in whatever form the caller chooses.
     */
    @Override
    public void addGroupbuy(String token, String imgs, String title, String content, String originalPrice, String price, String saleTime, String refundTime, String wifi, String appointment, String notice, String isDrafts, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantpurchase/add_purchase_to")
                .addParams("utoken", token)
                .addParams("img", imgs)
                .addParams("gpname", title)
                .addParams("content", content)
                .addParams("original_price", originalPrice)
                .addParams("platform_price", price)
                .addParams("sale_time", saleTime)
                .addParams("refund_support", refundTime)
                .addParams("wifi_support", wifi)
                .addParams("appointment_support", appointment)
                .addParams("remarks", notice)
                .addParams("is_draft", isDrafts)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Same fields and keys as addGroupbuy, plus id and isDel (sent as is_del), posted to
     * set_purchase_to.
     */
    @Override
    public void editGroupbuy(String token, String id, String imgs, String title, String content, String originalPrice, String price, String saleTime, String refundTime, String wifi, String appointment, String notice, String isDrafts, String isDel, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantpurchase/set_purchase_to")
                .addParams("utoken", token)
                .addParams("id", id)
                .addParams("img", imgs)
                .addParams("is_del", isDel)
                .addParams("gpname", title)
                .addParams("content", content)
                .addParams("original_price", originalPrice)
                .addParams("platform_price", price)
                .addParams("sale_time", saleTime)
                .addParams("refund_support", refundTime)
                .addParams("wifi_support", wifi)
                .addParams("appointment_support", appointment)
                .addParams("remarks", notice)
                .addParams("is_draft", isDrafts)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Paged groupbuy list from purchase_list, read into GroupbuyListBean.
     */
    @Override
    public void getGroupbuyList(String token, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantpurchase/purchase_list")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .setParamType(false)
                .responseConvert(GroupbuyListBean.class, "data")
                .send(listener);
    }

    /**
     * Single groupbuy by id from purchase_detail, read into GroupbuyDetailBean.
     */
    @Override
    public void getGroupbuyDetail(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantpurchase/purchase_detail")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(GroupbuyDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Deletes groupbuy id via shanchu_purchase. No response class is set.
     */
    @Override
    public void deleteGroupbuy(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/merchantpurchase/shanchu_purchase")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * type is an int stringified by concatenation, so 0 becomes "0". page stays a String and goes
     * as currentPage.
     */
    @Override
    public void getSellerEvaluations(String token, String page, int type, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantpurchaseorder/merchant_comment_list")
                .addParams("utoken", token)
                .addParams("currentPage", page)
                .addParams("type", type + "")
                .setParamType(false)
                .responseConvert(SellerEvaluationsBean.class, "data")
                .send(listener);
    }

    /**
     * Sends code as purchase_sn to purchase_sn_verification. Nothing is parsed from the reply.
     */
    @Override
    public void verifyGroupbuy(String token, String code, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchanthome/purchase_sn_verification")
                .addParams("utoken", token)
                .addParams("purchase_sn", code)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts a reply to a comment: id goes as comment_id and msg as content.
     */
    @Override
    public void sellerReply(String token, String id, String msg, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Merchantpurchaseorder/merchant_comment_reply")
                .addParams("utoken", token)
                .addParams("comment_id", id)
                .addParams("content", msg)
                .setParamType(false)
                .send(listener);
    }

    /**
     * id is sent as channelId to do_normal_active_code under Normalmerchant.
     */
    @Override
    public void becomeFreeSeller(String token, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Normalmerchant/do_normal_active_code")
                .addParams("utoken", token)
                .addParams("channelId", id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * code is sent as activeCode to upgrade_normal_merchant.
     */
    @Override
    public void becomeVipSeller(String token, String code, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Normalmerchant/upgrade_normal_merchant")
                .addParams("utoken", token)
                .addParams("activeCode", code)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Submits step-two merchant data under capitalised keys. Several keys differ from the
     * parameter names: merchantShortName as Alias, mCCId as Mcc, businessAuthorizationCode as
     * BussAuthNum, legalCartType as PrincipalCertNo, manCartType as PrincipalMobile,
     * businessValidTime as card_start_dt and businessAuthorizationTime as license_start_dt.
     */
    @Override
    public void jinjianStep2(String utoken, String merchantName, String merchantShortName, String merchantType, String dealType, String mCCId, String mCCType, String province, String city, String district, String businessAuthorizationCode, String address, String legalPersonName, String legalCartType, String manCartType, String email, String businessValidTime, String businessAuthorizationTime, String servicePhone, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/add_merchantinfo")
                .addParams("utoken", utoken)
                .addParams("MerchantName", merchantName)
                .addParams("Alias", merchantShortName)
                .addParams("MerchantType", merchantType)
                .addParams("DealType", dealType)
                .addParams("Mcc", mCCId)
                .addParams("MccType", mCCType)
                .addParams("Province", province)
                .addParams("City", city)
                .addParams("District", district)
                .addParams("BussAuthNum", businessAuthorizationCode)
                .addParams("Address", address)
                .addParams("LegalPerson", legalPersonName)
                .addParams("PrincipalCertNo", legalCartType)
                .addParams("PrincipalMobile", manCartType)
                .addParams("Email", email)
                .addParams("ServicePhoneNo", servicePhone)
                .addParams("card_start_dt", businessValidTime)
                .addParams("license_start_dt", businessAuthorizationTime)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Step-three bank data. Every key except utoken, bankType and bankTypeText starts with a
     * capital letter, so copy keys exactly when adding fields.
     */
    @Override
    public void jinjianStep3(String utoken, String bankCertName, String bankCardNo, String accountType, String bankType, String bankTypeText, String certNo, String cardHolderAddress, String branchProvince, String branchCity, String branchName, String contactLine, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/add_bankinfo")
                .addParams("utoken", utoken)
                .addParams("BankCertName", bankCertName)
                .addParams("BankCardNo", bankCardNo)
                .addParams("AccountType", accountType)
                .addParams("bankType", bankType)
                .addParams("bankTypeText", bankTypeText)
                .addParams("CertNo", certNo)
                .addParams("CardHolderAddress", cardHolderAddress)
                .addParams("BranchProvince", branchProvince)
                .addParams("BranchCity", branchCity)
                .addParams("BranchName", branchName)
                .addParams("ContactLine", contactLine)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends no parameters, not even utoken, and reads allManagement under wsjinjian into
     * MerchantIndustrysBean.
     */
    @Override
    public void getMerchantIndustrys(ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/allManagement")
                .setParamType(false)
                .responseConvert(MerchantIndustrysBean.class, "data")
                .send(listener);
    }

    /**
     * Paged list from my_flow_list under Normalmerchant, read into SellerFlowsBean.
     */
    @Override
    public void getMyFlows(String utoken, String page, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/Normalmerchant/my_flow_list")
                .setParamType(false)
                .addParams("utoken", utoken)
                .addParams("currentPage", page)
                .responseConvert(SellerFlowsBean.class, "data")
                .send(listener);
    }

    /**
     * Reads jinjian_one into JinjianStep1Bean. The step-two and step-three readers below follow
     * the same pattern with jinjian_two and jinjian_three.
     */
    @Override
    public void getJinjianStep1Info(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/jinjian_one")
                .setParamType(false)
                .addParams("utoken", token)
                .responseConvert(JinjianStep1Bean.class, "data")
                .send(listener);
    }

    /**
     * Posts utoken to get_img_template and reads ImageBean. Unlike every other call here, it names
     * a relative path rather than a full address.
     */
    @Override
    public void getImgTemplate(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("app/member/get_img_template")
                .setParamType(false)
                .addParams("utoken", utoken)
                .responseConvert(ImageBean.class, "data")
                .send(listener);
    }

    /**
     * Sends type under the key LicenseType and reads the reply into LincenseTypeBean.
     */
    @Override
    public void setLicenseType(String utoken, String type, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/setLicenseType")
                .setParamType(false)
                .addParams("utoken", utoken)
                .addParams("LicenseType", type)
                .responseConvert(LincenseTypeBean.class, "data")
                .send(listener);
    }

    /**
     * Reads jinjian_two into JinjianStep2Bean. jinjianStep2 is the method that submits this step.
     */
    @Override
    public void getJinjianStep2Info(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/jinjian_two")
                .setParamType(false)
                .addParams("utoken", token)
                .responseConvert(JinjianStep2Bean.class, "data")
                .send(listener);
    }

    /**
     * Reads jinjian_three into JinjianStep3Bean. jinjianStep3 is the method that submits this
     * step.
     */
    @Override
    public void getJinjianStep3Info(String token, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.merchant.example/public/index.php/app/wsjinjian/jinjian_three")
                .setParamType(false)
                .addParams("utoken", token)
                .responseConvert(JinjianStep3Bean.class, "data")
                .send(listener);
    }
}
