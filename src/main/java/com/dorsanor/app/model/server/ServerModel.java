/*
 * Declares requests for server base info, wallet and withdrawals, bank cards, active codes,
 * channels, merchants, incomes and purchases. Every method returns void and takes the token first
 * and a ResponseListener last, so results come back only through that listener. getMyFlows and
 * submitFeedback have the same parameters as the methods of those names in MerchantModel.
 */
package com.dorsanor.app.model.server;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

public interface ServerModel {
    void getServerBaseinfo(String token,ResponseListener responseListener);
    void getServerInfo(String token, ResponseListener responseListener);
    void getServerSpreadBaseInfo(String token, ResponseListener responseListener);
    void getServerWallet(String token, ResponseListener responseListener);
    void serverCreateActiveCode(String token, ResponseListener responseListener);
    void serverDrawAllActiveCode(String token, ResponseListener responseListener);
    void getMySellersInformation(String token, ResponseListener responseListener);


    void getInvestMoney(String token,String userId,ResponseListener responseListener);

    /**
     * statue and page are both passed as text, so any numeric paging is the implementation's
     * concern.
     */
    void getServerActiveCodes(String token,String statue,String page ,ResponseListener responseListener);

    void getServerChannels(String token,String agentId,String startTime,String endTime,ResponseListener responseListener);

    void getServerChannleSpreadDetail(String token,String merchantId,String startTime,String endTime,ResponseListener responseListener);

    void transportActiveCode(String token,String userId,String qrcodes,String type,ResponseListener responseListener);

    void getServerBankcardInfo(String token,ResponseListener responseListener);

    /**
     * The direct and indirect channel and merchant queries add a level argument. getServerChannels
     * and getServerMerchants take no level.
     */
    void getServerIndirectChannels(String token,String agentId,String level,String startTime,String endTime,ResponseListener responseListener);

    void getServerMerchants(String token,String agentId,String startTime,String endTime,ResponseListener responseListener);

    void getServerDirectMerchants(String token,String agentId,String level,String startTime,String endTime,ResponseListener responseListener);

    void getServerIndirectMerchants(String token,String agentId,String level,String startTime,String endTime,ResponseListener responseListener);

    void getServerDirectChannels(String token,String agentId,String level,String startTime,String endTime,ResponseListener responseListener);

    void getServerMerchantSpreadDetail(String token,String agentId,String startTime,String endTime,ResponseListener responseListener);

    void getServerMerchantIncomes(String token,String startTime,String endTime,String merchantId,ResponseListener responseListener);

    void getServerChannelIncomes(String token,String startTime,String endTime,String channelId,ResponseListener responseListener);

    void getServerFlowcostIncomes(String token,String startTime,String endTime,String agentId,ResponseListener responseListener);

    void getServerIncomesInfo(String token,String startTime,String endTime,String page,ResponseListener responseListener);

    void getServerActivationCodes(String token,ResponseListener responseListener);

    /**
     * page sits between startTime and endTime here, unlike the other ranged methods where the two
     * times are adjacent. Because all three are Strings, passing them in the usual order compiles
     * but sends page where a time bound belongs.
     */
    void getMySellers(String token,String startTime,String page,String endTime,String angentId,ResponseListener responseListener);

    void getMyFlows(String token,String userId,ResponseListener responseListener);

    void getMyFlowDetail(String token,String method,String code,ResponseListener responseListener);

    void ServerWithdraw(String token,String drawCashAmount,ResponseListener responseListener);

    void getServerWithdrawInfo(String token,ResponseListener responseListener);

    void modifyServerBaseinfo(String token,String addr,String qq,String phoneNumber,String artName,
                              ResponseListener responseListener);

    void getTransportHistory(String token, String date, ResponseListener responseListener);

    /**
     * Same shape as updateServerBankcardInfo below: card number, bank, user name. Only the
     * parameter names differ.
     */
    void addServerBankcard(String token,String cardNum,String bank,String userName,
                              ResponseListener responseListener);

    void updateServerBankcardInfo(String token,String bankcardNum,String bankName,String userName,
                           ResponseListener responseListener);

    /**
     * aliPurchase and wechatPurchase have identical signatures, so the method chosen, not the
     * arguments, selects the purchase path.
     */
    void aliPurchase(String token, String payWay, ResponseListener responseListener);

    void wechatPurchase(String token, String payWay, ResponseListener responseListener);

    void serverDrawActiveCode(String token, String batchNo, ResponseListener responseListener);

    void craetNewActivationCodes(String token, ResponseListener responseListener);

    void getPurchaseOrderInfo(String token, String orderNO, ResponseListener responseListener);

    void getShopPurchaseSystems(String token, ResponseListener responseListener);

    /**
     * month, day and flag are all Strings with no declared format.
     */
    void getServerWalletBillDetails(String token, String month, String day, String flag, ResponseListener responseListener);

    void submitManualPay(String token, String url, ResponseListener responseListener);

    void getServerUnclaimedActiveCodes(String token, String startTime, String endTime, ResponseListener responseListener);

    /**
     * Sets two fee values, feeP1 and feeP2, for one merchantId in a single request.
     */
    void setFee(String token, String merchantId, String feeP1, String feeP2, ResponseListener responseListener);

    void submitFeedback(String token, String content, String contact, String images, ResponseListener responseListener);

    void getServerNameById(String token,String id, ResponseListener responseListener);
}
