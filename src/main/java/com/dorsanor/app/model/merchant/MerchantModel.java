/*
 * Declares the merchant operations the app can request, grouped around shop and merchant details,
 * staff, orders and refunds, wallets, leaguer cards, group-buy deals and the jinjian steps. Every
 * method returns void, so its outcome reaches the caller only through the ResponseListener passed
 * as the last argument. Every method except getMerchantIndustrys and getShopCatagery takes the
 * token as its first argument. Most amounts, ids, dates and flags are typed as String, so this
 * contract does not check their format; that work belongs to the callers or to the implementation.
 */
package com.dorsanor.app.model.merchant;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

public interface MerchantModel {
    /**
     * One of only two methods with no token parameter; the other is getShopCatagery.
     */
    void getMerchantIndustrys(ResponseListener responseListener);
    void getShopCatagery(ResponseListener responseListener);
    void getShopInfo(String token,ResponseListener responseListener);
    void getMerchantInfo(String token,ResponseListener responseListener);
    void getMerchantInfos(String token,ResponseListener responseListener);
    void getMerchantQrcodes(String token,ResponseListener responseListener);
    void getMerchantBaseinfo(String token,ResponseListener responseListener);
    void getMerchantBankcardInfo(String token,ResponseListener responseListener);
    void getMerchantAddStaffInfo(String token,ResponseListener responseListener);
    void getMerchantShopinfo(String token,ResponseListener responseListener);
    void getMerchantLeaguerModel(String token,ResponseListener responseListener);
    /**
     * Only status is an int among the filters, so it cannot be left null the way channelId, the
     * times or deliverId can. Callers must always supply some number for it.
     */
    void getMerchantOrders(String token,String channelId,String startTime,String endTime,int status,String deliverId,ResponseListener responseListener);
    void getMerchantOrderDetail(String token,String orderId,ResponseListener responseListener);
    /**
     * page is a String here, while getSellerEvaluations takes page as an int, so callers convert
     * differently for the two.
     */
    void getMerchantStaffs(String token,String page,ResponseListener responseListener);
    /**
     * Pairs by userId with submitMerchantStaffPermission, which takes that same userId plus five
     * permission values.
     */
    void getMerchantStaffPermission(String token,String userId,ResponseListener responseListener);
    void getDealInfo(String token,ResponseListener responseListener);
    void getLeaguercardSettingData(String token,String merchantId,ResponseListener responseListener);
    void getLeaguercardInfo(String token,String leaguerCardId,ResponseListener responseListener);
    void getLeaguercardBackgroundImages(String token,ResponseListener responseListener);
    void bindMerchantQrcodes(String token,String qrcode,ResponseListener responseListener);
    /**
     * The argument order is start time, end time, page. All three are Strings, so passing them in
     * the wrong order still compiles.
     */
    void getMerchantRefundList(String token,String startTime,String endTime,String page,ResponseListener responseListener);
    void getMerchantRefundDetail(String token,String refundId,ResponseListener responseListener);
    void conformRefund(String token,String refundId,ResponseListener responseListener);
    /**
     * agentId comes after the time range here. In getMerchantIncomes, channelId takes that same
     * last position.
     */
    void getMerchantDirectIncomes(String token,String startTime,String endTime,String agentId,ResponseListener responseListener);
    void getSellerLeaguerStatisitcs(String token,ResponseListener responseListener);
    void getSellerLeaguers(String token,String startTime,String endTime,ResponseListener responseListener);
    /**
     * remark comes before amount and both are Strings, so the compiler cannot catch a swap between
     * them.
     */
    void sellerCash(String token,String remark,String amount,String modelName,ResponseListener responseListener);
    void getSellerEvaluations(String token,String startTime,int page,ResponseListener responseListener);
    void sellerReply(String token,String evaluId,String msg,ResponseListener responseListener);
    /**
     * Takes amounts for leaguer levels 3 to 5 only. The level 1 and 2 amounts are arguments of
     * submitDealInfo.
     */
    void modifyLeaguerModelSetting(String token,String leaguerLevel3Amount,String leaguerLevel4Amount,String leaguerLevel5Amount,ResponseListener responseListener);
    void getLeaguerModelSetting(String token,String merchantId,ResponseListener responseListener);
    /**
     * The five permission values follow userId in a fixed order and are all Strings. Keep
     * implementations and callers in the same order, because a misplaced flag still compiles.
     */
    void submitMerchantStaffPermission(String token,String userId,String permissoinClerk,String permissoinLeaguercard,String permissoinStaff,String permissoinChannel,String permissoinMerchant,ResponseListener responseListener);
    void noteMerchantOrder(String token,String orderId,String note,ResponseListener responseListener);
    void getMerchantWallet(String token,ResponseListener responseListener);
    void getImgTemplate(String token,ResponseListener responseListener);
    void getMerchantWalletDetail(String token,String startTime,String endTime,String startAmout,String endAmount,String dealType,ResponseListener responseListener);
    void getMerchantIncomes(String token,String startTime,String endTime,String channelId,ResponseListener responseListener);
    /**
     * leaguerLevel is an int, unlike the String time bounds beside it.
     */
    void getLeaguerDetail(String token,int leaguerLevel,String startTime,String endTime,ResponseListener responseListener);
    /**
     * This and the next three methods share one signature (token, leaguerCardId, listener). The
     * argument alone cannot tell them apart, so the caller must pick the right method.
     */
    void getDiscountLeaguercardDetail(String token,String leaguerCardId,ResponseListener responseListener);
    void getTimeLeaguercardDetail(String token,String leaguerCardId,ResponseListener responseListener);
    void getPrescriptionLeaguercardDetail(String token,String leaguerCardId,ResponseListener responseListener);
    void getChargeLeaguercardDetail(String token,String leaguerCardId,ResponseListener responseListener);
    void getBankcardDealRecords(String token,String startTime,String endTime,ResponseListener responseListener);
    void modifyMerchantShopinfo(String token,String shopName,String shopCatagoryId,String logo,String contacts,String phoneNum,String shopAddress,String shopDescribe,ResponseListener responseListener);
    /**
     * Fifteen String values in a row follow the token. A shifted or swapped argument compiles
     * without error, so check the order against the implementation when you edit either side.
     */
    void addNewLeaguercard(String token,String merchantId,String cardImgId,String font,String fontSize,String color,String cardName,String describe1,String goodsName,String discount,String price,String goodsAmount,String isP,String itemsAmount,String itemsNo,ResponseListener responseListener);
    void getMerchantDirectIncomesDetail(String token,String userId,String startTime,String endTime,ResponseListener responseListener);
    void getMerchantDirectPointIncomesDetail(String token,String userId,String startTime,String endTime,ResponseListener responseListener);
    /**
     * This and the next four day-based methods take the day as a String with no declared format.
     */
    void getMerchantDayFinanceDetail(String token,String day,ResponseListener responseListener);
    void getMerchantActiveLeaguers(String token,String day,ResponseListener responseListener);
    void getMerchantLatentLoseLeaguers(String token,String day,ResponseListener responseListener);
    void getMerchantLatentActiveLeaguers(String token,String day,ResponseListener responseListener);
    void getMerchantOtherLeaguers(String token,String day,ResponseListener responseListener);
    void merchantDelleteStaff(String token,String userId,ResponseListener responseListener);
    void getMerchantFlow(String token,String userId,String startTime,String endTime,ResponseListener responseListener);
    void getWalletDealRecords(String token,String startTime,String endTime,ResponseListener responseListener);
    /**
     * Pairs with getMerchantWithdrawInfo, which needs only the token. The amount to draw is passed
     * as a String.
     */
    void MerchantWithdraw(String token,String drawCashAmount,ResponseListener responseListener);
    void getMerchantWithdrawInfo(String token,ResponseListener responseListener);
    void modifyMerchantBaseinfo(String token,String contactNumber,String address,String email,ResponseListener responseListener);
    void getMerchantAbroadIncomesDetail(String token,String type,String incomeId,String agentId,ResponseListener responseListener);
    void getMyFlows(String token,String userId,ResponseListener responseListener);
    void checkOrderStatue(String token,String orderId,ResponseListener responseListener);
    void submitFeedback(String token,String content,String contact,String images,ResponseListener responseListener);
    void setLicenseType(String token,String typeId,ResponseListener responseListener);
    /**
     * passwd travels together with month and userId in one request.
     */
    void getMerchantStaffAchvements(String token,String month,String passwd,String userId,ResponseListener responseListener);
    void merchantRefund(String token,String orderId,String amount,String remark,ResponseListener responseListener);
    /**
     * singleLevel2Point is an int while singleLevel1Point and every amount are Strings. A caller
     * building these values from one source must convert that single argument differently.
     */
    void submitDealInfo(String token,String leaguerLevel1Amount,String leaguerLevel2Amount,String singleLevel1Point,int singleLevel2Point,String freeSellerAMount,String vipSellerAmount,String freeLevel1Amount,String freeLevel2Amount,String vipLevel1Amount,String vipLevel2Amount,String vipMerchantAmount,ResponseListener responseListener);
    /**
     * industryId and merchantTypeId are ints, but licenseTypeId is a String. setLicenseType also
     * takes a type id on its own, as a String.
     */
    void submitMerchantInfo(String token,String name,String licenseTypeId,int industryId,int merchantTypeId,String legalRepresentative,String idCardNum,String contacts,String contactNumber,String email,String region,String address,String userName,String userPass,ResponseListener responseListener);
    void submitShopInfo(String token,String name,String shopCatageryId,String logo,String slogan,String websiteUrl,String merchantDiscrib,String purchasePrcSysId,String storeLatitude,String storeLongitude,String storeArea,String phoneNum,String storeAddress,String tradeNo,ResponseListener responseListener);
    void submitShopDealInfo(String token,String receivePrcCode,String sellGoodsCode,String salePayCode,String isOriginalPlaceId,String payModelId,String relatedTrader,String ProxyCommissionId,ResponseListener responseListener);
    /**
     * Step 2 and step 3 take an orderNo beside the token. The getJinjianStep1Info to
     * getJinjianStep3Info lookups take only the token.
     */
    void jinjianStep2(String token,String orderNo,String baseLicenseImgId,String enterLicenseImgId,String brandLicenseImgId,String qualityLicenseImgId,String healthLicenseImgId,String taxRegiImgId,String vatImgId,String fireImgId,String chkLicenseImgId,String businessImgId,String insuranceImgId,String rightsphoneNum,String contactName,String HrContact,String HrLeader,String HrmajorName,String address,ResponseListener responseListener);
    void jinjianStep3(String token,String orderNo,String customsCode,String exportType,String performancePlace,String ratifyObject,String cooperation,String groundSpace,String outsideSpace,String busRelation,String deliveryPlace,String lastFare,ResponseListener responseListener);
    void getJinjianStep1Info(String token,ResponseListener responseListener);
    void getJinjianStep2Info(String token,ResponseListener responseListener);
    void getJinjianStep3Info(String token,ResponseListener responseListener);
    void becomeFreeSeller(String token,String password,ResponseListener responseListener);
    void becomeVipSeller(String token,String password,ResponseListener responseListener);
    void sendEmail(String token,String title,String content,String receivers,ResponseListener responseListener);
    /**
     * Writes the same bank card fields that getMerchantBankcardInfo reads back using the token
     * alone.
     */
    void ModifyMerchantBankcardInfo(String token,String bankcardNumber,String bank,String userName,ResponseListener responseListener);
    void getDefaltBanners(String token, ResponseListener responseListener);
    void getGroupbuyDetail(String token, String orderId, ResponseListener responseListener);
    void getGroupbuyList(String token, String status, ResponseListener responseListener);
    /**
     * Unlike addGroupbuy, this takes a dealId to identify the deal and a validTime. It also names
     * the title dealName, where addGroupbuy uses name.
     */
    void editGroupbuy(String token, String dealId, String dealName, String cost, String price, String dealImgId, String dealAmount, String promotionDescribe,String rule ,String report, String bquestion, String buserQuestion,String regionLimit, String validTime, ResponseListener responseListener);
    void editBanners(String token, String bannerList, ResponseListener responseListener);
    void deleteGroupbuy(String token, String dealId, ResponseListener responseListener);
    /**
     * The refund order to delete is identified by a parameter named dealId.
     */
    void deleteRefundOrder(String token, String dealId, ResponseListener responseListener);
    void verifyGroupbuy(String token, String code, ResponseListener responseListener);
    void addGroupbuy(String token, String name, String cost, String price, String dealImgId, String dealAmount, String promotionDescribe, String rule, String report, String bquestion, String buserQuestion, String regionLimit, ResponseListener responseListener);
    void deleteLeaguercard(String token, String dealId, ResponseListener responseListener);
    void editLeaguercardInfo(String token, String dealId,String url, String name,String describe1, ResponseListener responseListener);
    void editLeaguercardActiveItems(String token, String dealId,String url,String cmtContent, String infoContent,String logo, String shopName,String itemsNo,String itemsAmount,String itemsGoodsId,String name, ResponseListener responseListener);
    /**
     * The counterpart of bindMerchantQrcodes, with the same token and qrcode parameters.
     */
    void unbindMerchantQrcodes(String token, String qrcode, ResponseListener responseListener);
    void editLeaguercardRule(String token, String url,String describe1, ResponseListener responseListener);
    /**
     * Overloaded: the three-argument form gives only a time range, while the form below adds type
     * and page. Java picks between them by argument count.
     */
    void getBusinessBills(String token, String startTime, String endTime, ResponseListener responseListener);
    void getBusinessBills(String token, String startTime, String endTime, String type, String page, ResponseListener responseListener);
    void getDealRecords(String token, String startTime, String endTime, ResponseListener responseListener);
}
