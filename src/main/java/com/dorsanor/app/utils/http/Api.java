/*
 * Holds the server endpoint addresses the app calls, as public static final String constants with
 * no methods or mutable state. Most values are built by appending a path directly to BASE_URL,
 * which ends in a slash, so the base and the path join without an added separator. A few values
 * hold only a relative path, and a few are full addresses written out. Many merchant paths have a
 * staff counterpart under the Shopapi segment that ends in the same final segment. Every value is
 * a compile-time constant, so Java copies it into each class that reads it, and an edit here only
 * reaches those callers once they are recompiled.
 */
package com.dorsanor.app.utils.http;

/**
 * Every member is static and final, so callers read values as Api.NAME and never need an instance;
 * there is nothing to initialise or call first.
 */
public class Api {

    //标记 type  动态传递切换
    public static final String FLAG = "dajiantype";
    /**
     * 基础Url
     */
    public static final String BASE_URL = "https://backend.example/public/index.php/";
    /**
     * 登录Api
     */
    public static final String LOGIN = BASE_URL + "app/api/login";

    /**
     * 微信手机号绑定    """微信登录状态"""
     */
    public static final String PHONE_BIND_WECHAT = "app/api/bindWx";
    /**
     * 获取验证码（第三方登录）
     */
    public static final String GET_CODE_IN_PLATFORM = BASE_URL + "/app/api/sendCodeThird";

    /**
     * 发送融云信息
     */
    public static final String SEND_RONGYUN_MESSAGE = BASE_URL + "/app/api/rongUser";

    /**
     * 微信手机绑定
     */
    public static final String WECHAT_BIND_PHONE = "app/api/bindPhone";

    /**
     * 获取后台信息
     */
    public static final String GET_APPINFO = "app/api/getAppInfo";

    /**
     * 获取验证码
     */
    public static final String GET_CODE = BASE_URL + "app/api/sendCode";

    /**
     * 微信登录
     */
    public static final String WECHAT_LOGIN = BASE_URL + "app/api/loginByThird";


    /**
     * 获取网盟信息
     */
    public static final String GET_SERVER_INFO = BASE_URL + "app/api/channelIndex";


    /**
     * 获取用户信息
     */
    public static final String GET_ACCOUNT_INFO = "app/api/getUserInfo";

    /**
     * 获取好友信息
     */
    public static final String GET_CHATTER_INFO = "app/api/oneUserInfo";


    /**
     * 获取channelWallet（渠道转账钱包）
     */
    public static final String GET_SERVER_WALLET = BASE_URL + "/app/channelapi/channelWallet";


    /**
     * 获取渠道转账钱包账单
     */
    public static final String GET_SERVER_WALLET_BILL_DETAILS = BASE_URL + "app/channelapi/channelDetailed";

    /**
     * Merchant wallet group. A path ending in "_to" is the submitting twin of the same path
     * without it, here take and take_to, and the constant names follow that split as WITHDRAW_INFO
     * for the read and WITHDRAW for the submit.
     */
    public static final String MERCHANT_WALLET = BASE_URL + "app/merchantapi/wallet";
    public static final String MERCHANT_WALLET_DETAIL = BASE_URL + "app/merchantapi/detail";
    public static final String MERCHANT_WITHDRAW_INFO = BASE_URL + "app/merchantapi/take";
    public static final String MERCHANT_WITHDRAW = BASE_URL + "app/merchantapi/take_to";

    //商家信息
    public static final String MERCHANT_INFO = BASE_URL + "app/merchantapi/merchant_index";
    /**
     * This one sits under the Merchanthome segment, unlike its merchantapi neighbours. It shares
     * that segment with the shop home, search, category and group-buy detail reads further down.
     */
    public static final String GET_SHOP_DETAIL = BASE_URL + "app/Merchanthome/shop_detail";
    //获取店主二维码
    public static final String MERCHANT_QRCODES = BASE_URL + "app/merchantapi/my_qrcode";
    //解绑店主二维码
    public static final String UNBIND_MERCHANT_QRCODE = BASE_URL + "app/merchantapi/free_qrcode";
    //绑定店主二维码
    public static final String BIND_MERCHANT_QRCODE = BASE_URL + "app/merchantapi/bind_qrcode";

    /**
     * Shop setup read/submit pairs: shop_info with shop_info_to, and shop_bankcount with
     * shop_bankcount_to. Each SUBMIT_ constant must carry the "_to" form of the path its GET_
     * partner reads.
     */
    public static final String GET_SHOP_INFO = BASE_URL + "app/merchantshop/shop_info";
    public static final String SUBMIT_SHOP_INFO = BASE_URL + "app/merchantshop/shop_info_to";
    public static final String GET_DEAL_INFO = BASE_URL + "app/merchantshop/shop_bankcount";
    public static final String SUBMIT_SHOP_DEAL_INFO = BASE_URL + "app/merchantshop/shop_bankcount_to";
    /**
     * Category list under merchantshop. It is a separate path from GET_ALL_CATAGERYS further down,
     * which uses Merchanthome/shop_category.
     */
    public static final String GET_SHOP_CATAGERY = BASE_URL + "app/merchantshop/get_category";


    //        微网
    //获取我的商家
    public static final String GET_MY_SELLERS = BASE_URL + "app/channelapinew/my_merchant";

