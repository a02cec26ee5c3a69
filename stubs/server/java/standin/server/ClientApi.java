// Stand-in for the app's backend (which cannot be had): the client (consumer) group, shopping side
// (ClientModelImpl) — home feed, search and categories, shops, group-buy deals, orders and their pay
// requests, reviews, coupons and cards, wallet, bank cards and withdrawals, sign-in rewards, gifts
// and their addresses, and joining a shop's group chat. DajianApi serves the social side.
// Collections the merchant side shares (same names, same keys):
//   shops            one per merchant account: id (the shop id), uid (the merchant's account id),
//                    merchantId, temMerchantId, shop_name, shop_short_name, tag, per_consumption,
//                    place, place_dtl, province, city, district, area, lng, lat, category_id (a
//                    second-level id of "shop_categories"), contacts, tel, email, shophours
//                    {startTime, endTime, avaluablePeriod} (or its JSON text), doorImage, room_id
//                    (the shop's chat group in "groups"), check (1 = passed: clients see it),
//                    createTime
//   deals            group-buy deals: id, shop_id, gpname, content {includeAll, selectable,
//                    groupbuyItems [{name, price}]} and img [urls] (or their JSON text, as the app
//                    sends them), original_price, platform_price, sale_time (last day on sale),
//                    validity_date, validity_end_time, unavailable, refund_support, wifi_support,
//                    appointment_support, remarks, is_draft, is_del, check (0 in review, 1 online,
//                    2 refused), check_content, createTime. Clients see a deal when check is 1,
//                    is_draft and is_del are 0 and sale_time has not passed; its orderCount is
//                    counted here from the paid groupbuy_orders.
//   groupbuy_orders  id, orderid (the order number the app sends), uid (the buyer), shop_id,
//                    purchase_id (the deal), gpname, img, num, platform_price (unit price),
//                    coupon_id, coupon_money, price (the amount to pay), orderstatus (1 unpaid,
//                    2 lapsed, 3 paid, 4 used, 5 reviewed), time, pay_time, userpurchase
//                    [{purchase_sn, is_use, use_time, img_qrcode}] (the vouchers, one per unit, made
//                    when paid; redeeming one sets is_use 1, and a paid order whose vouchers are all
//                    used reads 4), deleted (1 = the buyer removed it from his list; the shop still
//                    has it)
//   reviews          id, order_id (the order's id), orderid, shop_id, purchase_id, uid (the author),
//                    star, content, comment_img [urls], create_time, reply_content, reply_time (0 =
//                    none)
//   shop_categories  first level {id, cate_name, img, child [{id, cate_name, img}]}
// Read from the merchant side: card_holders (uid = the holder, card_id) and member_cards.
// The client's own (key uid): coupons (money, is_use), client_bankcards, client_wallet_bills (type 1 income, 2 withdrawal, 3 refund; the wallet's
// balance is their sum), client_withdrawals, sign_ins (day), sign_rewards (a gift earned each),
// gift_addresses, gift_claims (num: gifts sent off). Seeded in data-client.json: home_banners,
// home_spreads, sign_adverts, gifts, and the settings "groupbuy" (payMinutes), "signIn" (score,
// money, days), "giftShipping" (ship_cost) and "shareUrls" (prefix per kind).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Serves the client's shopping routes over the shared JSON collections: register binds each app
 * path to a handler that takes a Call and returns the reply data, or throws Reply.Fail to answer
 * an error. Most handlers first resolve the caller with call.account(), then read rows from
 * call.store() and change them in place (a coupon's is_use, an order's status, a voucher's QR
 * picture). An unpaid order lapses, and a paid one turns used, only when refresh or deleteOrder
 * looks at it, so handlers that list orders call refresh on each one first. Lists are built whole,
 * sorted, then cut by paged, and the wallet's balance is always summed again from its bills with
 * BigDecimal.
 */
public final class ClientApi implements Routes.Group {

    /**
     * Shop fields copied as they are into list rows and the detail; id, district, category name
     * and hours are added separately because each needs looking up or converting.
     */
    private static final String[] SHOP_KEYS = {"merchantId", "temMerchantId", "shop_name", "shop_short_name", "tag",
            "per_consumption", "place", "place_dtl", "province", "city", "district", "area", "lng", "lat", "category_id",
            "contacts", "tel", "email", "doorImage", "room_id"};
    /**
     * Deal fields copied as stored into the detail bean; id, merchantId, content, img and
     * orderCount are worked out by dealBean instead.
     */
    private static final String[] DEAL_KEYS = {"gpname", "original_price", "platform_price", "sale_time", "validity_date",
            "validity_end_time", "unavailable", "refund_support", "wifi_support", "appointment_support", "remarks",
            "is_draft", "is_del", "check", "check_content", "createTime"};

    @Override
    public void register(Routes routes) {
        // Each app path is bound to one handler. shophome_list and shophome_cate both filter
        // products by category_id, and shophome_search_list filters by keyword in any category.
        routes.on("app/Merchanthome/shophome", this::home);
        routes.on("app/Merchanthome/shophome_list", call -> products(call, call.param("category_id"), ""));
        routes.on("app/Merchanthome/shophome_search_list", call -> products(call, "", call.param("keyword")));
        routes.on("app/Merchanthome/shophome_cate", call -> products(call, call.param("category_id"), ""));
        routes.on("app/Merchanthome/shop_category", this::categories);
        routes.on("app/Merchanthome/shop_detail", this::shopDetail);
        routes.on("app/Merchanthome/purchase_detail", this::dealDetail);
        routes.on("app/Merchanthome/purchase_comment_list", this::dealReviews);
        routes.on("app/Merchanthome/purchase_detail_order", this::dealForOrder);
        routes.on("app/Apply/aroundMerchant", this::nearbyShops);
        routes.on("app/api/join_group", this::joinGroup);
        routes.on("app/pay/purchaseOrderCreate", this::createOrder);
        routes.on("app/Purchaseorder/order_detail", this::orderDetail);
        routes.on("app/Purchaseorder/my_order", this::myOrders);
        routes.on("app/Purchaseorder/shanchu_order", this::deleteOrder);
        routes.on("app/pay/wxPurchaseOrderPay", this::wechatPayOrder);
        routes.on("app/pay/aliPurchaseOrderPay", this::aliPayOrder);
        routes.on("app/Purchaseorder/order_list_comment", this::myReviews);
        routes.on("app/Purchaseorder/order_comment_to", this::review);
        routes.on("app/Purchasecoupon/my_coupon", call -> couponList(call, true));
        routes.on("app/Purchasecoupon/user_coupon", call -> couponList(call, false));
        routes.on("app/Purchasecoupon/my_card", this::cardPack);
        routes.on("app/Vipcard/my_vipcard", this::vipCards);
        routes.on("app/Apply/userWallet", this::wallet);
        routes.on("app/Apply/userWalletDetail", this::walletBills);
        routes.on("app/Apply/bindBank", this::bindBank);
        routes.on("app/Apply/unbindBank", this::unbindBank);
        routes.on("app/Apply/userBankInfo", this::bankcards);
        routes.on("app/Apply/takeInfo", this::withdrawInfo);
        routes.on("app/Apply/takeOperation", this::withdraw);
        routes.on("app/Member/sign", this::signInfo);
        routes.on("app/Member/sign_now", this::signIn);
        routes.on("app/Member/get_gift_recode", this::giftRecord);
        routes.on("app/Member/get_gift_address", this::giftAddresses);
        routes.on("app/Member/gift_address_add", this::giftAddressForm);
        routes.on("app/Member/gift_address_add_post", this::saveGiftAddress);
        routes.on("app/Member/gift_add", this::giftClaimForm);
        routes.on("app/pay/pay_gift", this::claimGift);
    }

    // ---- helpers shared with DajianApi (array and category with the merchant groups too)

    /** A value kept as JSON or as the JSON text the app sent; JsonNull when absent. */
    static JsonElement json(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        // A string that starts with a bracket or brace is taken as JSON text and parsed, so the
        // text ["a.jpg"] comes back as an array; text that fails to parse and any other primitive
        // come back unchanged.
        if (value != null && value.isJsonPrimitive()) {
            String text = value.getAsString().trim();
            if (text.startsWith("[") || text.startsWith("{")) {
                try {
                    return new JsonParser().parse(text);
                } catch (JsonParseException e) {
                    return value;
                }
            }
        }
        // A null record or a missing key gives JsonNull rather than null, so callers can test
        // isJsonArray or isJsonObject without a null check.
        return value == null ? JsonNull.INSTANCE : value;
    }

