/*
 * Turns the staff screens' requests into StaffModelImpl calls and routes each asynchronous reply
 * back to a view interface. Each public method passes its arguments to the model unchanged,
 * together with an anonymous ResponseListener. On success the listener either casts
 * HttpClientEntity.getObj() to the bean that method expects and hands it to the view, or fires a
 * no-argument success callback; on error it forwards only getMessage(). The presenter keeps no
 * view reference: the view is a method argument captured by its listener, so one instance can
 * serve several views. The only shared state is staffModel, which must be injected before any
 * method runs.
 */
package com.dorsanor.app.presenter.staff;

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
import com.dorsanor.app.model.staff.StaffModelImpl;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.presenter.merchant.DealRecordsView;
import com.dorsanor.app.presenter.merchant.SendEmailView;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class StaffPresenter extends BasePresenter {

    /**
     * Package-private so StaffPresenter_MembersInjector can assign it. It stays null between
     * construction and injection, and any method called in that gap throws NullPointerException
     * when it dereferences staffModel.
     */
    @Inject
    StaffModelImpl staffModel;

    @Inject
    public StaffPresenter(){}

    /**
     * Fetches one staff member's info by staffId. If the reply holds another type, the cast throws
     * ClassCastException inside onSuccess and the view is never called; a null getObj() casts fine
     * and reaches the view as null.
     */
    public void getStaffInfo(String staffId,StaffInfoView staffInfoView){
        staffModel.getStaffInfo(staffId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffInfoBean staffInfoBean=(StaffInfoBean)httpClientEntity.getObj();
                staffInfoView.getStaffInfoSuc(staffInfoBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffInfoView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Keyed by mchId rather than a staff id. The list arrives as a StaffQrcodesBean, and failures
     * go to the view's onFail.
     */
    public void getStaffQrcodes(String mchId, StaffQrcodesView staffQrcodesView){
        staffModel.getStaffQrcodes(mchId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffQrcodesBean staffQrcodesBean=(StaffQrcodesBean)httpClientEntity.getObj();
                staffQrcodesView.getQrcodesListSuc(staffQrcodesBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffQrcodesView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Binds the qrcode string to mchId through the model's staffBindQrcodes. The reply's payload
     * is never read, so the view gets no updated list from this call; getStaffQrcodes must be
     * called again to see the binding.
     */
    public void bindStaffQrcode(String mchId,String qrcode,BindQrcodeView bindQrcodeView){
        staffModel.staffBindQrcodes(mchId, qrcode, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                bindQrcodeView.bindQrcodeSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                bindQrcodeView.bindQrcodeFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Takes only mchId, with no qrcode, and calls the model's staffUbindQrcodes. As with binding,
     * success carries no data and the view only gets a signal.
     */
    public void unbindQrcode(String mchId,StaffUnbindQrocdeView staffUnbindQrocdeView){
        staffModel.staffUbindQrcodes(mchId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                staffUnbindQrocdeView.unbindQrcodeSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffUnbindQrocdeView.unbindQrcodeFail(httpClientEntity.getMessage());
            }
        });
    }


    //获取店员营业统计
    public void getBusinessBillsInfo(String staffId,String startDate,String endDate,StaffBusuinessView staffBusuinessView){
        // The date strings go to the model as given, with no format or ordering check here. An end
        // date before the start date is left for the layers below to handle.
        staffModel.getStaffBusinessBillsInfo(staffId, startDate, endDate, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffBusinessBillsBean staffBusinessBillsBean=(StaffBusinessBillsBean) httpClientEntity.getObj();
                staffBusuinessView.getBusinessBillsSuc(staffBusinessBillsBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffBusuinessView.getBusinessBillsFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取店员营业列表
    public void getBusinessBillList(String staffId,String startDate,String endDate,String page,String pageSize,StaffBusinessListView staffBusinessListView){
        // page and pageSize are strings passed through unparsed. The presenter keeps no paging
        // position and the reply is handed over without its page number, so the caller must track
        // which page it asked for.
        staffModel.getStaffBusinessBillsList(staffId, startDate, endDate, page, pageSize, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffBusinessBean staffBusinessBean=(StaffBusinessBean)httpClientEntity.getObj();
                staffBusinessListView.getBusinessBillListSuc(staffBusinessBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffBusinessListView.getBusinessBillListFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * flag is forwarded with the date range as given. Success carries no data, and the view type
     * used here comes from the merchant package.
     */
    public void sendEmail(String staffId, String flag, String startDate, String endDate, SendEmailView sendEmailView){
        staffModel.sendEmail(staffId, flag, startDate, endDate, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                sendEmailView.sendEmailSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sendEmailView.sendEmailFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取交易记录
    public void getDealRecords(String staffId,String startDate,String endDate,StaffDealRecordsView staffDealRecordsView){
        // Unlike getBankcardDealRecords and getWalletDealRecords, which report into the merchant
        // DealRecordsView, this variant reports through StaffDealRecordsView with its own bean
        // type.
        staffModel.getStaffDealRecords(staffId, startDate, endDate, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffDealRecordsBean staffDealRecordsBean=(StaffDealRecordsBean) httpClientEntity.getObj();
                staffDealRecordsView.getStaffDayFinanceSuc(staffDealRecordsBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffDealRecordsView.getStaffDayFinanceFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Reuses the merchant DealRecordsView and BankcardDelaRecordsBean, so a screen implementing
     * that view handles these staff records with the same callbacks.
     */
    public void getBankcardDealRecords(String staffId, String startDate, String endDate, DealRecordsView dealRecordsView){
        staffModel.getStaffBankcardDealRecords(staffId, startDate, endDate, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                BankcardDelaRecordsBean delaRecordsBean=(BankcardDelaRecordsBean) httpClientEntity.getObj();
                dealRecordsView.getBankcardDealRecordsSuc(delaRecordsBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dealRecordsView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * Shares onFail with getBankcardDealRecords on the same DealRecordsView. A screen that issues
     * both requests cannot tell from onFail which one failed.
     */
    public void getWalletDealRecords(String staffId, String startDate, String endDate, DealRecordsView dealRecordsView){
        staffModel.getStaffWalletDealRecords(staffId, startDate, endDate, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                WalletDealRecordsBean walletDealRecordsBean=(WalletDealRecordsBean)httpClientEntity.getObj();
                dealRecordsView.getWalletDealRecordsSuc(walletDealRecordsBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dealRecordsView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取店员粉丝信息
    public void getStaffLeaguerModel(String staffId,StaffLeaguerModelView staffLeaguerModelView){
        staffModel.getStaffLeaguerModel(staffId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The cast is inlined into the view call. As in getStaffInfo, a payload of the
                // wrong type throws ClassCastException before the view is reached.
                staffLeaguerModelView.getStaffLeaguerModelSuc((StaffLeaguerModel)httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffLeaguerModelView.getStaffLeaguerModelFail(httpClientEntity.getMessage());
            }
        });
    }

    //活跃粉丝
    public void getStaffActiveLeaguerModel(String staffId,String days,StaffLeaguerListView staffLeaguerListView){
        // days is forwarded unparsed. All four leaguer queries share getStaffLeaguersFail, so a
        // view issuing several queries cannot pin a failure on one of them.
        staffModel.getStaffActiveLeaguer(staffId, days, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffActiveLeaguersBean staffActiveLeaguersBean=(StaffActiveLeaguersBean) httpClientEntity.getObj();
                staffLeaguerListView.getStaffActiveLeaguersSuc(staffActiveLeaguersBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffLeaguerListView.getStaffLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    //潜在活跃粉丝
    public void getStaffLatentActiveLeaguerModel(String staffId,String days,StaffLeaguerListView staffLeaguerListView){
        // The presenter calls this group Latent, while the model method it calls uses Potential;
        // both names refer to the same query.
        staffModel.getStaffPotentialActiveLeaguer(staffId, days, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffLatentActiveLeaguersBean staffLatentActiveLeaguersBean=(StaffLatentActiveLeaguersBean)httpClientEntity.getObj();
                staffLeaguerListView.getStaffLatentActiveLeaguersSuc(staffLatentActiveLeaguersBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffLeaguerListView.getStaffLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取系列流失的粉丝信息
    public void getStaffLoseLeaguerModel(String staffId,String days,StaffLeaguerListView staffLeaguerListView){
        // Maps to the model's getStaffPotentialLoseLeaguer. The result is a StaffLoseLeaguersBean
        // handed to getStaffLoseLeaguersSuc.
        staffModel.getStaffPotentialLoseLeaguer(staffId, days, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffLoseLeaguersBean staffLoseLeaguersBean=(StaffLoseLeaguersBean)httpClientEntity.getObj();
                staffLeaguerListView.getStaffLoseLeaguersSuc(staffLoseLeaguersBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffLeaguerListView.getStaffLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取非系列中的粉丝信息
    public void getStaffOtherLeaguerModel(String staffId,String days,StaffLeaguerListView staffLeaguerListView){
        // Takes the same days argument and shares the failure callback with the other three
        // leaguer queries; only the model call, the bean type and the success method differ.
        staffModel.getStaffOtherLeaguer(staffId, days, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffOtherLeaguersBean staffOtherLeaguersBean=(StaffOtherLeaguersBean)httpClientEntity.getObj();
                staffLeaguerListView.getStaffOtherLeaguersSuc(staffOtherLeaguersBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffLeaguerListView.getStaffLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取流水
    public void getStaffFlow(String staffId, String startDate, String endDate, String page, StaffFlowView staffFlowView){
        // Takes a page but no page size, unlike getBusinessBillList. Any size limit is decided
        // below the presenter.
        staffModel.getStaffFlow(staffId, startDate, endDate, page,new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffFlowBean staffFlowBean=(StaffFlowBean)httpClientEntity.getObj();
                staffFlowView.getStaffFlowSuc(staffFlowBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffFlowView.getStaffFlowFail(httpClientEntity.getMessage());
            }
        });
    }

    //返回退款列表
    public void getStaffRefundList(String staffId,String startDate,String endDate,String page,StaffRefundView staffRefundView){
        // Paged like getStaffFlow, with a single page argument. Failures go to the view's onFail.
        staffModel.getStaffRefundList(staffId, startDate, endDate, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffRefundListBean staffRefundListBean=(StaffRefundListBean)httpClientEntity.getObj();
                staffRefundView.getRefundListSuc(staffRefundListBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffRefundView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    //返回订单详情
    public void getRefundOrderDetail(String staffId,String orderId,StaffRefundDetailView staffRefundDetailView){
        // Pairs with confirmRefund: both take staffId and orderId and report to the same
        // StaffRefundDetailView. Both also use the same onFail, so that callback cannot tell a
        // failed load from a failed confirmation.
        staffModel.getStaffRefundDetail(staffId, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffRefundDetail staffRefundDetail=(StaffRefundDetail)httpClientEntity.getObj();
                staffRefundDetailView.getRefundDetailSuc(staffRefundDetail);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffRefundDetailView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    //确认退款
    public void confirmRefund(String staffId,String orderId,StaffRefundDetailView staffRefundDetailView){
        // Success fires confirmRefundSuc without a refreshed StaffRefundDetail. A view that needs
        // the new state must call getRefundOrderDetail again.
        staffModel.confirmRefund(staffId, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                staffRefundDetailView.confirmRefundSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffRefundDetailView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取订单列表
    public void getStaffOrders(String staffId,String startDate,String endDate,String orderType,String page,StaffOrdersView staffOrdersView){
        // orderType and page go to the model as strings alongside the date range. Nothing is
        // validated here, so an empty or unknown orderType is passed on unchanged.
        staffModel.getStaffOrders(staffId, startDate, endDate, orderType, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffOrdersBean staffOrdersBean=(StaffOrdersBean) httpClientEntity.getObj();
                staffOrdersView.getStaffOrdersSuc(staffOrdersBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffOrdersView.getStaffOrdersFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取订单详情接口
    public void getStaffOrderDetail(String staffId, String orderId,StaffOrderDetailView staffOrderDetailView){
        // Starts the order-detail flow. noteStaffOrder and staffRefund report to the same
        // StaffOrderDetailView through separate success and failure callbacks, so each outcome can
        // be told apart.
        staffModel.getStaffOrderDetail(staffId, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffOrderDetailBean staffOrderDetailBean=(StaffOrderDetailBean)httpClientEntity.getObj();
                staffOrderDetailView.getStaffDetailSuc(staffOrderDetailBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffOrderDetailView.getStaffOrderDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    //添加订单备注接口
    public void noteStaffOrder(String staffId,String orderId,String remark,StaffOrderDetailView staffOrderDetailView){
        // The presenter method is called note, but the model call is remarkStaffOrder. The remark
        // text is forwarded unchanged, and success returns no updated detail.
        staffModel.remarkStaffOrder(staffId, orderId, remark, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                staffOrderDetailView.noteOrderSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffOrderDetailView.noteOrderFail(httpClientEntity.getMessage());
            }
        });
    }

    //订单申请退款接口
    public void staffRefund(String staffId, String orderId, String refundNum, String reason,StaffOrderDetailView staffOrderDetailView){
        // Maps to the model's submitRefund, a separate request from confirmRefund. refundNum and
        // reason are forwarded as strings, with no check against the order here.
        staffModel.submitRefund(staffId, orderId, refundNum, reason, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                staffOrderDetailView.refundSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffOrderDetailView.refundFail(httpClientEntity.getMessage());
            }
        });
    }

    //获取店员业绩
    public void getStaffAchivement(String staffId, String startDate, String endDate, String rankType, StaffAchivementView staffAchivementView){
        // rankType is forwarded unchecked with the date range. The StaffAchivementBean goes to
        // getStaffAchivementSuc, and errors go to onFail.
        staffModel.getStaffAchivement(staffId, startDate, endDate, rankType, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                StaffAchivementBean staffAchivementBean=(StaffAchivementBean)httpClientEntity.getObj();
                staffAchivementView.getStaffAchivementSuc(staffAchivementBean);
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                staffAchivementView.onFail(httpClientEntity.getMessage());
            }
        });
    }

}