    //    获取渠道余额统计信息
    public static final String GET_MY_SELLER_INFORMATION = BASE_URL + "app/channelapinew/my_merchant_count";
    //    获取渠道入网/购买费用收益
    public static final String GET_SERVER_FLOWCOST_INCOMES = BASE_URL + "app/channelapi/revenue_vip";
    //    商家入账收益
    public static final String GET_SERVER_MERCHANT_INCOMES = BASE_URL + "app/channelapi/revenue_merchant";
    //    渠道入账收益
    public static final String GET_SERVER_CHANNEL_INCOMES = BASE_URL + "app/channelapi/revenue_channel";
    //    获取渠道提现信息
    public static final String GET_SERVER_WITHDRAW_INFO = BASE_URL + "app/channelapi/channelTake";
    //    获取渠道银行卡信息
    public static final String GET_SERVER_BANKCARD_INFO = BASE_URL + "app/channelapi/channelCard";
    //    获取推广页收益数据
    public static final String GET_SERVER_INCOMES_INFO = BASE_URL + "app/channelapi/revenue";

    //渠道银行卡更新
    public static final String UPDATE_BANKCARD_INFO = BASE_URL + "app/channelapi/channelCarded";

    //    获取通道状态
    public static final String GET_SHOP_PURCHASE_SYSTEMS = BASE_URL + "app/Channelapinew/caigou";
    //    获取渠道转账信息
    public static final String GET_MY_FLOWS = BASE_URL + "app/channelapinew/my_flow";
    /**
     * Detail call for one entry of the list returned by GET_MY_FLOWS; both live under
     * channelapinew.
     */
    public static final String GET_MY_FLOW_DETAIL = BASE_URL + "app/channelapinew/flow_detail";
    //    划拨信用点
    public static final String TRANSPORT_ACTIVE_CODE = BASE_URL + "app/channelapinew/dosendCode";
    //    提交手动发放信用点信息
    public static final String SUBMIT_MANUAL_PAY = BASE_URL + "app/channelapinew/transfer";
    //获取转账记录
    public static final String GET_TRANSPORT_HISTORY = BASE_URL + "app/channelapinew/code_log";

    /**
     * Rate setting sits under the channelapinew segment with the other channel calls. The
     * skill-tag read on the next line belongs with the User tag paths further down.
     */
    public static final String SET_FEE = BASE_URL + "app/channelapinew/set_merchant_rate";
    public static final String GET_ADDED_SKILLTAGS = BASE_URL + "app/User/get_my_tags_api";
    //提交反馈信息
    public static final String MMERCHANT_SUBMIT_FEEDBACK = BASE_URL + "app/merchantapi/set_feedback";
    //获取商家交易记录
    public static final String MERCHANT_DAY_FINANCE = BASE_URL + "app/merchantapi/finance_d";
    /**
     * Month totals and one-day detail sit alongside MERCHANT_DAY_FINANCE: finance_d, finance_m and
     * finance_d_detail share one prefix and differ only in suffix.
     */
    public static final String MERCHANT_MONTH_FINANCE = BASE_URL + "app/merchantapi/finance_m";
    public static final String MERCHANT_DAY_FINANCE_DETAIL = BASE_URL + "app/merchantapi/finance_d_detail";
    // 获取直推商家收益
    public static final String MERCHANT_DIRECT_INCOMES = BASE_URL + "app/merchantapi/direct_income";
    //商家入账收益明细
    public static final String MERCHANT_INCOMES = BASE_URL + "app/merchantapi/datas_income";
    /**
     * Income detail paths. The direct one pairs with MERCHANT_DIRECT_INCOMES, whose list path is
     * direct_income.
     */
    public static final String MERCHANT_DIRECT_INCOME_DETAILS = BASE_URL + "app/merchantapi/direct_trade_detail";
    public static final String MERCHANT_ABROAD_INCOMES = BASE_URL + "app/merchantapi/purchase_income_detail";
    /**
     * Store news read/submit pair using the "_to" suffix, as in the shop_info pair above.
     */
    public static final String MERCHANT_SHOP_INFO = BASE_URL + "app/merchantapi/store_news";
    public static final String MODIFY_MERCHANT_SHOP_INFO = BASE_URL + "app/merchantapi/store_news_to";

    /**
     * Onboarding under merchantapi. The wsjinjian group further down reuses the final segments
     * add_merchantinfo and add_bankinfo under a different controller segment, so those are
     * distinct endpoints despite the shared tail.
     */
    public static final String GET_MERCHANT_INFOS = BASE_URL + "app/merchantapi/jinjian_info";
    public static final String SUBMIT_MERCHANT_INFO = BASE_URL + "app/merchantapi/add_merchantinfo";
    /**
     * Base info and member-model settings follow the read/submit pattern: set_base with
     * set_base_to, and set_vipdetail with set_vipdetail_to. The MODIFY_ constant takes the "_to"
     * form.
     */
    public static final String MODIFY_MERCHANT_BASEINFO = BASE_URL + "app/merchantapi/set_base_to";
    public static final String GET_MERCHANT_BASEINFO = BASE_URL + "app/merchantapi/set_base";
    public static final String GET_MERCHANT_LEAGUER_MODEL = BASE_URL + "app/merchantapi/set_vipdetail";
    public static final String MODIFY_MERCHANT_LEAGUER_MODEL = BASE_URL + "app/merchantapi/set_vipdetail_to";
    public static final String SUBMIT_DEAL_INFO = BASE_URL + "app/merchantapi/add_bankinfo";
    /**
     * Bank card read and its "_to" submit twin for the merchant.
     */
    public static final String MERCHANT_BANKCARD_INFO = BASE_URL + "app/merchantapi/card";
    public static final String MODIFY_MERCHANT_BANKCARD_INFO = BASE_URL + "app/merchantapi/card_to";