    static JsonArray array(JsonObject record, String key) {
        JsonElement value = json(record, key);
        // Anything that is not an array gives a fresh empty array, and so does JSON text; neither
        // is attached to the record. A caller that adds to the result must put it back into the
        // record, as joinGroup and orderDetail do.
        return value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** One page of rows (page parameter "currentPage") under listKey, each made by the function, and maxPage. */
    static JsonObject paged(Call call, List<JsonObject> rows, String listKey, Function<JsonObject, JsonObject> item) {
        JsonArray list = new JsonArray();
        // call.page cuts the full list to the page named by currentPage, so the item function only
        // runs on the rows shown; maxPage still counts every row, e.g. 23 rows at size 10 give
        // maxPage 3.
        for (JsonElement row : call.page(rows, "currentPage")) {
            list.add(item.apply(row.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.add(listKey, list);
        data.addProperty("maxPage", call.maxPage(rows.size()));
        return data;
    }

    static JsonObject account(Call call, String uid) {
        JsonObject account = call.store().accountById(uid);
        if (account == null) {
            throw new Reply.Fail("用户不存在");
        }
        return account;
    }

    /** The point of a latitude and longitude sent as text; null when missing or not a position. */
    static double[] point(String lat, String lng) {
        try {
            // Text that is not a number throws NumberFormatException, and a null argument is
            // caught as NullPointerException; both give null.
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lng);
            // A pair within 1e-6 of 0,0 counts as no position, as do latitudes beyond ±90 and
            // longitudes beyond ±180: "0","0" gives null, while "31.2","121.5" gives that point.
            return Math.abs(la) < 1e-6 && Math.abs(lo) < 1e-6 || Math.abs(la) > 90 || Math.abs(lo) > 180 ? null : new double[]{la, lo};
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Metres between two points along the earth's surface; -1 when either is unknown. */
    static long metres(double[] a, double[] b) {
        if (a == null || b == null) {
            return -1;
        }
        // Haversine formula on a sphere of radius 6,371,000 m: two points one degree of latitude
        // apart give h ≈ 7.615e-5 and about 111,195 metres.
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** The rows sorted by their distance from here (unknown ones last); distances are put into metres. */
    static List<JsonObject> nearest(List<JsonObject> rows, double[] here, String latKey, String lngKey, Map<JsonObject, Long> metres) {
        // Every row's distance is put into the caller's map before sorting, because the comparator
        // reads it from there and callers read it again to fill their distance fields.
        for (JsonObject row : rows) {
            metres.put(row, metres(here, point(Store.str(row, latKey), Store.str(row, lngKey))));
        }
        List<JsonObject> sorted = new ArrayList<>(rows);
        // Unknown distances (-1) sort as Long.MAX_VALUE, after every known one. List.sort is
        // stable, so rows at the same distance, the unknown ones among them, keep their store
        // order.
        sorted.sort(Comparator.comparingLong(row -> metres.get(row) < 0 ? Long.MAX_VALUE : metres.get(row)));
        return sorted;
    }

    /** A distance as the lists read it in whole metres: 0 stands for beyond 5 km (or unknown). */
    static int within5km(long metres) {
        // Unknown or over 5000 m gives 0, and 0 m is raised to 1 so that a shop at the very spot
        // does not read as beyond: -1 → 0, 0 → 1, 3200 → 3200, 7000 → 0.
        return metres < 0 || metres > 5000 ? 0 : (int) Math.max(1, metres);
    }

    static String distanceText(long metres) {
        // Below 1000 m the metres are shown as they are ("850m"). From 1000 up the value moves
        // three places, 1234 becoming 1.234, and Periods.money formats it before "km"; an unknown
        // distance gives "".
        return metres < 0 ? "" : metres < 1000 ? metres + "m" : Periods.money(new BigDecimal(metres).movePointLeft(3)) + "km";
    }

    /** The wallet's balance: its bills added up. */
    static BigDecimal balance(Store store, JsonObject account) {
        BigDecimal balance = BigDecimal.ZERO;
        // Each bill adds its increase and refund and takes away its reduce. walletBill writes only
        // one of the three keys per bill, e.g. an income of 20, a refund of 5 and a withdrawal of
        // 12 sum to 13.
        for (JsonObject bill : store.where("client_wallet_bills", "uid", Store.str(account, "id"))) {
            balance = balance.add(Periods.amount(Store.str(bill, "increase"))).add(Periods.amount(Store.str(bill, "refund")))
                    .subtract(Periods.amount(Store.str(bill, "reduce")));
        }
        return balance;
    }

    /** Adds an amount to (or takes it from) the account's wallet by writing a bill: 1 income, 2 withdrawal, 3 refund. */
    static JsonObject walletBill(Store store, JsonObject account, int type, BigDecimal amount, String orderid, JsonObject bank) {
        // The balance is read before this bill is inserted and then moved by the amount, so
        // ableMoney holds the balance after the bill: a balance of 30 and a withdrawal of 12 store
        // reduce 12 and ableMoney 18.
        BigDecimal balance = balance(store, account);
        balance = type == 2 ? balance.subtract(amount) : balance.add(amount);
        JsonObject bill = new JsonObject();
        bill.addProperty("uid", Store.str(account, "id"));
        bill.addProperty("type", type);
        // The key follows the type, which is how balance counts the bill later: 1 as increase, 2
        // as reduce, anything else as refund.
        bill.addProperty(type == 1 ? "increase" : type == 2 ? "reduce" : "refund", Periods.money(amount));
        bill.addProperty("ableMoney", Periods.money(balance));
        bill.addProperty("orderid", orderid);
        bill.addProperty("bank_name", Store.str(bank, "bank_name"));
        bill.addProperty("bank_no", Store.str(bank, "bank_no"));
        bill.addProperty("create_time", Store.now());
        return store.insert("client_wallet_bills", bill);
    }

    /** The text's QR code as a picture (what the app's zxing reader decodes), kept and served like an upload. */
    static String codeImage(Store store, String text) throws IOException {
        BitMatrix code;
        try {
            // Sizes of 0 let zxing pick the code's natural size, so the loop below does all the
            // scaling; a WriterException is passed up as an IOException.
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        // 4 pixels a module: zxing 3.3 misreads some codes drawn at other sizes
        int cell = 4;
        BufferedImage image = new BufferedImage(code.getWidth() * cell, code.getHeight() * cell, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Each pixel takes the module it falls in (x / cell, y / cell), so a 29-module
                // matrix becomes 116 pixels across, black where the module is set.
                image.setRGB(x, y, code.get(x / cell, y / cell) ? 0xff000000 : 0xffffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // store.saveFile gets the PNG bytes and its return value is what callers keep, such as a
        // voucher's img_qrcode.
        return store.saveFile("code.png", png.toByteArray());
    }

    static String shareUrl(Store store, String kind, String id) {
        // The "shareUrls" setting holds one prefix per kind and the id is appended, e.g. kind
        // "shop" and id 7 give the shop prefix followed by 7.
        return Store.str(store.setting("shareUrls"), kind) + id;
    }

    // ---- shops, deals and categories

    static JsonObject category(Store store, String id) {
        // Each first-level row is checked before its children, and the first id that matches is
        // returned, so a second-level id gives the child object itself; an unknown id gives null.
        for (JsonObject first : store.list("shop_categories")) {
            if (id.equals(Store.str(first, "id"))) {
                return first;
            }
            for (JsonElement second : array(first, "child")) {
                if (id.equals(Store.str(second.getAsJsonObject(), "id"))) {
                    return second.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether the shop is in the category asked (a first-level id covers its children; empty = any). */
    private static boolean inCategory(Store store, JsonObject shop, String categoryId) {
        // An empty id or "0" matches every shop, and a shop also matches when its own category_id
        // is the one asked.
        if (categoryId.isEmpty() || categoryId.equals("0") || categoryId.equals(Store.str(shop, "category_id"))) {
            return true;
        }
        // Otherwise the shop matches when its category is a child of the asked first-level id. A
        // different second-level id has no child list, and an unknown id gives null; in both cases
        // array yields an empty array and the answer is false.
        for (JsonElement second : array(category(store, categoryId), "child")) {
            if (Store.str(second.getAsJsonObject(), "id").equals(Store.str(shop, "category_id"))) {
                return true;
            }
        }
        return false;
    }

    static boolean online(JsonObject deal) {
        // A sale_time of 0 means no end. Otherwise the deal stays online through the whole of its
        // last day, because sale_time is compared with the start of today, not with now.
        long saleTime = Store.num(deal, "sale_time");
        return Store.num(deal, "check") == 1 && Store.num(deal, "is_draft") == 0 && Store.num(deal, "is_del") == 0
                && (saleTime == 0 || saleTime >= Periods.dayStart(Store.now()));
    }

    private static List<JsonObject> onlineDeals(Store store, String shopId) {
        List<JsonObject> found = new ArrayList<>();
        // Only this shop's deals that pass online are kept, in the store's order.
        for (JsonObject deal : store.where("deals", "shop_id", shopId)) {
            if (online(deal)) {
                found.add(deal);
            }
        }
        return found;
    }

    /** The shops clients see: those whose entry passed the platform's check. */
    private static List<JsonObject> shops(Store store) {
        // The check value is matched as the text "1", so shops in review or refused are left out
        // of every client list and detail.
        return store.where("shops", "check", "1");
    }

    private static JsonObject shopOf(Store store, JsonObject record) {
        return store.find("shops", "id", Store.str(record, "shop_id"));
    }

    /** The deal's pictures, or the shop's door picture when it has none (the lists read the first). */
    private static JsonArray images(Store store, JsonObject deal) {
        // The pictures may be stored as an array or as its JSON text. With none at all, the shop's
        // door picture becomes the only one, so lists that show the first picture always have one.
        JsonArray img = array(deal, "img");
        if (img.size() == 0) {
            img.add(Store.str(shopOf(store, deal), "doorImage"));
        }
        return img;
    }

    /** Units sold: the paid orders of the deal. */
    private static long sold(Store store, JsonObject deal) {
        long count = 0;
        // Orders from status 3 up (paid, used, reviewed) count, and each adds its num: paid orders
        // of 2 and 3 plus an unpaid one of 4 give 5, and lapsed orders (2) are left out.
        for (JsonObject order : store.where("groupbuy_orders", "purchase_id", Store.str(deal, "id"))) {
            if (Store.num(order, "orderstatus") >= 3) {
                count += Store.num(order, "num");
            }
        }
        return count;
    }

    /** The whole deal as the app reads it (GroupbuyDetailBean). */
    private static JsonObject dealBean(Store store, JsonObject deal) {
        JsonObject bean = Store.pick(deal, DEAL_KEYS);
        bean.addProperty("id", Store.num(deal, "id"));
        bean.addProperty("merchantId", Store.str(shopOf(store, deal), "merchantId"));
        // content may be stored as an object or as its JSON text; anything else is replaced by an
        // empty object, so the app always reads an object.
        bean.add("content", json(deal, "content").isJsonObject() ? json(deal, "content") : new JsonObject());
        bean.add("img", images(store, deal));
        bean.addProperty("orderCount", sold(store, deal));
        return bean;
    }

    /** A deal in short (SimpleGroupbuyInfoBean and ProductBean.Purchase). */
    private static JsonObject dealItem(Store store, JsonObject deal) {
        // The short form carries only name, prices, id, content and pictures; sales and review
        // data are left to dealBean.
        JsonObject item = Store.pick(deal, "gpname", "original_price", "platform_price");
        item.addProperty("id", Store.num(deal, "id"));
        item.add("content", json(deal, "content").isJsonObject() ? json(deal, "content") : new JsonObject());
        item.add("img", images(store, deal));
        return item;
    }

    private static String district(JsonObject shop) {
        // A shop with an empty district falls back to its area_name.
        return Store.str(shop, "district").isEmpty() ? Store.str(shop, "area_name") : Store.str(shop, "district");
    }

    private static JsonObject hours(JsonObject shop) {
        // Opening hours may be stored as an object or as JSON text; anything else becomes an empty
        // object.
        JsonElement hours = json(shop, "shophours");
        return hours.isJsonObject() ? hours.getAsJsonObject() : new JsonObject();
    }

    /** A shop as the lists read it (ProductBean, showtype 1). */
    private static JsonObject shopItem(Store store, JsonObject shop, long metres) {
        // The distance text comes from the metres passed in, and showtype 1 marks a plain shop
        // row, as opposed to a deal row (2).
        JsonObject item = Store.pick(shop, SHOP_KEYS);
        item.addProperty("id", Store.num(shop, "id"));
        item.addProperty("district", district(shop));
        item.addProperty("category_name", Store.str(category(store, Store.str(shop, "category_id")), "cate_name"));
        item.add("shophours", hours(shop));
        item.addProperty("distance", distanceText(metres));
        item.addProperty("showtype", 1);
        return item;
    }

    /** The shops and their online deals in the category and matching the keyword, nearest first. */
    private static List<JsonObject> feed(Call call, String categoryId, String keyword) {
        Store store = call.store();
        Map<JsonObject, Long> metres = new HashMap<>();
        List<JsonObject> items = new ArrayList<>();
        // Shops are visited nearest first to the caller's lat and lng, and nearest fills metres so
        // each row can read its own distance.
        for (JsonObject shop : nearest(shops(store), point(call.param("lat"), call.param("lng")), "lat", "lng", metres)) {
            if (!inCategory(store, shop, categoryId)) {
                continue;
            }
            JsonObject item = shopItem(store, shop, metres.get(shop));
            // Name, tag, place and category name are joined into one text, so a keyword matches
            // when it is in any of them, or across where two join. An empty keyword is contained
            // in every string, so then each shop in the category gets a row.
            String text = Store.str(shop, "shop_name") + Store.str(shop, "tag") + Store.str(shop, "place") + Store.str(item, "category_name");
            if (text.contains(keyword)) {
                items.add(item);
            }
            // Each online deal adds its own row after the shop's, with showtype 2 and the deal
            // under purchase. It needs a match in the deal's name or the shop text, so a deal can
            // be listed even when its shop row was not. A fresh shopItem keeps the deal row apart
            // from the shop row.
            for (JsonObject deal : onlineDeals(store, Store.str(shop, "id"))) {
                if (keyword.isEmpty() || Store.str(deal, "gpname").contains(keyword) || text.contains(keyword)) {
                    JsonObject offer = shopItem(store, shop, metres.get(shop));
                    offer.add("purchase", dealItem(store, deal));
                    offer.addProperty("showtype", 2);
                    items.add(offer);
                }
            }
        }
        return items;
    }

    static JsonArray all(Store store, String collection, String... keys) {
        // Only the named keys of each row go out, in store order.
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.list(collection)) {
            rows.add(Store.pick(row, keys));
        }
        return rows;
    }

    private Object home(Call call) {
        // The account check fails with the relogin code before anything is built; products checks
        // it again.
        call.account();
        JsonObject data = products(call, call.param("category_id"), "");
        data.add("banner", all(call.store(), "home_banners", "imgurl", "name", "href"));
        JsonArray spread = new JsonArray();
        JsonArray one = new JsonArray();
        // Spreads whose "one" is 1 go to one_spread, and all others go to spread.
        for (JsonObject row : call.store().list("home_spreads")) {
            (Store.num(row, "one") == 1 ? one : spread).add(Store.pick(row, "imgurl", "href"));
        }
        data.add("spread", spread);
        data.add("one_spread", one);
        data.add("category", all(call.store(), "shop_categories", "id", "cate_name", "img", "child"));
        return data;
    }

    private JsonObject products(Call call, String categoryId, String keyword) {
        // The feed is already in order, so the items go out unchanged, one page under
        // merchant_list.
        call.account();
        return paged(call, feed(call, categoryId, keyword), "merchant_list", item -> item);
    }

    private Object categories(Call call) {
        call.account();
        JsonObject data = new JsonObject();
        data.add("category", all(call.store(), "shop_categories", "id", "cate_name", "img", "child"));
        return data;
    }

    private static JsonObject shop(Call call, String id) {
        // A shop that has not passed the check (check other than 1) is reported as missing, just
        // like an unknown id.
        JsonObject shop = call.store().find("shops", "id", id);
        if (shop == null || Store.num(shop, "check") != 1) {
            throw new Reply.Fail("店铺不存在");
        }
        return shop;
    }

    private static JsonObject deal(Call call) {
        // Only deleted deals count as missing here. Drafts, unchecked and ended deals are still
        // found, so createOrder checks online itself.
        JsonObject deal = call.store().find("deals", "id", call.need("purchase_id", "缺少团购id"));
        if (deal == null || Store.num(deal, "is_del") == 1) {
            throw new Reply.Fail("团购不存在");
        }
        return deal;
    }

    private static List<JsonObject> reviewsOf(Store store, String key, String value) {
        // Both shop and deal reviews come newest first by create_time.
        return Store.newestFirst(store.where("reviews", key, value), "create_time");
    }

    /** A review as the deal and shop screens read it (GroupbuyEvaluationBean). */
    static JsonObject reviewItem(Store store, JsonObject review) {
        JsonObject item = Store.pick(review, "content", "create_time", "star", "reply_content");
        // The author's name and picture come from the account at read time, so an edit to the
        // profile shows on old reviews.
        JsonObject author = store.accountById(Store.str(review, "uid"));
        item.addProperty("name", Store.str(author, "name"));
        item.addProperty("headimgurl", Store.str(author, "headimgurl"));
        item.add("comment_img", array(review, "comment_img"));
        long reply = Store.num(review, "reply_time");
        item.addProperty("reply_time", reply);
        // reply_day is the whole days from review to reply: one written at t and answered at
        // t+200000 gives "2". With no reply (reply_time 0) it is "".
        item.addProperty("reply_day", reply > 0 ? String.valueOf((reply - Store.num(review, "create_time")) / 86400) : "");
        return item;
    }

    private static JsonArray firstReviews(Store store, List<JsonObject> reviews) {
        JsonArray list = new JsonArray();
        // The detail screens show at most the three newest reviews, and the count is sent
        // separately.
        for (int i = 0; i < reviews.size() && i < 3; i++) {
            list.add(reviewItem(store, reviews.get(i)));
        }
        return list;
    }

    private Object shopDetail(Call call) {
        call.account();
        Store store = call.store();
        // shopId is required, and shop() refuses unknown or unchecked shops.
        JsonObject shop = shop(call, call.need("shopId", "缺少店铺id"));
        double[] here = point(call.param("lat"), call.param("lng"));
        JsonObject info = Store.pick(shop, SHOP_KEYS);
        info.addProperty("id", Store.num(shop, "id"));
        info.addProperty("cate_id", Store.num(shop, "category_id"));
        info.addProperty("category_name", Store.str(category(store, Store.str(shop, "category_id")), "cate_name"));
        info.addProperty("createTime", Store.num(shop, "createTime"));
        info.addProperty("district", district(shop));
        info.add("shophours", hours(shop));
        JsonObject data = new JsonObject();
        data.add("shopinfo", info);
        data.addProperty("shareUrl", shareUrl(store, "shop", Store.str(shop, "id")));
        // The distance is measured from the caller's position and is "" when either position is
        // unknown.
        data.addProperty("distance", distanceText(metres(here, point(Store.str(shop, "lat"), Store.str(shop, "lng")))));
        // the other shops, nearest to this one first
        List<JsonObject> others = shops(store);
        // The shown shop is removed and the rest are ranked by distance from this shop, not from
        // the caller. Only the first pageSize are listed, while total and maxPage count them all
        // and currentPage is always 1.
        others.remove(shop);
        others = nearest(others, point(Store.str(shop, "lat"), Store.str(shop, "lng")), "lat", "lng", new HashMap<>());
        JsonArray nearby = new JsonArray();
        for (int i = 0; i < others.size() && i < call.pageSize(); i++) {
            JsonObject other = others.get(i);
            JsonObject item = Store.pick(other, "doorImage", "shop_name");
            item.addProperty("district", district(other));
            item.addProperty("id", Store.str(other, "id"));
            item.addProperty("category_name", Store.str(category(store, Store.str(other, "category_id")), "cate_name"));
            // Each nearby shop's own distance is again measured from the caller.
            item.addProperty("distance", distanceText(metres(here, point(Store.str(other, "lat"), Store.str(other, "lng")))));
            nearby.add(item);
        }
        JsonObject otherShop = new JsonObject();
        otherShop.addProperty("total", others.size());
        otherShop.addProperty("currentPage", 1);
        otherShop.addProperty("maxPage", call.maxPage(others.size()));
        otherShop.add("merchant_list", nearby);
        data.add("other_shop", otherShop);
        JsonArray deals = new JsonArray();
        // Every online deal of the shop is listed in short, with no paging.
        for (JsonObject deal : onlineDeals(store, Store.str(shop, "id"))) {
            deals.add(dealItem(store, deal));
        }
        data.add("other_purchase", deals);
        // Shop reviews: the three newest plus the full count, sent as a number.
        List<JsonObject> reviews = reviewsOf(store, "shop_id", Store.str(shop, "id"));
        data.add("order_comment", firstReviews(store, reviews));
        data.addProperty("order_comment_count", reviews.size());
        return data;
    }

    private Object dealDetail(Call call) {
        call.account();
        Store store = call.store();
        JsonObject deal = deal(call);
        JsonObject shop = shopOf(store, deal);
        JsonObject data = new JsonObject();
        // The distance runs from the caller to the deal's shop.
        data.addProperty("distance", distanceText(metres(point(call.param("lat"), call.param("lng")),
                point(Store.str(shop, "lat"), Store.str(shop, "lng")))));
        data.add("purchase", dealBean(store, deal));
        data.addProperty("shareUrl", shareUrl(store, "deal", Store.str(deal, "id")));
        // avestar averages all reviews of the deal's shop, not only this deal's.
        List<JsonObject> reviews = reviewsOf(store, "shop_id", Store.str(shop, "id"));
        double stars = 0;
        for (JsonObject review : reviews) {
            stars += Periods.amount(Store.str(review, "star")).doubleValue();
        }
        JsonObject info = Store.pick(shop, "shop_name", "place_dtl");
        // The average is rounded to one decimal: stars 4, 5 and 5 give round(140 / 3) = 47, then
        // 4.7. With no reviews it is 0, not a division by zero.
        info.addProperty("avestar", reviews.isEmpty() ? 0 : Math.round(stars * 10 / reviews.size()) / 10.0);
        data.add("shopinfo", info);
        // The review list and its count, sent here as text, are for this deal only.
        List<JsonObject> dealReviews = reviewsOf(store, "purchase_id", Store.str(deal, "id"));
        data.add("order_comment", firstReviews(store, dealReviews));
        data.addProperty("order_comment_count", String.valueOf(dealReviews.size()));
        JsonArray others = new JsonArray();
        for (JsonObject other : onlineDeals(store, Store.str(shop, "id"))) {
            // The other online deals of the shop leave out the row that is the same object as the
            // deal shown.
            if (other != deal) {
                others.add(dealItem(store, other));
            }
        }
        data.add("other_purchase", others);
        return data;
    }

    private Object dealReviews(Call call) {
        call.account();
        // purchase_id is required and deleted deals are refused before the reviews are paged.
        return paged(call, reviewsOf(call.store(), "purchase_id", Store.str(deal(call), "id")), "order_comment",
                review -> reviewItem(call.store(), review));
    }

    private Object dealForOrder(Call call) {
        JsonObject account = call.account();
        JsonObject deal = deal(call);
        // The order form shows the deal's name, price and id together with the caller's phone
        // number.
        JsonObject data = Store.pick(deal, "gpname", "platform_price");
        data.addProperty("id", Store.str(deal, "id"));
        data.addProperty("tel", Store.str(account, "tel"));
        JsonObject best = null;
        // Suggests the unused coupon with the most money. coupons() lists the newest first and
        // only a strictly larger amount replaces the choice, so among unused coupons of 5, 10 and
        // 10 the newer 10 is offered. Nothing is marked used here; createOrder does that.
        for (JsonObject coupon : coupons(call.store(), account)) {
            if (Store.num(coupon, "is_use") == 0 && (best == null
                    || Periods.amount(Store.str(coupon, "money")).compareTo(Periods.amount(Store.str(best, "money"))) > 0)) {
                best = coupon;
            }
        }
        // With no unused coupon, the coupon key is left out.
        if (best != null) {
            data.add("coupon", Store.pick(best, "id", "money"));
        }
        return data;
    }

    private Object nearbyShops(Call call) {
        JsonObject account = call.account();
        Store store = call.store();
        Map<JsonObject, Long> metres = new HashMap<>();
        // All checked shops are sorted by distance from the caller, then paged under merchantList.
        List<JsonObject> shops = nearest(shops(store), point(call.param("lat"), call.param("lng")), "lat", "lng", metres);
        return paged(call, shops, "merchantList", shop -> {
            JsonObject item = Store.pick(shop, "doorImage", "lat", "lng", "merchantId", "per_consumption", "place", "shop_name", "tag");
            // The distance is sent as whole metres, 0 meaning unknown or over 5 km.
            item.addProperty("distance", within5km(metres.get(shop)));
            int went = 0;
            // went is 1 when any of the caller's orders at this shop is used or reviewed (status 4
            // or 5). refresh runs on each order first, so reading this list can also mark orders
            // used or lapse old unpaid ones.
            for (JsonObject order : store.where("groupbuy_orders", "uid", Store.str(account, "id"))) {
                refresh(store, order);
                if (Store.str(order, "shop_id").equals(Store.str(shop, "id")) && Store.num(order, "orderstatus") >= 4) {
                    went = 1;
                }
            }
            item.addProperty("went", went);
            return item;
        });
    }

    private Object joinGroup(Call call) {
        JsonObject account = call.account();
        // gid is the group's groupId, the room_id a shop row carries; it is required, and an
        // unknown one fails.
        JsonObject group = call.store().find("groups", "groupId", call.need("gid", "该商家暂无群聊"));
        if (group == null) {
            throw new Reply.Fail("群组不存在");
        }
        JsonArray members = array(group, "members");
        // The caller's id element is compared with the members as JSON values, and the id is added
        // as text only when contains finds no equal element.
        if (!members.contains(account.get("id"))) {
            members.add(Store.str(account, "id"));
        }
        // The array is put back because array() gives a detached copy when members were stored as
        // text or were missing.
        group.add("members", members);
        JsonObject data = new JsonObject();
        data.addProperty("room_id", Store.str(group, "groupId"));
        data.addProperty("room_name", Store.str(group, "groupName"));
        return data;
    }

    // ---- group-buy orders and reviews

    /** The order of the account by its number, its status brought up to date. */
    private static JsonObject order(Call call, JsonObject account) {
        // The order number is required, and an order belonging to another account reads as
        // missing. The status is refreshed before any handler decides on it.
        JsonObject order = call.store().find("groupbuy_orders", "orderid", call.need("orderid", "缺少订单号"));
        if (order == null || !Store.str(order, "uid").equals(Store.str(account, "id"))) {
            throw new Reply.Fail("订单不存在");
        }
        refresh(call.store(), order);
        return order;
    }

    /** An unpaid order lapses after the "groupbuy" payMinutes; a paid one is used once all its vouchers are. */
    private static void refresh(Store store, JsonObject order) {
        JsonArray vouchers = array(order, "userpurchase");
        // used starts true only when there is at least one voucher, so an order whose vouchers are
        // not made yet never turns 4.
        boolean used = vouchers.size() > 0;
        for (JsonElement voucher : vouchers) {
            used &= Store.num(voucher.getAsJsonObject(), "is_use") == 1;
        }
        // Only a paid order (3) becomes used (4). A reviewed one (5) keeps its status.
        if (Store.num(order, "orderstatus") == 3 && used) {
            order.addProperty("orderstatus", 4);
        }
        // The age is in seconds: with payMinutes 15, an order placed at t lapses when read at
        // t+901 but not at t+900. A payMinutes of 0 turns lapsing off.
        long minutes = Store.num(store.setting("groupbuy"), "payMinutes");
        if (Store.num(order, "orderstatus") == 1 && minutes > 0 && Store.now() - Store.num(order, "time") > minutes * 60) {
            lapse(store, order);
        }
    }

    /** An unpaid order lapses: its coupon can be used again. */
    private static void lapse(Store store, JsonObject order) {
        // The coupon is looked up by the order's coupon_id; with no such coupon, only the status
        // changes.
        order.addProperty("orderstatus", 2);
        JsonObject coupon = store.find("coupons", "id", Store.str(order, "coupon_id"));
        if (coupon != null) {
            coupon.addProperty("is_use", 0);
        }
    }

    private Object createOrder(Call call) {
        JsonObject account = call.account();
        Store store = call.store();
        JsonObject deal = deal(call);
        // deal() also lets ended, draft and unchecked deals through, so the sale rule is checked
        // here.
        if (!online(deal)) {
            throw new Reply.Fail("该团购已下线");
        }
        // A missing or non-numeric num reads as 0 and fails the same way as 0 or a negative count.
        long num = call.number("num", 0);
        if (num <= 0) {
            throw new Reply.Fail("请选择购买数量");
        }
        // The unit price times the count, e.g. 9.90 × 2 = 19.80.
        BigDecimal price = Periods.amount(Store.str(deal, "platform_price")).multiply(new BigDecimal(num));
        JsonObject coupon = null;
        if (!call.param("coupon_id").isEmpty()) {
            coupon = store.find("coupons", "id", call.param("coupon_id"));
            // The coupon must exist, belong to the caller and be unused (is_use 0).
            if (coupon == null || !Store.str(coupon, "uid").equals(Store.str(account, "id")) || Store.num(coupon, "is_use") != 0) {
                throw new Reply.Fail("红包不可用");
            }
            // The coupon is taken as soon as the order exists. lapse, reached through refresh or
            // deleteOrder, gives it back if the order is never paid.
            coupon.addProperty("is_use", 1);
        }
        BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO : Periods.amount(Store.str(coupon, "money"));
        // The coupon is taken off but the payment never goes below 0.01: 19.80 with a 25 coupon
        // gives 0.01, and with a 5 coupon gives 14.80.
        BigDecimal pay = price.subtract(couponMoney).max(new BigDecimal("0.01"));
        JsonObject order = new JsonObject();
        // The order number is "TG", the current time and Store.digits(4); this is the orderid that
        // every order route takes.
        order.addProperty("orderid", "TG" + Store.now() + Store.digits(4));
        order.addProperty("uid", Store.str(account, "id"));
        order.addProperty("shop_id", Store.str(deal, "shop_id"));
        order.addProperty("purchase_id", Store.str(deal, "id"));
        order.addProperty("gpname", Store.str(deal, "gpname"));
        order.add("img", images(store, deal));
        order.addProperty("num", num);
        order.addProperty("platform_price", Store.str(deal, "platform_price"));
        // coupon_id comes from Store.str on the coupon, which is null when no coupon was sent.
        order.addProperty("coupon_id", Store.str(coupon, "id"));
        order.addProperty("coupon_money", Periods.money(couponMoney));
        order.addProperty("price", Periods.money(pay));
        order.addProperty("orderstatus", 1);
        order.addProperty("time", Store.now());
        // The vouchers start empty; this class never fills them, so an order only turns used after
        // they are added.
        order.add("userpurchase", new JsonArray());
        store.insert("groupbuy_orders", order);
        JsonObject data = Store.pick(order, "orderid", "gpname", "price");
        // coupon_money is sent as a number here, while the stored order keeps it as formatted
        // money text.
        data.addProperty("coupon_money", couponMoney.doubleValue());
        return data;
    }

    private Object orderDetail(Call call) throws IOException {
        JsonObject order = order(call, call.account());
        // The deal is looked up by purchase_id even if deleted, for its sale_time.
        JsonObject deal = call.store().find("deals", "id", Store.str(order, "purchase_id"));
        JsonObject info = Store.pick(order, "gpname", "img", "num", "orderid", "orderstatus", "platform_price", "price", "time");
        info.addProperty("id", Store.str(order, "purchase_id"));
        info.addProperty("sale_time", Store.num(deal, "sale_time"));
        info.addProperty("tel", Store.str(call.store().accountById(Store.str(order, "uid")), "tel"));
        JsonArray vouchers = array(order, "userpurchase");
        for (JsonElement voucher : vouchers) {
            JsonObject one = voucher.getAsJsonObject();
            // Each voucher gets its QR picture once, the first time the detail is read; later
            // reads reuse the stored picture.
            if (Store.str(one, "img_qrcode").isEmpty()) {
                // read by the merchant's voucher scan: the app's marker, type 3 (a voucher), the number
                one.addProperty("img_qrcode", codeImage(call.store(), "dajiantype,3," + Store.str(one, "purchase_sn")));
            }
        }
        // Written back because array() may have parsed the vouchers from text into a copy, and the
        // new pictures would otherwise be lost.
        order.add("userpurchase", vouchers);
        JsonObject data = new JsonObject();
        data.add("orderinfo", info);
        JsonArray userpurchase = new JsonArray();
        for (JsonElement voucher : vouchers) {
            userpurchase.add(Store.pick(voucher.getAsJsonObject(), "img_qrcode", "is_use", "purchase_sn"));
        }
        data.add("userpurchase", userpurchase);
        return data;
    }

    private Object myOrders(Call call) {
        JsonObject account = call.account();
        Store store = call.store();
        // type 0 lists everything, 1 the unpaid, 2 the paid and not yet used, 3 the used and
        // reviewed. Lapsed orders (2) appear only under 0.
        long type = call.number("type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : store.where("groupbuy_orders", "uid", Store.str(account, "id"))) {
            refresh(store, order);
            long status = Store.num(order, "orderstatus");
            // Orders the caller deleted stay hidden under every type.
            if (Store.num(order, "deleted") == 0 && (type == 0 || type == 1 && status == 1 || type == 2 && status == 3
                    || type == 3 && status >= 4)) {
                found.add(order);
            }
        }
        return paged(call, Store.newestFirst(found, "time"), "orders", order -> {
            JsonObject item = Store.pick(order, "coupon_money", "gpname", "img", "num", "orderid", "orderstatus", "platform_price", "price", "time");
            item.addProperty("id", Store.str(order, "purchase_id"));
            // area is the district of the order's shop, or its area_name.
            item.addProperty("area", district(shopOf(store, order)));
            return item;
        });
    }

    private Object deleteOrder(Call call) {
        JsonObject order = order(call, call.account());
        // A paid order with unused vouchers cannot be deleted. An unpaid one lapses first so its
        // coupon comes back, and used, reviewed or lapsed ones are only hidden.
        if (Store.num(order, "orderstatus") == 3) {
            throw new Reply.Fail("订单待消费，不能删除");
        }
        if (Store.num(order, "orderstatus") == 1) {
            lapse(call.store(), order);
        }
        // deleted only hides the order from myOrders; its row stays in the store, so the shop and
        // myReviews still see it.
        order.addProperty("deleted", 1);
        return new JsonObject();
    }

    private static JsonObject unpaid(Call call) {
        JsonObject order = order(call, call.account());
        // A lapsed order and one already paid get different errors; any status other than 1 stops
        // payment.
        if (Store.num(order, "orderstatus") != 1) {
            throw new Reply.Fail(Store.num(order, "orderstatus") == 2 ? "订单已失效" : "订单已支付");
        }
        return order;
    }

    private Object wechatPayOrder(Call call) throws Exception {
        JsonObject data = new JsonObject();
        // WeChat's parameters go out wrapped under payParams, while the Alipay answer goes out as
        // ChannelApi returns it.
        data.add("payParams", ChannelApi.wechatPay(call, unpaid(call)));
        return data;
    }

    private Object aliPayOrder(Call call) throws Exception {
        JsonObject order = unpaid(call);
        return ChannelApi.alipayOrder(call, Store.str(order, "orderid"), Store.str(order, "price"), Store.str(order, "gpname"));
    }

    private Object myReviews(Call call) {
        JsonObject account = call.account();
        Store store = call.store();
        String uid = Store.str(account, "id");
        // type 2 lists the caller's written reviews; any other value, 1 by default, lists orders
        // waiting for a review.
        boolean done = call.number("type", 1) == 2;
        List<JsonObject> rows = new ArrayList<>();
        if (done) {
            rows.addAll(store.where("reviews", "uid", uid));
        } else {
            for (JsonObject order : store.where("groupbuy_orders", "uid", uid)) {
                refresh(store, order);
                // Only used orders (4) wait for a review: reviewed ones are 5 and paid ones still
                // have vouchers to use.
                if (Store.num(order, "orderstatus") == 4) {
                    rows.add(order);
                }
            }
        }
        return paged(call, Store.newestFirst(rows, done ? "create_time" : "time"), "orders", row -> {
            // A review row is joined to its order through order_id, the order's id, to fill the
            // order fields.
            JsonObject order = done ? store.find("groupbuy_orders", "id", Store.str(row, "order_id")) : row;
            JsonObject item = done ? reviewItem(store, row) : new JsonObject();
            item.add("img", array(order, "img"));
            item.addProperty("gpname", Store.str(order, "gpname"));
            item.addProperty("num", Store.str(order, "num"));
            item.addProperty("orderid", Store.str(order, "orderid"));
            item.addProperty("purchase_id", Store.str(order, "purchase_id"));
            // id is the review's id in the written list and the order's id in the waiting list.
            item.addProperty("id", Store.str(row, "id"));
            item.addProperty("shop_name", Store.str(shopOf(store, order), "shop_name"));
            return item;
        });
    }

    private Object review(Call call) {
        JsonObject account = call.account();
        JsonObject order = order(call, account);
        // Only a used order can be reviewed. A reviewed one gets its own error, as do all other
        // statuses.
        if (Store.num(order, "orderstatus") != 4) {
            throw new Reply.Fail(Store.num(order, "orderstatus") == 5 ? "该订单已评价" : "订单使用后才能评价");
        }
        // A whole number is taken as it is; otherwise the text is read as an amount and rounded,
        // so "4.5" gives 5. Text that yields 0 or less fails.
        long star = call.number("star", -1);
        if (star < 0) {
            star = Math.round(Periods.amount(call.param("star")).doubleValue());
        }
        if (star <= 0) {
            throw new Reply.Fail("请评分");
        }
        JsonObject review = new JsonObject();
        review.addProperty("order_id", Store.str(order, "id"));
        review.addProperty("orderid", Store.str(order, "orderid"));
        review.addProperty("shop_id", Store.str(order, "shop_id"));
        review.addProperty("purchase_id", Store.str(order, "purchase_id"));
        review.addProperty("uid", Store.str(account, "id"));
        // Stars above 5 are stored as 5.
        review.addProperty("star", Math.min(5, star));
        review.addProperty("content", call.param("content"));
        JsonObject sent = new JsonObject();
        // The sent comment_img text is wrapped in an object so array() can parse it:
        // '["a.jpg","b.jpg"]' becomes that array, and anything that is not array text becomes an
        // empty array.
        sent.addProperty("comment_img", call.param("comment_img"));
        review.add("comment_img", array(sent, "comment_img"));
        review.addProperty("create_time", Store.now());
        review.addProperty("reply_content", "");
        review.addProperty("reply_time", 0);
        call.store().insert("reviews", review);
        // Status 5 keeps the order off the waiting list and stops a second review.
        order.addProperty("orderstatus", 5);
        return new JsonObject();
    }

    // ---- coupons and cards

    /** The account's coupons; the red pocket of its "coupon" block becomes one the first time. */
    private static List<JsonObject> coupons(Store store, JsonObject account) {
        // The money in the account's "coupon" block becomes a real coupon the first time any
        // coupon list is built. couponIssued then stops a second one, even after that coupon is
        // used.
        String money = Store.str(Store.obj(account, "coupon"), "money");
        if (!money.isEmpty() && Store.num(account, "couponIssued") == 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("uid", Store.str(account, "id"));
            coupon.addProperty("money", money);
            coupon.addProperty("is_use", 0);
            coupon.addProperty("time", Store.now());
            store.insert("coupons", coupon);
            account.addProperty("couponIssued", 1);
        }
        // All of the account's coupons, used ones too, newest first by time.
        return Store.newestFirst(store.where("coupons", "uid", Store.str(account, "id")), "time");
    }

    private static JsonArray couponItems(List<JsonObject> coupons, int most) {
        JsonArray list = new JsonArray();
        // At most the first most coupons are given, each with only id, is_use and money.
        for (int i = 0; i < coupons.size() && i < most; i++) {
            list.add(Store.pick(coupons.get(i), "id", "is_use", "money"));
        }
        return list;
    }

    private Object couponList(Call call, boolean usable) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : coupons(call.store(), call.account())) {
            // my_coupon passes true and keeps only unused coupons; user_coupon passes false and
            // keeps them all.
            if (!usable || Store.num(coupon, "is_use") == 0) {
                found.add(coupon);
            }
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", couponItems(found, found.size()));
        return data;
    }

    /** The member cards the account holds, newest first. */
    private static List<JsonObject> heldCards(Store store, JsonObject account) {
        // The holder rows sort newest first by createTime; the card data comes from member_cards
        // in cardItem.
        return Store.newestFirst(store.where("card_holders", "uid", Store.str(account, "id")), "createTime");
    }

    /** A held card as the card pack reads it: card_isDel 0 (shown faded) once the shop withdrew the card. */
    private static JsonObject cardItem(Store store, JsonObject holder) {
        JsonObject card = store.find("member_cards", "id", Store.str(holder, "card_id"));
        JsonObject item = Store.pick(card, "background", "merchantHead");
        item.addProperty("cardName", Store.str(card, "title"));
        item.addProperty("cardType", Store.num(holder, "cardType"));
        // The card's own merchantName is used when set. Otherwise the name of the shop in the
        // holder's shop_id is used.
        item.addProperty("merchantName", Store.str(card, "merchantName").isEmpty()
                ? Store.str(store.find("shops", "id", Store.str(holder, "shop_id")), "shop_name") : Store.str(card, "merchantName"));
        // The flag is the opposite of isDel: 0 when the card is gone or marked deleted (isDel 1),
        // and 1 while it is live.
        item.addProperty("card_isDel", card == null || Store.num(card, "isDel") == 1 ? 0 : 1);
        item.addProperty("status", Store.str(holder, "value"));
        return item;
    }

    private Object cardPack(Call call) {
        JsonObject account = call.account();
        List<JsonObject> coupons = coupons(call.store(), account);
        List<JsonObject> cards = heldCards(call.store(), account);
        JsonArray cardList = new JsonArray();
        // The card pack shows at most three newest cards and three newest coupons, with full
        // counts sent as text.
        for (int i = 0; i < cards.size() && i < 3; i++) {
            cardList.add(cardItem(call.store(), cards.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("coupon_count", String.valueOf(coupons.size()));
        data.add("coupon_list", couponItems(coupons, 3));
        data.addProperty("card_count", String.valueOf(cards.size()));
        data.add("card_list", cardList);
        return data;
    }

    private Object vipCards(Call call) {
        JsonObject account = call.account();
        // The full card list is paged under card_list, in the same order as the pack.
        return paged(call, heldCards(call.store(), account), "card_list", holder -> cardItem(call.store(), holder));
    }

    // ---- wallet, bank cards and withdrawals

    private Object wallet(Call call) {
        JsonObject data = new JsonObject();
        // The balance is summed again from every bill on each request.
        data.addProperty("ableMoney", Periods.money(balance(call.store(), call.account())));
        return data;
    }

    private Object walletBills(Call call) {
        JsonObject account = call.account();
        // Bills are listed newest first. Each row carries the key for its type (increase, reduce
        // or refund), and ableMoney is the balance just after that bill.
        return paged(call, Store.newestFirst(call.store().where("client_wallet_bills", "uid", Store.str(account, "id")), "create_time"),
                "recordList", bill -> Store.pick(bill, "ableMoney", "bank_name", "bank_no", "create_time", "increase", "orderid", "reduce", "refund", "type"));
    }

    private Object bindBank(Call call) {
        JsonObject account = call.account();
        JsonObject card = new JsonObject();
        card.addProperty("uid", Store.str(account, "id"));
        // The fields are required in this order, so the first missing one decides the error.
        card.addProperty("name", call.need("name", "请输入持卡人姓名"));
        card.addProperty("bank_no", call.need("bank_no", "请输入银行卡号"));
        card.addProperty("bank_name", call.need("bank_name", "请输入开户银行"));
        // The card number must be 12 to 19 digits and nothing else; spaces or dashes fail.
        if (!Store.str(card, "bank_no").matches("\\d{12,19}")) {
            throw new Reply.Fail("银行卡号格式不正确");
        }
        card.addProperty("time", Store.now());
        call.store().insert("client_bankcards", card);
        return new JsonObject();
    }

    private static JsonObject bankcard(Call call, JsonObject account, String id) {
        // A card that belongs to someone else reads as missing, just like an unknown id.
        JsonObject card = call.store().find("client_bankcards", "id", id);
        if (card == null || !Store.str(card, "uid").equals(Store.str(account, "id"))) {
            throw new Reply.Fail("银行卡不存在");
        }
        return card;
    }

    private Object unbindBank(Call call) {
        JsonObject account = call.account();
        // The card is removed only after bankcard has confirmed it is the caller's.
        call.store().delete("client_bankcards", bankcard(call, account, call.need("id", "缺少银行卡id")));
        return new JsonObject();
    }

    private Object bankcards(Call call) {
        JsonObject account = call.account();
        JsonArray list = new JsonArray();
        // The caller's cards, newest bound first.
        for (JsonObject card : Store.newestFirst(call.store().where("client_bankcards", "uid", Store.str(account, "id")), "time")) {
            list.add(Store.pick(card, "bank_name", "bank_no", "id"));
        }
        JsonObject data = new JsonObject();
        data.add("bank", list);
        return data;
    }

    private Object withdrawInfo(Call call) {
        JsonObject account = call.account();
        List<JsonObject> cards = Store.newestFirst(call.store().where("client_bankcards", "uid", Store.str(account, "id")), "time");
        JsonObject data = new JsonObject();
        data.addProperty("ableMoney", Periods.money(balance(call.store(), account)));
        // The newest card is offered for withdrawal; with none, bank is an empty object.
        data.add("bank", cards.isEmpty() ? new JsonObject() : Store.pick(cards.get(0), "bank_name", "bank_no", "id"));
        return data;
    }

    private Object withdraw(Call call) {
        JsonObject account = call.account();
        // The literal text "null" counts as no card chosen, the same as an empty bank_id.
        if (call.param("bank_id").isEmpty() || call.param("bank_id").equals("null")) {
            throw new Reply.Fail("请先绑定银行卡");
        }
        JsonObject card = bankcard(call, account, call.param("bank_id"));
        BigDecimal money = Periods.amount(call.need("takeMoney", "请输入提现金额"));
        if (money.signum() <= 0) {
            throw new Reply.Fail("提现金额必须大于0");
        }
        // The amount must not exceed the current balance: 18 from a balance of 18 passes, 18.01
        // fails.
        if (money.compareTo(balance(call.store(), account)) > 0) {
            throw new Reply.Fail("可提现余额不足");
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("uid", Store.str(account, "id"));
        withdrawal.addProperty("money", Periods.money(money));
        withdrawal.add("bank", Store.pick(card, "name", "bank_name", "bank_no"));
        // The request is stored with status 0, and the money leaves the balance at once through
        // the type 2 bill below.
        withdrawal.addProperty("status", 0);
        withdrawal.addProperty("time", Store.now());
        call.store().insert("client_withdrawals", withdrawal);
        // The withdrawal bill gets a "TX" number with the time and four digits, and the card's
        // bank name and number.
        walletBill(call.store(), account, 2, money, "TX" + Store.now() + Store.digits(4), card);
        JsonObject data = new JsonObject();
        data.addProperty("ableMoney", Periods.money(balance(call.store(), account)));
        data.add("bank", Store.pick(card, "bank_name", "bank_no", "id"));
        // The last four digits of the card number are quoted; bindBank only keeps numbers of 12 or
        // more digits.
        data.addProperty("successMsg", "提现申请已提交，" + Periods.money(money) + "元将转入尾号"
                + Store.str(card, "bank_no").substring(Store.str(card, "bank_no").length() - 4) + "的银行卡");
        return data;
    }

    // ---- sign-in rewards and gifts

    private static List<JsonObject> signIns(Call call, JsonObject account) {
        return call.store().where("sign_ins", "uid", Store.str(account, "id"));
    }

    /** The streak as of today: the days signed in a row up to today, or up to yesterday when today is not yet. */
    private static long streak(Call call, JsonObject account) {
        // Each sign-in is reduced to its day start, so several on one day count once.
        Set<Long> days = new HashSet<>();
        for (JsonObject signIn : signIns(call, account)) {
            days.add(Periods.dayStart(Store.num(signIn, "day")));
        }
        long day = Periods.dayStart(Store.now());
        if (!days.contains(day)) {
            // The day start of an hour before a day's start is the previous day's start. This
            // steps back one day, so a streak that ended yesterday still counts before today's
            // sign-in.
            day = Periods.dayStart(day - 3600);
        }
        long streak = 0;
        // With sign-ins on the 3rd, 4th and 5th, the streak is 3 on the 5th, and on the 6th before
        // signing; a gap on the 4th makes it 1.
        while (days.contains(day)) {
            streak++;
            day = Periods.dayStart(day - 3600);
        }
        return streak;
    }

    private static boolean signedToday(Call call, JsonObject account) {
        for (JsonObject signIn : signIns(call, account)) {
            // Compares day starts, so any sign-in earlier today counts.
            if (Periods.dayStart(Store.num(signIn, "day")) == Periods.dayStart(Store.now())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject signBean(Call call, JsonObject account) {
        JsonObject settings = call.store().setting("signIn");
        JsonObject info = Store.pick(account, "name", "headimgurl");
        info.addProperty("sign_day", streak(call, account));
        // The score is the total number of sign-ins times the "signIn" score, streak or not.
        info.addProperty("sign_score", String.valueOf(signIns(call, account).size() * Store.num(settings, "score")));
        info.addProperty("sign_money", Store.str(settings, "money"));
        JsonObject data = new JsonObject();
        data.addProperty("if_today_sign", signedToday(call, account));
        data.add("info", info);
        data.add("advert", all(call.store(), "sign_adverts", "img", "desc", "href"));
        return data;
    }

    private Object signInfo(Call call) {
        return signBean(call, call.account());
    }

    /** Signs today (the "signIn" score each day); every "days"-th day of a streak pays "money" into the wallet and earns a gift. */
    private Object signIn(Call call) {
        JsonObject account = call.account();
        // A second sign-in on the same day fails before anything is written.
        if (signedToday(call, account)) {
            throw new Reply.Fail("今天已经签到过了");
        }
        JsonObject signIn = new JsonObject();
        signIn.addProperty("uid", Store.str(account, "id"));
        signIn.addProperty("day", Periods.dayStart(Store.now()));
        signIn.addProperty("time", Store.now());
        // Today is inserted before the streak is counted, so it is included: a fifth day in a row
        // gives 5.
        call.store().insert("sign_ins", signIn);
        JsonObject settings = call.store().setting("signIn");
        // With days 7, days 7, 14, 21… of a streak pay out. A days of 0 or less acts as 1, so
        // every sign-in pays.
        if (streak(call, account) % Math.max(1, Store.num(settings, "days")) == 0) {
            BigDecimal money = Periods.amount(Store.str(settings, "money"));
            JsonObject reward = new JsonObject();
            reward.addProperty("uid", Store.str(account, "id"));
            reward.addProperty("money", Periods.money(money));
            reward.addProperty("time", Store.now());
            call.store().insert("sign_rewards", reward);
            // Each reward row is also one gift in gifts(), and the money goes in as an income bill
            // with a "QD" number and no bank.
            walletBill(call.store(), account, 1, money, "QD" + Store.now() + Store.digits(4), null);
        }
        return signBean(call, account);
    }

    /** Gifts earned by sign-in rewards and not yet sent off. */
    private static long gifts(Call call, JsonObject account) {
        // Each reward row is one gift, and each claim takes away its num: 4 rewards and claims of
        // 1 and 2 leave 1.
        long count = call.store().where("sign_rewards", "uid", Store.str(account, "id")).size();
        for (JsonObject claim : call.store().where("gift_claims", "uid", Store.str(account, "id"))) {
            count -= Store.num(claim, "num");
        }
        return count;
    }

    private static List<JsonObject> addresses(Call call, JsonObject account) {
        return call.store().where("gift_addresses", "uid", Store.str(account, "id"));
    }

    private Object giftRecord(Call call) {
        JsonObject account = call.account();
        JsonObject info = new JsonObject();
        info.addProperty("get_num", gifts(call, account));
        // is_address is true once the caller has any gift address.
        info.addProperty("is_address", !addresses(call, account).isEmpty());
        JsonArray list = new JsonArray();
        for (JsonObject claim : Store.newestFirst(call.store().where("gift_claims", "uid", Store.str(account, "id")), "time")) {
            list.add(Store.pick(claim, "username", "tel", "month", "num", "status_name"));
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", list);
        return data;
    }

    private Object giftAddresses(Call call) {
        JsonObject account = call.account();
        JsonArray list = new JsonArray();
        for (JsonObject address : addresses(call, account)) {
            JsonObject item = Store.pick(address, "username", "tel", "address", "is_default");
            item.addProperty("id", Store.num(address, "id"));
            long num = 0;
            // num is the total of gifts sent to this address over all claims.
            for (JsonObject claim : call.store().where("gift_claims", "address_id", Store.str(address, "id"))) {
                num += Store.num(claim, "num");
            }
            item.addProperty("num", num);
            list.add(item);
        }
        return list;
    }

    private Object giftAddressForm(Call call) {
        JsonObject account = call.account();
        JsonArray address = new JsonArray();
        // oid picks the address to edit; an unknown id or another person's address gives an empty
        // address list.
        JsonObject one = call.store().find("gift_addresses", "id", call.param("oid"));
        if (one != null && Store.str(one, "uid").equals(Store.str(account, "id"))) {
            address.add(Store.pick(one, "username", "tel", "address", "is_default"));
        }
        JsonObject data = new JsonObject();
        // True while the caller has no address, so the first one saved becomes the default.
        data.addProperty("is_defaul", addresses(call, account).isEmpty());
        data.add("address", address);
        data.add("gift", all(call.store(), "gifts", "id", "name", "detail"));
        return data;
    }

    private Object saveGiftAddress(Call call) {
        JsonObject account = call.account();
        String uid = Store.str(account, "id");
        JsonObject address = call.store().find("gift_addresses", "id", call.param("id"));
        // Saving onto another person's address id fails. An unknown or empty id makes a new
        // address.
        if (address != null && !Store.str(address, "uid").equals(uid)) {
            throw new Reply.Fail("地址不存在");
        }
        // The new row is inserted before its fields are set so that addresses() below already
        // counts it.
        if (address == null) {
            address = new JsonObject();
            address.addProperty("uid", uid);
            call.store().insert("gift_addresses", address);
        }
        address.addProperty("username", call.need("username", "请输入收货人姓名"));
        address.addProperty("tel", call.need("tel", "请输入收货人手机"));
        address.addProperty("address", call.need("address", "请输入收货人地址"));
        address.addProperty("gift", call.param("gift"));
        address.addProperty("gift_detail", call.param("gift_detail"));
        // The address is the default when asked with "1", or when it is the caller's only address.
        boolean isDefault = call.param("is_default").equals("1") || addresses(call, account).size() == 1;
        // A new default clears is_default on every other address of the caller and sets 1 on this
        // one, compared by reference.
        for (JsonObject other : addresses(call, account)) {
            if (isDefault) {
                other.addProperty("is_default", other == address ? 1 : 0);
            }
        }
        // Otherwise only this address is set to 0, and the other addresses keep their flags.
        if (!isDefault) {
            address.addProperty("is_default", 0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(address, "id"));
        return data;
    }

    private static JsonObject defaultAddress(Call call, JsonObject account) {
        JsonObject chosen = null;
        for (JsonObject address : addresses(call, account)) {
            // The last address marked default wins; when none is marked, the first address is
            // used.
            if (chosen == null || Store.num(address, "is_default") == 1) {
                chosen = address;
            }
        }
        if (chosen == null) {
            throw new Reply.Fail("请先添加收货地址");
        }
        return chosen;
    }

    private Object giftClaimForm(Call call) {
        JsonObject account = call.account();
        JsonObject address = defaultAddress(call, account);
        // The gift group is the one saved on the default address, looked up by its gift id.
        JsonObject group = call.store().find("gifts", "id", Store.str(address, "gift"));
        JsonObject gift = new JsonObject();
        gift.addProperty("title", "");
        for (JsonElement item : array(group, "detail")) {
            // The title comes from the group's detail entry whose id equals the address's
            // gift_detail, and stays "" when none does.
            if (Store.str(item.getAsJsonObject(), "id").equals(Store.str(address, "gift_detail"))) {
                gift.addProperty("title", Store.str(item.getAsJsonObject(), "title"));
            }
        }
        JsonObject giftGroup = new JsonObject();
        giftGroup.addProperty("name", Store.str(group, "name"));
        JsonObject data = new JsonObject();
        data.add("gift", gift);
        data.add("gift_group", giftGroup);
        data.add("default_address", Store.pick(address, "id", "username", "tel", "address"));
        data.addProperty("ship_cost", Store.str(call.store().setting("giftShipping"), "ship_cost"));
        return data;
    }

    /** Sends gifts off to an address (they leave the account's count); the shipping cost is paid by WeChat. */
    private Object claimGift(Call call) throws Exception {
        JsonObject account = call.account();
        long num = call.number("num", 0);
        if (num <= 0) {
            throw new Reply.Fail("请选择领取数量");
        }
        // No more than the gifts still held may be claimed: with 1 left, num 2 fails.
        if (num > gifts(call, account)) {
            throw new Reply.Fail("可领取的礼品不足");
        }
        JsonObject address = call.store().find("gift_addresses", "id", call.need("id_address", "请先添加收货地址"));
        if (address == null || !Store.str(address, "uid").equals(Store.str(account, "id"))) {
            throw new Reply.Fail("地址不存在");
        }
        JsonObject claim = Store.pick(address, "username", "tel", "gift", "gift_detail");
        claim.addProperty("uid", Store.str(account, "id"));
        claim.addProperty("address_id", Store.str(address, "id"));
        claim.addProperty("num", String.valueOf(num));
        // The month is the first seven characters of Periods.day for now.
        claim.addProperty("month", Periods.day(Store.now()).substring(0, 7));
        // The shipping cost is the "giftShipping" ship_cost times the count, e.g. 8 × 3 = 24.
        claim.addProperty("ship_cost", Periods.money(Periods.amount(Store.str(call.store().setting("giftShipping"), "ship_cost"))
                .multiply(new BigDecimal(num))));
        claim.addProperty("status_name", "待支付运费");
        claim.addProperty("time", Store.now());
        // The claim is stored before the payment starts, with status "待支付运费", so the gifts leave
        // the count at once.
        call.store().insert("gift_claims", claim);
        // The WeChat answer goes out as it is, not wrapped under payParams as in wechatPayOrder.
        return ChannelApi.wechatPay(call, claim);
    }
}
