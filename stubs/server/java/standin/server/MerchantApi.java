// Stand-in for the app's backend (which cannot be had): the merchant group (MerchantModelImpl), part
// one — activation and the onboarding (jinjian) steps, the merchant's home, its shop, qualification
// and base info, group-buy deals, orders with remarks and refunds, reviews and replies, QR stands,
// staff and their permissions, settings and feedback. MerchantMoneyApi (takings, wallet, finance)
// and MerchantMemberApi (members, member cards) hold the rest; StaffApi serves the same shop to its
// staff.
//
// Records (collection: keys; "shop_id" = the shop's id):
//   accounts        userType 1 plain, 2 staff, 3 activated (step 1 to do), 4 step 1 done, 5 step 2
//                   done, 6 in review, 7 refused (reason in the merchant's checkContent), 9 free
//                   merchant, 10 VIP merchant; shopId = the shop owned or worked at
//   merchants       (with ChannelApi) merchantId, uid, channelId, state 1 open / 2 to handle /
//                   3 in review / 4 refused, normal 1 free / 0 VIP, merchantName, tel, address,
//                   checkContent, setBillRate (fee per cent), today_price, createTime
//   shops           (with ClientApi) id, uid (owner account), merchantId, shop_step 0 no shop
//                   info / 1 info given / 2 in review / 3 refused / 4 open, check 0 review /
//                   1 passed / 2 refused, check_content, the ShopInfo keys (shop_name, tag, place,
//                   place_dtl, lng, lat, category_id, province, city, area (codes) and their
//                   *_name, district (= area_name), tel, contacts, email, shophours {startTime,
//                   endTime, avaluablePeriod}), doorImage, app_account (settlement account),
//                   account (withdrawal card), available_money, memberImg [{img, title}],
//                   member_model {active|potential_active|potential_lose: {cash, days}},
//                   groupbuyRate (platform fee per cent on deals); keys missing from a seeded shop
//                   come from the "newShop" block
//   jinjian         (with UploadApi) uid; certificate type -> URL; LicenseType; the step 2 and
//                   step 3 fields as the app sends them (MerchantName, Alias, ..., BankCardNo, ...)
//   deals           (with ClientApi) id, shop_id, uid, gpname, img [url], content {includeAll,
//                   selectable, groupbuyItems [{name, price}]}, original_price, platform_price,
//                   sale_time, validity_end_time, refund_support, wifi_support,
//                   appointment_support, remarks, is_draft, is_del, check 0 review / 1 online /
//                   2 refused, check_content, createTime, submit_time, online_time; clients see a
//                   deal when check 1, is_draft 0, is_del 0
//   groupbuy_orders (written by ClientApi) read: id, orderid, uid, shop_id, purchase_id, num, price,
//                   orderstatus (3 paid, 4 used, 5 reviewed count as the shop's orders), time,
//                   userpurchase [{purchase_sn, is_use}]; written here: remark, refundMoney, a
//                   voucher's is_use / use_time when redeemed, orderstatus 4 once all are
//   reviews         (written by ClientApi) read: id, order_id, shop_id, uid, star, content,
//                   comment_img, create_time; written here: reply_content, reply_time
//   payments        counter payments: id, orderid, shop_id, uid, nickname, headimgurl, price, tax
//                   (fee), paytype, tradeType 1 direct / 2 meet-up, isFlow, staff_uid, qr_code,
//                   cardNo, remark, refundMoney, status 0 paid / 2 failed, time
//   refunds         id (ref_id), shop_id, order_id, orderid, uid, nickname, paytype, price,
//                   refund_fee, refund_reason, refund_name, isFlow, remark, ord_time, ref_time,
//                   ref_status 0 waiting / 1 done, done_time
//   staff           id (= the staff's account id), shop_id, name, tel, headimgurl, create_time,
//                   shopFunc {qrcode, yeji, huiyuan, caiwu, refund: 1 granted; the "staffFuncTitles"
//                   setting names them}
//   qr_stands       qr_code, qr_code_img, shop_id and staff_uid ("" = free), bind_time
//   merchant_adverts name, imgurl, href (the banners of the merchant home)
// The platform's review of onboarding, shops and deals answers at once as the setting
// standin.server.review says: "pass", "wait" or "reject:<reason>".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MerchantApi implements Routes.Group {

    static final String[] FUNCS = {"qrcode", "yeji", "huiyuan", "caiwu", "refund"};

    @Override
    public void register(Routes routes) {
        routes.on("app/merchantapi/merchant_index", this::index);
        routes.on("app/Normalmerchant/do_normal_active_code", this::activateFree);
        routes.on("app/Normalmerchant/upgrade_normal_merchant", this::activateVip);
        routes.on("app/wsjinjian/jinjian_one", this::step1Info);
        routes.on("app/wsjinjian/setLicenseType", this::setLicenseType);
        routes.on("app/wsjinjian/jinjian_two", this::step2Info);
        routes.on("app/wsjinjian/add_merchantinfo", this::step2);
        routes.on("app/wsjinjian/jinjian_three", this::step3Info);
        routes.on("app/wsjinjian/add_bankinfo", this::step3);
        routes.on("app/wsjinjian/allManagement", this::managements);
        routes.on("app/member/get_img_template", this::imageTemplates);
        routes.on("app/merchantapi/add_merchantinfo", this::oldMerchantInfo);
        routes.on("app/merchantapi/add_bankinfo", this::oldBankInfo);
        routes.on("app/merchantapi/jinjian_info", this::submittedInfo);
        routes.on("app/merchantshop/get_category", this::categories);
        routes.on("app/merchantshop/shop_info", this::shopInfo);
        routes.on("app/merchantshop/shop_info_to", this::saveShopInfo);
        routes.on("app/merchantshop/shop_bankcount", this::dealInfo);
        routes.on("app/merchantshop/shop_bankcount_to", this::saveDealInfo);
        routes.on("app/merchantapi/store_news", this::storeNews);
        routes.on("app/merchantapi/store_news_to", this::saveStoreNews);
        routes.on("app/merchantapi/set_base", this::baseInfo);
        routes.on("app/merchantapi/set_base_to", this::saveBaseInfo);
        routes.on("app/merchantapi/set_feedback", this::feedback);
        routes.on("app/merchantpurchase/purchase_list", this::deals);
        routes.on("app/merchantpurchase/purchase_detail", this::deal);
        routes.on("app/merchantpurchase/add_purchase_to", this::addDeal);
        routes.on("app/merchantpurchase/set_purchase_to", this::editDeal);
        routes.on("app/merchantpurchase/shanchu_purchase", this::deleteDeal);
        routes.on("app/Merchanthome/purchase_sn_verification", this::verifyVoucher);
        routes.on("app/merchantapi/order", call -> orderList(call, ownShop(call)));
        routes.on("app/merchantapi/order_details", call -> orderDetail(call, ownShop(call)));
        routes.on("app/merchantapi/order_remark", call -> remark(call, ownShop(call)));
        routes.on("app/Merchantapi/deliver_refund", this::merchantRefund);
        routes.on("app/Merchantapi/refund_check_record", call -> refundList(call, ownShop(call)));
        routes.on("app/Merchantapi/refund_check_detail", call -> refundDetail(call, ownShop(call)));
        routes.on("app/Merchantapi/sure_refund", call -> settleRefund(call, ownShop(call), true));
        routes.on("app/Merchantpurchaseorder/merchant_comment_list", this::reviews);
        routes.on("app/Merchantpurchaseorder/merchant_comment_reply", this::reply);
        routes.on("app/merchantapi/my_qrcode", this::qrcodes);
        routes.on("app/merchantapi/bind_qrcode", this::bindQrcode);
        routes.on("app/merchantapi/free_qrcode", this::freeQrcode);
        routes.on("app/Merchantapi/my_staff_new", this::staffList);
        routes.on("app/merchantapi/staff_add", this::staffAdd);
        routes.on("app/merchantapi/staff_join", this::staffJoin);
        routes.on("app/merchantapi/del_staff", this::deleteStaff);
        routes.on("app/merchantapi/staff_func", this::staffFuncs);
        routes.on("app/Merchantapi/staff_func_to_new", this::saveStaffFuncs);
        routes.on("app/merchantapi/staff_record", this::staffRecords);
        routes.on("app/merchantapi/set_vipdetail", this::modelSetting);
        routes.on("app/merchantapi/set_vipdetail_to", this::saveModelSetting);
    }

    // ---- shared: the shop of a request, records, lists

    /** The shop the account owns; answers an error for any other account. */
    static JsonObject ownShop(Call call) {
        JsonObject account = call.account();
        JsonObject shop = call.store().find("shops", "uid", Store.str(account, "id"));
        if (shop == null) {
            throw new Reply.Fail("您还不是商户");
        }
        return complete(call.store(), shop);
    }

    /** Gives a shop made elsewhere (seed data) the keys of the "newShop" block that it lacks. */
    static JsonObject complete(Store store, JsonObject shop) {
        for (java.util.Map.Entry<String, JsonElement> entry : store.setting("newShop").entrySet()) {
            if (!shop.has(entry.getKey())) {
                shop.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return shop;
    }

    static String sid(JsonObject shop) {
        return Store.str(shop, "id");
    }

    static JsonObject merchantOf(Store store, JsonObject shop) {
        JsonObject merchant = store.find("merchants", "uid", Store.str(shop, "uid"));
        return merchant == null ? new JsonObject() : merchant;
    }

    static JsonObject pick(JsonObject record, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            copy.add(key, record.has(key) ? record.get(key) : new JsonPrimitive(""));
        }
        return copy;
    }

    /** A parameter sent as JSON text (Gson), kept as JSON; plain text stays a string. */
    static JsonElement json(String text) {
        try {
            JsonElement value = new JsonParser().parse(text);
            return value.isJsonNull() ? new JsonPrimitive("") : value;
        } catch (JsonSyntaxException e) {
            return new JsonPrimitive(text);
        }
    }

    /** The record of a collection with this id that belongs to the shop, or an error. */
    static JsonObject ofShop(Call call, String collection, String id, JsonObject shop, String missing) {
        JsonObject record = call.store().find(collection, "id", id);
        if (record == null || !sid(shop).equals(Store.str(record, "shop_id"))) {
            throw new Reply.Fail(missing);
        }
        return record;
    }

    static String regionName(Store store, String code) {
        return regionName(store.list("regions"), code);
    }

    private static String regionName(Iterable<? extends JsonElement> regions, String code) {
        for (JsonElement item : regions) {
            JsonObject region = item.getAsJsonObject();
            if (code.equals(Store.str(region, "code"))) {
                return Store.str(region, "name");
            }
            if (region.has("child")) {
                String name = regionName(region.getAsJsonArray("child"), code);
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        return "";
    }

    /** The outcome of the platform's review: null while it waits, "" passed, else the reason refused. */
    static String review() {
        String setting = System.getProperty("standin.server.review", "pass");
        if (setting.startsWith("reject")) {
            return setting.contains(":") ? setting.substring(setting.indexOf(':') + 1) : "资料不符合要求";
        }
        return setting.equals("wait") ? null : "";
    }

    static JsonObject account(Store store, String id) {
        JsonObject account = store.accountById(id);
        return account == null ? new JsonObject() : account;
    }

    // ---- the merchant's home

    private Object index(Call call) {
        JsonObject account = call.account();
        JsonObject shop = ownShop(call);
        JsonObject merchant = merchantOf(call.store(), shop);
        JsonObject data = new JsonObject();
        data.addProperty("userType", Store.num(account, "userType"));
        data.addProperty("headimgurl", Store.str(account, "headimgurl"));
        List<JsonObject> today = MerchantMoneyApi.todayPayments(call.store(), shop);
        data.addProperty("today_profit", Periods.money(Periods.sum(today, "price")));
        data.addProperty("order_sum", today.size());
        int wechat = 0;
        int alipay = 0;
        for (JsonObject member : MerchantMemberApi.members(call.store(), shop)) {
            if (Periods.today(Store.num(member, "firstTime"))) {
                if (Store.str(member, "paytype").equals("支付宝")) {
                    alipay++;
                } else {
                    wechat++;
                }
            }
        }
        data.addProperty("today_total_wxnum", wechat);
        data.addProperty("today_total_alinum", alipay);
        data.addProperty("shop_step", Store.num(shop, "shop_step"));
        data.addProperty("check_content", Store.str(shop, "check_content"));
        data.addProperty("channel_tel", Store.str(call.store().find("channels", "channelId", Store.str(merchant, "channelId")), "tel"));
        data.addProperty("rate_alert", Store.str(merchant, "rate_alert"));
        JsonObject name = new JsonObject();
        name.addProperty("merchantName", Store.str(merchant, "merchantName"));
        data.add("merchant", name);
        JsonArray adverts = new JsonArray();
        for (JsonObject advert : call.store().list("merchant_adverts")) {
            adverts.add(pick(advert, "name", "imgurl", "href"));
        }
        data.add("advert", adverts);
        return data;
    }

    // ---- activation: a free merchant through a channel, a VIP merchant (or an upgrade) with a code

    private Object activateFree(Call call) {
        JsonObject account = call.account();
        JsonObject channel = call.store().find("channels", "channelId", call.need("channelId", "请输入服务商编号"));
        if (channel == null) {
            throw new Reply.Fail("服务商不存在");
        }
        if (Store.num(account, "userType") != 1) {
            throw new Reply.Fail("您已开通商户");
        }
        open(call.store(), account, Store.str(channel, "channelId"), 1);
        return new JsonObject();
    }

    private Object activateVip(Call call) {
        JsonObject account = call.account();
        String text = call.need("activeCode", "请输入激活码");
        JsonObject code = call.store().find("active_codes", "activeCode", text);
        if (code == null || Store.num(code, "state") != 1) {
            throw new Reply.Fail("激活码无效或已使用");
        }
        long userType = Store.num(account, "userType");
        JsonObject merchant = call.store().find("merchants", "uid", Store.str(account, "id"));
        if (userType == 1) {
            open(call.store(), account, Store.str(code, "channelId"), 0);
        } else if (merchant != null && Store.num(merchant, "normal") == 1 && userType >= 3 && userType != 10) {
            merchant.addProperty("normal", 0);
            if (userType == 9) {
                account.addProperty("userType", 10);
            }
        } else {
            throw new Reply.Fail(userType == 10 ? "您已是高级商户" : "当前账号不能使用激活码");
        }
        code.addProperty("state", 2);
        code.addProperty("uid", Store.str(account, "id"));
        code.addProperty("useTime", Store.now());
        return new JsonObject();
    }

    /** Makes the merchant and its shop for the account; onboarding starts at step 1. */
    private static void open(Store store, JsonObject account, String channelId, int normal) {
        String uid = Store.str(account, "id");
        JsonObject merchant = store.setting("newMerchant").deepCopy();
        String merchantId = store.nextId();
        merchant.addProperty("merchantId", merchantId);
        merchant.addProperty("temMerchantId", "T" + merchantId);
        merchant.addProperty("channelId", channelId);
        merchant.addProperty("uid", uid);
        merchant.addProperty("tel", Store.str(account, "tel"));
        merchant.addProperty("headimgurl", Store.str(account, "headimgurl"));
        merchant.addProperty("normal", normal);
        merchant.addProperty("state", 2);
        merchant.addProperty("createTime", Store.now());
        store.insert("merchants", merchant);
        JsonObject shop = store.setting("newShop").deepCopy();
        shop.addProperty("uid", uid);
        shop.addProperty("merchantId", merchantId);
        shop.addProperty("shop_step", 0);
        shop.addProperty("createTime", Store.now());
        store.insert("shops", shop);
        account.addProperty("userType", 3);
        account.addProperty("shopId", sid(shop));
    }

    // ---- onboarding steps: 1 licence type and photos, 2 merchant details, 3 settlement account

    /** The account's onboarding record (made when missing). */
    static JsonObject jinjian(Call call) {
        String uid = Store.str(call.account(), "id");
        JsonObject record = call.store().find("jinjian", "uid", uid);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("uid", uid);
            call.store().insert("jinjian", record);
        }
        return record;
    }

    /** The account in onboarding (activated, not yet open), or an error. */
    private static JsonObject onboarding(Call call) {
        JsonObject account = call.account();
        long userType = Store.num(account, "userType");
        if (userType < 3 || userType > 8) {
            throw new Reply.Fail(userType >= 9 ? "您已完成进件" : "请先开通商户");
        }
        return account;
    }

    private static final String[] STEP1 = {"ShopPhotoUrl", "PrgPhotoUrl", "LicensePhotoUrl", "CertPhotoBUrl", "CertPhotoAUrl",
            "bankcardPhotoUrl", "handPhotoUrl", "LicenseType", "placeImage1", "placeImage2", "IndustryLicensePhotoUrl"};

    private Object step1Info(Call call) {
        return pick(jinjian(call), STEP1);
    }

    /** Saves the licence type once the photos are in; the app goes on to step 2 on success. */
    private Object setLicenseType(Call call) {
        JsonObject account = onboarding(call);
        String type = call.need("LicenseType", "请选择证照类型");
        JsonObject record = jinjian(call);
        for (String photo : new String[]{"placeImage1", "placeImage2", "bankcardPhotoUrl"}) {
            if (Store.str(record, photo).isEmpty()) {
                return licenseAnswer(false, "请上传证照图片");
            }
        }
        record.addProperty("LicenseType", type);
        if (Store.num(account, "userType") == 3 || Store.num(account, "userType") == 7) {
            account.addProperty("userType", 4);
        }
        return licenseAnswer(true, "证照类型已保存");
    }

    /** The app reads this answer as a LincenseTypeBean: success and msg. */
    private static JsonObject licenseAnswer(boolean success, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static final String[] STEP2 = {"MerchantName", "Alias", "MerchantType", "DealType", "Mcc", "MccType", "Province",
            "City", "District", "BussAuthNum", "Address", "LegalPerson", "PrincipalCertNo", "PrincipalMobile", "Email",
            "ServicePhoneNo", "card_start_dt", "license_start_dt"};

    private Object step2(Call call) {
        JsonObject account = onboarding(call);
        call.need("MerchantName", "请输入商户名称");
        call.need("Mcc", "请选择行业类别");
        JsonObject record = call.copyParams(jinjian(call), STEP2);
        JsonObject merchant = call.store().find("merchants", "uid", Store.str(account, "id"));
        merchant.addProperty("merchantName", call.param("MerchantName"));
        merchant.addProperty("merchantShortName", call.param("Alias"));
        merchant.addProperty("principal", call.param("LegalPerson"));
        merchant.addProperty("address", call.param("Address"));
        merchant.addProperty("province_name", placeName(call.store(), Store.str(record, "Province")));
        merchant.addProperty("city_name", placeName(call.store(), Store.str(record, "City")));
        if (Store.num(account, "userType") <= 5) {
            account.addProperty("userType", 5);
        }
        return new JsonObject();
    }

    private Object step2Info(Call call) {
        JsonObject record = jinjian(call);
        JsonObject data = pick(record, "MerchantName", "MerchantType", "DealType", "Mcc");
        data.addProperty("MerchantTypeName", nameOf(call.store().setting("merchantTypeNames"), Store.str(record, "MerchantType")));
        data.addProperty("DealTypeName", nameOf(call.store().setting("dealTypeNames"), Store.str(record, "DealType")));
        JsonObject mcc = call.store().find("managements", "id", Store.str(record, "Mcc"));
        data.addProperty("MccName", mcc != null ? Store.str(mcc, "name") : Store.str(record, "MccType"));
        JsonObject detail = pick(record, "Alias", "BussAuthNum", "PrincipalCertNo", "PrincipalMobile", "LegalPerson", "Email",
                "ServicePhoneNo", "Address", "District", "City", "Province", "card_start_dt", "license_start_dt");
        detail.addProperty("PrincipalPerson", Store.str(record, "LegalPerson"));
        detail.addProperty("ProvinceName", placeName(call.store(), Store.str(record, "Province")));
        detail.addProperty("CityName", placeName(call.store(), Store.str(record, "City")));
        detail.addProperty("DistrictName", placeName(call.store(), Store.str(record, "District")));
        detail.addProperty("LicensePhoto", Store.str(record, "LicensePhotoUrl"));
        detail.addProperty("CertPhotoA", Store.str(record, "CertPhotoAUrl"));
        detail.addProperty("CertPhotoB", Store.str(record, "CertPhotoBUrl"));
        detail.addProperty("ShopPhoto", Store.str(record, "ShopPhotoUrl"));
        detail.addProperty("PrgPhoto", Store.str(record, "PrgPhotoUrl"));
        detail.addProperty("IndustryLicensePhoto", Store.str(record, "IndustryLicensePhotoUrl"));
        data.add("MerchantDetail", detail);
        return data;
    }

    /** A region's name, for a code; a value that is no code is kept. */
    static String placeName(Store store, String value) {
        String name = regionName(store, value);
        return name.isEmpty() ? value : name;
    }

    /** The name of a code of a reference list; the app sends the merchant and business types as their names. */
    private static String nameOf(JsonObject names, String value) {
        return names.has(value) ? Store.str(names, value) : value;
    }

    private static final String[] STEP3 = {"BankCertName", "BankCardNo", "AccountType", "bankType", "bankTypeText", "CertNo",
            "CardHolderAddress", "BranchProvince", "BranchCity", "BranchName", "ContactLine"};

    /** The last step: the application goes to review, whose outcome opens or refuses the merchant. */
    private Object step3(Call call) {
        JsonObject account = onboarding(call);
        call.need("BankCertName", "请输入开户名");
        if (!call.need("BankCardNo", "请输入银行卡号").matches("\\d{12,19}")) {
            throw new Reply.Fail("银行卡号格式不正确");
        }
        call.need("BranchName", "请选择开户支行");
        call.copyParams(jinjian(call), STEP3);
        JsonObject merchant = call.store().find("merchants", "uid", Store.str(account, "id"));
        account.addProperty("userType", 6);
        merchant.addProperty("state", 3);
        String outcome = review();
        if (outcome != null && outcome.isEmpty()) {
            account.addProperty("userType", Store.num(merchant, "normal") == 1 ? 9 : 10);
            merchant.addProperty("state", 1);
            merchant.addProperty("checkContent", "");
        } else if (outcome != null) {
            account.addProperty("userType", 7);
            merchant.addProperty("state", 4);
            merchant.addProperty("checkContent", outcome);
        }
        return new JsonObject();
    }

    private Object step3Info(Call call) {
        JsonObject record = jinjian(call);
        JsonObject data = new JsonObject();
        JsonObject card = new JsonObject();
        card.addProperty("accountType", Store.str(record, "AccountType"));
        card.addProperty("bankCardNo", Store.str(record, "BankCardNo"));
        card.addProperty("bankTypetext", Store.str(record, "bankTypeText"));
        card.addProperty("branchCity", Store.str(record, "BranchCity"));
        card.addProperty("branchCityName", regionName(call.store(), Store.str(record, "BranchCity")));
        card.addProperty("branchName", Store.str(record, "BranchName"));
        card.addProperty("branchProvince", Store.str(record, "BranchProvince"));
        card.addProperty("certNo", Store.str(record, "CertNo"));
        card.addProperty("contactLine", Store.str(record, "ContactLine"));
        if (!Store.str(record, "BankCardNo").isEmpty()) {
            data.add("bankCardParam", card);
        }
        JsonObject holder = new JsonObject();
        holder.addProperty("accountName", Store.str(record, "BankCertName"));
        data.add("addBank_account", holder);
        data.addProperty("aUrl", Store.str(record, "AUrl"));
        data.addProperty("bUrl", Store.str(record, "BUrl"));
        data.addProperty("certUrl", Store.str(record, "certUrl"));
        return data;
    }

    private Object managements(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().list("managements")) {
            rows.add(pick(row, "id", "name"));
        }
        JsonObject data = new JsonObject();
        data.add("management", rows);
        return data;
    }

    private Object imageTemplates(Call call) {
        call.account();
        return call.store().setting("imgTemplate");
    }

    /** The older onboarding form (no screen sends it now): kept with the application. */
    private Object oldMerchantInfo(Call call) {
        call.account();
        call.need("merchantName", "请输入商户名称");
        call.copyParams(jinjian(call), "merchantName", "merchantShortName", "mchDealType", "industrId", "address", "legalPerson",
                "idCode", "principalMobile", "email", "customerPhone", "province", "city", "county");
        return new JsonObject();
    }

    private Object oldBankInfo(Call call) {
        call.account();
        call.need("accountCode", "请输入银行卡号");
        JsonObject record = jinjian(call);
        for (String name : new String[]{"bankId", "accountName", "accountCode", "accountType", "province", "city", "bankName",
                "contactLine", "idCardType", "idCard", "tel"}) {
            record.addProperty("bank_" + name, call.param(name));
        }
        return new JsonObject();
    }

    /** The documents submitted in onboarding, as the settings screen shows them. */
    private Object submittedInfo(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject record = jinjian(call);
        JsonObject merchant = merchantOf(call.store(), shop);
        JsonObject info = new JsonObject();
        info.addProperty("merchantName", Store.str(merchant, "merchantName"));
        info.addProperty("merchantShortName", Store.str(merchant, "merchantShortName"));
        info.addProperty("principal", Store.str(record, "LegalPerson"));
        info.addProperty("principalMobile", Store.str(record, "PrincipalMobile"));
        info.addProperty("tel", Store.str(record, "ServicePhoneNo"));
        info.addProperty("address", Store.str(record, "Address"));
        info.addProperty("idCode", Store.str(record, "PrincipalCertNo"));
        info.addProperty("licenseImage", Store.str(record, "LicensePhotoUrl"));
        info.addProperty("indentityImage1", Store.str(record, "CertPhotoAUrl"));
        info.addProperty("indentityImage2", Store.str(record, "CertPhotoBUrl"));
        JsonObject bank = new JsonObject();
        bank.addProperty("accountName", Store.str(record, "BankCertName"));
        bank.addProperty("accountCode", Store.str(record, "BankCardNo"));
        bank.addProperty("bankName", Store.str(record, "BranchName"));
        bank.addProperty("contactLine", Store.str(record, "ContactLine"));
        bank.addProperty("idCard", Store.str(record, "CertNo"));
        bank.addProperty("tel", Store.str(record, "PrincipalMobile"));
        JsonObject data = new JsonObject();
        data.add("merchantinfo", info);
        data.add("bankinfo", bank);
        return data;
    }

    // ---- the shop: entry, qualification and settlement account, the approved shop's page

    private Object categories(Call call) {
        JsonObject data = new JsonObject();
        data.add("category_init", CommonApi.all(call, "shop_categories"));
        return data;
    }

    private static final String[] SHOP_KEYS = {"check", "check_time", "createTime", "check_content", "shop_short_name", "email",
            "id", "merchantId", "shop_name", "tag", "per_consumption", "place", "place_dtl", "lng", "lat", "category_id",
            "province", "city", "area", "tel", "shophours", "category_name", "province_name", "city_name", "area_name",
            "contacts"};

    private Object shopInfo(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject info = new JsonObject();
        for (String key : SHOP_KEYS) {
            if (shop.has(key)) {
                info.add(key, shop.get(key));
            }
        }
        info.addProperty("id", Store.num(shop, "id"));
        info.addProperty("cate_id", Store.num(shop, "category_id"));
        JsonObject data = new JsonObject();
        data.add("shopInfo", info);
        return data;
    }

    private Object saveShopInfo(Call call) {
        JsonObject shop = ownShop(call);
        call.need("shop_name", "请输入店铺名称");
        call.need("place", "请选择店铺地址");
        String category = call.need("category_id", "请选择经营类目");
        call.need("tel", "请输入联系电话");
        call.copyParams(shop, "email", "province", "city", "area", "shop_name", "shop_short_name", "place", "lng", "lat",
                "contacts", "tel");
        shop.addProperty("place_dtl", call.param("place"));
        String categoryName = Store.str(ClientApi.category(call.store(), category), "cate_name");
        if (categoryName.isEmpty()) {
            throw new Reply.Fail("经营类目不存在");
        }
        shop.addProperty("category_id", call.number("category_id", 0));
        shop.addProperty("category_name", categoryName);
        shop.add("shophours", json(call.param("shophours")).isJsonObject() ? json(call.param("shophours")) : new JsonObject());
        for (String key : new String[]{"province", "city", "area"}) {
            shop.addProperty(key + "_name", regionName(call.store(), call.param(key)));
        }
        shop.addProperty("district", Store.str(shop, "area_name"));
        if (Store.num(shop, "shop_step") == 0 || Store.num(shop, "shop_step") == 3) {
            shop.addProperty("shop_step", 1);
        }
        return new JsonObject();
    }

    private Object dealInfo(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject record = jinjian(call);
        JsonObject data = new JsonObject();
        JsonObject account = Store.obj(shop, "app_account");
        if (!Store.str(account, "accountCode").isEmpty()) {
            data.add("app_account", account.deepCopy());
        }
        JsonObject images = new JsonObject();
        images.addProperty("licenseImage", Store.str(record, "LicensePhotoUrl"));
        images.addProperty("indentityImage1", Store.str(record, "CertPhotoAUrl"));
        images.addProperty("indentityImage2", Store.str(record, "CertPhotoBUrl"));
        data.add("imginfo", images);
        data.add("shopinfo", pick(shop, "shop_name", "place_dtl"));
        return data;
    }

    /** The shop's qualification and settlement account: the shop goes to review. */
    private Object saveDealInfo(Call call) {
        JsonObject shop = ownShop(call);
        if (Store.num(shop, "shop_step") == 0) {
            throw new Reply.Fail("请先填写店铺信息");
        }
        JsonObject account = new JsonObject();
        account.addProperty("accountCode", call.need("accountCode", "请输入银行卡号"));
        account.addProperty("accountName", call.need("accountName", "请填写开户名"));
        account.addProperty("accountType", call.number("accountType", 1));
        account.addProperty("bankName", call.need("bankName", "请选择开户支行"));
        account.addProperty("contactLine", call.need("contactLine", "请输入银联号"));
        account.addProperty("province", call.param("province"));
        account.addProperty("city", call.param("city"));
        account.addProperty("province_name", regionName(call.store(), call.param("province")));
        account.addProperty("city_name", regionName(call.store(), call.param("city")));
        shop.add("app_account", account);
        shop.addProperty("shop_step", 2);
        shop.addProperty("check", 0);
        String outcome = review();
        if (outcome != null) {
            shop.addProperty("check", outcome.isEmpty() ? 1 : 2);
            shop.addProperty("shop_step", outcome.isEmpty() ? 4 : 3);
            shop.addProperty("check_content", outcome);
            shop.addProperty("check_time", Store.now());
        }
        return new JsonObject();
    }

    private Object storeNews(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject record = jinjian(call);
        JsonObject images = new JsonObject();
        images.addProperty("doorImage", Store.str(shop, "doorImage").isEmpty() ? Store.str(record, "ShopPhotoUrl") : Store.str(shop, "doorImage"));
        images.addProperty("placeImage1", Store.str(record, "placeImage1"));
        images.addProperty("placeImage2", Store.str(record, "placeImage2"));
        JsonObject data = new JsonObject();
        data.add("imginfo", images);
        data.add("shopinfo", pick(shop, "lat", "lng", "per_consumption", "place", "place_dtl", "shop_name", "tag"));
        return data;
    }

    private Object saveStoreNews(Call call) {
        JsonObject shop = ownShop(call);
        call.need("shop_name", "请输入店铺名称");
        call.need("place", "请选择店铺地址");
        call.copyParams(shop, "shop_name", "tag", "per_consumption", "place", "place_dtl", "lng", "lat");
        return new JsonObject();
    }

    private Object baseInfo(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject merchant = merchantOf(call.store(), shop);
        JsonObject info = pick(merchant, "merchantId", "merchantName", "tel", "address");
        info.addProperty("channelName", Store.str(call.store().find("channels", "channelId", Store.str(merchant, "channelId")), "channelName"));
        JsonObject bank = new JsonObject();
        bank.addProperty("bankName", Store.str(Store.obj(shop, "app_account"), "bankName"));
        bank.addProperty("accountCode", Store.str(Store.obj(shop, "app_account"), "accountCode"));
        JsonObject data = new JsonObject();
        data.add("merchantinfo", info);
        data.add("bankinfo", bank);
        return data;
    }

    private Object saveBaseInfo(Call call) {
        JsonObject merchant = merchantOf(call.store(), ownShop(call));
        merchant.addProperty("merchantName", call.need("merchantName", "请输入商户名称"));
        String tel = call.need("tel", "请输入联系电话");
        if (!tel.matches("[0-9-]{7,13}")) {
            throw new Reply.Fail("联系电话格式不正确");
        }
        merchant.addProperty("tel", tel);
        merchant.addProperty("address", call.param("address"));
        return new JsonObject();
    }

    private Object feedback(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject record = call.copyParams(new JsonObject(), "type", "tel");
        record.addProperty("des", call.need("des", "请输入反馈内容"));
        record.addProperty("shop_id", sid(shop));
        record.addProperty("uid", Store.str(call.account(), "id"));
        record.addProperty("time", Store.now());
        call.store().insert("feedback", record);
        return new JsonObject();
    }

    // ---- group-buy deals

    private static final String[] DEAL_FIELDS = {"gpname", "original_price", "platform_price", "remarks"};

    /** Paid: the group-buy order's orderstatus is 3 paid, 4 used or 5 reviewed. */
    static boolean paid(JsonObject order) {
        return Store.num(order, "orderstatus") >= 3;
    }

    static long orderCount(Store store, JsonObject deal) {
        long count = 0;
        for (JsonObject order : store.where("groupbuy_orders", "purchase_id", Store.str(deal, "id"))) {
            if (paid(order)) {
                count += Store.num(order, "num");
            }
        }
        return count;
    }

    private Object deals(Call call) {
        JsonObject shop = ownShop(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject deal : Store.newestFirst(call.store().where("deals", "shop_id", sid(shop)), "createTime")) {
            if (Store.num(deal, "is_del") == 0) {
                JsonObject item = pick(deal, "gpname", "original_price", "platform_price", "sale_time", "is_draft", "is_del",
                        "check", "check_content");
                item.addProperty("id", Store.num(deal, "id"));
                item.addProperty("orderCount", orderCount(call.store(), deal));
                rows.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("purchase_list", call.page(rows, "currentPage"));
        data.addProperty("rate", Store.num(shop, "groupbuyRate"));
        return data;
    }

    private Object deal(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject deal = ofShop(call, "deals", call.need("id", "缺少团购id"), shop, "团购不存在");
        JsonObject data = deal.deepCopy();
        data.remove("shop_id");
        data.remove("uid");
        data.addProperty("id", Store.num(deal, "id"));
        data.addProperty("merchantId", Store.str(shop, "merchantId"));
        data.addProperty("orderCount", orderCount(call.store(), deal));
        return data;
    }

    /** Fills a deal from the form; a finished (not draft) deal goes to the platform's review. */
    private static void fillDeal(Call call, JsonObject deal) {
        call.need("gpname", "请完善套餐内容");
        if (Periods.amount(call.need("platform_price", "请填写平台售价")).signum() <= 0) {
            throw new Reply.Fail("平台售价必须大于0");
        }
        call.need("original_price", "请填写原价");
        if (call.number("sale_time", 0) <= 0) {
            throw new Reply.Fail("请设置售卖截止日期");
        }
        call.copyParams(deal, DEAL_FIELDS);
        for (String flag : new String[]{"refund_support", "wifi_support", "appointment_support"}) {
            deal.addProperty(flag, call.number(flag, 0));
        }
        deal.addProperty("sale_time", call.number("sale_time", 0));
        deal.addProperty("validity_end_time", call.number("sale_time", 0));
        JsonElement images = json(call.param("img"));
        deal.add("img", images.isJsonArray() ? images : new JsonArray());
        JsonElement content = json(call.param("content"));
        deal.add("content", content.isJsonObject() ? content : new JsonObject());
        deal.addProperty("is_draft", call.number("is_draft", 0));
        deal.addProperty("submit_time", Store.now());
        deal.addProperty("check", 0);
        deal.addProperty("check_content", "");
        String outcome = Store.num(deal, "is_draft") == 1 ? null : review();
        if (outcome != null) {
            deal.addProperty("check", outcome.isEmpty() ? 1 : 2);
            deal.addProperty("check_content", outcome);
            deal.addProperty("check_time", Store.now());
            if (outcome.isEmpty()) {
                deal.addProperty("online_time", Store.now());
            }
        }
    }

    private Object addDeal(Call call) {
        JsonObject shop = ownShop(call);
        if (Store.num(shop, "shop_step") != 4) {
            throw new Reply.Fail("店铺审核通过后才能发布团购");
        }
        JsonObject deal = new JsonObject();
        deal.addProperty("shop_id", sid(shop));
        deal.addProperty("uid", Store.str(shop, "uid"));
        deal.addProperty("is_del", 0);
        deal.addProperty("unavailable", "");
        deal.addProperty("createTime", Store.now());
        fillDeal(call, deal);
        call.store().insert("deals", deal);
        return new JsonObject();
    }

    private Object editDeal(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject deal = ofShop(call, "deals", call.need("id", "缺少团购id"), shop, "团购不存在");
        if (call.number("is_del", 0) == 1) {
            deal.addProperty("is_del", 1);
            return new JsonObject();
        }
        fillDeal(call, deal);
        return new JsonObject();
    }

    private Object deleteDeal(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject deal = ofShop(call, "deals", call.need("id", "缺少团购id"), shop, "团购不存在");
        deal.addProperty("is_del", 1);
        return new JsonObject();
    }

    /** Redeems a client's group-buy voucher at the shop: the deal's price less the platform fee goes to the wallet. */
    private Object verifyVoucher(Call call) {
        JsonObject shop = ownShop(call);
        String sn = call.need("purchase_sn", "请输入团购券码");
        for (JsonObject order : call.store().where("groupbuy_orders", "shop_id", sid(shop))) {
            if (!paid(order) || !order.has("userpurchase")) {
                continue;
            }
            for (JsonElement element : order.getAsJsonArray("userpurchase")) {
                JsonObject voucher = element.getAsJsonObject();
                if (!sn.equals(Store.str(voucher, "purchase_sn"))) {
                    continue;
                }
                if (Store.num(voucher, "is_use") != 0) {
                    throw new Reply.Fail("该团购券已使用");
                }
                JsonObject deal = call.store().find("deals", "id", Store.str(order, "purchase_id"));
                if (deal != null && Store.num(deal, "sale_time") > 0 && Store.num(deal, "validity_end_time") + 86400 < Store.now()) {
                    throw new Reply.Fail("该团购券已过期");
                }
                voucher.addProperty("is_use", 1);
                voucher.addProperty("use_time", Store.now());
                boolean all = true;
                for (JsonElement other : order.getAsJsonArray("userpurchase")) {
                    all &= Store.num(other.getAsJsonObject(), "is_use") == 1;
                }
                if (all && Store.num(order, "orderstatus") == 3) {
                    order.addProperty("orderstatus", 4);
                }
                BigDecimal num = new BigDecimal(Math.max(1, Store.num(order, "num")));
                BigDecimal each = Periods.amount(Store.str(order, "price")).divide(num, 2, RoundingMode.HALF_UP);
                BigDecimal fee = each.multiply(new BigDecimal(Store.num(shop, "groupbuyRate"))).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                MerchantMoneyApi.credit(call.store(), shop, 100, each.subtract(fee), Store.str(order, "orderid"),
                        Store.str(deal, "gpname"), 1);
                return new JsonObject();
            }
        }
        throw new Reply.Fail("团购券不存在");
    }

    // ---- orders: the shop's counter payments and its clients' group-buy orders

    /** An order as the lists show it, from a counter payment or a group-buy order. */
    static JsonObject orderView(Store store, JsonObject record) {
        boolean groupbuy = record.has("purchase_id");
        JsonObject buyer = account(store, Store.str(record, "uid"));
        JsonObject view = new JsonObject();
        view.addProperty("id", Store.num(record, "id"));
        view.addProperty("orderid", Store.str(record, "orderid"));
        view.addProperty("uid", Store.str(record, "uid"));
        view.addProperty("nickname", groupbuy ? Store.str(buyer, "name") : Store.str(record, "nickname"));
        view.addProperty("headimgurl", groupbuy ? Store.str(buyer, "headimgurl") : Store.str(record, "headimgurl"));
        view.addProperty("price", Periods.money(Periods.amount(Store.str(record, "price"))));
        view.addProperty("time", Store.num(record, "time"));
        view.addProperty("purchase_id", Store.num(record, "purchase_id"));
        view.addProperty("tradeType", groupbuy ? 1 : Store.num(record, "tradeType"));
        view.addProperty("isFlow", groupbuy ? 1 : Store.num(record, "isFlow"));
        view.addProperty("paytype", groupbuy ? "在线支付" : Store.str(record, "paytype"));
        view.addProperty("remark", Store.str(record, "remark"));
        view.addProperty("refundMoney", Periods.money(Periods.amount(Store.str(record, "refundMoney"))));
        return view;
    }

    /** Every order of the shop (paid counter payments, group-buy orders), newest first, with the buyer's visit count. */
    static List<JsonObject> orders(Store store, JsonObject shop) {
        List<JsonObject> records = new ArrayList<>(MerchantMoneyApi.payments(store, shop));
        for (JsonObject order : store.where("groupbuy_orders", "shop_id", sid(shop))) {
            if (paid(order)) {
                records.add(order);
            }
        }
        records.sort(Comparator.comparingLong((JsonObject row) -> Store.num(row, "time")));
        List<JsonObject> views = new ArrayList<>();
        java.util.Map<String, Integer> visits = new java.util.HashMap<>();
        for (JsonObject record : records) {
            JsonObject view = orderView(store, record);
            String who = Store.str(view, "uid").isEmpty() ? Store.str(view, "nickname") : Store.str(view, "uid");
            int times = visits.getOrDefault(who, 0) + 1;
            visits.put(who, times);
            view.addProperty("times", String.valueOf(times));
            views.add(0, view);
        }
        return views;
    }

    /** The record behind an order id of the shop (a payment or a group-buy order). */
    static JsonObject orderRecord(Call call, JsonObject shop, String key, String value) {
        for (String collection : new String[]{"payments", "groupbuy_orders"}) {
            for (JsonObject record : call.store().where(collection, key, value)) {
                if (sid(shop).equals(Store.str(record, "shop_id"))) {
                    return record;
                }
            }
        }
        throw new Reply.Fail("订单不存在");
    }

    static Object orderList(Call call, JsonObject shop) {
        long start = call.number("start_time", 0);
        long end = call.number("end_time", 0);
        long flow = call.number("isFlow", 2);
        String keyword = call.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(call.store(), shop)) {
            if (Periods.within(Store.num(order, "time"), start, end)
                    && (flow != 0 && flow != 1 || Store.num(order, "isFlow") == flow)
                    && (Store.str(order, "nickname").contains(keyword) || Store.str(order, "orderid").contains(keyword))) {
                found.add(pick(order, "id", "nickname", "headimgurl", "price", "time", "times", "purchase_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(found.size()));
        data.add("listInfo", call.page(found, "currentPage"));
        return data;
    }

    static Object orderDetail(Call call, JsonObject shop) {
        JsonObject record = orderRecord(call, shop, "id", call.need("id", "缺少订单id"));
        return pick(orderView(call.store(), record), "orderid", "nickname", "time", "tradeType", "isFlow", "refundMoney", "remark");
    }

    static Object remark(Call call, JsonObject shop) {
        JsonObject record = orderRecord(call, shop, "id", call.need("id", "缺少订单id"));
        record.addProperty("remark", call.need("remark", "请输入备注"));
        return new JsonObject();
    }

    /** A refund asked for an order (by its number); it waits for the merchant's or a staff member's approval. */
    static Object requestRefund(Call call, JsonObject shop, String askedBy) {
        JsonObject record = orderRecord(call, shop, "orderid", call.need("orderid", "缺少订单号"));
        BigDecimal fee = Periods.amount(call.need("refund_fee", "请输入退款金额"));
        BigDecimal left = Periods.amount(Store.str(record, "price")).subtract(Periods.amount(Store.str(record, "refundMoney")));
        for (JsonObject refund : call.store().where("refunds", "order_id", Store.str(record, "id"))) {
            if (Store.num(refund, "ref_status") == 0) {
                throw new Reply.Fail("该订单已有退款申请待处理");
            }
        }
        if (fee.signum() <= 0) {
            throw new Reply.Fail("退款金额必须大于0");
        }
        if (fee.compareTo(left) > 0) {
            throw new Reply.Fail("退款金额不能超过" + Periods.money(left));
        }
        JsonObject view = orderView(call.store(), record);
        JsonObject refund = pick(view, "orderid", "uid", "nickname", "paytype", "price", "isFlow", "remark");
        refund.addProperty("shop_id", sid(shop));
        refund.addProperty("order_id", Store.str(record, "id"));
        refund.addProperty("refund_fee", Periods.money(fee));
        refund.addProperty("refund_reason", call.param("refund_reason"));
        refund.addProperty("refund_name", askedBy);
        refund.addProperty("ord_time", Store.num(record, "time"));
        refund.addProperty("ref_time", Store.now());
        refund.addProperty("ref_status", 0);
        call.store().insert("refunds", refund);
        return new JsonObject();
    }

    private Object merchantRefund(Call call) {
        JsonObject shop = ownShop(call);
        return requestRefund(call, shop, Store.str(merchantOf(call.store(), shop), "merchantName"));
    }

    static Object refundList(Call call, JsonObject shop) {
        long start = call.number("start", 0);
        long end = call.number("end", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject refund : Store.newestFirst(call.store().where("refunds", "shop_id", sid(shop)), "ref_time")) {
            if (Periods.within(Store.num(refund, "ref_time"), start, end)) {
                JsonObject item = pick(refund, "nickname", "ref_status", "ref_time");
                item.addProperty("price", Store.str(refund, "refund_fee"));
                item.addProperty("ref_id", Store.str(refund, "id"));
                found.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(found.size()));
        data.add("record", call.page(found, "currentPage"));
        return data;
    }

    private static JsonObject refundBean(JsonObject refund) {
        JsonObject order = pick(refund, "isFlow", "orderid", "uid", "nickname", "paytype", "price", "refund_fee", "refund_name",
                "ord_time", "ref_status", "remark", "ref_time");
        order.addProperty("ref_id", Store.num(refund, "id"));
        order.addProperty("openid", Store.str(refund, "openid"));
        order.addProperty("userid", Store.str(refund, "uid"));
        JsonObject data = new JsonObject();
        data.add("order", order);
        return data;
    }

    static Object refundDetail(Call call, JsonObject shop) {
        return refundBean(ofShop(call, "refunds", call.need("ref_id", "缺少退款id"), shop, "退款记录不存在"));
    }

    /**
     * A waiting refund is approved: the order's refunded money grows and the wallet pays a group-buy
     * refund back. A refund already done is deleted from the list. withBean: answer the refund.
     */
    static Object settleRefund(Call call, JsonObject shop, boolean withBean) {
        JsonObject refund = ofShop(call, "refunds", call.need("ref_id", "缺少退款id"), shop, "退款记录不存在");
        if (Store.num(refund, "ref_status") == 1) {
            call.store().delete("refunds", refund);
            return withBean ? refundBean(refund) : new JsonObject();
        }
        JsonObject record = orderRecord(call, shop, "id", Store.str(refund, "order_id"));
        BigDecimal fee = Periods.amount(Store.str(refund, "refund_fee"));
        record.addProperty("refundMoney", Periods.money(Periods.amount(Store.str(record, "refundMoney")).add(fee)));
        if (record.has("purchase_id")) {
            MerchantMoneyApi.debit(call.store(), shop, 71, fee, Store.str(record, "orderid"));
        }
        refund.addProperty("ref_status", 1);
        refund.addProperty("done_time", Store.now());
        return withBean ? refundBean(refund) : new JsonObject();
    }

    // ---- reviews of the shop's deals, and the merchant's replies

    private Object reviews(Call call) {
        JsonObject shop = ownShop(call);
        boolean unreplied = call.number("type", 0) == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : Store.newestFirst(call.store().where("reviews", "shop_id", sid(shop)), "create_time")) {
            if (unreplied && !Store.str(review, "reply_content").isEmpty()) {
                continue;
            }
            JsonObject order = call.store().find("groupbuy_orders", "id", Store.str(review, "order_id"));
            JsonObject deal = call.store().find("deals", "id", Store.str(order, "purchase_id"));
            JsonObject buyer = account(call.store(), Store.str(review, "uid"));
            JsonObject item = pick(review, "content", "create_time", "reply_content", "reply_time", "star");
            item.addProperty("id", Store.str(review, "id"));
            item.add("comment_img", ClientApi.array(review, "comment_img"));
            item.addProperty("gpname", Store.str(deal, "gpname"));
            item.add("img", deal != null && deal.has("img") ? deal.get("img") : new JsonArray());
            item.addProperty("headimgurl", Store.str(buyer, "headimgurl"));
            item.addProperty("name", Store.str(buyer, "name"));
            item.addProperty("num", Store.str(order, "num"));
            item.addProperty("orderid", Store.str(order, "orderid"));
            item.addProperty("purchase_id", Store.str(order, "purchase_id"));
            item.addProperty("reply_day", Store.num(review, "reply_time") > 0 ? Periods.day(Store.num(review, "reply_time")) : "");
            item.addProperty("reply_time", Store.num(review, "reply_time"));
            item.addProperty("shop_name", Store.str(shop, "shop_name"));
            found.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(found.size()));
        data.add("order_comment", call.page(found, "currentPage"));
        return data;
    }

    private Object reply(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject review = ofShop(call, "reviews", call.need("comment_id", "缺少评价id"), shop, "评价不存在");
        if (!Store.str(review, "reply_content").isEmpty()) {
            throw new Reply.Fail("该评价已回复");
        }
        review.addProperty("reply_content", call.need("content", "请输入回复内容"));
        review.addProperty("reply_time", Store.now());
        return new JsonObject();
    }

    // ---- QR stands: the printed payment codes a shop binds (and its staff use)

    /** The free or own stand with this code, or an error. */
    static JsonObject stand(Call call, JsonObject shop, String code) {
        JsonObject stand = call.store().find("qr_stands", "qr_code", code);
        if (stand == null) {
            throw new Reply.Fail("收款码不存在");
        }
        String owner = Store.str(stand, "shop_id");
        if (!owner.isEmpty() && !owner.equals(sid(shop))) {
            throw new Reply.Fail("该收款码已被其他商户绑定");
        }
        return stand;
    }

    private Object qrcodes(Call call) {
        JsonObject shop = ownShop(call);
        JsonArray list = new JsonArray();
        for (JsonObject stand : Store.newestFirst(call.store().where("qr_stands", "shop_id", sid(shop)), "bind_time")) {
            JsonObject item = pick(stand, "qr_code", "qr_code_img");
            item.addProperty("bind_time", Store.num(stand, "bind_time"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("my_qrcodes", list);
        return data;
    }

    private Object bindQrcode(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject stand = stand(call, shop, call.need("qr_code", "请输入收款码编号"));
        if (!Store.str(stand, "shop_id").isEmpty()) {
            throw new Reply.Fail("该收款码已绑定");
        }
        stand.addProperty("shop_id", sid(shop));
        stand.addProperty("staff_uid", "");
        stand.addProperty("bind_time", Store.now());
        return new JsonObject();
    }

    private Object freeQrcode(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject stand = stand(call, shop, call.need("qr_code", "请输入收款码编号"));
        if (Store.str(stand, "shop_id").isEmpty()) {
            throw new Reply.Fail("该收款码未绑定");
        }
        stand.addProperty("shop_id", "");
        stand.addProperty("staff_uid", "");
        stand.addProperty("bind_time", 0);
        return new JsonObject();
    }

    // ---- staff: list, the join code, joining (the page the code leads to), permissions, removal

    private Object staffList(Call call) {
        JsonObject shop = ownShop(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : Store.newestFirst(call.store().where("staff", "shop_id", sid(shop)), "create_time")) {
            JsonObject item = pick(member, "name", "tel", "create_time");
            item.addProperty("id", Store.num(member, "id"));
            item.addProperty("headimgurl", Store.str(account(call.store(), Store.str(member, "id")), "headimgurl"));
            JsonObject stand = call.store().find("qr_stands", "staff_uid", Store.str(member, "id"));
            item.addProperty("qrcode", Store.str(stand, "qr_code_img"));
            JsonArray funcs = new JsonArray();
            for (int i = 0; i < FUNCS.length; i++) {
                if (Store.num(Store.obj(member, "shopFunc"), FUNCS[i]) == 1) {
                    JsonObject func = new JsonObject();
                    func.addProperty("title", Store.str(call.store().setting("staffFuncTitles"), FUNCS[i]));
                    funcs.add(func);
                }
            }
            item.add("shopFunc", funcs);
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("staffs", call.page(rows, "currentPage"));
        return data;
    }

    /** The shop's logo and the code a new staff member scans to join (its page: staff_join). */
    private Object staffAdd(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject data = new JsonObject();
        data.addProperty("headimgurl", Store.str(shop, "doorImage").isEmpty() ? Store.str(call.account(), "headimgurl") : Store.str(shop, "doorImage"));
        data.addProperty("qrcode", Store.str(shop, "staffQrcode"));
        return data;
    }

    /**
     * Not called by the app: stands in for the web page the shop's staff code opens, where a person
     * joins the shop with name and phone (shop_id, name, tel). The phone's account (made when
     * missing) becomes staff (userType 2) of the shop, with no permissions until the merchant sets them.
     */
    private Object staffJoin(Call call) {
        JsonObject shop = call.store().find("shops", "id", call.need("shop_id", "缺少店铺id"));
        if (shop == null || Store.num(shop, "shop_step") != 4) {
            throw new Reply.Fail("店铺不存在");
        }
        String name = call.need("name", "请输入姓名");
        String tel = call.need("tel", "请输入手机号");
        if (!tel.matches("1\\d{10}")) {
            throw new Reply.Fail("手机号格式不正确");
        }
        JsonObject account = call.store().accountByTel(tel);
        if (account == null) {
            account = LoginApi.newAccount(call.store());
            account.addProperty("tel", tel);
        } else if (Store.num(account, "userType") != 1) {
            throw new Reply.Fail(Store.num(account, "userType") == 2 ? "该手机号已是员工" : "该手机号已开通商户");
        }
        account.addProperty("name", name);
        account.addProperty("userType", 2);
        account.addProperty("shopId", sid(shop));
        JsonObject member = new JsonObject();
        member.addProperty("id", Store.str(account, "id"));
        member.addProperty("shop_id", sid(shop));
        member.addProperty("name", name);
        member.addProperty("tel", tel);
        member.addProperty("create_time", Store.now());
        JsonObject funcs = new JsonObject();
        for (String func : FUNCS) {
            funcs.addProperty(func, 0);
        }
        member.add("shopFunc", funcs);
        call.store().insert("staff", member);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(account, "id"));
        return data;
    }

    private Object deleteStaff(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject member = ofShop(call, "staff", call.need("id", "缺少员工id"), shop, "员工不存在");
        call.store().delete("staff", member);
        JsonObject account = call.store().accountById(Store.str(member, "id"));
        if (account != null) {
            account.addProperty("userType", 1);
            account.addProperty("shopId", "");
        }
        for (JsonObject stand : call.store().where("qr_stands", "staff_uid", Store.str(member, "id"))) {
            stand.addProperty("staff_uid", "");
        }
        return new JsonObject();
    }

    private Object staffFuncs(Call call) {
        JsonObject shop = ownShop(call);
        List<JsonObject> members = Store.newestFirst(call.store().where("staff", "shop_id", sid(shop)), "create_time");
        String uid = call.param("default_uid");
        JsonObject chosen = uid.isEmpty() && !members.isEmpty() ? members.get(0) : ofShop(call, "staff", uid, shop, "员工不存在");
        JsonObject data = new JsonObject();
        JsonObject funcs = new JsonObject();
        for (String func : FUNCS) {
            funcs.addProperty(func, Store.num(Store.obj(chosen, "shopFunc"), func));
        }
        data.add("shopFunc", funcs);
        data.addProperty("default_uid", Store.str(chosen, "id"));
        JsonArray staffs = new JsonArray();
        for (JsonObject member : members) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.num(member, "id"));
            item.addProperty("name", Store.str(member, "name"));
            staffs.add(item);
        }
        data.add("staffs", staffs);
        return data;
    }

    private Object saveStaffFuncs(Call call) {
        JsonObject shop = ownShop(call);
        JsonObject member = ofShop(call, "staff", call.need("uid", "请选择员工"), shop, "员工不存在");
        JsonObject funcs = Store.obj(member, "shopFunc");
        for (String func : FUNCS) {
            funcs.addProperty(func, call.number(func, 0) == 1 ? 1 : 0);
        }
        return new JsonObject();
    }

    /** Each staff member's payments (through its QR stand) in the period, and its share of the shop's in per cent. */
    private Object staffRecords(Call call) {
        JsonObject shop = ownShop(call);
        List<JsonObject> payments = MerchantMoneyApi.paymentsIn(call.store(), shop, call.number("start_time", 0), call.number("end_time", 0));
        BigDecimal shopTotal = Periods.sum(payments, "price");
        JsonArray staffs = new JsonArray();
        for (JsonObject member : Store.newestFirst(call.store().where("staff", "shop_id", sid(shop)), "create_time")) {
            List<JsonObject> taken = new ArrayList<>();
            for (JsonObject payment : payments) {
                if (Store.str(member, "id").equals(Store.str(payment, "staff_uid"))) {
                    taken.add(payment);
                }
            }
            BigDecimal total = Periods.sum(taken, "price");
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.str(member, "name"));
            item.addProperty("headimgurl", Store.str(account(call.store(), Store.str(member, "id")), "headimgurl"));
            item.addProperty("count", String.valueOf(taken.size()));
            item.addProperty("price", Periods.money(total));
            item.addProperty("count_billrate", payments.isEmpty() ? 0 : Math.round(taken.size() * 10000.0 / payments.size()) / 100.0);
            item.addProperty("price_billrate", shopTotal.signum() == 0 ? 0
                    : total.multiply(new BigDecimal(100)).divide(shopTotal, 2, RoundingMode.HALF_UP).doubleValue());
            staffs.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("staffs", staffs);
        return data;
    }

    // ---- member-model thresholds: spending (cash) within days

    static JsonObject modelRule(JsonObject shop, String model) {
        JsonObject rule = Store.obj(Store.obj(shop, "member_model"), model);
        JsonObject role = new JsonObject();
        role.addProperty("cash", Store.num(rule, "cash"));
        role.addProperty("days", Store.num(rule, "days"));
        return role;
    }

    private Object modelSetting(Call call) {
        JsonObject shop = ownShop(call);
        String model = call.need("model", "缺少会员模型");
        if (!Store.obj(shop, "member_model").has(model)) {
            throw new Reply.Fail("会员模型不存在");
        }
        JsonObject data = new JsonObject();
        data.add("role", modelRule(shop, model));
        return data;
    }

    private Object saveModelSetting(Call call) {
        JsonObject shop = ownShop(call);
        String model = call.need("model", "缺少会员模型");
        if (!Store.obj(shop, "member_model").has(model)) {
            throw new Reply.Fail("会员模型不存在");
        }
        String cash = call.need("cash", "请输入消费金额");
        String days = call.need("days", "请输入消费周期");
        if (!cash.matches("\\d{1,9}") || !days.matches("\\d{1,4}") || Long.parseLong(days) == 0) {
            throw new Reply.Fail("请输入正确的整数");
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("cash", Long.parseLong(cash));
        rule.addProperty("days", Long.parseLong(days));
        Store.obj(shop, "member_model").add(model, rule);
        return new JsonObject();
    }
}