    /**
     * Staff-side calls use the Shopapi segment rather than Merchantapi.
     */
    public static final String GET_STAFF_INFO = BASE_URL + "app/Shopapi/staff_index";
    public static final String STAFF_SEND_EMAIL = BASE_URL + "app/Shopapi/member_modelfinance_m_detail_mail";

    //选择成长型会员还是超级会员接口
    public static final String MERCHANT_LEAGUER_MODEL = BASE_URL + "app/merchantapi/member_model";
    //    获取当前活跃会员
    public static final String MERCHANT_ACTIVE_LEAGUERS = BASE_URL + "app/merchantapi/active_members";
    //    获取潜在活跃会员
    public static final String MERCHANT_LATENT_ACTIVE_LEAGUERS = BASE_URL + "app/merchantapi/potential_active_members";
    //    获取潜在流失会员信息
    public static final String MERCHANT_LATENT_LOSE_LEAGUERS = BASE_URL + "app/merchantapi/potential_lose_members";
    //    获取成长型会员
    public static final String MERCHANT_OTHER_LEAGUERS = BASE_URL + "app/merchantapi/other_members";
    //    获取流量信息
    public static final String MERCHANT_FLOWS = BASE_URL + "app/merchantapi/member_flow";
    //获取员工列表
    public static final String MERCHANT_STAFFS = BASE_URL + "app/Merchantapi/my_staff_new";
    //提交员工权限信息
    public static final String SUBMIT_MERCHANT_STAFF_PERMISSION = BASE_URL + "app/Merchantapi/staff_func_to_new";
    /**
     * The permission read is staff_func under lowercase merchantapi. The submit above is
     * staff_func_to_new under Merchantapi, so the pair's tails differ by "_to_new" rather than
     * plain "_to".
     */
    public static final String GET_MERCHANT_STAFF_PERMISSION = BASE_URL + "app/merchantapi/staff_func";
    public static final String MERCHANT_DELETE_STAFF = BASE_URL + "app/merchantapi/del_staff";
    public static final String GET_MERCHANT_ADD_STAFF_INFO = BASE_URL + "app/merchantapi/staff_add";
    public static final String GET_MERCHANT_STAFF_ACHVEMENTS = BASE_URL + "app/merchantapi/staff_record";


    /**
     * Merchant finance records. Each final segment here (finance_d_record_wallet,
     * finance_m_detail_mail, finance_new, finance_m_detail, finance_d_record) reappears under
     * Shopapi in the staff constants, so changing one side does not change the other.
     */
    public static final String GET_WALLET_DEAL_RECORDS = BASE_URL + "app/Merchantapi/finance_d_record_wallet";
    public static final String SEND_EMAIL = BASE_URL + "app/Merchantapi/finance_m_detail_mail";
    public static final String GET_BUSINESS_BILLS = BASE_URL + "app/Merchantapi/finance_new";
    public static final String GET_BUSINESS_BILLS_LIST = BASE_URL + "app/Merchantapi/finance_m_detail";
    public static final String GET_DEAL_RECORDS = BASE_URL + "app/Merchantapi/finance_d_record";

    //商家提交退款接口
    public static final String MERCHANT_ORDER_REFUND = BASE_URL + "app/Merchantapi/deliver_refund";
    //    员工确认退款接口
    public static final String STAFF_CONFIRM_REFUND = BASE_URL + "app/Shopapi/sure_refund";
    //    商家订单列表接口
    public static final String GET_MERCHANT_ORDERS = BASE_URL + "app/merchantapi/order";
    //    商家订单详情接口
    public static final String GET_MERCHANT_ORDER_DETAIL = BASE_URL + "app/merchantapi/order_details";
    //订单备注
    public static final String NOTE_MERCHANT_ORDER = BASE_URL + "app/merchantapi/order_remark";
    //    码商退款列表接口
    public static final String GET_MERCHANT_REFUND_LIST = BASE_URL + "app/Merchantapi/refund_check_record";
    //    码商退款详情接口
    public static final String GET_MERCHANT_REFUND_DETAIL = BASE_URL + "app/Merchantapi/refund_check_detail";
    /**
     * Bank card bind and unbind under Apply. The lists after them (banks, branch banks,
     * industries, counties) supply the choices used by the onboarding steps.
     */
    public static final String BIND_BANKCARD = BASE_URL + "app/Apply/bindBank";
    public static final String UNBIND_BANKCARD = BASE_URL + "app/Apply/unbindBank";
    public static final String GET_BANKS = BASE_URL + "app/jinjian/banks";
    /**
     * GET_BRANCH_BANKS (jinjian) and GET_NEW_BRANCH_BANKS (wsjinjian) share the final segment
     * getBranchBanks but differ in controller segment. GET_ALL_INDUSTRYS and GET_NEW_ALL_INDUSTRYS
     * differ in both segments.
     */
    public static final String GET_BRANCH_BANKS = BASE_URL + "app/jinjian/getBranchBanks";
    public static final String GET_ALL_INDUSTRYS = BASE_URL + "app/jinjian/allHangye";
    public static final String GET_ALL_CITYS = BASE_URL + "app/wsjinjian/allCounty";
    /**
     * Onboarding steps numbered one to three by the constant names. Step one has a read and a
     * license-type setter. Steps two and three each pair a jinjian_two or jinjian_three read with
     * an add_ submit.
     */
    public static final String GET_JINJIAN_STEP1_INFO = BASE_URL + "app/wsjinjian/jinjian_one";
    public static final String GET_JINJIAN_STEP1_SET_LICENSETYPE = BASE_URL + "app/wsjinjian/setLicenseType";
    public static final String GET_JINJIAN_STEP2_INFO = BASE_URL + "app/wsjinjian/jinjian_two";
    public static final String JINJIAN_STEP2 = BASE_URL + "app/wsjinjian/add_merchantinfo";
    public static final String GET_JINJIAN_STEP3_INFO = BASE_URL + "app/wsjinjian/jinjian_three";
    public static final String JINJIAN_STEP3 = BASE_URL + "app/wsjinjian/add_bankinfo";
    public static final String GET_NEW_ALL_INDUSTRYS = BASE_URL + "app/wsjinjian/allManagement";
    public static final String GET_NEW_BRANCH_BANKS = BASE_URL + "app/wsjinjian/getBranchBanks";


