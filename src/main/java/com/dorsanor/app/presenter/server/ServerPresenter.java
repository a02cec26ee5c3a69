/*
 * Connects screen callbacks to the server-side model. Each public method passes its arguments to
 * the injected serverModel together with a new anonymous ResponseListener, and that listener sends
 * the outcome back to the view object the caller supplied. On success the listener casts
 * HttpClientEntity.getObj() to the bean type that request expects and hands it to the view, or
 * calls a no-argument success method when there is no payload. On error only the entity's message
 * string reaches the view. The model reference is the only state, and the injector must set it
 * before any call is made.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.entity.ActivationDataBean;
import com.dorsanor.app.entity.BankcardBean;
import com.dorsanor.app.entity.ChannelBaseInfo;
import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.entity.ServerChannelIncomeDetailsBean;
import com.dorsanor.app.entity.ServerChannelSpreadDetails;
import com.dorsanor.app.entity.ServerChannelTotalBean;
import com.dorsanor.app.entity.ServerDirectChannelsBean;
import com.dorsanor.app.entity.ServerDirectMerchantsBean;
import com.dorsanor.app.entity.ServerFlowcostIncomeDetailsBean;
import com.dorsanor.app.entity.ServerIncomesInfo;
import com.dorsanor.app.entity.ServerIndirectChannlesBean;
import com.dorsanor.app.entity.ServerIndirectMerchantsBean;
import com.dorsanor.app.entity.ServerInfoBean;
import com.dorsanor.app.entity.ServerMerchantIncomeDetailsBean;
import com.dorsanor.app.entity.ServerMerchantSpreadDetails;
import com.dorsanor.app.entity.ServerMerchantTotalBean;
import com.dorsanor.app.entity.ServerSpreadInfo;
import com.dorsanor.app.entity.ServerWalletBean;
import com.dorsanor.app.entity.ServerWithdrawInfoBean;
import com.dorsanor.app.entity.channel.AliPurchaseResponseBean;
import com.dorsanor.app.entity.channel.ChannelWalletBillsBean;
import com.dorsanor.app.entity.channel.CreateActivecodeBean;
import com.dorsanor.app.entity.channel.PurchaseOrderInfoBean;
import com.dorsanor.app.entity.channel.ServerActiveCodesBean;
import com.dorsanor.app.entity.channel.ServerDataBean;
import com.dorsanor.app.entity.channel.ServerFlowsBean;
import com.dorsanor.app.entity.channel.ServerSellerFlowsBean;
import com.dorsanor.app.entity.channel.ServerSellerInformationBean;
import com.dorsanor.app.entity.channel.ServerSellersBean;
import com.dorsanor.app.entity.channel.ShopPurchaseSystemsBean;
import com.dorsanor.app.entity.channel.TransportHistorysBean;
import com.dorsanor.app.entity.channel.UnclaimedCodesBean;
import com.dorsanor.app.entity.channel.WechatPurchaseResponseBean;
import com.dorsanor.app.model.server.ServerModelImpl;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * Methods return void and their results reach callers only through the listener built for that
 * call. Each listener captures its own view argument, so separate requests share nothing but
 * serverModel.
 */
public class ServerPresenter extends BasePresenter {
    /**
     * This field is injected, so the injector sets it after the constructor has run. A presenter
     * created with plain new would keep this null, and every method below would throw
     * NullPointerException on its first statement.
     */
    @Inject
    ServerModelImpl serverModel;

    @Inject
    public ServerPresenter() {
    }

