/*
 * Declares the client-side data calls, grouped by area: users and following, topics, discoveries,
 * articles, skill tags, contacts and blacklist, Dajian orders, the wallet and bank cards,
 * payments, products and orders, evaluations, coupons and cards, gifts, and group buying. Every
 * method returns void and takes a ResponseListener as its last parameter. Every other parameter is
 * a String, even numeric ones such as lat, lng, page, pageSize and price, so callers must format
 * those values before calling. Most calls begin with a token. changeHtmlToObj, getSign,
 * getSignNow, modifyUserInfo, uploadLocation and bindBankcard take no token.
 */
package com.dorsanor.app.model.client;

import com.dorsanor.app.utils.http.retrofit.ResponseListener;

/**
 * Every method returns void, so a caller can get data only inside the ResponseListener; code
 * placed after a call has no result to read. Paged lists take page as a string, and some also take
 * pageSize. getCatageryProducts, getProductList and getSearchList also take a sort string.
 * Location-based calls such as getHomeData, getNearbyUsers, getShopDetail and getNearbyShop take
 * lat and lng as separate strings, and uploadLocation also sends a location string. In the wallet
 * group, bindBankcard identifies the card by name, bankName, bankCard and phone with no token,
 * while unbindBankcard and clientWithdraw refer to a card by bankid.
 */
public interface ClientModel {

    //获取首页数据
    void getHomeData(String token, String lat, String lng, String page,String pageSize, ResponseListener responseListener);

    /**
     * Takes only an html string and the listener, with no token, unlike the calls around it. Like
     * them, it reports back through the listener instead of returning a value.
     */
    void changeHtmlToObj(String html, ResponseListener responseListener);

    //获取完整的用户信息
    void getClientUserinfo(String token, ResponseListener responseListener);

    //获取其他用户信息
    void getOtherUserinfo(String token, String userId, String type, ResponseListener responseListener);

    //获取验证码
    void getSign(String phone, ResponseListener responseListener);

    //获取验证码
    void getSignNow(String phone, ResponseListener responseListener);

    //更新用户信息
    void modifyUserInfo(String nickname, String password, String openId, String sign, String mobile,ResponseListener responseListener);

    //关注、取消关注用户
    void addFocus(String token, String expertId, String type, ResponseListener responseListener);

    //判断是否关注该用户
    void judgeRelationship(String token, String followId, ResponseListener responseListener);

    //取消关注
    void cancleFocus(String token, String focusId, ResponseListener responseListener);

    //获取topic详情
    void getTopicDetail(String token, String topicId, ResponseListener responseListener);

    //发表评论
    void sendDiscussion(String token, String topicId, String content, ResponseListener responseListener);

    //删除话题
    void deleteTopic(String token, String topicId, ResponseListener responseListener);

    //获取发现详情
    void getDiscoveryDetails(String token, String discoveryId, ResponseListener responseListener);

    //获取发现的评论
    void getDiscoveryDiscussions(String token, String discoveryId, String page, ResponseListener responseListener);

    //获取大V详细资料
    void expertGetOwnData(String token, String expertId, ResponseListener responseListener);

    //获取大V自己的话题
    void expertGetOwnTopics(String token, String expertId, ResponseListener responseListener);

    //他人访问大V资料
    void otherCheckExpertData(String token, String expertId, String data, String page, ResponseListener responseListener);

    //他人获取大V的话题
    void otherCheckExpertTopics(String token, String expertId, String page, ResponseListener responseListener);

    //他人获取大V发表的文章
    void otherCheckExpertArticles(String token, String expertId, String page, ResponseListener responseListener);

    //获取我关注的用户
    void getMyFocused(String token, String page, ResponseListener responseListener);

    //获取粉丝
    void getAllFans(String token, String page, ResponseListener responseListener);

    //获取所有技能标签
    void getAllSkillTags(String token, ResponseListener responseListener);

    //删除技能标签
    void deleteSkillTags(String token, String ids, ResponseListener responseListener);

    //获取历史技能标签
    void getHistorySkillTags(String token, ResponseListener responseListener);

    //添加技能标签
    void addSkillTag(String token, String orderSkills, ResponseListener responseListener);