    //客户看板娘银行卡
    public static final String GET_CLIENT_BANKCARDS = BASE_URL + "app/Apply/userBankInfo";

    /**
     * Client-side order lists come from the Purchaseorder and Vipcard segments rather than Apply.
     */
    public static final String GET_CLIENT_EVALUATIONS = BASE_URL + "app/Purchaseorder/order_list_comment";

    public static final String GET_CLIENT_LEAGUERCARDS = BASE_URL + "app/Vipcard/my_vipcard";
    public static final String GET_CLIENT_ORDERS = BASE_URL + "app/Purchaseorder/my_order";
    /**
     * The my/other pair differs only in "my" versus "other". The same two tails, getmyUser and
     * getotherUser, also exist under userrole in EXPERT_CHECK_OWN_DATA and
     * OTHER_CHECK_EXPERT_DATA.
     */
    public static final String GET_CLIENT_USERINFO = BASE_URL + "app/Article/getmyUser";
    public static final String GET_OTHERUSER_INFO = BASE_URL + "app/Article/getotherUser";
    public static final String MODIFY_CLIENT_USERINFO = BASE_URL + "app/User/save_user_info";
    //看板娘交易记录
    public static final String GET_CLIENT_WALLET_BILLS = BASE_URL + "app/Apply/userWalletDetail";
    /**
     * Wallet and withdrawal info reads under Apply. Submission goes through CLIENT_WITHDRAW
     * (takeOperation), not through a "_to" twin.
     */
    public static final String GET_CLIENT_WALLET_INFO = BASE_URL + "app/Apply/userWallet";
    public static final String GET_CLIENT_WITHDRAW_INFO = BASE_URL + "app/Apply/takeInfo";
    //看板娘提现申请接口
    public static final String CLIENT_WITHDRAW = BASE_URL + "app/Apply/takeOperation";

    /**
     * The auth-info read (reqLoginParam) and the bind call share the Authorize segment.
     */
    public static final String BIND_ALI = BASE_URL + "app/Authorize/bindAlipay";
    public static final String GET_ALI_AUTH_INFO = BASE_URL + "app/Authorize/reqLoginParam";
    //    申请大建苦工时的支付宝支付
    public static final String GET_DAJIAN_ORDERINFO_FOR_ALIPAY = BASE_URL + "app/Pay/orderInfoCreate";
    //微信支付
    public static final String WECHAT_PAY = BASE_URL + "app/pay/wxPurchaseOrderPay";
    /**
     * The WECHAT_ and ALI_ pay constants come in pairs. The purchase-order pair uses
     * wxPurchaseOrderPay and aliPurchaseOrderPay; the procurement pair that follows uses
     * cgWxOrderPay and cgAliOrderPay.
     */
    public static final String ALI_PAY = BASE_URL + "app/pay/aliPurchaseOrderPay";
    //采购支付
    public static final String WECHAT_PURCHASE = BASE_URL + "app/pay/cgWxOrderPay";
    public static final String ALI_PURCHASE = BASE_URL + "app/pay/cgAliOrderPay";
    /**
     * Seller cash collection and nearby shops; both stand alone, with no paired read or submit
     * constant.
     */
    public static final String SELLER_CASH = BASE_URL + "app/Pay/wftMicropayCreateOrder";
    public static final String GET_NEARBY_SHOP = BASE_URL + "app/Apply/aroundMerchant";
    //是否是商家二维码
    public static final String START_SERVICE = BASE_URL + "app/Apply/ValidateQrcode";
    //获取大建详情
    public static final String GET_DAJIAN_DETAIL = BASE_URL + "app/Apply/getOrderInfoNew";

