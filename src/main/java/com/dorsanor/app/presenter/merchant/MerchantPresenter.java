/*
 * Connects merchant-side screens to MerchantModelImpl. Each public method forwards its arguments
 * unchanged to exactly one model call and wraps the outcome in a new anonymous ResponseListener.
 * On success the listener either casts HttpClientEntity.getObj() to the bean type the screen
 * reads, or calls a no-argument hook for write operations. On error, in every method except
 * setLicenseType, it hands HttpClientEntity.getMessage() to the view's failure hook. The presenter
 * holds no state besides the injected model, so calls may come in any order and results reach the
 * caller only through the view it passes in.
 */
package com.dorsanor.app.presenter.merchant;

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
import com.dorsanor.app.entity.MerchantInfoView;
import com.dorsanor.app.entity.MerchantInfosBean;
import com.dorsanor.app.entity.MerchantLatentActiveLeaguersBean;
import com.dorsanor.app.entity.MerchantLeaguerListView;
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
import com.dorsanor.app.entity.merchant.JinjianStep2Bean;
import com.dorsanor.app.entity.merchant.JinjianStep3Bean;
import com.dorsanor.app.entity.merchant.LeaguerDetailBean;
import com.dorsanor.app.entity.merchant.LeaguercardBgImagesBean;
import com.dorsanor.app.entity.merchant.LeaguercardSettingBean;
import com.dorsanor.app.entity.merchant.LincenseTypeBean;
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
import com.dorsanor.app.model.merchant.MerchantModelImpl;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.presenter.client.GroupbuyView;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class MerchantPresenter extends BasePresenter {

    /**
     * Package-private, so field injection can assign it. The injector fills it only after the
     * constructor has returned. It is the only collaborator: every request in this class goes
     * through it, and this class only routes the outcome back to a view.
     */
    @Inject
    MerchantModelImpl merchantModel;

    @Inject
    public MerchantPresenter() {

    }

    /**
     * 商户开通
     *
     * @param name
     * @param contactName
     * @param contactPhone
     * @param shopprovince
     * @param shopcity
     * @param shopdistrict
     * @param shopdetailadress
     * @param shoplongitude
     * @param shoplatitude
     * @param shopCatagery
     * @param shopType
     * @param zhuceCode
     * @param zhuceImg
     * @param legalId
     * @param submitMerchantInfoView
     */
    public void submitMerchantInfo(String name, String contactName, String contactPhone, int shopprovince,
                                   int shopcity, String shopdistrict, String shopdetailadress, String shoplongitude,
                                   String shoplatitude, String shopCatagery, String shopType, String zhuceCode,
                                   String zhuceImg, String legalId, final SubmitMerchantInfoView submitMerchantInfoView) {
        // Province and city are int, while district and every other field are String. The model
        // takes them in the same order and with the same types, so any reordering here must be
        // matched in MerchantModelImpl.submitMerchantInfo. For example, shopprovince 11 and
        // shopcity 1101 pass through untouched, with no conversion or range check in this layer.
        merchantModel.submitMerchantInfo(name, contactName, contactPhone, shopprovince, shopcity, shopdistrict,
                shopdetailadress, shoplongitude, shoplatitude, shopCatagery, shopType, zhuceCode, zhuceImg, legalId,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Registration success has no payload. The entity's object is ignored, and
                        // the view learns only that the call succeeded.
                        submitMerchantInfoView.submitMerchantInfoSuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        // Only the message string reaches the view. Nothing else the entity
                        // carries is passed on, so the screen has only that text to show or log.
                        submitMerchantInfoView.submitMerchantInfoFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 商户交易信息管理
     *
     * @param userInfo
     * @param merchantId
     * @param shopId
     * @param tradetype
     * @param discountrate
     * @param minimumconsumption
     * @param maximumconsumption
     * @param openingtime
     * @param closingtime
     * @param remarks
     * @param logo
     * @param callPhoneNumber
     * @param submitDealInfoView
     */
    public void submitDealInfo(String userInfo, String merchantId, String shopId, String tradetype, int discountrate,
                               String minimumconsumption, String maximumconsumption, String openingtime,
                               String closingtime, String remarks, String logo, String callPhoneNumber,
                               final SubmitDealInfoView submitDealInfoView) {
        // discountrate is an int here, but submitShopDealInfo takes a parameter of the same name
        // as a String, so a caller using both must convert between them. All twelve values reach
        // the model in signature order, with no checks in between.
        merchantModel.submitDealInfo(userInfo, merchantId, shopId, tradetype, discountrate, minimumconsumption,
                maximumconsumption, openingtime, closingtime, remarks, logo, callPhoneNumber, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // The submission returns no stored data. A screen that wants to show what
                        // was saved has to load it again through one of the read methods.
                        submitDealInfoView.submitDealInfoSuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        submitDealInfoView.submitDealInfoFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 商户查询所有交易记录
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param page
     * @param status
     */
    public void getMerchantOrders(String userinfo, String merchantId, String startTime, String endTime,
                                  int page, String status, final MerchantOrdersView merchantOrdersView) {
        // page is an int here, but most other paged methods in this class, such as
        // getMerchantStaffs and getMerchantRefundList, take it as a String. The value goes to the
        // model unchanged, so whether paging starts at 0 or 1 is decided there, not here.
        merchantModel.getMerchantOrders(userinfo, merchantId, startTime, endTime, page, status, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The cast relies on the model putting a MerchantOrdersBean in the entity. Any
                // other type throws ClassCastException inside the callback. A null object reaches
                // the view as a null bean, because casting null always succeeds in Java.
                merchantOrdersView.getMerchantOrdersSuc((MerchantOrdersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                // The failure hook gets only the message. The time range and status that were
                // asked for are not echoed back, so the view must remember them itself if it wants
                // to retry.
                merchantOrdersView.getMerchantOrdersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户查询订单详情
     *
     * @param userinfo
     * @param orderId
     * @param merchantOrderDetailView
     */
    public void getMerchantOrderDetail(String userinfo, String orderId, final MerchantOrderDetailView merchantOrderDetailView) {
        // Uses the same MerchantOrderDetailView as noteMerchantOrder, but each call reports
        // through its own success and failure hooks. A screen can therefore load an order and
        // annotate it without the two outcomes reaching the same callback.
        merchantModel.getMerchantOrderDetail(userinfo, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantOrderDetailView.getMerchantOrderDetailSuc((MerchantOrderDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantOrderDetailView.getMerchantOrderDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户备注顾客订单
     *
     * @param userInfo
     * @param orderId
     * @param comment
     * @param merchantOrderDetailView
     */
    public void noteMerchantOrder(String userInfo, String orderId, String comment,
                                  final MerchantOrderDetailView merchantOrderDetailView) {
        // The comment text is forwarded exactly as given, with no trimming or length check in this
        // layer.
        merchantModel.noteMerchantOrder(userInfo, orderId, comment, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The success hook carries no order data. A refreshed detail has to come from
                // another getMerchantOrderDetail call or from the screen's own state.
                merchantOrderDetailView.noteOrderSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantOrderDetailView.noteOrderFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 卖家退款接口
     *
     * @param userInfo
     * @param orderId
     * @param amount
     * @param reason
     * @param merchantRefundView
     */
    public void merchantRefund(String userInfo, String orderId, String amount,
                               String reason, final MerchantRefundView merchantRefundView) {
        // amount is a String and is never parsed here. Text such as "12.50" or "12.5" reaches the
        // model exactly as the caller supplied it, and reason is sent alongside unchanged.
        merchantModel.merchantRefund(userInfo, orderId, amount, reason, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Refund success is reported without a payload. The view gets no new balance or
                // refund record from this call.
                merchantRefundView.refundSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantRefundView.refundFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户查看间接收益
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param merchantIncomesView
     */
    public void getMerchantIncomes(String userinfo, String merchantId, String startTime, String endTime,
                                   final MerchantIncomesView merchantIncomesView) {
        // Has the same shape as getMerchantDirectIncomes and the three income-detail methods:
        // userinfo, merchantId, startTime, endTime. Only the model method and the bean the result
        // is cast to differ, and that is what tells these variants apart.
        merchantModel.getMerchantIncomes(userinfo, merchantId, startTime, endTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The entity object is cast to MerchantIncomesBean. A response of another type
                // fails at this cast, before the view is called.
                merchantIncomesView.getMerchantIncomesSuc((MerchantIncomesBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantIncomesView.getMerchantIncomesFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户查询收益概述
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param merchantDirectIncomesView
     */
    public void getMerchantDirectIncomes(String userinfo, String merchantId, String startTime, String endTime,
                                         final MerchantDirectIncomesView merchantDirectIncomesView) {
        merchantModel.getMerchantDirectIncomes(userinfo, merchantId, startTime, endTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The summary bean is MerchantDirectIncomes, without the Bean suffix most other
                // result types here use. A search for the type by the usual naming pattern will
                // miss it.
                merchantDirectIncomesView.getMerchantDirectIncomesSuc((MerchantDirectIncomes) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantDirectIncomesView.getMerchantDirectIncomesFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户查询直接收益收益详情
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param merchantDirectIncomeListView
     */
    public void getMerchantDirectIncomesDetail(String userinfo, String merchantId, String startTime, String endTime,
                                               final MerchantDirectIncomeListView merchantDirectIncomeListView) {
        merchantModel.getMerchantDirectIncomesDetail(userinfo, merchantId, startTime, endTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The direct income detail list is cast to MerchantDirectIncomeDetailBean and
                // delivered through getMerchantDirectIncomeListSuc.
                merchantDirectIncomeListView.getMerchantDirectIncomeListSuc((MerchantDirectIncomeDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantDirectIncomeListView.getMerchantDirectIncomeListFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户查询直接交易积分收益详情
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param merchantDirectPointIncomeListView
     */
    public void getMerchantDirectPointIncomesDetail(String userinfo, String merchantId, String startTime, String endTime,
                                                    final MerchantDirectPointIncomeListView merchantDirectPointIncomeListView) {
        merchantModel.getMerchantDirectPointIncomesDetail(userinfo, merchantId, startTime, endTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The direct point income detail is cast to the same
                // MerchantDirectIncomeDetailBean as the plain direct income detail above. One bean
                // class serves both responses, so any change to its fields affects both screens at
                // once.
                merchantDirectPointIncomeListView.getMerchantDirectPointIncomeListSuc((MerchantDirectIncomeDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantDirectPointIncomeListView.getMerchantDirectPointIncomeListFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户查询间接交易积分收益详情
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param merchantAbroadIncomeListView
     */
    public void getMerchantAbroadIncomesDetail(String userinfo, String merchantId, String startTime, String endTime,
                                               final MerchantAbroadIncomeListView merchantAbroadIncomeListView) {
        // Takes the same date-range arguments as the direct detail methods, but the result is cast
        // to MerchantAbroadIncomeDetail instead of MerchantDirectIncomeDetailBean. The view used
        // here therefore cannot be swapped with the direct detail views.
        merchantModel.getMerchantAbroadIncomesDetail(userinfo, merchantId, startTime, endTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantAbroadIncomeListView.getMerchantAbroadIncomeListSuc((MerchantAbroadIncomeDetail) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantAbroadIncomeListView.getMerchantAbroadIncomeListFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户首页数据
     *
     * @param userInfo
     * @param merChantInfoView
     */
    public void getMerchantInfo(String userInfo, final MerchantInfoView merChantInfoView) {
        // There is no merchantId parameter, so the caller cannot choose which merchant's home data
        // to load. Only userInfo is forwarded.
        merchantModel.getMerchantInfo(userInfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The parameter is named merChantInfoView, but its type is MerchantInfoView.
                // Unlike most view types used here, that interface is imported from the entity
                // package rather than this presenter package.
                merChantInfoView.getMerchantInfoSuc((MerchantInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merChantInfoView.getMerchantInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户我的钱包数据
     *
     * @param userInfo
     * @param merchantWalletInfoView
     */
    public void getMerchantWalletInfo(String userInfo, final MerchantWalletInfoView merchantWalletInfoView) {
        // Forwards to merchantModel.getMerchantWallet, not to a model method named after this one,
        // so a search on the model side must use that name.
        merchantModel.getMerchantWallet(userInfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The wallet summary arrives as a MerchantWalletBean. There is no separate
                // empty-wallet branch, so whatever the model stores is what the view receives.
                merchantWalletInfoView.getMerchantWalletInfoSuc((MerchantWalletBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantWalletInfoView.getMerchantWalletInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户账单明细
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param page
     * @param pageSize
     * @param merchantWalletDetailView
     */
    public void getMerchantWalletBills(String userinfo, String merchantId, String startTime, String endTime,
                                       String page, String pageSize, final MerchantWalletDetailView merchantWalletDetailView) {
        // Routed to the model's getMerchantWalletDetail. page and pageSize are Strings passed as
        // given: "3" and "20" reach the model as those same strings, and no offset such as 40 is
        // computed in this layer.
        merchantModel.getMerchantWalletDetail(userinfo, merchantId, startTime, endTime, page, pageSize, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Bill details are cast to MerchantWalletDetailBean. The time range and page used
                // for the request are not attached, so the view has to track which page this
                // result belongs to.
                merchantWalletDetailView.getMerchantWalletDetailSuc((MerchantWalletDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantWalletDetailView.getMerchantWalletDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取提现页数据
     *
     * @param userinfo
     * @param merchantWithdrawView
     */
    public void getMerchantWithdrawInfo(String userinfo, final MerchantWithdrawView merchantWithdrawView) {
        // Shares MerchantWithdrawView with MerchantWithdraw. This call fills the withdrawal page
        // through getMerchantWithdrawInfoSuc, the withdrawal itself reports through
        // MerchantWithdrawSuc, and each call has its own failure hook.
        merchantModel.getMerchantWithdrawInfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantWithdrawView.getMerchantWithdrawInfoSuc((MerchantWithdrawInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantWithdrawView.getMerchantWithdrawInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户提现
     *
     * @param userinfo
     * @param money
     * @param merchantWithdrawView
     */
    public void MerchantWithdraw(String userinfo, String money, final MerchantWithdrawView merchantWithdrawView) {
        // money is passed as an unparsed String. This method and its model counterpart both begin
        // with a capital M, so callers and searches must use that exact spelling.
        merchantModel.MerchantWithdraw(userinfo, money, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Success carries no updated balance. To show fresh figures after a withdrawal,
                // call getMerchantWithdrawInfo or getMerchantWalletInfo again.
                merchantWithdrawView.MerchantWithdrawSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantWithdrawView.MerchantWithdrawFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户获取银行卡数据
     *
     * @param userinfo
     * @param merchantBankcardView
     */
    public void getMerchantBankcardInfo(String userinfo, final MerchantBankcardView merchantBankcardView) {
        // Reads the stored card through the model's getMerchantBankcardInfo. The result is cast to
        // MerchantBankcardInfoBean for the view.
        merchantModel.getMerchantBankcardInfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantBankcardView.getMerchantBankcardInfoSuc((MerchantBankcardInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantBankcardView.getMerchantBankcardInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户修改银行卡数据
     *
     * @param userinfo
     * @param banckCard
     * @param cardType
     * @param cardName
     * @param modifyMerchantBankcardView
     */
    public void modifyMerchantBankcardinfo(String userinfo, String banckCard, String cardType,
                                           String cardName, final ModifySellerBankcardView modifyMerchantBankcardView) {
        // The view type is ModifySellerBankcardView, not a Merchant-prefixed view, and the model
        // method is ModifyMerchantBankcardInfo with a capital M. Card number, card type and holder
        // name pass through unchanged.
        merchantModel.ModifyMerchantBankcardInfo(userinfo, banckCard, cardType, cardName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Success is reported through updateBankcardInfoSuc with no data. To show what was
                // stored, reload through getMerchantBankcardInfo.
                modifyMerchantBankcardView.updateBankcardInfoSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                modifyMerchantBankcardView.updateBankcardInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取会员模式
     *
     * @param userinfo
     * @param merchantLeaguerModelView
     */
    public void getMerchantLeaguerModel(String userinfo, final MerchantLeaguerModelView merchantLeaguerModelView) {
        // The member-mode result is cast to MerchantLeaguerModel. The separate setting values are
        // read through getMerchantLeaguerModelSetting and a different view.
        merchantModel.getMerchantLeaguerModel(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantLeaguerModelView.getMerchantLeaguerModelSuc((MerchantLeaguerModel) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerModelView.getMerchantLeaguerModelFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取活跃会员数据
     *
     * @param userinfo
     * @param merchantId
     * @param merchantLeaguerListView
     */
    public void getMerchantActiveLeaguerModel(String userinfo, String merchantId, final MerchantLeaguerListView merchantLeaguerListView) {
        // One of four methods that share a MerchantLeaguerListView: active, latent active, lose
        // and other. Each has its own success hook and bean type, but all four report failures to
        // the single getMerchantLeaguersFail. If two lists load at once, the view cannot tell from
        // that hook alone which one failed.
        merchantModel.getMerchantActiveLeaguers(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Active members arrive as MerchantActiveLeaguersBean through the view hook
                // getMerchnatActiveLeaguersSuc, spelled as it stands on the interface.
                merchantLeaguerListView.getMerchnatActiveLeaguersSuc((MerchantActiveLeaguersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取潜在活跃会员
     *
     * @param userinfo
     * @param merchantId
     * @param merchantLeaguerListView
     */
    public void getMerchantLatentActiveLeaguerModel(String userinfo, String merchantId, final MerchantLeaguerListView merchantLeaguerListView) {
        // Calls the model's getMerchantLatentActiveLeaguers. The result has its own
        // MerchantLatentActiveLeaguersBean type and success hook.
        merchantModel.getMerchantLatentActiveLeaguers(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantLatentActiveLeaguersSuc((MerchantLatentActiveLeaguersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取流失会员
     *
     * @param userinfo
     * @param merchantId
     * @param merchantLeaguerListView
     */
    public void getMerchantLoseLeaguerModel(String userinfo, String merchantId, final MerchantLeaguerListView merchantLeaguerListView) {
        // The model method called is getMerchantLatentLoseLeaguers, and the result is cast to
        // MerchantLoseLeaguersBean. The cast and getMerchantLoseLeaguersSuc are what connect this
        // response to the lose-members part of the view.
        merchantModel.getMerchantLatentLoseLeaguers(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantLoseLeaguersSuc((MerchantLoseLeaguersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取其他会员
     *
     * @param userinfo
     * @param merchantId
     * @param merchantLeaguerListView
     */
    public void getMerchantOtherLeaguerModel(String userinfo, String merchantId, final MerchantLeaguerListView merchantLeaguerListView) {
        // Forwards to getMerchantOtherLeaguers. Like its three siblings, it takes only userinfo
        // and merchantId, so none of the member lists here is paged.
        merchantModel.getMerchantOtherLeaguers(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantOtherLeaguersSuc((MerchantOtherLeaguersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerListView.getMerchantLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取流量统计
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param endTime
     * @param merchantFlowView
     */
    public void getMerchantFlow(String userinfo, String merchantId, String startTime, String endTime,
                                final MerchantFlowView merchantFlowView) {
        // Traffic statistics use the same userinfo, merchantId and time-range arguments as the
        // income methods. The result is cast to MerchantFlowBean.
        merchantModel.getMerchantFlow(userinfo, merchantId, startTime, endTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantFlowView.getMerchantFlowSuc((MerchantFlowBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantFlowView.getMerchantFlowFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家员工列表
     *
     * @param userinfo
     * @param page
     * @param merchantStaffsView
     */
    public void getMerchantStaffs(String userinfo, String page, final MerchantStaffsView merchantStaffsView) {
        // Paged only by a String page, with no merchantId. As far as this layer goes, the staff
        // list is chosen by userinfo alone.
        merchantModel.getMerchantStaffs(userinfo, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The staff page arrives as MerchantStaffsBean. Deleting a staff member through
                // merchantDeleteStaff does not update this list by itself.
                merchantStaffsView.getMerchantStaffsSuc((MerchantStaffsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantStaffsView.getMerchantStaffsFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家所有二维码
     *
     * @param userinfo
     * @param merchantQrcodesView
     */
    public void getMerchantQrcodes(String userinfo, final MerchantQrcodesView merchantQrcodesView) {
        // Loads every QR code in one call, with no page argument. The result is cast to
        // MerchantQrcodesBean.
        merchantModel.getMerchantQrcodes(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantQrcodesView.getMerchantQrcodesSuc((MerchantQrcodesBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantQrcodesView.getMerchantQrcodesFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 解除二维码绑定
     *
     * @param userinfo
     * @param merchantQrcodeId
     * @param unbindMerchantQrcodeView
     */
    public void unbindMerchantQrcode(String userinfo, String merchantQrcodeId, final UnbindMerchantQrcodeView unbindMerchantQrcodeView) {
        // Unbinding identifies the code by merchantQrcodeId, while bindMerchantQrcode identifies
        // it by a qrcode string. The two flows use separate views, so a screen offering both must
        // implement both interfaces.
        merchantModel.unbindMerchantQrcodes(userinfo, merchantQrcodeId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Neither bind nor unbind returns the updated list. Call getMerchantQrcodes again
                // to show the change.
                unbindMerchantQrcodeView.unbindQrcodeSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                unbindMerchantQrcodeView.unbindQrcodeFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 绑定二维码
     *
     * @param userinfo
     * @param qrcode
     * @param bindMerchantQrcodeView
     */
    public void bindMerchantQrcode(String userinfo, String qrcode, final BindMerchantQrcodeView bindMerchantQrcodeView) {
        // The qrcode string is forwarded without any check on its format.
        merchantModel.bindMerchantQrcodes(userinfo, qrcode, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                bindMerchantQrcodeView.bindQrcodeSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                bindMerchantQrcodeView.bindQrcodeFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取账户信息
     *
     * @param userinfo
     * @param merchantBaseinfoView
     */
    public void getMerchantBaseinfo(String userinfo, final MerchantBaseinfoView merchantBaseinfoView) {
        // Shares MerchantBaseinfoView with modifyMerchantBaseinfo, and both send failures to the
        // same onFail. An error after an edit therefore reaches the view the same way as an error
        // while loading.
        merchantModel.getMerchantBaseinfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantBaseinfoView.getMerchantBaseinfoSuc((MerchantBaseInfo) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantBaseinfoView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 修改账户信息
     *
     * @param userinfo
     * @param merchantId
     * @param name
     * @param phone
     * @param merchantBaseinfoView
     */
    public void modifyMerchantBaseinfo(String userinfo, String merchantId, String name, String phone,
                                       final MerchantBaseinfoView merchantBaseinfoView) {
        // Name and phone are sent together with merchantId. Nothing here compares them with the
        // values loaded by getMerchantBaseinfo, so unchanged fields are sent again as they are.
        merchantModel.modifyMerchantBaseinfo(userinfo, merchantId, name, phone, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The edit succeeds without returning the saved account, so the screen must keep
                // its own copy or load again.
                merchantBaseinfoView.modifyMerchantBaseinfoSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantBaseinfoView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 提交意见反馈
     *
     * @param userinfo
     * @param merchantId
     * @param description
     * @param contact
     * @param merchantSubmitFeedbackView
     */
    public void merchantSubmitFeedback(String userinfo, String merchantId, String description, String contact,
                                       final MerchantSubmitFeedbackView merchantSubmitFeedbackView) {
        // Routed to merchantModel.submitFeedback. description and contact are free text forwarded
        // without trimming or length checks.
        merchantModel.submitFeedback(userinfo, merchantId, description, contact, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantSubmitFeedbackView.merchantSubmitFeedbackSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantSubmitFeedbackView.merchantSubmitFeedbackFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家会员模式设置
     *
     * @param userinfo
     * @param merchantId
     * @param merchantLeaguerModelSettingView
     */
    public void getMerchantLeaguerModelSetting(String userinfo, String merchantId, final MerchantLeaguerModelSettingView merchantLeaguerModelSettingView) {
        // Loads settings through the model's getLeaguerModelSetting. The read and
        // modifyMerchantLeaguerModelSetting share this view and its onFail.
        merchantModel.getLeaguerModelSetting(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantLeaguerModelSettingView.getMerchantLeaguerModelSettingSuc((MerchantLeaguerModelSetting) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerModelSettingView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 修改商家会员模式设置
     *
     * @param userinfo
     * @param merchantId
     * @param key
     * @param value
     * @param merchantLeaguerModelSettingView
     */
    public void modifyMerchantLeaguerModelSetting(String userinfo, String merchantId, String key, String value,
                                                  final MerchantLeaguerModelSettingView merchantLeaguerModelSettingView) {
        // Writes a single key/value pair per call, so changing several settings takes one call per
        // key, each with its own listener. For example, key "x" with value "1" reaches the model
        // exactly as given.
        merchantModel.modifyLeaguerModelSetting(userinfo, merchantId, key, value, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The success hook confirms the write without returning the updated settings.
                merchantLeaguerModelSettingView.modifyMerchantLeaguerModelSettingSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantLeaguerModelSettingView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商户所有信息
     *
     * @param userinfo
     * @param merchantInfosView
     */
    public void getMerchantInfos(String userinfo, final MerchantInfosView merchantInfosView) {
        // Not the same as getMerchantInfo, which yields a MerchantInfoBean for the home data. This
        // call returns MerchantInfosBean through its own view, and the two calls share nothing in
        // this layer.
        merchantModel.getMerchantInfos(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantInfosView.getMerchantInfosSuc((MerchantInfosBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantInfosView.getMerchantInfosFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取添加商家员工信息
     *
     * @param userinfo
     * @param merchantAddStaffView
     */
    public void getMerchantAddStaffInfo(String userinfo, final MerchantAddStaffView merchantAddStaffView) {
        // The result type is AddStaffInfo from the entity package. It is cast and handed to the
        // view unchanged.
        merchantModel.getMerchantAddStaffInfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantAddStaffView.getMerchantAddStaffInfoSuc((AddStaffInfo) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantAddStaffView.getMerchantAddStaffInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家员工权限
     *
     * @param userinfo
     * @param staffId
     * @param merchantStaffPermissonView
     */
    public void getMerchantStaffPermission(String userinfo, String staffId, final MerchantStaffPermissonView merchantStaffPermissonView) {
        // Reading and writing staff permissions share MerchantStaffPermissonView and its onFail.
        merchantModel.getMerchantStaffPermission(userinfo, staffId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantStaffPermissonView.getMerchantStaffPermissionSuc((MerchantStaffPermisson) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantStaffPermissonView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 添加商家员工权限
     *
     * @param userinfo
     * @param staff_id
     * @param level1
     * @param level2
     * @param level3
     * @param level4
     * @param level5
     * @param merchantStaffPermissonView
     */
    public void submitMerchantStaffPermission(String userinfo, String staff_id, String level1, String level2, String level3,
                                              String level4, String level5, final MerchantStaffPermissonView merchantStaffPermissonView) {
        // The five levels are separate String arguments sent in order, level1 to level5. Their
        // position is the only thing that tells the model which level is which, so swapping two
        // still compiles and sends them wrongly.
        merchantModel.submitMerchantStaffPermission(userinfo, staff_id, level1, level2, level3, level4, level5, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Submission success returns no permission data. To show the stored levels, call
                // getMerchantStaffPermission again.
                merchantStaffPermissonView.submitMerchantStaffPermissionSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantStaffPermissonView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家员工业绩
     *
     * @param userinfo
     * @param merchantId
     * @param startDate
     * @param endDate
     * @param merchantStaffsAchivementView
     */
    public void getMerchantStaffAchvements(String userinfo, String merchantId, String startDate, String endDate,
                                           final MerchantStaffsAchivementView merchantStaffsAchivementView) {
        // The parameters are named startDate and endDate, but like the other range bounds they are
        // plain Strings forwarded unparsed. Their format is fixed by the caller.
        merchantModel.getMerchantStaffAchvements(userinfo, merchantId, startDate, endDate, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The achievement data is cast to MerchantStaffAchvementBean, a name used as it
                // stands.
                merchantStaffsAchivementView.getMerchantStaffsAchivementSuc((MerchantStaffAchvementBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantStaffsAchivementView.getMerchantStaffsAchivementFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家查询账单
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param merchantDayFinanceView
     */
    public void getBusinessBills(String userinfo, String merchantId, String startTime,
                                 final BusinessBillsView merchantDayFinanceView) {
        // Calls the three-argument getBusinessBills overload on the model, with merchantId and a
        // single startTime. getBusinessBillList calls the five-argument overload of the same name.
        // The view parameter is named merchantDayFinanceView but has the type BusinessBillsView.
        merchantModel.getBusinessBills(userinfo, merchantId, startTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The result is cast to BusinessBillsBean, not the BusinessBean that
                // getBusinessBillList produces, so the two bill screens read different types.
                merchantDayFinanceView.getBusinessBillsSuc((BusinessBillsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantDayFinanceView.getBusinessBillsFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家今日账单
     *
     * @param userinfo
     * @param merchantId
     * @param startTime
     * @param merchantDayFinanceView
     */
    public void getDealRecords(String userinfo, String merchantId, String startTime,
                               final MerchantDayFinanceView merchantDayFinanceView) {
        // Returns MerchantDealRecordsBean through getMerchantDayFinanceSuc on a
        // MerchantDayFinanceView. Details for a single record then come from
        // getMerchantDayFinanceDetail, which uses a different view.
        merchantModel.getDealRecords(userinfo, merchantId, startTime, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantDayFinanceView.getMerchantDayFinanceSuc((MerchantDealRecordsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantDayFinanceView.getMerchantDayFinanceFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家今日账单详情
     *
     * @param userinfo
     * @param orderId
     * @param merchantDayFinanceDetailView
     */
    public void getMerchantDayFinanceDetail(String userinfo, String orderId, final MerchantDayFinanceDetailView merchantDayFinanceDetailView) {
        // A single record's detail is fetched by orderId alone, and the result is cast to
        // MerchantDayFinanceDetail.
        merchantModel.getMerchantDayFinanceDetail(userinfo, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantDayFinanceDetailView.getMerchantDayFinanceDetailSuc((MerchantDayFinanceDetail) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantDayFinanceDetailView.getMerchantDayFinanceDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户删除员工
     *
     * @param userinfo
     * @param staffId
     * @param deleteStaffView
     */
    public void merchantDeleteStaff(String userinfo, String staffId, final DeleteStaffView deleteStaffView) {
        // Forwards to the model method merchantDelleteStaff, named as it stands. Success carries
        // nothing, so a list loaded by getMerchantStaffs is not refreshed by this call.
        merchantModel.merchantDelleteStaff(userinfo, staffId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                deleteStaffView.deleteStaffSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                deleteStaffView.deleteStaffFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家店铺信息
     *
     * @param userinfo
     */
    public void getMerchantShopinfo(String userinfo, final ShopView shopView) {
        // Shares ShopView and its onFail with modifyShopinfo. This method and getShopinfo both
        // load shop data, but this one yields ShopInfoBean through ShopView while getShopinfo
        // yields ShopBean through ShopInfoView.
        merchantModel.getMerchantShopinfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                shopView.getShopinfoSuc((ShopInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                shopView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 修改店铺信息
     *
     * @param userinfo
     * @param shopId
     * @param shopname
     * @param shopdetailadress
     * @param telephone
     * @param shopprovince
     * @param shopcity
     * @param shopdistrict
     * @param shopView
     */
    public void modifyShopinfo(String userinfo, String shopId, String shopname, String shopdetailadress, String telephone,
                               String shopprovince, String shopcity, String shopdistrict, final ShopView shopView) {
        // Province, city and district are all Strings here, whereas submitMerchantInfo takes
        // province and city as int. A numeric code such as 440000 must be turned into text before
        // calling this method.
        merchantModel.modifyMerchantShopinfo(userinfo, shopId, shopname, shopdetailadress, telephone, shopprovince, shopcity,
                shopdistrict, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Edit success carries no shop data, so the screen must reload through
                        // getMerchantShopinfo to see what was stored.
                        shopView.editShopinfoSuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        shopView.onFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 商家退款列表
     *
     * @param userinfo
     * @param shopId
     * @param merchantId
     * @param page
     * @param sellerRefundView
     */
    public void getMerchantRefundList(String userinfo, String shopId, String merchantId, String page,
                                      final SellerRefundView sellerRefundView) {
        // Scoped by both shopId and merchantId, plus a String page. The list uses
        // SellerRefundView, while detail, confirm and delete all use RefundDetailView with one
        // shared onFail.
        merchantModel.getMerchantRefundList(userinfo, shopId, merchantId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                sellerRefundView.getRefundListSuc((RefundListBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sellerRefundView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家退款详情
     *
     * @param userinfo
     * @param refundId
     * @param refundDetailView
     */
    public void getRefundOrderDetail(String userinfo, String refundId, final RefundDetailView refundDetailView) {
        merchantModel.getMerchantRefundDetail(userinfo, refundId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The detail is cast to RefundOrderDetail, one of the few result types here
                // without a Bean suffix.
                refundDetailView.getRefundDetailSuc((RefundOrderDetail) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                refundDetailView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家确认退款
     *
     * @param userinfo
     * @param refundId
     * @param refundDetailView
     */
    public void confirmRefund(String userinfo, String refundId, final RefundDetailView refundDetailView) {
        // Confirms through the model method conformRefund, keyed only by refundId. Success comes
        // back as confirmRefundSuc with no refund state, so a new getRefundOrderDetail call is how
        // the updated status would be shown.
        merchantModel.conformRefund(userinfo, refundId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                refundDetailView.confirmRefundSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                refundDetailView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 删除退款记录
     *
     * @param userinfo
     * @param refundDetailView
     */
    public void deleteRefundOrder(String userinfo, String refundId, final RefundDetailView refundDetailView) {
        // Deletion shares onFail with confirmation and detail loading. If confirm and delete run
        // close together, the view receives the same kind of failure call for both and cannot tell
        // them apart from the hook.
        merchantModel.deleteRefundOrder(userinfo, refundId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                refundDetailView.deleteRefundOrderSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                refundDetailView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 查询商家账单列表
     *
     * @param userinfo
     * @param startTime
     * @param endTime
     * @param businessListView
     */
    public void getBusinessBillList(String userinfo, String shopid, String startTime, String endTime,
                                    String page, final BusinessListView businessListView) {
        // Takes shopid rather than merchantId, and page as a String. The five-argument model
        // overload is chosen by argument count, so dropping two String arguments here would
        // compile against the three-argument getBusinessBills instead.
        merchantModel.getBusinessBills(userinfo, shopid, startTime, endTime, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The bill list is cast to BusinessBean and delivered through
                // getBusinessBillListSuc. Failures use this view's own getBusinessBillListFail,
                // not a shared onFail.
                businessListView.getBusinessBillListSuc((BusinessBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                businessListView.getBusinessBillListFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 查询银行卡交易记录
     *
     * @param userinfo
     * @param bankcardId
     * @param page
     * @param dealRecordsView
     */
    public void getBankcardDealRecords(String userinfo, String bankcardId, String page,
                                       final DealRecordsView dealRecordsView) {
        // Bank card and wallet records share DealRecordsView and its onFail. Each has its own
        // success hook and bean, so a screen with both tabs gets separate success calls but the
        // same failure call.
        merchantModel.getBankcardDealRecords(userinfo, bankcardId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The result is cast to BankcardDelaRecordsBean, a name used as it stands. Only
                // bankcardId and page choose which records are returned.
                dealRecordsView.getBankcardDealRecordsSuc((BankcardDelaRecordsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dealRecordsView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 钱包交易记录
     *
     * @param userinfo
     * @param accountId
     * @param page
     * @param dealRecordsView
     */
    public void getWalletDealRecords(String userinfo, String accountId, String page,
                                     final DealRecordsView dealRecordsView) {
        // Wallet records are selected by accountId, not merchantId. The result is cast to
        // WalletDealRecordsBean.
        merchantModel.getWalletDealRecords(userinfo, accountId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                dealRecordsView.getWalletDealRecordsSuc((WalletDealRecordsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                dealRecordsView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 发送账单邮件
     *
     * @param userinfo
     * @param billId
     * @param email
     * @param date
     * @param sendEmailView
     */
    public void sendEmail(String userinfo, String billId, String email, String date, final SendEmailView sendEmailView) {
        // billId, email and date are forwarded as given, and no address check happens in this
        // layer. Success carries nothing beyond the sendEmailSuc call.
        merchantModel.sendEmail(userinfo, billId, email, date, new ResponseListener() {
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

    /**
     * 获取会员卡背景图
     *
     * @param userinfo
     * @param leaguercardBgView
     */
    public void getLeaguercardBackgroundImages(String userinfo, final LeaguercardBgView leaguercardBgView) {
        // Background images are loaded with userinfo only, and the result is cast to
        // LeaguercardBgImagesBean. A choice from them is later sent as the backgroundimages String
        // of addNewLeaguercard.
        merchantModel.getLeaguercardBackgroundImages(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                leaguercardBgView.getLeaguercardBgSuc((LeaguercardBgImagesBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                leaguercardBgView.getLeaguercardBgFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取会员卡设置数据
     *
     * @param userinfo
     * @param merchantId
     * @param leaguercardSettingView
     */
    public void getLeaguercardSettingData(String userinfo, String merchantId, final LeaguercardSettingView leaguercardSettingView) {
        // Setting data is loaded per merchantId. The result is cast to LeaguercardSettingBean.
        merchantModel.getLeaguercardSettingData(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                leaguercardSettingView.getLeaguercardSettingDataSuc((LeaguercardSettingBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                leaguercardSettingView.getLeaguercardSettingDataFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 添加会员卡
     *
     * @param userinfo
     * @param merchantId
     * @param name
     * @param categery
     * @param price
     * @param activeDays
     * @param discount
     * @param cardImage
     * @param dredgers
     * @param remark
     * @param minimumCharge
     * @param maximumCharge
     * @param startTime
     * @param endTime
     * @param backgroundimages
     * @param addLeaguercardView
     */
    public void addNewLeaguercard(String userinfo, String merchantId, String name, String categery, String price,
                                  String activeDays, String discount, String cardImage, String dredgers, String remark,
                                  String minimumCharge, String maximumCharge, String startTime, String endTime,
                                  String backgroundimages, final AddLeaguercardView addLeaguercardView) {
        // Fifteen String values go to the model in this exact order. Because they share one type,
        // a swapped pair such as minimumCharge and maximumCharge still compiles and is sent
        // wrongly. Nothing here branches on categery; every field is forwarded whatever its value,
        // null included.
        merchantModel.addNewLeaguercard(userinfo, merchantId, name, categery, price, activeDays, discount,
                cardImage, dredgers, remark, minimumCharge, maximumCharge, startTime, endTime, backgroundimages,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Creation success returns no card id, so follow-up edits need the id from
                        // a later load.
                        addLeaguercardView.addLeaguercardSuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        addLeaguercardView.addLeaguercardFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 获取享受会员卡详情
     *
     * @param userinfo
     * @param cordId
     * @param discountLeaguercardDetailView
     */
    public void getDiscountLeaguercardDetail(String userinfo, String cordId,
                                             final DiscountLeaguercardDetailView discountLeaguercardDetailView) {
        // Discount, charge, time and prescription card details each have their own model call,
        // bean and view. All four take the same userinfo and cordId, so the caller must already
        // know the card's kind to choose the right method.
        merchantModel.getDiscountLeaguercardDetail(userinfo, cordId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The discount detail is cast to DiscountLeaguercardDetailBean. The view's hooks
                // end in Detai, spelled as they stand.
                discountLeaguercardDetailView.getLeaguercardDetaiSuc((DiscountLeaguercardDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                discountLeaguercardDetailView.getLeaguercardDetaiFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取特价会员卡详情
     *
     * @param userinfo
     * @param cordId
     * @param chargeLeaguercardDetailView
     */
    public void getChargeLeaguercardDetail(String userinfo, String cordId,
                                           final ChargeLeaguercardDetailView chargeLeaguercardDetailView) {
        merchantModel.getChargeLeaguercardDetail(userinfo, cordId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The charge-card detail is cast to ChargeLeaguercardDetailBean, a different type
                // from the other three card details.
                chargeLeaguercardDetailView.getChargeLeaguercardDetailSuc((ChargeLeaguercardDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                chargeLeaguercardDetailView.getChargeLeaguercardDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取次数会员卡详情
     *
     * @param userinfo
     * @param cordId
     * @param timeLeaguercardDetailView
     */
    public void getTimeLeaguercardDetail(String userinfo, String cordId,
                                         final TimeLeaguercardDetailView timeLeaguercardDetailView) {
        merchantModel.getTimeLeaguercardDetail(userinfo, cordId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The count-card detail arrives as TimeLeaguercardDetailBean through hooks that
                // also end in Detai.
                timeLeaguercardDetailView.getTimeLeaguercardDetaiSuc((TimeLeaguercardDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                timeLeaguercardDetailView.getTimeLeaguercardDetaiFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取期限会员卡详情
     *
     * @param userinfo
     * @param cordId
     * @param prescriptionLeaguercardDetailView
     */
    public void getPrescriptionLeaguercardDetail(String userinfo, String cordId,
                                                 final PrescriptionLeaguercardDetailView prescriptionLeaguercardDetailView) {
        merchantModel.getPrescriptionLeaguercardDetail(userinfo, cordId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The term-card detail is cast to PrescriptionLeaguercardDetailBean.
                prescriptionLeaguercardDetailView.getPrescriptionLeaguercardDetailSuc((PrescriptionLeaguercardDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                prescriptionLeaguercardDetailView.getPrescriptionLeaguercardDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 编辑会员卡信息
     *
     * @param userinfo
     * @param cordId
     * @param name
     * @param price
     * @param remark
     * @param editLeaguercardInfoView
     */
    public void editLeaguercardInfo(String userinfo, String cordId, String name, String price, String remark,
                                    final EditLeaguercardInfoView editLeaguercardInfoView) {
        // This call sends only name, price and remark. Rules and active items are changed through
        // editLeaguercardRules and editLeaguercardActiveItems, each with its own view.
        merchantModel.editLeaguercardInfo(userinfo, cordId, name, price, remark, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                editLeaguercardInfoView.editLeaguercardInfoSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                editLeaguercardInfoView.editLeaguercardInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 编辑会员卡激活项
     *
     * @param userinfo
     * @param cordId
     * @param editLeaguercardActiveItemView
     */
    public void editLeaguercardActiveItems(String userinfo, String cordId,
                                           String activeItem_0, String activeItem_1, String activeItem_2, String activeItem_3, String activeItem_4, String activeItem_5, String activeItem_6, String activeItem_7, String activeItem_8,
                                           final EditLeaguercardActiveItemView editLeaguercardActiveItemView) {
        // Exactly nine active items, activeItem_0 to activeItem_8, are passed by position. There
        // is no list or array form, so changing the number of items means changing this signature
        // and the model's together.
        merchantModel.editLeaguercardActiveItems(userinfo, cordId, activeItem_0, activeItem_1, activeItem_2, activeItem_3, activeItem_4, activeItem_5, activeItem_6, activeItem_7, activeItem_8, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                editLeaguercardActiveItemView.editLeaguercardActiveItemSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                editLeaguercardActiveItemView.editLeaguercardActiveItemFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 编辑会员卡说明
     *
     * @param userinfo
     * @param cordId
     * @param rule
     * @param editLeaguercardRuleView
     */
    public void editLeaguercardRules(String userinfo, String cordId, String rule,
                                     final EditLeaguercardRuleView editLeaguercardRuleView) {
        // The presenter method is plural, editLeaguercardRules, but the model method is
        // editLeaguercardRule, and a single rule String is sent.
        merchantModel.editLeaguercardRule(userinfo, cordId, rule, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                editLeaguercardRuleView.editLeaguercardRuleSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                editLeaguercardRuleView.editLeaguercardRuleFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取默认的banner广告图片
     *
     * @param userinfo
     * @param defaltBannersView
     */
    public void getDefaltBanners(String userinfo, final DefaltBannersView defaltBannersView) {
        // Default banners need only userinfo. The result is cast to DefaltBannersBean, a name used
        // as it stands.
        merchantModel.getDefaltBanners(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                defaltBannersView.getDefaltBannersSuc((DefaltBannersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                defaltBannersView.getDefaltBannersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 添加广告图片
     *
     * @param userinfo
     * @param banners
     * @param editBannersView
     */
    public void editBanners(String userinfo, String banners, final EditBannersView editBannersView) {
        // All banners travel in one String. How several images are combined into it is left to the
        // caller and the model; nothing here splits or encodes it.
        merchantModel.editBanners(userinfo, banners, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Success carries no stored banner list, so showing the result needs another load.
                editBannersView.editBannersSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                editBannersView.editBannersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户获取所有会员
     *
     * @param userinfo
     * @param page
     * @param merchantId
     * @param sellerVipsView
     */
    public void getSellerLeaguers(String userinfo, String merchantId, String page, final SellerVipsView sellerVipsView) {
        // Arguments reach the model in signature order: userinfo, merchantId, page. page is a
        // String, unlike getSellerEvaluations, which takes an int page.
        merchantModel.getSellerLeaguers(userinfo, merchantId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                sellerVipsView.getSellerLeaguersSuc((SellerLeaguersBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sellerVipsView.getSellerLeaguersFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取会员卡统计信息
     *
     * @param userinfo
     * @param leaguerStatisticsView
     */
    public void getSellerLeaguerStatistics(String userinfo, final LeaguerStatisticsView leaguerStatisticsView) {
        // Forwards to the model's getSellerLeaguerStatisitcs, named as it stands. Only userinfo is
        // sent.
        merchantModel.getSellerLeaguerStatisitcs(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                leaguerStatisticsView.getLeaguerStatisticsSuc((SellerLeaguerStatisticsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                leaguerStatisticsView.getLeaguerStatisticsFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 实体商户进行收银
     *
     * @param userinfo
     * @param mercahntId
     * @param cardNo
     * @param amount
     * @param sellerCashView
     */
    public void sellerCash(String userinfo, String mercahntId, String cardNo, String amount, final SellerCashView sellerCashView) {
        // Charges a card number for an amount, both passed as unparsed Strings. The reply is a
        // SellerCashResultBean, the same type getOrderState casts its result to, so one screen can
        // read both with the same fields.
        merchantModel.sellerCash(userinfo, mercahntId, cardNo, amount, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Unlike most write calls here, cash collection returns data to the view instead
                // of a bare success hook.
                sellerCashView.sellerCashSuc((SellerCashResultBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sellerCashView.sellerCashFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 面对面支付（卖家）
     *
     * @param userinfo
     * @param cardId
     * @param cashLeaguercardView
     */
    public void getCashLeaguercardInfo(String userinfo, String cardId, final CashLeaguercardView cashLeaguercardView) {
        // Goes to the model's getLeaguercardInfo by cardId. The result is cast to
        // CashLeaguercardBean and delivered through getcashLeaguercardInfoSuc.
        merchantModel.getLeaguercardInfo(userinfo, cardId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                cashLeaguercardView.getcashLeaguercardInfoSuc((CashLeaguercardBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                cashLeaguercardView.getcashLeaguercardInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取用户会员卡详情
     *
     * @param userinfo
     * @param cardType
     * @param cardId
     * @param merchantId
     * @param leaguerDetailView
     */
    public void getLeaguerDetail(String userinfo, int cardType, String cardId, String merchantId, final LeaguerDetailView leaguerDetailView) {
        // cardType is an int, the only numeric selector among the card methods. It reaches the
        // model unchanged, so mapping a card kind to its number is up to the caller.
        merchantModel.getLeaguerDetail(userinfo, cardType, cardId, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                leaguerDetailView.getLeaguerDetailSuc((LeaguerDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                leaguerDetailView.getLeaguerDetailFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 查询支付结果
     *
     * @param userinfo
     * @param orderId
     * @param cashOrderView
     */
    public void getOrderState(String userinfo, String orderId, final CashOrderView cashOrderView) {
        // Forwards to the model's checkOrderStatue with only the order id. Each call creates a new
        // request and a new listener, and nothing here merges repeated checks.
        merchantModel.checkOrderStatue(userinfo, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The status reply is cast to SellerCashResultBean, the same type sellerCash
                // delivers.
                cashOrderView.checkOrderStateSuc((SellerCashResultBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                cashOrderView.checkOrderStateFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 删除会员卡
     *
     * @param userinfo
     * @param cardId
     * @param deleteLeaguercardView
     */
    public void deleteLeaguercard(String userinfo, String cardId, final DeleteLeaguercardView deleteLeaguercardView) {
        // Deletion is keyed by cardId alone, and success carries nothing. Any card list on screen
        // has to be reloaded separately.
        merchantModel.deleteLeaguercard(userinfo, cardId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                deleteLeaguercardView.deleteLeaguercardSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                deleteLeaguercardView.deleteLeaguercardFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取所有店铺分类
     *
     * @param catageryView
     */
    public void getCatagerys(final CatageryView catageryView) {
        // One of only two methods here that send no userinfo; the other is getAllNewIndustrys.
        // Nothing user-specific is passed from this layer.
        merchantModel.getShopCatagery(new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                catageryView.getCatagerysSuc((CatagerysBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                catageryView.getCatagerysFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取商家店铺信息
     *
     * @param userinfo
     * @param shopInfoView
     */
    public void getShopinfo(String userinfo, final ShopInfoView shopInfoView) {
        merchantModel.getShopInfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The shop data is cast to ShopBean for ShopInfoView. getMerchantShopinfo delivers
                // a different type, ShopInfoBean, through ShopView.
                shopInfoView.getShopInfoSuc((ShopBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                shopInfoView.getShopInfoFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 提交店铺信息
     *
     * @param userinfo
     * @param shopId
     * @param name
     * @param categeryId
     * @param detailaddress
     * @param phones
     * @param shopprovince
     * @param shopcity
     * @param shopdistrict
     * @param longitude
     * @param latitude
     * @param storeFaceImage
     * @param openingtime
     * @param closingtime
     * @param submitShopinfoView
     */
    public void submitShopInfo(String userinfo, String shopId, String name, String categeryId, String detailaddress,
                               String phones, String shopprovince, String shopcity, String shopdistrict,
                               String longitude, String latitude, String storeFaceImage, String openingtime,
                               String closingtime, final SubmitShopinfoView submitShopinfoView) {
        // Fourteen Strings, including longitude and latitude as text. Coordinates such as "116.40"
        // and "39.90" are passed unchanged, with no parsing or rounding in this layer.
        merchantModel.submitShopInfo(userinfo, shopId, name, categeryId, detailaddress, phones, shopprovince,
                shopcity, shopdistrict, longitude, latitude, storeFaceImage, openingtime, closingtime,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Success carries no saved shop. Use getShopinfo to read back what the
                        // model stored.
                        submitShopinfoView.submitShopinfoSuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        submitShopinfoView.submitShopinfoFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 获取交易信息
     *
     * @param userinfo
     * @param shopDealInfoView
     */
    public void getShopDealInfo(String userinfo, final ShopDealInfoView shopDealInfoView) {
        // Loaded through the model's getDealInfo. The view receives it on getShopDealInfo, which
        // reads like a getter but is the success callback.
        merchantModel.getDealInfo(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                shopDealInfoView.getShopDealInfo((ShopDealInfoBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                shopDealInfoView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商户提交交易信息
     *
     * @param userinfo
     * @param shopId
     * @param tradetype
     * @param discountrate
     * @param minimumconsumption
     * @param maximumconsumption
     * @param remarks
     * @param callPhoneNumber
     * @param shopDealInfoView
     */
    public void submitShopDealInfo(String userinfo, String shopId, String tradetype, String discountrate,
                                   String minimumconsumption, String maximumconsumption, String remarks,
                                   String callPhoneNumber, final ShopDealInfoView shopDealInfoView) {
        // Shares ShopDealInfoView with getShopDealInfo. Success calls the no-argument
        // submitShopDealInfo hook, the load reports through the one-argument getShopDealInfo, and
        // both send failures to onFail.
        merchantModel.submitShopDealInfo(userinfo, shopId, tradetype, discountrate, minimumconsumption,
                maximumconsumption, remarks, callPhoneNumber, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        shopDealInfoView.submitShopDealInfo();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        shopDealInfoView.onFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 添加团购
     *
     * @param userinfo
     * @param merchantId
     * @param name
     * @param remark
     * @param cover
     * @param originprice
     * @param purchaseprices
     * @param quota
     * @param startTime
     * @param endTime
     * @param shopId
     * @param rules
     * @param groupbuyView
     */
    public void addGroupbuy(String userinfo, String merchantId, String name, String remark, String cover,
                            String originprice, String purchaseprices, String quota, String startTime, String endTime,
                            String shopId, String rules, final GroupbuyView groupbuyView) {
        // GroupbuyView comes from the client presenter package and is shared by add, detail and
        // edit. addGroupbuy and editGroupbuy take the same fields in the same order, except that
        // edit adds groupbuyId first and status last.
        merchantModel.addGroupbuy(userinfo, merchantId, name, remark, cover, originprice, purchaseprices, quota,
                startTime, endTime, shopId, rules, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Add success has no payload, so the new group-buy id is not known to the
                        // view until a list or detail load.
                        groupbuyView.addGroupbuySuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        groupbuyView.onFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 获取团购列表
     *
     * @param userinfo
     * @param merchantId
     * @param groupbuyListView
     */
    public void getGroupbuys(String userinfo, String merchantId, final GroupbuyListView groupbuyListView) {
        // The model method is getGroupbuyList. Its result goes to a view hook also named
        // getGroupbuyList, which is a callback despite its getter-like name.
        merchantModel.getGroupbuyList(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                groupbuyListView.getGroupbuyList((GroupbuyListBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                groupbuyListView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取团购详情
     *
     * @param userinfo
     * @param groupbuyId
     * @param groupbuyView
     */
    public void getGroupbuyDetail(String userinfo, String groupbuyId, final GroupbuyView groupbuyView) {
        merchantModel.getGroupbuyDetail(userinfo, groupbuyId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The detail is cast to GroupbuyDetailBean and given to the same GroupbuyView used
                // by addGroupbuy and editGroupbuy. All three send failures to its single onFail.
                groupbuyView.getGroupbuyDetail((GroupbuyDetailBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                groupbuyView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 编辑团购
     *
     * @param userinfo
     * @param groupbuyId
     * @param merchantId
     * @param name
     * @param remark
     * @param cover
     * @param originprice
     * @param purchaseprices
     * @param quota
     * @param startTime
     * @param endTime
     * @param shopId
     * @param rules
     * @param status
     * @param groupbuyView
     */
    public void editGroupbuy(String userinfo, String groupbuyId, String merchantId, String name, String remark,
                             String cover, String originprice, String purchaseprices,
                             String quota, String startTime, String endTime, String shopId, String rules,
                             String status, final GroupbuyView groupbuyView) {
        // Sends every field again along with status, so an edit that changes only status still
        // needs all other values supplied.
        merchantModel.editGroupbuy(userinfo, groupbuyId, merchantId, name, remark, cover, originprice, purchaseprices,
                quota, startTime, endTime, shopId, rules, status, new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        groupbuyView.editGroupbuySuc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        groupbuyView.onFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 删除团购
     *
     * @param userinfo
     * @param groupbuyId
     * @param deleteGroupbuyView
     */
    public void deleteGroupbuy(String userinfo, String groupbuyId, final DeleteGroupbuyView deleteGroupbuyView) {
        // Deletion uses its own DeleteGroupbuyView with a dedicated failure hook, unlike add,
        // detail and edit, which share GroupbuyView's onFail.
        merchantModel.deleteGroupbuy(userinfo, groupbuyId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                deleteGroupbuyView.deleteGroupbuySuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                deleteGroupbuyView.deleteGroupbuyFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家获取评价信息
     *
     * @param userinfo
     * @param merchantId
     * @param page
     * @param sellerEvaluationsView
     */
    public void getSellerEvaluations(String userinfo, String merchantId, int page,
                                     final SellerEvaluationsView sellerEvaluationsView) {
        // page is an int here, passed straight through. The result is cast to
        // SellerEvaluationsBean.
        merchantModel.getSellerEvaluations(userinfo, merchantId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                sellerEvaluationsView.getSellerEvaluationsSuc((SellerEvaluationsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sellerEvaluationsView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 验证团购
     *
     * @param userinfo
     * @param cardNo
     * @param verifyGroupbuyView
     */
    public void verifyGroupbuy(String userinfo, String cardNo, final VerifyGroupbuyView verifyGroupbuyView) {
        // Verification is keyed by cardNo only, with no merchantId. Success reaches the view hook
        // verifyGroupbuSuc, spelled as it stands, and carries no data.
        merchantModel.verifyGroupbuy(userinfo, cardNo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                verifyGroupbuyView.verifyGroupbuSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                verifyGroupbuyView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家回复
     *
     * @param userinfo
     * @param cordId
     * @param content
     * @param sellerReplyView
     */
    public void sellerReply(String userinfo, String cordId, String content, final SellerReplyView sellerReplyView) {
        // A reply is tied to cordId and sends content as given. Success carries no updated
        // evaluation, so getSellerEvaluations must be called to see it listed.
        merchantModel.sellerReply(userinfo, cordId, content, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                sellerReplyView.sellerReplySuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sellerReplyView.sellerReplyFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 卖家修改为普通会员
     *
     * @param userinfo
     * @param shopId
     * @param activeSellerView
     */
    public void becomeFreeSeller(String userinfo, String shopId, final ActiveSellerView activeSellerView) {
        // becomeFreeSeller and becomeVipSeller are opposite switches that share ActiveSellerView.
        // Their separate success hooks show which one went through, but a failure of either
        // arrives at the same onFail.
        merchantModel.becomeFreeSeller(userinfo, shopId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                activeSellerView.becomeFreeSellerSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                activeSellerView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 卖家修改为入群会员
     *
     * @param userinfo
     * @param shopId
     * @param activeSellerView
     */
    public void becomeVipSeller(String userinfo, String shopId, final ActiveSellerView activeSellerView) {
        // Keyed by shopId like becomeFreeSeller. Nothing here stops both being requested at once,
        // and their outcomes arrive in whatever order the model reports them.
        merchantModel.becomeVipSeller(userinfo, shopId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                activeSellerView.becomeVipSellerSuc();
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                activeSellerView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 卖家进件第二步
     *
     * @param userinfo
     * @param commercial
     * @param companyname
     * @param merchantIndustryId
     * @param province
     * @param city
     * @param district
     * @param detailAddress
     * @param contacts
     * @param contactPhone
     * @param floorStype
     * @param businessLicenseDate
     * @param businessLicenseNo
     * @param businessLicense
     * @param licenseDate
     * @param licenseNo
     * @param license
     * @param jiaojinCertification
     * @param jiaojinNo
     * @param jinjianStep2View
     */
    public void jinjianStep2(String userinfo, String commercial, String companyname, String merchantIndustryId,
                             String province, String city, String district, String detailAddress, String contacts,
                             String contactPhone, String floorStype, String businessLicenseDate,
                             String businessLicenseNo, String businessLicense, String licenseDate,
                             String licenseNo, String license, String jiaojinCertification, String jiaojinNo,
                             final JinjianStep2View jinjianStep2View) {
        // Nineteen Strings, all by position. businessLicenseDate, businessLicenseNo and
        // businessLicense are adjacent, as are licenseDate, licenseNo and license, so their order
        // must stay aligned with the model signature or values are stored under the wrong field.
        merchantModel.jinjianStep2(userinfo, commercial, companyname, merchantIndustryId, province, city, district,
                detailAddress, contacts, contactPhone, floorStype, businessLicenseDate, businessLicenseNo,
                businessLicense, licenseDate, licenseNo, license, jiaojinCertification, jiaojinNo,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Step two success carries no data. getJinjianStep2Info on the same view
                        // is how the stored values are read back.
                        jinjianStep2View.jinjianStep2Suc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        jinjianStep2View.onFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 卖家进件第三步
     *
     * @param userinfo
     * @param paymentAccount
     * @param accountName
     * @param merchantIndustryId
     * @param province
     * @param city
     * @param district
     * @param detailAddress
     * @param licenseLocation
     * @param payeeName
     * @param payeePhone
     * @param responsibility
     * @param jinjianStep3View
     */
    public void jinjianStep3(String userinfo, String paymentAccount, String accountName, String merchantIndustryId,
                             String province, String city, String district, String detailAddress,
                             String licenseLocation, String payeeName, String payeePhone, String responsibility,
                             final JinjianStep3View jinjianStep3View) {
        // Twelve Strings. merchantIndustryId and the province, city, district and detailAddress
        // group appear again, as in step two; this layer sends each step's own copy rather than
        // reusing step two's values.
        merchantModel.jinjianStep3(userinfo, paymentAccount, accountName, merchantIndustryId, province, city,
                district, detailAddress, licenseLocation, payeeName, payeePhone, responsibility,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity httpClientEntity) {
                        // Step three reports success without data, and getJinjianStep3Info on the
                        // same view reads the stored values back.
                        jinjianStep3View.jinjianStep3Suc();
                    }

                    @Override
                    public void onError(HttpClientEntity httpClientEntity) {
                        jinjianStep3View.onFail(httpClientEntity.getMessage());
                    }
                });
    }

    /**
     * 获取所有商户行业
     */
    public void getAllNewIndustrys(final MerchantIndustrysView merchantIndustrysView) {
        // Forwards to the model's getMerchantIndustrys without userinfo. The result is cast to
        // MerchantIndustrysBean.
        merchantModel.getMerchantIndustrys(new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                merchantIndustrysView.getAllIndustrysSuc((MerchantIndustrysBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                merchantIndustrysView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 商家获取流水
     *
     * @param userinfo
     * @param merchantId
     * @param sellerFlowsView
     */
    public void getSellerFlows(String userinfo, String merchantId, final SellerFlowsView sellerFlowsView) {
        // Forwards to the model's getMyFlows by merchantId, with no time range or page. The result
        // is cast to SellerFlowsBean.
        merchantModel.getMyFlows(userinfo, merchantId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                sellerFlowsView.getSellerFlowsSuc((SellerFlowsBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                sellerFlowsView.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 卖家获取进件第一步结果
     *
     * @param userinfo
     * @param jinjianStep1View
     */
    public void getJinjianStep1Info(String userinfo, final JinjianStep1View jinjianStep1View) {
        // JinjianStep1View gets three kinds of callback from this class: step-one info, image
        // templates and the license-type result. The first two share onFail.
        merchantModel.getJinjianStep1Info(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                jinjianStep1View.getJinjianStep1InfoSuc((JinjianStep1Bean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                jinjianStep1View.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取第一步所有图片
     *
     * @param userinfo
     * @param jinjianStep1View
     */
    public void getImgTemplate(String userinfo, final JinjianStep1View jinjianStep1View) {
        merchantModel.getImgTemplate(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Template images are cast to ImageBean and delivered through getImageSuc.
                // Failures go to the same onFail as getJinjianStep1Info.
                jinjianStep1View.getImageSuc((ImageBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                jinjianStep1View.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 设置商户营业执照类型
     *
     * @param userinfo
     * @param licenseType
     * @param jinjianStep1View
     */
    public void setLicenseType(String userinfo, String licenseType, final JinjianStep1View jinjianStep1View) {
        // licenseType is forwarded as a String. The reply is routed differently from every other
        // method in this class.
        merchantModel.setLicenseType(userinfo, licenseType, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // The success result is cast to LincenseTypeBean, a name used as it stands.
                jinjianStep1View.onLicenseType((LincenseTypeBean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                // The error path does not read getMessage. It calls the same onLicenseType hook
                // with the entity's object cast to LincenseTypeBean, so the view gets one callback
                // for both outcomes and must tell them apart from the bean itself.
                jinjianStep1View.onLicenseType((LincenseTypeBean) httpClientEntity.getObj());
            }
        });
    }

    /**
     * 获取第二步的数据
     *
     * @param userinfo
     * @param jinjianStep2View
     */
    public void getJinjianStep2Info(String userinfo, final JinjianStep2View jinjianStep2View) {
        merchantModel.getJinjianStep2Info(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Step-two data is cast to JinjianStep2Bean and delivered on the same view that
                // jinjianStep2 uses for submission.
                jinjianStep2View.getJinjianStep2InfoSuc((JinjianStep2Bean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                jinjianStep2View.onFail(httpClientEntity.getMessage());
            }
        });
    }

    /**
     * 获取第三步的数据
     *
     * @param userinfo
     * @param jinjianStep3View
     */
    public void getJinjianStep3Info(String userinfo, final JinjianStep3View jinjianStep3View) {
        merchantModel.getJinjianStep3Info(userinfo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity httpClientEntity) {
                // Step-three data is cast to JinjianStep3Bean. Read and submit share
                // JinjianStep3View and its onFail.
                jinjianStep3View.getJinjianStep3InfoSuc((JinjianStep3Bean) httpClientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity httpClientEntity) {
                jinjianStep3View.onFail(httpClientEntity.getMessage());
            }
        });
    }

}
