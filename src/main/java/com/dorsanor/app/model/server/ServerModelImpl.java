/*
 * Wraps each channel-side backend call in one method that configures a request on the client from
 * getNetClient() and passes the caller's ResponseListener to send, so results come back through
 * that listener instead of a return value. Every method except getInvestMoney sets POST, a full
 * endpoint address, parameters beginning with utoken, and setParamType(false). Read methods also
 * call responseConvert with an entity class and the key "data". Write actions such as withdrawals,
 * card edits, fee changes and code transfers name no class. The class declares no fields, and
 * Dagger builds instances through the @Inject constructor.
 */
package com.dorsanor.app.model.server;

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
import com.dorsanor.app.model.BaseModel;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * 简    述：
 * 备    注：公共类，服务端相关
 */
public class ServerModelImpl extends BaseModel implements ServerModel {

    @Inject
    public ServerModelImpl() {

    }
    //首页
    //首页-获取插件首页信息
    @Override
    public void getServerInfo(String utoken, ResponseListener listener) {
        // Sends only utoken. responseConvert names ServerInfoBean and the "data" key, the pattern
        // every read method in this class repeats with its own entity class; the chain always ends
        // with send, which hands over the listener.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/api/channelIndex")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ServerInfoBean.class, "data")
                .send(listener);
    }
    //钱包
    //钱包首页-获取服务端钱包数据
    @Override
    public void getServerWallet(String utoken, ResponseListener listener) {
        // Same shape as getServerInfo, with utoken as the only parameter and the reply mapped to
        // ServerWalletBean under "data".
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php//app/channelapi/channelWallet")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ServerWalletBean.class, "data")
                .send(listener);
    }
    //钱包首页-服务端钱包帐期明细
    @Override
    public void getServerWalletBillDetails(String utoken, String startTime,String endTime,String currentPage, ResponseListener listener) {
        // Paged bill query: the caller passes the time range and page as strings unchanged. This
        // endpoint takes the page under "current_page", while most other paged calls here use
        // "currentPage", so the key must match whichever endpoint a new call targets.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelDetailed")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("current_page",currentPage)
                .setParamType(false)
                .responseConvert(ChannelWalletBillsBean.class, "data")
                .send(listener);
    }
    //钱包首页-获取服务端提现帐户信息
    @Override
    public void getServerWithdrawInfo(String utoken, ResponseListener listener) {
        // Fetches the withdrawal account data that a withdraw screen would show before
        // ServerWithdraw is called; the reply is mapped to ServerWithdrawInfoBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelTake")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ServerWithdrawInfoBean.class, "data")
                .send(listener);
    }
    //钱包首页-申请提现操作
    @Override
    public void ServerWithdraw(String utoken, String money ,ResponseListener listener) {
        // Write action: money is sent as the caller's string with no formatting or range check
        // here, and no responseConvert is set, so the listener is given whatever send produces
        // without a named entity class.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelTakeTo")
                .addParams("utoken",utoken)
                .addParams("money",money)
                .setParamType(false)
                .send(listener);
    }
    //钱包首页-我的渠道主界面
    @Override
    public void getServerChannels(String utoken, String startTime, String endTime, String keyword, ResponseListener listener) {
        // Summary list of channels filtered by time range and a search term; note the search term
        // goes under the key "k", not "keyword", for this endpoint.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelmychannels")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("k",keyword)
                .setParamType(false)
                .responseConvert(ServerChannelTotalBean.class,"data")
                .send(listener);
    }
    //其实就是渠道去服务商我的直属渠道
    @Override
    public void getServerDirectChannels(String utoken, String startTime, String endTime, String keyword, String currentPage,ResponseListener listener) {
        // Paged list of direct channels. Unlike getServerChannels it sends the search term as
        // "keyword" and adds "currentPage", so the two methods are not interchangeable even though
        // both filter by time and text.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channeldirect")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("keyword",keyword)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerDirectChannelsBean.class,"data")
                .send(listener);
    }
     //我的间接渠道
    @Override
    public void getServerIndirectChannels(String utoken, String startTime, String endTime, String keyword,String currentPage, ResponseListener listener) {
        // Mirrors getServerDirectChannels parameter for parameter; only the endpoint and the
        // result class ServerIndirectChannlesBean differ.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelIndirect")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("keyword",keyword)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerIndirectChannlesBean.class,"data")
                .send(listener);
    }
    //获取服务端银行卡信息
    @Override
    public void getServerBankcardInfo(String utoken, ResponseListener listener) {
        // Reads the stored bank card details, mapped to BankcardBean; updateServerBankcardInfo and
        // addServerBankcard write back to a single shared endpoint.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelCard")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(BankcardBean.class,"data")
                .send(listener);
    }
    //修改服务端银行卡信息
    @Override
    public void updateServerBankcardInfo(String utoken, String user, String card, String bank, ResponseListener listener) {
        // Sends holder name, card number and bank name under "user", "card" and "bank" with no
        // check on empty values; no result class is set.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelCarded")
                .addParams("utoken",utoken)
                .addParams("user",user)
                .addParams("card",card)
                .addParams("bank",bank)
                .setParamType(false)
                .send(listener);
    }
    //服务端增加个人收款帐户
    @Override
    public void addServerBankcard(String utoken, String user, String card, String bank, ResponseListener listener) {
        // Uses the same endpoint and the same four parameters as updateServerBankcardInfo, so both
        // calls build identical requests and the server cannot tell them apart from the request
        // alone.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelCarded")
                .addParams("utoken",utoken)
                .addParams("user",user)
                .addParams("card",card)
                .addParams("bank",bank)
                .setParamType(false)
                .send(listener);
    }
    //商家
    //服务端扫码-我的商家列表
    @Override
    public void getServerMerchants(String utoken, String startTime, String endTime, String key, ResponseListener listener) {
        // Merchant summary filtered by time range and text; as with getServerChannels the text
        // goes under "k" and no page is sent.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/channelmymerchants")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("k",key)
                .setParamType(false)
                .responseConvert(ServerMerchantTotalBean.class,  "data")
                .send(listener);
    }
    //服务端-我的直属商家
    @Override
    public void getServerDirectMerchants(String utoken, String startTime, String endTime, String keyword,String currentPage, ResponseListener listener) {
        // Paged direct-merchant list; text goes under "keyword" and the page under "currentPage",
        // matching the channel list calls rather than getServerMerchants.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/merchantdirect")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("keyword",keyword)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerDirectMerchantsBean.class,"data")
                .send(listener);
    }
    //服务端-我的间接商家
    @Override
    public void getServerIndirectMerchants(String utoken, String startTime, String endTime, String keyword, String currentPage,ResponseListener listener) {
        // Same parameters as getServerDirectMerchants; only the endpoint and the result class
        // ServerIndirectMerchantsBean differ.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/merchantIndirect")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("keyword",keyword)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerIndirectMerchantsBean.class,"data")
                .send(listener);
    }
    //推广
    //服务商推广管理基本信息
    @Override
    public void getServerSpreadBaseInfo(String utoken, ResponseListener listener) {
        // Promotion overview with utoken only, mapped to ServerSpreadInfo; the two detail calls
        // below add a time range and text filter.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/spread")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ServerSpreadInfo.class,"data")
                .send(listener);
    }
    //获取服务商-渠道推广效果 列表数据
    @Override
    public void getServerChannleSpreadDetail(String utoken, String startTime, String endTime, String keyword, ResponseListener listener) {
        // Channel promotion results: time range plus text under "k", no paging, so the whole
        // filtered list arrives in one reply.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/spread_ckDatas")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("k",keyword)
                .setParamType(false)
                .responseConvert(ServerChannelSpreadDetails.class,"data")
                .send(listener);
    }
    //获取服务商-商家推广效果 列表数据
    @Override
    public void getServerMerchantSpreadDetail(String utoken, String startTime, String endTime, String keyword, ResponseListener listener) {
        // Identical to getServerChannleSpreadDetail apart from the endpoint and the result class
        // ServerMerchantSpreadDetails.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/spread_shDatas")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("k",keyword)
                .setParamType(false)
                .responseConvert(ServerMerchantSpreadDetails.class,"data")
                .send(listener);
    }
    //管理
    //服务端-管理-获取我的激活码信息
    @Override
    public void getServerActivationCodes(String utoken, ResponseListener listener) {
        // Reads activation code data from the same endpoint, with the same single parameter, that
        // craetNewActivationCodes posts to; the only difference between the two requests is that
        // this one maps the reply to ActivationDataBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/active_code")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ActivationDataBean.class,"data")
                .send(listener);
    }
    //服务端申请新的激活码
    @Override
    public void craetNewActivationCodes(String utoken, ResponseListener listener) {
        // Request is identical to getServerActivationCodes except that no result class is named,
        // so whether codes are read or created depends on how the server treats this request, not
        // on anything sent here.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/active_code")
                .addParams("utoken",utoken)
                .setParamType(false)
                .send(listener);
    }
    //收益
    //服务端-收益
    @Override
    public void getServerIncomesInfo(String utoken, String startTime, String endTime, String keyword, ResponseListener listener) {
        // Earnings summary filtered by time range and text under "k", mapped to ServerIncomesInfo;
        // the three list calls below break it down but take no text filter.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/revenue")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("k",keyword)
                .setParamType(false)
                .responseConvert(ServerIncomesInfo.class,"data")
                .send(listener);
    }
    //服务端-显示渠道收益列表
    @Override
    public void getServerChannelIncomes(String utoken, String startTime, String endTime, String currentPage,ResponseListener listener) {
        // Paged channel earnings for a time range; no search text is sent, and the page goes under
        // "currentPage".
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/revenue_channel")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerChannelIncomeDetailsBean.class,"data")
                .send(listener);
    }
    //服务端-显示商家收益列表
    @Override
    public void getServerMerchantIncomes(String utoken, String startTime, String endTime, String currentPage, ResponseListener listener) {
        // Same parameters as getServerChannelIncomes; only the endpoint and the result class
        // ServerMerchantIncomeDetailsBean differ.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/revenue_merchant")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerMerchantIncomeDetailsBean.class,"data")
                .send(listener);
    }
    //服务端-显示流量费收益列表
    @Override
    public void getServerFlowcostIncomes(String utoken, String startTime, String endTime,String currentPage, ResponseListener listener) {
        // Same parameters as the other earnings lists; the result is mapped to
        // ServerFlowcostIncomeDetailsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/revenue_vip")
                .addParams("utoken",utoken)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ServerFlowcostIncomeDetailsBean.class,"data")
                .send(listener);
    }
    //帮助
    //提交反馈
    @Override
    public void submitFeedback(String utoken, String type, String des, String tel, ResponseListener listener) {
        // Sends the feedback category, description and phone number as given, without checks; no
        // result class is set, so only send's outcome reaches the listener.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/set_feedback")
                .addParams("utoken",utoken)
                .addParams("type",type)
                .addParams("des",des)
                .addParams("tel",tel)
                .setParamType(false)
                .send(listener);
    }
    //获取信息
    @Override
    public void getServerBaseinfo(String utoken, ResponseListener listener) {
        // Reads profile data into ChannelBaseInfo; responseConvert comes before setParamType here,
        // an order that varies across the methods and is always completed before send.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/basicInfo")
                .addParams("utoken",utoken)
                .responseConvert(ChannelBaseInfo.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //修改基本资料
    @Override
    public void modifyServerBaseinfo(String utoken, String ChannelName, String tel, String email, String address,ResponseListener listener) {
        // The ChannelName argument is sent under the lower-case key "channelName"; all four
        // profile fields are posted together, so a caller changing one field must still pass the
        // current values of the others.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapi/basicInfo_to")
                .addParams("utoken",utoken)
                .addParams("channelName",ChannelName)
                .addParams("tel",tel)
                .addParams("email",email)
                .addParams("address",address)
                .setParamType(false)
                .send(listener);
    }

    /** -------------------------------------------新接口--------------------------------------------- */
    // 我的商家信息
    @Override
    public void getMySellersInformation(String utoken, ResponseListener listener) {
        // First call of the newer API group; returns merchant counts mapped to
        // ServerSellerInformationBean with utoken as the only parameter.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/my_merchant_count")
                .addParams("utoken",utoken)
                .responseConvert(ServerSellerInformationBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //商家列表
    @Override
    public void getMySellers(String utoken, String merchantType, String selectType, String orderType, String currentPage, ResponseListener listener) {
        // Paged merchant list where merchantType, selectType and orderType are sent as opaque
        // strings under snake_case keys, while the page stays under "currentPage".
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/my_merchant")
                .addParams("utoken",utoken)
                .addParams("merchant_type",merchantType)
                .addParams("select_type",selectType)
                .addParams("order_type",orderType)
                .addParams("currentPage",currentPage)
                .responseConvert(ServerSellersBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //设置费率
    @Override
    public void setFee(String utoken, String merchantId, String rate, String money, ResponseListener listener) {
        // The merchantId argument is posted under the key "temMerchantId", not "merchantId"; rate
        // and money are passed through as strings with no result class set.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/set_merchant_rate")
                .addParams("utoken",utoken)
                .addParams("temMerchantId",merchantId)
                .addParams("rate",rate)
                .addParams("money",money)
                .setParamType(false)
                .send(listener);
    }
    //流量池
    @Override
    public void getMyFlows(String utoken, String currentPage, ResponseListener listener) {
        // Paged list of traffic pools, mapped to ServerFlowsBean; getMyFlowDetail drills into one
        // merchant's entries.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/my_flow")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .responseConvert(ServerFlowsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //流量池账户列表
    @Override
    public void getMyFlowDetail(String utoken, String merchantId, String currentPage, ResponseListener listener) {
        // Detail page for one merchant's pool, keyed by "merchantId" here, unlike setFee which
        // uses "temMerchantId" for the same kind of argument.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/flow_detail")
                .addParams("utoken",utoken)
                .addParams("merchantId",merchantId)
                .addParams("currentPage",currentPage)
                .responseConvert(ServerSellerFlowsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //已领取的激活码
    @Override
    public void getServerActiveCodes(String utoken, String type, String currentPage, ResponseListener listener) {
        // Fixes the page size at "10", so a caller computing page numbers or end-of-list must
        // assume ten items per page; type selects which codes the server returns.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/active_code")
                .addParams("utoken",utoken)
                .addParams("type",type)
                .addParams("size","10")
                .addParams("currentPage",currentPage)
                .responseConvert(ServerActiveCodesBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //未被领取的激活码
    @Override
    public void getServerUnclaimedActiveCodes(String utoken, String type, String currentPage, ResponseListener listener) {
        // Builds exactly the same request as getServerActiveCodes, same endpoint, same fixed size
        // "10"; only the result class UnclaimedCodesBean differs, so the type argument the caller
        // passes must be what separates claimed from unclaimed codes.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/active_code")
                .addParams("utoken",utoken)
                .addParams("type",type)
                .addParams("size","10")
                .addParams("currentPage",currentPage)
                .responseConvert(UnclaimedCodesBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //根据渠道id获取渠道名称
    @Override
    public void getServerNameById(String utoken, String toChannelId, ResponseListener listener) {
        // Looks up a channel by toChannelId and maps the reply to ServerDataBean, letting a caller
        // show the recipient's name before transportActiveCode sends codes to that same id.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/getChannelName")
                .addParams("utoken",utoken)
                .addParams("toChannelId",toChannelId)
                .responseConvert(ServerDataBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //提取激活码
    @Override
    public void serverDrawActiveCode(String utoken, String id, ResponseListener listener) {
        // Claims one code by its id; no result class is named, so success or failure arrives only
        // through the listener.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/isGet")
                .addParams("utoken",utoken)
                .addParams("id",id)
                .setParamType(false)
                .send(listener);
    }
    //提取全部激活码
    @Override
    public void serverDrawAllActiveCode(String utoken, ResponseListener listener) {
        // Claims all pending codes with utoken alone and no id or count, so the server decides the
        // scope.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/getAll")
                .addParams("utoken",utoken)
                .setParamType(false)
                .send(listener);
    }
    //创建激活码
    @Override
    public void serverCreateActiveCode(String utoken, ResponseListener listener) {
        // Creates codes with no quantity parameter and maps the reply to CreateActivecodeBean;
        // this differs from craetNewActivationCodes, which uses the older endpoint and names no
        // result class.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/create_active_code")
                .addParams("utoken",utoken)
                .responseConvert(CreateActivecodeBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //转让激活码
    @Override
    public void transportActiveCode(String utoken, String toChannelId, String code,String num, ResponseListener listener) {
        // Transfers codes to toChannelId; code and num are both posted as strings with no local
        // check that num is positive or that code is non-empty.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/dosendCode")
                .addParams("utoken",utoken)
                .addParams("toChannelId",toChannelId)
                .addParams("code",code)
                .addParams("num",num)
                .setParamType(false)
                .send(listener);
    }
    //转让激活码记录
    @Override
    public void getTransportHistory(String utoken, String currentPage, ResponseListener listener) {
        // Paged transfer history with the page size fixed at "10", the same size used by the
        // activation code lists.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/code_log")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .addParams("size","10")
                .responseConvert(TransportHistorysBean.class,"data")
                .setParamType(false)
                .send(listener);
    }
    //获取采购系统列表
    @Override
    public void getShopPurchaseSystems(String utoken, ResponseListener listener) {
        // Lists purchasable systems into ShopPurchaseSystemsBean; the id of an entry is what
        // wechatPurchase, aliPurchase, getPurchaseOrderInfo and submitManualPay take as their id
        // argument.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/Channelapinew/caigou")
                .addParams("utoken",utoken)
                .responseConvert(ShopPurchaseSystemsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Starts a purchase paid by WeChat for the item id given; the reply is mapped to
     * WechatPurchaseResponseBean.
     */
    @Override
    public void wechatPurchase(String utoken, String id, ResponseListener listener) {
        // Unlike the channel endpoints this goes to the pay controller, but it keeps the same POST
        // plus setParamType(false) setup and the "data" key.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/pay/cgWxOrderPay")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .responseConvert(WechatPurchaseResponseBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Alipay counterpart of wechatPurchase, taking the same utoken and id.
     */
    @Override
    public void aliPurchase(String utoken, String id, ResponseListener listener) {
        // Mirrors wechatPurchase parameter for parameter; only the endpoint and the result class
        // AliPurchaseResponseBean differ.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/pay/cgAliOrderPay")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .responseConvert(AliPurchaseResponseBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    //获取采购订单信息
    @Override
    public void getPurchaseOrderInfo(String utoken, String id, ResponseListener listener) {
        // Reads one purchase order by id into PurchaseOrderInfoBean, the same id that the payment
        // calls around it take.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/getCgInfo")
                .addParams("utoken",utoken)
                .addParams("id",id)
                .responseConvert(PurchaseOrderInfoBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Records a manual transfer payment for a purchase order id instead of an online payment.
     */
    @Override
    public void submitManualPay(String utoken, String id, ResponseListener listener) {
        // The "type" parameter is fixed to "1" and cannot be set by the caller; no result class is
        // named.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://app.server.example/public/index.php/app/channelapinew/transfer")
                .addParams("utoken",utoken)
                .addParams("id",id)
                .addParams("type","1")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends an amount for advertising top-up and maps the reply to GiftAddPostBean.
     */
    @Override
    public void getInvestMoney(String utoken, String money , ResponseListener listener) {
        // The only GET request in this class, and the only one given a relative path instead of a
        // full address; parameters are still added through addParams with setParamType(false).
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("app/pay/invest_advert_money")
                .addParams("utoken",utoken)
                .addParams("money",money)
                .responseConvert(GiftAddPostBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

}