    //    查看银行卡入账记录
    public static final String GET_BANKCARD_DEAL_RECORDS = BASE_URL + "app/Merchantapi/finance_d_record_card";
    /**
     * Staff refund submit. It has the same final segment, deliver_refund, as
     * MERCHANT_ORDER_REFUND, but lives under Shopapi.
     */
    public static final String STAFF_SUBMIT_REFUND = BASE_URL + "app/Shopapi/deliver_refund";
    //    员工订单列表接口
    public static final String GET_STAFF_ORDERS = BASE_URL + "app/Shopapi/order";
    //    员工订单详情接口
    public static final String GET_STAFF_ORDER_DETAIL = BASE_URL + "app/Shopapi/order_details";
    //修改订单备注
    public static final String EDIT_STAFF_ORDER_REMARK = BASE_URL + "app/Shopapi/order_remark";
    /**
     * Staff flow mirrors MERCHANT_FLOWS, ending in the same member_flow segment under Shopapi.
     */
    public static final String GET_STAFF_FLOW = BASE_URL + "app/Shopapi/member_flow";

    /**
     * Normalmerchant group: the free and VIP seller calls plus the flow list. The evaluation list
     * uses Merchantpurchaseorder, the segment SELLER_REPLY also uses.
     */
    public static final String BECOME_FREE_SELLER = BASE_URL + "app/Normalmerchant/do_normal_active_code";
    public static final String BECOME_VIP_SELLER = BASE_URL + "app/Normalmerchant/upgrade_normal_merchant";
    public static final String GET_SELLER_FLOWS = BASE_URL + "app/Normalmerchant/my_flow_list";
    public static final String GET_SELLER_EVALUATIONS = BASE_URL + "app/Merchantpurchaseorder/merchant_comment_list";

    //查看可用优惠券
    public static final String GET_USEABLE_COUPONS = BASE_URL + "app/Purchasecoupon/my_coupon";
    //查看我的卡包
    public static final String GET_MY_CARDS = BASE_URL + "app/Purchasecoupon/my_card";
    //查看优惠券
    public static final String GET_ALL_COUPONS = BASE_URL + "app/Purchasecoupon/user_coupon";

    //    员工 员工银行卡交易记录
    public static final String STAFF_BANKCARD_DEAL_RECORD = BASE_URL + "app/Shopapi/finance_d_record_card";
    /**
     * Staff finance mirrors of the merchant finance records, matching final segments one for one.
     * STAFF_ACHIVEMENT ends in plain finance, which has no merchant twin here.
     */
    public static final String STAFF_BUSINESS_BILLS = BASE_URL + "app/Shopapi/finance_new";
    public static final String STAFF_BUSINESS_BILL_DETAIL = BASE_URL + "app/Shopapi/finance_m_detail";
    public static final String STAFF_DEAL_RECORDS = BASE_URL + "app/Shopapi/finance_d_record";
    public static final String STAFF_ACHIVEMENT = BASE_URL + "app/Shopapi/finance";
    public static final String STAFF_WALLET_DEAL_RECORD = BASE_URL + "app/Shopapi/finance_d_record_wallet";
    /**
     * The staff unbind tail is free_qrcode_to, whereas the merchant unbind uses free_qrcode. The
     * staff bind is staff_qrcode_to, the "_to" twin of GET_STAFF_QRCODES.
     */
    public static final String STAFF_UNBIND_QRCODE = BASE_URL + "app/Shopapi/free_qrcode_to";
    public static final String STAFF_BIND_QRCODE = BASE_URL + "app/Shopapi/staff_qrcode_to";
    /**
     * Staff member views mirror the merchant ones: member_model, active_members,
     * potential_active_members, potential_lose_members and other_members.
     */
    public static final String STAFF_LEAGUER_MODEL = BASE_URL + "app/Shopapi/member_model";
    public static final String STAFF_ACTIVED_LEAGUER = BASE_URL + "app/ShopApi/active_members";
    public static final String STAFF_POTENTIAL_ACTIVED_LEAGUER = BASE_URL + "app/Shopapi/potential_active_members";
    public static final String STAFF_POTENTIAL_LOSE_LEAGUER = BASE_URL + "app/Shopapi/potential_lose_members";
    public static final String STAFF_OTHER_LEAGUER = BASE_URL + "app/Shopapi/other_members";
    //    员工二维码接口
    public static final String GET_STAFF_QRCODES = BASE_URL + "app/Shopapi/staff_qrcode";
    //    员工退款记录退款接口
    public static final String STAFF_REFUND_RECORDS = BASE_URL + "app/Shopapi/refund_check_record";
    //    员工退款记录退款详情接口
    public static final String STAFF_REFUND_RECORD_DETAIL = BASE_URL + "app/Shopapi/refund_check_detail";

    /**
     * 模块接口
     */

    //提交大建订单支付信息
    public static final String START_DAJIAN = BASE_URL + "app/Apply/makeOrder";
    //    大建板块接口

    //获取大建
    public static final String GET_MY_START_DAJIANS = BASE_URL + "app/Apply/launchList";
    /**
     * Launched and joined lists share the Apply segment with the order create, detail and
     * lifecycle calls.
     */
    public static final String GET_MY_JOIN_DAJIANS = BASE_URL + "app/Apply/joinList";

    /**
     * get_near_user_new is a different path from get_near_user, which GET_INTRESTING_PERSONS uses.
     * The two constants do not alias.
     */
    public static final String GET_NEARBY_USER = BASE_URL + "app/User/get_near_user_new";
    /**
     * Tag editing: add_new_tag, add_normal_tag and del_tag, all under User.
     */
    public static final String ADD_NEW_SKILLTAGS = BASE_URL + "app/User/add_new_tag";
    public static final String SET_SKILLTAGS = BASE_URL + "app/User/add_normal_tag";
    public static final String DELETE_SKILLTAGS = BASE_URL + "app/User/del_tag";