    //删除历史技能标签
    void clearHistorySkillTags(String token, ResponseListener responseListener);

    //设置技能标签
    void setSkillTags(String token, String orderSkills, ResponseListener responseListener);

    //获取已经添加的技能标签
    void getAddedSkillTags(String token, ResponseListener responseListener);

    //获取互相关注好友
    void getFucusEachother(String token, ResponseListener responseListener);

    //获取附近用户
    void getNearbyUsers(String token, String lat, String lng, String page, String pageSize, ResponseListener responseListener);

    //更新位置
    void uploadLocation(String location, String lat, String lng, ResponseListener responseListener);

    //清除位置
    void clearLocation(String token, ResponseListener responseListener);

    //获取所有文章标签
    void getAllArticleTags(String token, ResponseListener responseListener);

    //添加文章标签
    void addArticleTag(String token, String newName, ResponseListener responseListener);

    //获取文章列表
    void getArticles(String token, String tagId, String page, String pageSize, ResponseListener responseListener);

    //获取我的文章列表
    void getMyArticles(String token, String page, ResponseListener responseListener);

    //删除文章
    void deleteArticle(String token, String articleId, ResponseListener responseListener);

    //获取收藏文章列表
    void getCollectArticles(String token, String page, ResponseListener responseListener);

    //点赞文章
    void dianzanArticle(String token, String articleId, ResponseListener responseListener);

    //点赞讨论
    void dianzanDiscussion(String token, String discussId, ResponseListener responseListener);

    //收藏文章
    void collectArticle(String token, String articleId, ResponseListener responseListener);

    //查询通讯录内已经注册的好友信息
    void getContactFriends(String token, String contactsString, ResponseListener responseListener);

    //发送融云消息
    void sendRongyunMessages(String token, ResponseListener responseListener);

    //添加黑名单
    void addBlacklist(String token, String userid, ResponseListener responseListener);

    //获取黑名单
    void getBlacklist(String token, String page, ResponseListener responseListener);

    //移除黑名单
    void removeBlacklist(String token, String userId, ResponseListener responseListener);

    //获取通讯录全部
    void getContacts(String token, String contactsString, ResponseListener responseListener);

    //获取我的大件
    void getMyStartDajians(String token, String page, ResponseListener responseListener);

    //发起大件
    void startDajian(String token, String title, String content, String images, String address, String distance,
                     String lat, String lng, String maxCount, String price, ResponseListener responseListener);

    //参加大件
    void agreeDajian(String token, String dajianId, ResponseListener responseListener);

    //取消大件
    void cancleDajian(String token, String dajianId, String userId, ResponseListener responseListener);

    //完成大件
    void completeDajian(String token, String dajianId, ResponseListener responseListener);

    //获取我参加的大件
    void getMyJoinDajians(String token, String page, ResponseListener responseListener);

    /*******************客户端钱包相关**********************************************/

    //获取钱包信息
    void getClientWalletInfo(String token, ResponseListener responseListener);

    //获取钱包明细
    void getClientWalletBills(String token, String page, ResponseListener responseListener);

    //获取钱包的银行卡
    void getClientBankcards(String token, ResponseListener responseListener);

    //获取能提的额度
    void getClientWithdrawInfo(String token, ResponseListener responseListener);

    //绑定银行卡
    void bindBankcard(String name, String bankName, String bankCard, String phone, ResponseListener responseListener);

    //解绑卡
    void unbindBankcard(String token, String bankid, ResponseListener responseListener);

    //下达提现指令
    void clientWithdraw(String token, String saleAmount, String bankid, ResponseListener responseListener);

    //获取大件订单详情
    void getDajianDetail(String token, String dajianId, String userId, ResponseListener responseListener);

    //删除大件订单
    void deleteDajianOrder(String token, String dajianId, ResponseListener responseListener);

    //微信支付
    void wechatPay(String token, String orderId, ResponseListener responseListener);

    //阿里支付
    void aliPay(String token, String orderId, ResponseListener responseListener);

