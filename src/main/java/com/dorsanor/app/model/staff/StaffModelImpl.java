/*
 * Implements StaffModel by building one POST request per method on the client that BaseModel's
 * getNetClient returns. Each method adds the token under utoken plus its own parameters, calls
 * setParamType(false), and finishes with send, which receives the caller's listener. Most methods
 * also call responseConvert with a bean class and the key "data" before send; the binding,
 * unbinding, order remark and refund submission calls skip that step. The class has no fields, so
 * the methods share no state and need no call order.
 */
package com.dorsanor.app.model.staff;

import com.dorsanor.app.entity.merchant.BankcardDelaRecordsBean;
import com.dorsanor.app.entity.merchant.WalletDealRecordsBean;
import com.dorsanor.app.entity.staff.StaffAchivementBean;
import com.dorsanor.app.entity.staff.StaffActiveLeaguersBean;
import com.dorsanor.app.entity.staff.StaffBusinessBean;
import com.dorsanor.app.entity.staff.StaffBusinessBillsBean;
import com.dorsanor.app.entity.staff.StaffDealRecordsBean;
import com.dorsanor.app.entity.staff.StaffFlowBean;
import com.dorsanor.app.entity.staff.StaffInfoBean;
import com.dorsanor.app.entity.staff.StaffLatentActiveLeaguersBean;
import com.dorsanor.app.entity.staff.StaffLeaguerModel;
import com.dorsanor.app.entity.staff.StaffLoseLeaguersBean;
import com.dorsanor.app.entity.staff.StaffOrderDetailBean;
import com.dorsanor.app.entity.staff.StaffOrdersBean;
import com.dorsanor.app.entity.staff.StaffOtherLeaguersBean;
import com.dorsanor.app.entity.staff.StaffQrcodesBean;
import com.dorsanor.app.entity.staff.StaffRefundDetail;
import com.dorsanor.app.entity.staff.StaffRefundListBean;
import com.dorsanor.app.model.BaseModel;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class StaffModelImpl extends BaseModel implements StaffModel {

    @Inject
    public StaffModelImpl() {
    }

    /**
     * Sends only the token; responseConvert registers StaffInfoBean under "data", and the outcome
     * reaches the listener given to send.
     */
    @Override
    public void getStaffInfo(String token, ResponseListener responseListener) {
        // send comes last in every chain, after the request type, address, parameters and
        // conversion have been set on the client.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/staff_index")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(StaffInfoBean.class, "data")
                .send(responseListener);
    }


    /**
     * Same token-only shape as getStaffInfo, with StaffQrcodesBean registered for conversion.
     */
    @Override
    public void getStaffQrcodes(String token, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/staff_qrcode")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(StaffQrcodesBean.class, "data")
                .send(responseListener);
    }

    /**
     * shopQrcode is forwarded unchanged under the same name; no responseConvert step, so no bean
     * class is registered for this call.
     */
    @Override
    public void staffBindQrcodes(String token, String shopQrcode, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/staff_qrcode_to")
                .addParams("utoken", token)
                .addParams("shopQrcode", shopQrcode)
                .setParamType(false)
                .send(responseListener);
    }

    /**
     * Token-only request with no bean class registered, like staffBindQrcodes.
     */
    @Override
    public void staffUbindQrcodes(String token, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/free_qrcode_to")
                .addParams("utoken", token)
                .setParamType(false)
                .send(responseListener);
    }

    /**
     * Token-only request with StaffLeaguerModel registered under "data".
     */
    @Override
    public void getStaffLeaguerModel(String token, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/member_model")
                .addParams("utoken", token)
                .setParamType(false)
                .responseConvert(StaffLeaguerModel.class, "data")
                .send(responseListener);

    }

    /**
     * First of four member-list calls that differ only in endpoint and bean class; currentPage is
     * sent unchanged under the same name.
     */
    @Override
    public void getStaffActiveLeaguer(String token, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/ShopApi/active_members")
                .addParams("utoken", token)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffActiveLeaguersBean.class, "data")
                .send(responseListener);
    }

    /**
     * Same shape as getStaffActiveLeaguer, registering StaffLatentActiveLeaguersBean for
     * conversion.
     */
    @Override
    public void getStaffPotentialActiveLeaguer(String token, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/potential_active_members")
                .addParams("utoken", token)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffLatentActiveLeaguersBean.class, "data")
                .send(responseListener);
    }


    /**
     * Same shape as getStaffActiveLeaguer, registering StaffLoseLeaguersBean for conversion.
     */
    @Override
    public void getStaffPotentialLoseLeaguer(String token, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/potential_lose_members")
                .addParams("utoken", token)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffLoseLeaguersBean.class, "data")
                .send(responseListener);
    }


    /**
     * Same shape as getStaffActiveLeaguer, registering StaffOtherLeaguersBean for conversion.
     */
    @Override
    public void getStaffOtherLeaguer(String token, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/other_members")
                .addParams("utoken", token)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffOtherLeaguersBean.class, "data")
                .send(responseListener);
    }

    /**
     * Callers reach this through StaffModel by position, so the second argument goes out as day_s
     * and the third as day_e; conversion uses StaffBusinessBillsBean.
     */
    @Override
    public void getStaffBusinessBillsInfo(String token, String day_s, String day_e, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/finance_new")
                .addParams("utoken", token)
                .addParams("day_s", day_s)
                .addParams("day_e", day_e)
                .setParamType(false)
                .responseConvert(StaffBusinessBillsBean.class, "data")
                .send(listener);
    }

    /**
     * Sends type, both range ends and the page, so one call returns one page of bill entries for
     * that type and range as StaffBusinessBean.
     */
    @Override
    public void getStaffBusinessBillsList(String token, String type, String day_s, String day_e, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/finance_m_detail")
                .addParams("utoken", token)
                .addParams("type", type)
                .addParams("day_s", day_s)
                .addParams("day_e", day_e)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffBusinessBean.class, "data")
                .send(responseListener);
    }

    /**
     * Sends type, only a start day (day_s) and the target email address; unlike the bills list, no
     * end day and no page are sent.
     */
    @Override
    public void sendEmail(String token, String type, String day_s, String email, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/member_modelfinance_m_detail_mail")
                .addParams("utoken", token)
                .addParams("type", type)
                .addParams("day_s", day_s)
                .addParams("email", email)
                .setParamType(false)
                .responseConvert(StaffQrcodesBean.class, "data")
                .send(responseListener);
    }

    /**
     * As with getStaffBusinessBillsInfo, the second argument is sent as day_s and the third as
     * day_e; conversion uses StaffDealRecordsBean.
     */
    @Override
    public void getStaffDealRecords(String token, String day_s, String day_e, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/finance_d_record")
                .addParams("utoken", token)
                .addParams("day_s", day_s)
                .addParams("day_e", day_e)
                .setParamType(false)
                .responseConvert(StaffDealRecordsBean.class, "data")
                .send(responseListener);
    }

    /**
     * Takes a single day plus a page rather than a range; the bean comes from the merchant entity
     * package.
     */
    @Override
    public void getStaffBankcardDealRecords(String token, String day, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/finance_d_record_card")
                .addParams("utoken", token)
                .addParams("day", day)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(BankcardDelaRecordsBean.class, "data")
                .send(responseListener);
    }

    /**
     * Same shape as getStaffBankcardDealRecords with a different endpoint, registering
     * WalletDealRecordsBean, also from the merchant package.
     */
    @Override
    public void getStaffWalletDealRecords(String token, String day, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/finance_d_record_wallet")
                .addParams("utoken", token)
                .addParams("day", day)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(WalletDealRecordsBean.class, "data")
                .send(responseListener);
    }

    /**
     * queryChooseTime goes out under the key k, alongside day_s and day_e.
     */
    @Override
    public void getStaffAchivement(String token, String queryChooseTime, String day_s, String day_e, ResponseListener responseListener) {
        // The values are forwarded as given; no date checks happen here, so an empty or reversed
        // range reaches the server unchanged.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/finance")
                .addParams("utoken", token)
                .addParams("k", queryChooseTime)
                .addParams("day_s", day_s)
                .addParams("day_e", day_e)
                .setParamType(false)
                .responseConvert(StaffAchivementBean.class, "data")
                .send(responseListener);
    }

    /**
     * The range is sent under start and end, not under start_time and end_time as in getStaffFlow
     * and getStaffOrders.
     */
    @Override
    public void getStaffRefundList(String token, String start, String end, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/refund_check_record")
                .addParams("utoken", token)
                .addParams("start", start)
                .addParams("end", end)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffRefundListBean.class, "data")
                .send(responseListener);
    }

    /**
     * Fetches one refund by ref_id and registers StaffRefundDetail for conversion.
     */
    @Override
    public void getStaffRefundDetail(String token, String ref_id, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/refund_check_detail")
                .addParams("utoken", token)
                .addParams("ref_id", ref_id)
                .setParamType(false)
                .responseConvert(StaffRefundDetail.class, "data")
                .send(responseListener);
    }

    /**
     * Sends the same ref_id key as getStaffRefundDetail, so an id taken from the detail can be
     * passed straight in.
     */
    @Override
    public void confirmRefund(String token, String ref_id, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/sure_refund")
                .addParams("utoken", token)
                .addParams("ref_id", ref_id)
                .setParamType(false)
                .responseConvert(StaffQrcodesBean.class, "data")
                .send(responseListener);
    }



    /**
     * The range is sent as start_time and end_time; conversion uses StaffFlowBean.
     */
    @Override
    public void getStaffFlow(String token, String currentStartTime, String currentEndTime, String currentPage, ResponseListener responseListener) {

        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/member_flow")
                .addParams("utoken", token)
                .addParams("start_time", currentStartTime)
                .addParams("end_time", currentEndTime)
                .addParams("k", currentPage)
                .setParamType(false)
                .responseConvert(StaffFlowBean.class, "data")
                .send(responseListener);
    }

    /**
     * type is sent under the key isFlow, and the range as start_time and end_time, together with
     * currentPage.
     */
    @Override
    public void getStaffOrders(String token, String type, String startTime, String endTime, String currentPage, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/order")
                .addParams("utoken", token)
                .addParams("isFlow", type)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(StaffOrdersBean.class, "data")
                .send(responseListener);
    }

    /**
     * id is sent under the key id; conversion uses StaffOrderDetailBean.
     */
    @Override
    public void getStaffOrderDetail(String token, String id, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/order_details")
                .addParams("utoken", token)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(StaffOrderDetailBean.class, "data")
                .send(responseListener);
    }

    /**
     * Sends id and remark under the same names; no bean class is registered, so the listener gets
     * no typed conversion for this call.
     */
    @Override
    public void remarkStaffOrder(String token, String id, String remark, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/order_remark")
                .addParams("utoken", token)
                .addParams("id", id)
                .addParams("remark", remark)
                .setParamType(false)
                .send(responseListener);
    }

    /**
     * The order id goes out as orderid, not id as in the order detail and remark calls; refund_fee
     * and refund_reason are forwarded unvalidated, and no bean class is registered.
     */
    @Override
    public void submitRefund(String token, String id, String refund_fee, String refund_reason, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://shop-api.example/public/index.php/app/Shopapi/deliver_refund")
                .addParams("utoken", token)
                .addParams("orderid", id)
                .addParams("refund_fee", refund_fee)
                .addParams("refund_reason", refund_reason)
                .setParamType(false)
                .send(responseListener);
    }

}