    /**
     * Tag history and full tag list, with a history clear. UPLOAD_LOCATION pairs with
     * CLEAR_LOCATION below.
     */
    public static final String GET_HISTORY_SKILLTAGS = BASE_URL + "app/User/get_history_tag";
    public static final String GET_ALL_SKILLTAGS = BASE_URL + "app/User/get_tags";
    public static final String CLEAR_HISTORY_SKILLTAGS = BASE_URL + "app/User/del_history_tag";
    public static final String UPLOAD_LOCATION = BASE_URL + "app/User/add_user_location";

    public static final String CLEAR_LOCATION = BASE_URL + "app/User/del_user_location";
    public static final String GET_INTRESTING_PERSONS = BASE_URL + "app/User/get_near_user";
    /**
     * Blacklist add, list and remove, all under User.
     */
    public static final String ADD_BLACKLIST = BASE_URL + "app/User/defriend_user_relation";
    public static final String GET_BLACKLIST = BASE_URL + "app/User/get_defriends_api";
    public static final String REMOVE_BLACKLIST = BASE_URL + "app/User/del_defriend_relation";


    /**
     * Follow add, remove and a relation status check.
     */
    public static final String ADD_FOCUS = BASE_URL + "app/User/add_user_relation";
    public static final String CANCLE_FOCUS = BASE_URL + "app/User/del_user_relation";
    public static final String JUDGE_RELATIONSHIP = BASE_URL + "app/User/relation_status_api";


    /**
     * Mutual, followed and fan lists, each a separate path under User.
     */
    public static final String GET_FOCUS_EACHOTHER = BASE_URL + "app/User/get_true_friends_api";
    public static final String GET_MY_FOCUSED = BASE_URL + "app/User/get_friends_api";
    public static final String GET_MY_FANS = BASE_URL + "app/User/get_fans_api";

    /**
     * A seller's reply to an evaluation, listed by GET_SELLER_EVALUATIONS.
     */
    public static final String SELLER_REPLY = BASE_URL + "app/Merchantpurchaseorder/merchant_comment_reply";


    /**
     * Search results under the shop home segment.
     */
    public static final String GET_SEARCH_LIST = BASE_URL + "app/Merchanthome/shophome_search_list";

    public static final String GET_DEFALT_BANNERS = BASE_URL + "app/merchantmember/get_merchant_img_init";
    /**
     * This holds the same string as GET_CONTACTS further down. Both are interned compile-time
     * constants, so the two names compare equal even with ==.
     */
    public static final String GET_CONTACTBOOK_FRIENDS = BASE_URL + "app/User/get_contacts";
    public static final String GET_HOMEDATA = BASE_URL + "app/Merchanthome/shophome";
    public static final String GET_PRODUCTS = BASE_URL + "app/Merchanthome/shophome_list";
    /**
     * Home data, product list and per-category list share the Merchanthome shophome prefix.
     */
    public static final String GET_CATAGERY_PRODUCTS = BASE_URL + "app/Merchanthome/shophome_cate";

    /**
     * purchase_detail_order and purchase_detail are separate Merchanthome paths. The
     * merchantpurchase group below holds the merchant's own add, edit, detail, list and delete
     * calls.
     */
    public static final String GET_GROUPBUY_INFORMATION = BASE_URL + "app/Merchanthome/purchase_detail_order";
    public static final String GET_GROUPBUY_INFO = BASE_URL + "app/Merchanthome/purchase_detail";