    //获取大件支付信息
    void getDajianOrderinfoForWechat(String token, String dajianId, ResponseListener responseListener);
    /**
     * Has the same parameters as getDajianOrderinfoForWechat above: a token and a dajianId. Only
     * the method name differs, so the caller chooses between the two by payment channel, which
     * parallels wechatPay and aliPay taking an orderId.
     */
    void getDajianOrderinfoForAlipay(String token, String dajianId, ResponseListener responseListener);

    /******************商品*********************************/

    //获取所有分类
    void getAllCatagerys(String token, ResponseListener responseListener);

    //获取单一分类下的所有商品
    void getCatageryProducts(String token, String catageryId, String page, String pageSize, String sort, ResponseListener responseListener);

    //获取商品列表
    void getProductList(String token, String catageryId, String page, String pageSize, String sort, ResponseListener responseListener);

    //搜索商品
    void getSearchList(String token, String key, String page, String pageSize, String sort, ResponseListener responseListener);

    //获取商家详情
    void getShopDetail(String token, String shopId, String lat, String lng, ResponseListener responseListener);

    //创建订单
    void createOrder(String token, String productId, String addressId, String orderGoods, ResponseListener responseListener);

    //获取订单List
    void getClientOrders(String token, String userId, String orderStatus, ResponseListener responseListener);

    //获取评价
    void getClientEvaluations(String token, String userId, String orderStatus, ResponseListener responseListener);

    //提交评价
    void submitEvaluation(String token, String orderId, String involment, String point, String userId,String content, String images, ResponseListener responseListener);

    //评价订单
    void evaluateOrder(String token, String orderId, String point, String tags, String content, ResponseListener responseListener);

    //获取团购评价
    void getGroupbuyEvaluations(String token, String dajianId, String page, ResponseListener responseListener);

    //获取评价标签
    void getEvaluateTags(String token, ResponseListener responseListener);

    //获取附近商家
    void getNearbyShop(String token, String lat, String lng, String page, ResponseListener responseListener);

    //获取所有可用的优惠券
    void getUseableCoupons(String token, ResponseListener responseListener);

    //获取会员卡
    void getClientLeaguercards(String token, String page, ResponseListener responseListener);

    //获取我购买的卡
    void getMyCards(String token, ResponseListener responseListener);

    //获取全部优惠券
    void getAllCoupons(String token, ResponseListener responseListener);

    //删除用户订单
    void deleteClientOrders(String token, String orderId, ResponseListener responseListener);

    //退款申请
    void applyRefund(String token, String orderId, String content, ResponseListener responseListener);

    //预约服务
    void startService(String token, String cardId, String serverTime, String title, String categoryId, ResponseListener responseListener);

    //礼品相关
    void getGiftAdd(String token, ResponseListener responseListener);
    /**
     * Takes only the token and the listener, like getGiftAdd above and getGiftRecode below.
     */
    void getGiftAddress(String token, ResponseListener responseListener);
    /**
     * Adds an addressId to the token, so it names one specific address rather than the whole set.
     */
    void getGiftAddressAdd(String token, String addressId, ResponseListener responseListener);
    /**
     * Carries a complete address as separate strings: name, tel, address, detail, addressCode and
     * a flag, together with the addressId it applies to. Every field is passed as a String.
     */
    void getGiftAddressPostAdd(String token, String addressId, String name, String tel, String address, String detail, String addressCode, String flag, ResponseListener responseListener);
    /**
     * Sends a card string and a time string along with the token.
     */
    void getGiftAddPost(String token, String card, String time, ResponseListener responseListener);
    /**
     * Takes only the token and the listener, the same shape as getGiftAdd and getGiftAddress.
     */
    void getGiftRecode(String token, ResponseListener responseListener);

    /******************团购*********************************/

    //获取团购Details
    void getGroupbuyDetail(String token, String groupId, String skuName, String userId, ResponseListener responseListener);
    /**
     * Takes a token and a userId but no groupId, unlike getGroupbuyDetail above, which also needs
     * groupId and skuName. It has the same parameters as getGroupbuyOrderDetail below.
     */
    void getGroupbuyInfo(String token, String userId, ResponseListener responseListener);

    //拼团
    void joinGroup(String token, String groupId, String userId, ResponseListener responseListener);

    //获取团购订单详情
    void getGroupbuyOrderDetail(String token, String userId, ResponseListener responseListener);

}