    /**
     * Fetches the account summary for token, the only request input. The token is passed through
     * unchanged here and in every later method.
     */
    public void getServerInfo(String token, final ServerInfoView serverInfoView) {
        serverModel.getServerInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                // The cast relies on the model having stored a ServerInfoBean in the entity; any
                // other type throws ClassCastException inside the callback. A null payload casts
                // fine and reaches the view as null, so the view must cope with it.
                ServerInfoBean bean = (ServerInfoBean) e.getObj();
                serverInfoView.getServerInfoSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                // Only the message text is forwarded; any other fields the failed entity carries
                // are dropped at this point.
                serverInfoView.getServerInfoFail(e.getMessage());
            }
        });
    }

    /**
     * Loads the wallet summary. The same ServerWalletView type also receives the result of
     * getInvestMoney at the end of the class, so a view used for both must implement both callback
     * pairs.
     */
    public void getServerWallet(String token, final ServerWalletView serverWalletView) {

        serverModel.getServerWallet(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerWalletBean bean = (ServerWalletBean) e.getObj();
                serverWalletView.getServerWalletSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverWalletView.getServerWalletFail(e.getMessage());
            }
        });
    }

    /**
     * Queries wallet bill records for a time window through the model's
     * getServerWalletBillDetails. startTime, endTime and type go through as strings with no
     * parsing or range check, so what an empty or reversed window means is decided further down.
     */
    public void getChannelWalletBills(String token, String startTime, String endTime, String type, final ChannelWalletBillsView channelWalletBillsView) {
        serverModel.getServerWalletBillDetails(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ChannelWalletBillsBean bean = (ChannelWalletBillsBean) e.getObj();
                channelWalletBillsView.getChannelWalletBillsSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                channelWalletBillsView.getChannelWalletBillsFail(e.getMessage());
            }
        });

    }

    /**
     * Loads the data for the withdrawal screen. It shares ServerWithdrawView with ServerWithdraw,
     * which reports through different callback methods, so one view can handle both requests.
     */
    public void getServerWithdrawInfo(String token, final ServerWithdrawView serverWithdrawView) {
        serverModel.getServerWithdrawInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerWithdrawInfoBean bean = (ServerWithdrawInfoBean) e.getObj();
                serverWithdrawView.getWithdrawInfoSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverWithdrawView.getWithdrawInfoFail(e.getMessage());
            }
        });
    }

    /**
     * Submits a withdrawal of amount, which is kept as a string and not checked here. Success
     * carries no payload, so a view that shows a balance needs another request, such as
     * getServerWallet, to display the new figure.
     */
    public void ServerWithdraw(String token, String amount, final ServerWithdrawView serverWithdrawView) {
        serverModel.ServerWithdraw(token, amount, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {

                serverWithdrawView.withdrawSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverWithdrawView.withdrawFail(e.getMessage());
            }
        });
    }

    /**
     * Reads the bank card on file. The result goes to the same ServerBankcardView that the update
     * and add requests below report to, each through its own success and failure pair.
     */
    public void getServerBankcardInfo(String token, final ServerBankcardView serverBankcardView) {
        serverModel.getServerBankcardInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                // The cast expects a BankcardBean; a null payload reaches getBankcardInfoSuc
                // unchanged.
                BankcardBean bean = (BankcardBean) e.getObj();
                serverBankcardView.getBankcardInfoSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverBankcardView.getBankcardInfoFail(e.getMessage());
            }
        });
    }

    /**
     * Sends holder name, bank name and card number together. Nothing is validated here, so an
     * empty or malformed card number is only rejected, if at all, by the model or the server, and
     * the rejection arrives as updateBankcardInfoFail's message.
     */
    public void updateServerBankcardInfo(String token, String holderName, String bankName, String cardNo, final ServerBankcardView serverBankcardView) {
        serverModel.updateServerBankcardInfo(token, holderName, bankName, cardNo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                serverBankcardView.updateBankcardInfoSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverBankcardView.updateBankcardInfoFail(e.getMessage());
            }
        });
    }

    /**
     * Adds a card with the same three fields as the update request. Success has no payload, so a
     * view that lists cards would call getServerBankcardInfo again to show the new one.
     */
    public void addServerBankcard(String token, String holderName, String bankName, String cardNo, final ServerBankcardView serverBankcardView) {
        serverModel.addServerBankcard(token, holderName, bankName, cardNo, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                serverBankcardView.addBankcardSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverBankcardView.addBankcardFail(e.getMessage());
            }
        });
    }

    /**
     * Channel totals for the window chosen by startTime, endTime and type. The same four arguments
     * are used by the merchant totals, spread details and income requests below.
     */
    public void getServerChannels(String token, String startTime, String endTime, String type, final ServerChannelsView serverChannelsView) {
        serverModel.getServerChannels(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerChannelTotalBean bean = (ServerChannelTotalBean) e.getObj();
                serverChannelsView.getServerChannelsSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverChannelsView.getServerChannelsFail(e.getMessage());
            }
        });
    }

    /**
     * Merchant counterpart of getServerChannels. Its view callbacks are
     * getServerMerchantDetailsSuc and getServerMerchantDetailsFail.
     */
    public void getServerMerchants(String token, String startTime, String endTime, String type, final ServerMerchantView serverMerchantView) {
        serverModel.getServerMerchants(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerMerchantTotalBean bean = (ServerMerchantTotalBean) e.getObj();
                serverMerchantView.getServerMerchantDetailsSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverMerchantView.getServerMerchantDetailsFail(e.getMessage());
            }
        });


    }

    /**
     * This paged list adds page to the window arguments, forwarded as a string. The caller tracks
     * which page it asked for and decides whether the returned bean is appended to or replaces
     * what it already shows.
     */
    public void getServerDirectChannels(String token, String startTime, String endTime, String type, String page, final ServerDirectChannelView serverDirectChannelView) {
        serverModel.getServerDirectChannels(token, startTime, endTime, type, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                // The bean is handed over as is. Any merging across pages happens in the view, not
                // here.
                ServerDirectChannelsBean bean = (ServerDirectChannelsBean) e.getObj();
                serverDirectChannelView.getServerDirectChannlesSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverDirectChannelView.getServerDirectChannlesFail(e.getMessage());
            }
        });
    }

    /**
     * Direct merchants use the same five request arguments and paging as getServerDirectChannels.
     */
    public void getServerDirectMerchants(String token, String startTime, String endTime, String type, String page, final ServerDirectMerchantView serverDirectMerchantView) {
        serverModel.getServerDirectMerchants(token, startTime, endTime, type, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerDirectMerchantsBean bean = (ServerDirectMerchantsBean) e.getObj();
                serverDirectMerchantView.getServerDirectMerchantsSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverDirectMerchantView.getServerDirectMerchantsFail(e.getMessage());
            }
        });

    }

    /**
     * Indirect counterpart of getServerDirectChannels, with identical request arguments. Results
     * are cast to ServerIndirectChannlesBean.
     */
    public void getServerIndirectChannels(String token, String startTime, String endTime, String type, String page, final ServerIndirectChannelView serverIndirectChannelView) {

        serverModel.getServerIndirectChannels(token, startTime, endTime, type, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerIndirectChannlesBean bean = (ServerIndirectChannlesBean) e.getObj();
                serverIndirectChannelView.getServerIndirectChannelsSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverIndirectChannelView.getServerIndirectChannelsFail(e.getMessage());
            }
        });
    }

    /**
     * Indirect counterpart of getServerDirectMerchants. Its view callbacks are
     * getServerIndirectMerchantsSuc and getServerIndirectMerchantsFail.
     */
    public void getServerIndirectMerchants(String token, String startTime, String endTime, String type, String page, final ServerIndirectMerchantView serverIndirectMerchantView) {

        serverModel.getServerIndirectMerchants(token, startTime, endTime, type, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerIndirectMerchantsBean bean = (ServerIndirectMerchantsBean) e.getObj();
                serverIndirectMerchantView.getServerIndirectMerchantsSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverIndirectMerchantView.getServerIndirectMerchantsFail(e.getMessage());

            }
        });
    }

    /**
     * Spread base info needs only the token. The channel and merchant breakdowns come from the
     * next two methods, which take a time window.
     */
    public void getServerSpreadInfo(String token, final ServerSpreadView serverSpreadView) {

        serverModel.getServerSpreadBaseInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerSpreadInfo bean = (ServerSpreadInfo) e.getObj();
                serverSpreadView.getServerSpreadInfoSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverSpreadView.getServerSpreadInfoFail(e.getMessage());
            }
        });

    }

    /**
     * Channel half of the spread details. It shares ServerSpreadDetailsView with
     * getServerMerchantSpreadInfo, but each uses its own callback methods, so a view that issues
     * both requests can tell the replies apart.
     */
    public void getServerChannelSpreadInfo(String token, String startTime, String endTime, String type, final ServerSpreadDetailsView serverSpreadDetailsView) {
        serverModel.getServerChannleSpreadDetail(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerChannelSpreadDetails bean = (ServerChannelSpreadDetails) e.getObj();
                serverSpreadDetailsView.getServerChannelSpreadInfoSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverSpreadDetailsView.getServerChannelSpreadInfoFail(e.getMessage());
            }
        });
    }

    /**
     * Merchant half of the spread details, with the same window arguments as the channel half. It
     * goes through the model's getServerMerchantSpreadDetail.
     */
    public void getServerMerchantSpreadInfo(String token, String startTime, String endTime, String type, final ServerSpreadDetailsView serverSpreadDetailsView) {
        serverModel.getServerMerchantSpreadDetail(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerMerchantSpreadDetails bean = (ServerMerchantSpreadDetails) e.getObj();
                serverSpreadDetailsView.getServerMerchantSpreadInfoSuc(bean);

            }

            @Override
            public void onError(HttpClientEntity e) {
                serverSpreadDetailsView.getServerMerchantSpreadInfoFail(e.getMessage());
            }
        });
    }

    /**
     * Loads activation code data and delivers it as an ActivationDataBean.
     */
    public void getServerActivationCodes(String token, final ServerActivationCodesView serverActivationCodesView) {
        serverModel.getServerActivationCodes(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ActivationDataBean bean = (ActivationDataBean) e.getObj();
                serverActivationCodesView.getServerActivationCodesSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverActivationCodesView.getServerActivationCodesFail(e.getMessage());
            }
        });

    }

    /**
     * Reports only to the creation callbacks of ServerActivationCodesView. Success passes no data,
     * so the view receives no codes from this request.
     */
    public void createNewActivationCodes(String token, final ServerActivationCodesView serverActivationCodesView) {
        serverModel.getServerActivationCodes(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                serverActivationCodesView.creatNewActivationCodeSuc();

            }

            @Override
            public void onError(HttpClientEntity e) {
                serverActivationCodesView.creatNewActivationCodeFail(e.getMessage());
            }
        });

    }

    /**
     * Income summary for a window. The channel, merchant and flow-cost income lists below take the
     * same four arguments, each with its own view type and bean.
     */
    public void getServerIncomesInfo(String token, String startTime, String endTime, String type, final ServerIncomesView serverIncomesView) {
        serverModel.getServerIncomesInfo(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerIncomesInfo bean = (ServerIncomesInfo) e.getObj();
                serverIncomesView.getServerIncomesInfoSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverIncomesView.getServerIncomesInfoFail(e.getMessage());
            }
        });

    }

    /**
     * Channel income list. On success it calls getIncomeListSuc with a
     * ServerChannelIncomeDetailsBean.
     */
    public void getServerChannelIncomes(String token, String startTime, String endTime, String type, final ServerChannelIncomeListView serverChannelIncomeListView) {
        serverModel.getServerChannelIncomes(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerChannelIncomeDetailsBean bean = (ServerChannelIncomeDetailsBean) e.getObj();
                serverChannelIncomeListView.getIncomeListSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverChannelIncomeListView.getIncomeListFail(e.getMessage());
            }
        });

    }


    /**
     * Merchant income list. Its result is cast to ServerMerchantIncomeDetailsBean.
     */
    public void getServerMerchantIncomes(String token, String startTime, String endTime, String type, final ServerMerchantIncomeListView serverMerchantIncomeListView) {
        serverModel.getServerMerchantIncomes(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerMerchantIncomeDetailsBean bean = (ServerMerchantIncomeDetailsBean) e.getObj();
                serverMerchantIncomeListView.getServerMerchantIncomesSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverMerchantIncomeListView.getServerMerchantIncomesFail(e.getMessage());
            }
        });
    }

    /**
     * Flow-cost income list, forwarded to the model's getServerFlowcostIncomes with unchanged
     * window arguments.
     */
    public void getServerFlowcostIncomes(String token, String startTime, String endTime, String type, final ServerFlowcostIncomeListView serverFlowcostIncomeListView) {

        serverModel.getServerFlowcostIncomes(token, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerFlowcostIncomeDetailsBean bean = (ServerFlowcostIncomeDetailsBean) e.getObj();
                serverFlowcostIncomeListView.getServerFlowcostIncomeListSuc(bean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverFlowcostIncomeListView.getServerFlowcostIncomeListFail(e.getMessage());

            }
        });
    }

    /**
     * Sends feedback content, an imgs string and contact details. How several images are packed
     * into imgs is decided by the caller and the model; nothing is checked here. Success has no
     * payload.
     */
    public void submitFeedback(String token, String content, String imgs, String contact, final SubmitFeedbackView submitFeedbackView) {
        serverModel.submitFeedback(token, content, imgs, contact, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                submitFeedbackView.submitFeedbackSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                submitFeedbackView.submitFeedbackFail(e.getMessage());
            }
        });
    }

    /**
     * Most methods from here on report errors through one onFail(String) on their view rather than
     * a method dedicated to that request. The exceptions are the two draw methods and
     * getInvestMoney.
     */
    public void getChannelBaseInfo(String token, ChannleBaseInfoView channleBaseInfoView) {
        serverModel.getServerBaseinfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ChannelBaseInfo channelBaseInfo = (ChannelBaseInfo) e.getObj();
                channleBaseInfoView.getChannelBaseInfoSuc(channelBaseInfo);
            }

            @Override
            public void onError(HttpClientEntity e) {
                channleBaseInfoView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Sends name, address, contact and remark in one request. Failures from this request and from
     * getChannelBaseInfo both land in the same onFail, so a view running both cannot tell from the
     * callback alone which one failed.
     */
    public void modifyChannelBaseInfo(String token, String name, String addr, String contact, String remark, ChannleBaseInfoView channleBaseInfoView) {
        serverModel.modifyServerBaseinfo(token, name, addr, contact, remark, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                channleBaseInfoView.modifyChannelBaseInfoSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                channleBaseInfoView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Fetches summary information about this account's sellers and delivers it as a
     * ServerSellerInformationBean.
     */
    public void getServerSellerInformation(String token, ServerSellerInformationView serverSellerInformationView) {
        serverModel.getMySellersInformation(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerSellerInformationBean serverSellerInformationBean = (ServerSellerInformationBean) e.getObj();
                serverSellerInformationView.getServerSellerInformationSuc(serverSellerInformationBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverSellerInformationView.onFail(e.getMessage());
            }
        });
    }


    /**
     * search filters the seller list, and page selects the slice, together with the time window.
     * All are forwarded unchanged to the model's getMySellers in the same order.
     */
    public void getServerSellers(String token, String startTime, String endTime, String search, String page, ServerSellersView serverSellersView) {
        serverModel.getMySellers(token, startTime, endTime, search, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerSellersBean serverSellersBean = (ServerSellersBean) e.getObj();
                serverSellersView.getServerSellersSuc(serverSellersBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverSellersView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Sets amount and fee for the seller identified by sellerId. Both values are sent as given, so
     * their format, such as decimal places, is whatever the caller supplies. Success has no
     * payload.
     */
    public void setFee(String token, String sellerId, String amount, String fee, SetFeeView setFeeView) {
        serverModel.setFee(token, sellerId, amount, fee, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                setFeeView.setFeeSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                setFeeView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Paged flow list for the account, using only token and page.
     */
    public void getServerFlows(String token, String page, ServerFlowsView serverFlowsView) {
        serverModel.getMyFlows(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerFlowsBean serverFlowsBean = (ServerFlowsBean) e.getObj();
                serverFlowsView.getServerFlowsSuc(serverFlowsBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverFlowsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * The argument order is page then sellerId, matching getMyFlowDetail. Both are strings, so
     * swapping them at a call site would still compile and send the wrong values.
     */
    public void getServerSellerFlowDetail(String token, String page, String sellerId, ServerSellerFlowsView serverSellerFlowsView) {
        serverModel.getMyFlowDetail(token, page, sellerId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerSellerFlowsBean serverSellerFlowsBean = (ServerSellerFlowsBean) e.getObj();
                // The success callback here is getServerSellerFlows, without the Suc suffix the
                // other views use.
                serverSellerFlowsView.getServerSellerFlows(serverSellerFlowsBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverSellerFlowsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * type chooses which codes are listed and currentPage chooses the page; both are passed
     * through unchanged.
     */
    public void getServerActiveCodes(String token, String type, String currentPage, ServerActiveCodeView serverActiveCodeView) {
        serverModel.getServerActiveCodes(token, type, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerActiveCodesBean serverActiveCodesBean = (ServerActiveCodesBean) e.getObj();
                serverActiveCodeView.getServerActiveCodesSuc(serverActiveCodesBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverActiveCodeView.onFail(e.getMessage());
            }
        });
    }

    /**
     * The parameter order is page then search, the reverse of getServerSellers, which takes search
     * then page. Since both are strings, a swapped call compiles silently.
     */
    public void getServerUnclaimedActiveCodes(String token, String page, String search, ServerUnclaimedActiveCodeView serverUnclaimedActiveCodeView) {
        serverModel.getServerUnclaimedActiveCodes(token, page, search, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                UnclaimedCodesBean unclaimedCodesBean = (UnclaimedCodesBean) e.getObj();
                serverUnclaimedActiveCodeView.getServerUnclaimedActiveCodesSuc(unclaimedCodesBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverUnclaimedActiveCodeView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Claims the single code given. It shares drawActiveCodeFail with serverDrawAllActiveCode, so
     * the view cannot tell from that callback which of the two requests failed.
     */
    public void serverDrawActiveCode(String token, String code, DrawActiveCodeView drawActiveCodeView) {
        serverModel.serverDrawActiveCode(token, code, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                drawActiveCodeView.drawActiveCodeSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                drawActiveCodeView.drawActiveCodeFail(e.getMessage());
            }
        });
    }

    /**
     * Claims every available code with only the token. Success goes to drawAllActiveCodeSuc, which
     * keeps it apart from the single-code success.
     */
    public void serverDrawAllActiveCode(String token, DrawActiveCodeView drawActiveCodeView) {
        serverModel.serverDrawAllActiveCode(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                drawActiveCodeView.drawAllActiveCodeSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                drawActiveCodeView.drawActiveCodeFail(e.getMessage());
            }
        });
    }

    /**
     * Looks up a record by id and passes the resulting ServerDataBean to getServerDataSuc.
     */
    public void getServerNameById(String token, String id, ServerDataView serverDataView) {
        serverModel.getServerNameById(token, id, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ServerDataBean serverDataBean = (ServerDataBean) e.getObj();
                serverDataView.getServerDataSuc(serverDataBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverDataView.onFail(e.getMessage());
            }
        });
    }

    /**
     * codes is one string that carries the codes to move to sellerId, with an optional remark. How
     * several codes are joined inside it is decided by the caller and the model.
     */
    public void transportActiveCode(String token, String codes, String sellerId, String remark, TransportActivecodeView transportActivecodeView) {
        serverModel.transportActiveCode(token, codes, sellerId, remark, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                transportActivecodeView.transportActiveCodeSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                transportActivecodeView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Unlike createNewActivationCodes above, which has no success payload, this request delivers a
     * CreateActivecodeBean to the view.
     */
    public void serverCreateActiveCode(String token, ServerCreateCodeView serverCreateActiveCodeView) {
        serverModel.serverCreateActiveCode(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                CreateActivecodeBean createActivecodeBean = (CreateActivecodeBean) e.getObj();
                serverCreateActiveCodeView.createActiveCodeSuc(createActivecodeBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverCreateActiveCodeView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Paged history of code transfers, using token and page only.
     */
    public void getTransportHistory(String token, String page, TransportHistoryView transportHistoryView) {
        serverModel.getTransportHistory(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                TransportHistorysBean transportHistorysBean = (TransportHistorysBean) e.getObj();
                transportHistoryView.getTransportHistorySuc(transportHistorysBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                transportHistoryView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Lists the purchase systems for the shop screen. The three purchase methods below each take a
     * systemId choosing what to buy.
     */
    public void getShopPurchaseSystems(String token, ShopPurchaseSystemView shopPurchaseSystemView) {
        serverModel.getShopPurchaseSystems(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                ShopPurchaseSystemsBean shopPurchaseSystemsBean = (ShopPurchaseSystemsBean) e.getObj();
                shopPurchaseSystemView.getShopPurchaseSystemsSuc(shopPurchaseSystemsBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                shopPurchaseSystemView.onFail(e.getMessage());
            }
        });
    }

    /**
     * The WeChat and Alipay routes share PurchasePayView and its onFail. Success goes to separate
     * methods with their own response beans, so the view knows which payment flow to continue.
     */
    public void wechatPurchase(String token, String systemId, PurchasePayView purchasePayView) {
        serverModel.wechatPurchase(token, systemId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                WechatPurchaseResponseBean wechatPurchaseResponseBean = (WechatPurchaseResponseBean) e.getObj();
                purchasePayView.wechatPurchase(wechatPurchaseResponseBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                purchasePayView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Alipay route. The response is cast to AliPurchaseResponseBean and passed to aliPurchase on
     * the view.
     */
    public void aliPurchase(String token, String systemId, PurchasePayView purchasePayView) {
        serverModel.aliPurchase(token, systemId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                AliPurchaseResponseBean aliPurchaseResponseBean = (AliPurchaseResponseBean) e.getObj();
                purchasePayView.aliPurchase(aliPurchaseResponseBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                purchasePayView.onFail(e.getMessage());
            }
        });
    }

    /**
     * A manual payment's success carries no payload, unlike the two app payment routes; the view
     * is only told that the submission went through.
     */
    public void submitManualPayInfo(String token, String systemId, PurchasePayView purchasePayView) {
        serverModel.submitManualPay(token, systemId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                purchasePayView.submitManualPayInfo();
            }

            @Override
            public void onError(HttpClientEntity e) {
                purchasePayView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Fetches one purchase order by orderId and passes the PurchaseOrderInfoBean to
     * getPurchaseOrderInfoSuc.
     */
    public void getPurchaseOrderInfo(String token, String orderId, PurchaseOrderView purchaseOrderView) {
        serverModel.getPurchaseOrderInfo(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                PurchaseOrderInfoBean purchaseOrderInfoBean = (PurchaseOrderInfoBean) e.getObj();
                purchaseOrderView.getPurchaseOrderInfoSuc(purchaseOrderInfoBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                purchaseOrderView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Sends amount as a string. The result arrives as a GiftAddPostBean on the ServerWalletView
     * type also used by getServerWallet, through its own success and failure methods.
     */
    public void getInvestMoney(String token, String amount, final ServerWalletView serverWalletView) {

        serverModel.getInvestMoney(token, amount, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity e) {
                GiftAddPostBean giftAddPostBean = (GiftAddPostBean) e.getObj();
                serverWalletView.getInvestMoneySuc(giftAddPostBean);
            }

            @Override
            public void onError(HttpClientEntity e) {
                serverWalletView.getInvestMoneyFail(e.getMessage());
            }
        });
    }
}