    /**
     * Order detail is under Purchaseorder. ADD_ and EDIT_ use the "_to" form (add_purchase_to,
     * set_purchase_to).
     */
    public static final String GET_GROUPBUY_ORDER_INFO = BASE_URL + "app/Purchaseorder/order_detail";
    public static final String ADD_GROUPBUY = BASE_URL + "app/merchantpurchase/add_purchase_to";
    public static final String EDIT_GROUPBUY = BASE_URL + "app/merchantpurchase/set_purchase_to";
    public static final String GET_GROUPBUY_DETAIL = BASE_URL + "app/merchantpurchase/purchase_detail";
    public static final String GET_GROUPBUY_LIST = BASE_URL + "app/merchantpurchase/purchase_list";
    public static final String DELETE_GROUPBUY = BASE_URL + "app/merchantpurchase/shanchu_purchase";
    //    商家获取会员卡信息
    public static final String GET_LEAGUERS = BASE_URL + "app/merchantmember/member_list";
    /**
     * Member-card reads mix the merchantmember and merchantcard segments. The card info read sits
     * under pay instead.
     */
    public static final String GET_LEAGUEERCARD_INFO = BASE_URL + "app/pay/getMemberInfo";
    public static final String GET_LEAGUERCARD_SETTING_DATA = BASE_URL + "app/merchantmember/get_member_card";
    public static final String GET_LEAGUERCARD_DETAIL = BASE_URL + "app/merchantcard/get_member_single";
    /**
     * Four detail variants end in member_detail_one through member_detail_four. The constant names
     * map them, in order, to discount, charge, time and prescription.
     */
    public static final String GET_PRESCRIPTION_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_four";
    public static final String GET_TIME_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_three";
    public static final String GET_CHARGE_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_two";
    public static final String GET_DISCOUNT_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_one";
    public static final String GET_LEAGUER_STATISTICS = BASE_URL + "app/merchantmember/member_statistics";
    public static final String GET_LEAGUERCARD_BACKGROUND_IMAGES = BASE_URL + "app/merchantmember/member_background";
    /**
     * Card edits split by segment: set_member_card_two and set_member_card_three under
     * merchantmember, set_member_card_four under merchantcard.
     */
    public static final String EDIT_LEAGUERCARD_INFO = BASE_URL + "app/merchantmember/set_member_card_two";
    public static final String EDIT_LEAGUERCARD_RULE = BASE_URL + "app/merchantcard/set_member_card_four";
    public static final String DELETE_LEAGUERCARD = BASE_URL + "app/merchantmember/del_member_card";
    public static final String EDIT_LEAGUERCARD_ACTIVE_ITEMS = BASE_URL + "app/merchantmember/set_member_card_three";
    public static final String GET_ALL_CATAGERYS = BASE_URL + "app/Merchanthome/shop_category";
    /**
     * Card add under merchantcard. EVALUATE_ORDER uses the "_to" form of the order comment path.
     */
    public static final String ADD_NEW_LEAGUERCARD = BASE_URL + "app/merchantcard/add_member_card";
    public static final String EVALUATE_ORDER = BASE_URL + "app/Purchaseorder/order_comment_to";
    public static final String VERIFY_GROUPBUY = BASE_URL + "app/Merchanthome/purchase_sn_verification";
    /**
     * Channel feedback uses the same final segment as MMERCHANT_SUBMIT_FEEDBACK under a different
     * segment. The base-info pair follows the "_to" pattern.
     */
    public static final String SUBMIT_FEEDBACK = BASE_URL + "app/channelapi/set_feedback";
    public static final String MODIFY_CHANNEL_BASEINFO = BASE_URL + "app/channelapi/basicInfo_to";
    public static final String GET_CHANNEL_BASEINFO = BASE_URL + "app/channelapi/basicInfo";
    //区域展示
    public static final String GET_SERVER_CHANNELS = BASE_URL + "app/channelapi/channelmychannels";
    /**
     * Direct and indirect channel lists. Withdrawal submits via channelTakeTo, the "To" twin of
     * GET_SERVER_WITHDRAW_INFO (channelTake).
     */
    public static final String GET_SERVER_DIRECT_CHANNELS = BASE_URL + "app/channelapi/channeldirect";
    public static final String GET_SERVER_INDIRECT_CHANNELS = BASE_URL + "app/channelapi/channelIndirect";
    public static final String SERVER_WITHDRAW = BASE_URL + "app/channelapi/channelTakeTo";


    /**
     * Both end in active_code but differ in segment, channelapi versus channelapinew, so they are
     * separate endpoints.
     */
    public static final String GET_SERVER_ACTIVATION_CODES = BASE_URL + "app/channelapi/active_code";
    public static final String GET_SERVER_ACTIVE_CODES = BASE_URL + "app/channelapinew/active_code";

    //获取商家列表
    public static final String GET_SERVER_MERCHANTS = BASE_URL + "app/channelapi/channelmymerchants";
    //获取直接商家列表
    public static final String GET_SERVER_DIRECT_MERCHANTS = BASE_URL + "app/channelapi/merchantdirect";
    //获取间接商家列表
    public static final String GET_SERVER_INDIRECT_MERCHANTS = BASE_URL + "app/channelapi/merchantIndirect";


    /**
     * Article tags and discovery feed, all under the Article segment.
     */
    public static final String ADD_ARTICLE_TAG = BASE_URL + "app/Article/addArticleTag";
    public static final String GET_ALL_ARTICLE_TAGS = BASE_URL + "app/Article/getArticleTag";
    public static final String GET_DISCOVERY_ARTICLES = BASE_URL + "app/Article/getArticleNew";
    /**
     * Article detail, its comment list and comment posting. Own articles come from Article, while
     * GET_ARTICLES reads another user's articles from userrole.
     */
    public static final String GET_ARTICLE_DETAILS = BASE_URL + "app/Article/articleDetail";
    public static final String GET_ARTICLE_DISCUSSIONS = BASE_URL + "app/Article/commentList";
    public static final String SEND_ARTICLE_DISCUSSION = BASE_URL + "app/Article/articleComment";
    public static final String GET_MY_ARTICLES = BASE_URL + "app/Article/getmyArticle";
    public static final String GET_ARTICLES = BASE_URL + "app/userrole/getotherArticle";
    /**
     * Posts an article. CHANGE_HTML_TO_OBJ, further down, is a separate call under the same
     * segment.
     */
    public static final String START_ARTICLE = BASE_URL + "app/Article/setArticle";
    //    获取自己认证数据
    public static final String EXPERT_CHECK_OWN_DATA = BASE_URL + "app/userrole/getmyUser";
    //    获取其他人认证数据
    public static final String OTHER_CHECK_EXPERT_DATA = BASE_URL + "app/userrole/getotherUser";
    /**
     * Delete, collect, collection list and the two point calls; one of those targets an article,
     * the other a comment.
     */
    public static final String DELETE_ARTICLE = BASE_URL + "app/Article/delArticle";
    public static final String COLLECT_ARTICLE = BASE_URL + "app/Article/articleCollection";
    public static final String GET_COLLECT_ARTICLES = BASE_URL + "app/Article/articleCollectionList";
    public static final String DIANZAN_ARTICLE = BASE_URL + "app/Article/articlePoint";
    public static final String DIANZAN_ARTICLE_DISCUSSION = BASE_URL + "app/Article/commentPoint";
    //    获取自己专题列表
    public static final String EXPERT_CHECK_OWN_TOPICS = BASE_URL + "app/userrole/getmoreTopic";
    //    获取他人专题列表
    public static final String GET_TOPICS = BASE_URL + "app/userrole/getotherTopic";
    //    删除专题
    public static final String DELETE_TOPIC = BASE_URL + "app/userrole/deltopic";
    //    获取专题详情
    public static final String GET_TOPIC_DETAIL = BASE_URL + "app/userrole/gettopic";
    //富文本内容转化为图文ID
    public static final String CHANGE_HTML_TO_OBJ = BASE_URL + "app/Article/HtmltoTree";

    //    获取渠道 下级商家流量报表
    public static final String GET_SERVER_CHANNEL_SPREAD = BASE_URL + "app/channelapi/spread_ckDatas";
    //    获取商家自己的推广数据
    public static final String GET_SERVER_MERCHANT_SPREAD = BASE_URL + "app/channelapi/spread_shDatas";
    //    获取基础推广信息
    public static final String GET_SERVER_SPREAD_BASE_INFO = BASE_URL + "app/channelapi/spread";
    //获取团购评价
    public static final String GET_GROUPBUY_EVALUATIONS = BASE_URL + "app/Merchanthome/purchase_comment_list";

    /**
     * Order creation and the status query share the pay segment. The evaluation submit sits under
     * Apply with the comment-tag read.
     */
    public static final String CREATE_ORDER = BASE_URL + "app/pay/purchaseOrderCreate";
    public static final String CHECK_ORDER_STATUE = BASE_URL + "app/pay/wftOrderQuery";
    public static final String SUBMIT_EVALUATION = BASE_URL + "app/Apply/doComment";
    //    获取评论标签
    public static final String GET_EVALUATE_TAGS = BASE_URL + "app/Apply/getCommentTag";
    /**
     * Client order delete under Purchaseorder. The other lifecycle calls (delete, agree, complete,
     * refund, cancel) take Apply paths.
     */
    public static final String DELETE_CLIENT_ORDER = BASE_URL + "app/Purchaseorder/shanchu_order";
    public static final String DELETE_DAJIAN_ORDER = BASE_URL + "app/Apply/deleteOrder";
    public static final String AGREE_DAJIAN = BASE_URL + "app/Apply/agreeOrder";
    public static final String COMPLETE_DAJIAN_ORDER = BASE_URL + "app/Apply/confirmComplete";
    public static final String APPLY_REFUND = BASE_URL + "app/Apply/applyRefund";
    public static final String CANCLE_DAJIAN = BASE_URL + "app/Apply/cancelOrder";
    //    编辑会员横幅
    public static final String EDIT_BANNERS = BASE_URL + "app/merchantmember/set_member_banner";
    //    确认退款接口
    public static final String CONFIRM_REFUND = BASE_URL + "app/Merchantapi/sure_refund";
    //生成激活码
    public static final String SERVER_CREATE_ACTIVE_CODE = BASE_URL + "app/channelapinew/create_active_code";
    /**
     * Active-code draw calls: isGet for a single draw, getAll for all. The name lookup by id
     * shares channelapinew.
     */
    public static final String SERVER_DRAW_ACTIVE_CODE = BASE_URL + "app/channelapinew/isGet";
    public static final String SERVER_DRAW_ALL_ACTIVE_CODE = BASE_URL + "app/channelapinew/getAll";
    public static final String GET_SERVERNAME_BY_ID = BASE_URL + "app/channelapinew/getChannelName";
    //    获取商家预订单ID
    public static final String GET_PURCHASE_ORDER_INFO = BASE_URL + "app/channelapinew/getCgInfo";

    //    获取大建订单创建信息
    public static final String GET_DAJIAN_ORDERINFO_FOR_WECHAT = BASE_URL + "app/Pay/wxOrderCreate";

    /**
     * Same string as GET_CONTACTBOOK_FRIENDS, so either name reaches the same endpoint.
     */
    public static final String GET_CONTACTS = BASE_URL + "app/User/get_contacts";

    /**
     * Written in full rather than built from BASE_URL. It sits outside the index.php prefix, so
     * changing BASE_URL does not move it.
     */
    public static final String SHOPENTER_AGREEMENT = "https://backend.example/public/App_add/xieyi_group.html";
    /**
     * The agreement and download pages are built from BASE_URL under Apphtml and apphtml, so they
     * follow any change to the base.
     */
    public static final String USER_AGREEMENT = BASE_URL + "app/Apphtml/xieyi_user";
    public static final String DOWNLOAD_URL = BASE_URL + "app/apphtml/appdownload";
    /**
     * A full address on another host with no BASE_URL part, so it is unaffected by base changes.
     */
    public static final String BAIDU_APP_URL = "http://shouji.baidu.com/software/23003011.html";
    /**
     * getBanks under jinjian is a different path from GET_BANKS, which ends in banks, although
     * both live under the same segment.
     */
    public static final String SEARCHBANKS = BASE_URL + "app/jinjian/getBanks";

}
