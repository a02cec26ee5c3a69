// Stand-in for the app's backend (which cannot be had): the merchant group (MerchantModelImpl), part
// three — the shop's customers ("members": everyone who paid at the counter or bought a deal)
// sorted into the member models by the shop's thresholds, their traffic, the flow users the
// platform brought ("flow_users" by merchantId, with ChannelApi), and the member cards: the card
// types the shop offers ("member_cards", with UploadApi: shopId, uid, title, background,
// merchantHead, cardType 1 discount / 2 stored value / 3 count / 4 time (named by the setting
// "cardTypeNames"), rule, actSatrtTime, actEndTime, endTime, weekLimit, privilegeInfo, direction,
// tel, active*, isDel), the cards its customers hold ("card_holders": id, shop_id, card_id,
// cardNo, cardType, uid, name, headimgurl, tel, value (discount, balance or uses left), expire
// (time cards), info [{title, value}], createTime) and their use ("card_logs": holder_id,
// shop_id, cardType, type 0 use / 1 top-up, addtime, orderPrice, payable, baseDiscount,
// baseMoney, otherMoney, baseCount, otherCount, baseTime, otherTime), the card page banners and
// the seeded background images.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MerchantMemberApi implements Routes.Group {

    static final String[] MODELS = {"active", "potential_active", "potential_lose", "other"};
    private static final String[] ACTIVE_ITEMS = {"activeName", "activeSex", "activeBirth", "activeEmail", "activeAddress",
            "activeEdu", "activeIndusty", "activeIncome", "activeHobby"};

    @Override
    public void register(Routes routes) {
        routes.on("app/merchantapi/member_model", call -> modelCounts(call, MerchantApi.ownShop(call)));
        routes.on("app/merchantapi/active_members", call -> modelMembers(call, MerchantApi.ownShop(call), "active"));
        routes.on("app/merchantapi/potential_active_members", call -> modelMembers(call, MerchantApi.ownShop(call), "potential_active"));
        routes.on("app/merchantapi/potential_lose_members", call -> modelMembers(call, MerchantApi.ownShop(call), "potential_lose"));
        routes.on("app/merchantapi/other_members", call -> modelMembers(call, MerchantApi.ownShop(call), "other"));
        routes.on("app/merchantapi/member_flow", call -> memberFlow(call, MerchantApi.ownShop(call)));
        routes.on("app/Normalmerchant/my_flow_list", this::flowUsers);
        routes.on("app/merchantmember/member_background", this::backgrounds);
        routes.on("app/merchantmember/get_merchant_img_init", this::defaultBanners);
        routes.on("app/merchantmember/set_member_banner", this::saveBanners);
        routes.on("app/merchantmember/get_member_card", this::cards);
        routes.on("app/merchantcard/add_member_card", this::addCard);
        routes.on("app/merchantcard/get_member_single", this::card);
        routes.on("app/merchantmember/set_member_card_two", this::editCardInfo);
        routes.on("app/merchantmember/set_member_card_three", this::editCardItems);
        routes.on("app/merchantcard/set_member_card_four", this::editCardRule);
        routes.on("app/merchantmember/del_member_card", this::deleteCard);
        routes.on("app/merchantmember/member_statistics", this::cardStatistics);
        routes.on("app/merchantmember/member_list", this::holders);
        routes.on("app/merchantmember/member_detail_one", this::holderDetail);
        routes.on("app/merchantmember/member_detail_two", this::holderDetail);
        routes.on("app/merchantmember/member_detail_three", this::holderDetail);
        routes.on("app/merchantmember/member_detail_four", this::holderDetail);
        routes.on("app/pay/getMemberInfo", this::cashCard);
    }

    // ---- members: the shop's paying customers

    /**
     * One row per customer (account, else name): name, headimgurl, firstTime, lastTime, paytype of
     * the first payment, and "spends" [{time, price}].
     */
    static List<JsonObject> members(Store store, JsonObject shop) {
        List<JsonObject> orders = MerchantApi.orders(store, shop);
        Map<String, JsonObject> byCustomer = new LinkedHashMap<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String who = Store.str(order, "uid").isEmpty() ? Store.str(order, "nickname") : Store.str(order, "uid");
            JsonObject member = byCustomer.get(who);
            if (member == null) {
                member = MerchantApi.pick(order, "nickname", "headimgurl", "paytype");
                member.addProperty("name", Store.str(order, "nickname"));
                member.addProperty("firstTime", Store.num(order, "time"));
                member.add("spends", new JsonArray());
                byCustomer.put(who, member);
            }
            member.addProperty("lastTime", Store.num(order, "time"));
            JsonObject spend = new JsonObject();
            spend.addProperty("time", Store.num(order, "time"));
            spend.addProperty("price", Periods.amount(Store.str(order, "price")).subtract(Periods.amount(Store.str(order, "refundMoney"))));
            member.getAsJsonArray("spends").add(spend);
        }
        return Store.newestFirst(new ArrayList<>(byCustomer.values()), "lastTime");
    }

    private static BigDecimal spent(JsonObject member, long days) {
        BigDecimal total = BigDecimal.ZERO;
        long since = days <= 0 ? 0 : Store.now() - days * 86400;
        for (JsonElement spend : member.getAsJsonArray("spends")) {
            if (Store.num(spend.getAsJsonObject(), "time") >= since) {
                total = total.add(Periods.amount(Store.str(spend.getAsJsonObject(), "price")));
            }
        }
        return total;
    }

    /**
     * The model of a member by the shop's thresholds: active / potential_active = spent at least
     * cash within days; potential_lose = no visit within its days after spending at least its cash
     * before; other = the rest.
     */
    static String model(JsonObject shop, JsonObject member) {
        for (String model : new String[]{"active", "potential_active"}) {
            JsonObject rule = MerchantApi.modelRule(shop, model);
            if (spent(member, Store.num(rule, "days")).compareTo(new BigDecimal(Store.num(rule, "cash"))) >= 0) {
                return model;
            }
        }
        JsonObject lose = MerchantApi.modelRule(shop, "potential_lose");
        if (Store.num(member, "lastTime") < Store.now() - Store.num(lose, "days") * 86400
                && spent(member, 0).compareTo(new BigDecimal(Store.num(lose, "cash"))) >= 0) {
            return "potential_lose";
        }
        return "other";
    }

    static Object modelCounts(Call call, JsonObject shop) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String model : MODELS) {
            counts.put(model, 0);
        }
        List<JsonObject> members = members(call.store(), shop);
        for (JsonObject member : members) {
            String model = model(shop, member);
            counts.put(model, counts.get(model) + 1);
        }
        JsonObject data = new JsonObject();
        for (String model : MODELS) {
            int count = counts.get(model);
            data.addProperty(model + "_i", count);
            data.addProperty(model + "_rate", members.isEmpty() ? 0 : Math.round(count * 100f / members.size()));
        }
        return data;
    }

    static Object modelMembers(Call call, JsonObject shop, String model) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : members(call.store(), shop)) {
            if (model(shop, member).equals(model)) {
                JsonObject row = MerchantApi.pick(member, "name", "headimgurl");
                row.addProperty("firstTime", Store.num(member, "firstTime") * 1000);
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add(model + "_members", call.page(rows, "currentPage"));
        return data;
    }

    /** New members (first payment) per label of the period. */
    static Object memberFlow(Call call, JsonObject shop) {
        Periods period = new Periods(call);
        long[] counts = new long[period.size()];
        long total = 0;
        for (JsonObject member : members(call.store(), shop)) {
            int at = period.index(Store.num(member, "firstTime"));
            if (at >= 0) {
                counts[at]++;
                total++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("label", period.labels());
        data.addProperty("add_total_num", String.valueOf(total));
        data.addProperty("add_count", Periods.series(counts));
        data.addProperty("k", call.param("k"));
        data.addProperty("start", period.start);
        data.addProperty("end", period.end);
        return data;
    }

    private Object flowUsers(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        String merchantId = Store.str(shop, "merchantId");
        List<JsonObject> users = Store.newestFirst(call.store().where("flow_users", "merchantId", merchantId), "firstTime");
        int today = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : users) {
            if (Periods.today(Store.num(user, "firstTime"))) {
                today++;
            }
            JsonObject item = MerchantApi.pick(user, "nickname", "headimgurl");
            item.addProperty("firstTime", Periods.minute(Store.num(user, "firstTime")));
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("listCount", rows.size());
        data.addProperty("maxpage", call.maxPage(rows.size()));
        data.addProperty("today_total_num", today);
        data.add("list", call.page(rows, "currentPage"));
        return data;
    }

    // ---- card page: backgrounds and banners

    private static JsonArray images(Store store, String collection) {
        JsonArray urls = new JsonArray();
        for (JsonObject row : store.list(collection)) {
            urls.add(Store.str(row, "img"));
        }
        return urls;
    }

    private Object backgrounds(Call call) {
        call.account();
        JsonObject data = new JsonObject();
        data.add("background", images(call.store(), "card_backgrounds"));
        return data;
    }

    private Object defaultBanners(Call call) {
        MerchantApi.ownShop(call);
        JsonObject data = new JsonObject();
        data.add("memberImg", images(call.store(), "default_banners"));
        return data;
    }

    private Object saveBanners(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        JsonElement banners = MerchantApi.json(call.need("memberImg", "请设置轮播图"));
        if (!banners.isJsonArray()) {
            throw new Reply.Fail("轮播图格式不正确");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement banner : banners.getAsJsonArray()) {
            JsonObject item = new JsonObject();
            item.addProperty("img", banner.isJsonObject() ? Store.str(banner.getAsJsonObject(), "img") : banner.getAsString());
            item.addProperty("title", banner.isJsonObject() ? Store.str(banner.getAsJsonObject(), "title") : "");
            kept.add(item);
        }
        shop.add("memberImg", kept);
        return new JsonObject();
    }

    // ---- the shop's card types

    private static List<JsonObject> shopCards(Store store, JsonObject shop) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : store.where("member_cards", "shopId", MerchantApi.sid(shop))) {
            if (Store.num(card, "isDel") == 0) {
                cards.add(card);
            }
        }
        return Store.newestFirst(cards, "createTime");
    }

    private static JsonObject shopCard(Call call, JsonObject shop) {
        JsonObject card = call.store().find("member_cards", "id", call.need("id", "缺少会员卡id"));
        if (card == null || Store.num(card, "isDel") == 1 || !MerchantApi.sid(shop).equals(Store.str(card, "shopId"))) {
            throw new Reply.Fail("会员卡不存在");
        }
        return card;
    }

    private Object cards(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : shopCards(call.store(), shop)) {
            JsonObject item = MerchantApi.pick(card, "background", "merchantHead", "merchantName");
            item.addProperty("id", Store.str(card, "id"));
            item.addProperty("cardType", Store.num(card, "cardType"));
            long end = Store.num(card, "actEndTime");
            item.addProperty("isuse", end > 0 && end < Store.now() ? 0 : 1);
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", Math.max(1, call.number("currentPage", 1)));
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.addProperty("memberUrl", Store.str(shop, "memberQrcode"));
        data.add("cards", call.page(rows, "currentPage"));
        data.add("memberImg", shop.has("memberImg") ? shop.get("memberImg") : new JsonArray());
        return data;
    }

    private static final String[] CARD_TEXT = {"title", "background", "merchantHead", "privilegeInfo", "direction", "tel",
            "merchantName", "openDiscount"};

    private Object addCard(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        call.need("title", "请输入会员卡名称");
        long type = call.number("cardType", 0);
        if (type < 1 || type > 4) {
            throw new Reply.Fail("请选择会员卡类型");
        }
        JsonElement rule = MerchantApi.json(call.need("rule", "请添加套餐"));
        if (!rule.isJsonArray() || rule.getAsJsonArray().size() == 0) {
            throw new Reply.Fail("请添加套餐");
        }
        JsonObject card = call.copyParams(new JsonObject(), CARD_TEXT);
        card.addProperty("uid", Store.str(call.account(), "id"));
        card.addProperty("shopId", MerchantApi.sid(shop));
        card.addProperty("cardType", type);
        card.add("rule", rule);
        card.addProperty("actSatrtTime", call.number("actStartTime", 0));
        card.addProperty("actEndTime", call.number("actEndTime", 0));
        card.addProperty("endTime", call.number("endTime", 0));
        card.add("weekLimit", MerchantApi.json(call.param("weekLimit")));
        for (String item : ACTIVE_ITEMS) {
            card.addProperty(item, item.equals("activeName") ? 1 : 0);
        }
        card.addProperty("isDel", 0);
        card.addProperty("createTime", Store.now());
        call.store().insert("member_cards", card);
        return new JsonObject();
    }

    /** A card in the shape of its detail bean (discount, charge, count or time card). */
    private Object card(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        JsonObject card = shopCard(call, shop);
        JsonObject data = MerchantApi.pick(card, "title", "background", "merchantHead", "privilegeInfo", "direction", "tel",
                "merchantName");
        data.addProperty("id", Store.num(card, "id"));
        data.addProperty("merchantId", Store.str(shop, "merchantId"));
        data.addProperty("cardType", Store.num(card, "cardType"));
        for (String key : new String[]{"actSatrtTime", "actEndTime", "endTime", "createTime", "isDel"}) {
            data.addProperty(key, Store.num(card, key));
        }
        data.addProperty("startTime", Store.num(card, "createTime"));
        data.addProperty("useType", 1);
        data.addProperty("service", Store.str(card, "privilegeInfo"));
        StringBuilder shown = new StringBuilder();
        for (String item : ACTIVE_ITEMS) {
            data.addProperty(item, Store.num(card, item));
            if (Store.num(card, item) == 1) {
                shown.append(shown.length() == 0 ? "" : ",").append(item);
            }
        }
        data.addProperty("activeShow", shown.toString());
        data.addProperty("received", call.store().where("card_holders", "card_id", Store.str(card, "id")).size());
        data.add("weekLimit", ClientApi.array(card, "weekLimit"));
        data.add("rule", ClientApi.array(card, "rule"));
        return data;
    }

    private Object editCardInfo(Call call) {
        JsonObject card = shopCard(call, MerchantApi.ownShop(call));
        call.need("privilegeInfo", "请输入特权说明");
        call.copyParams(card, "privilegeInfo", "direction", "tel");
        return new JsonObject();
    }

    private Object editCardItems(Call call) {
        JsonObject card = shopCard(call, MerchantApi.ownShop(call));
        for (String item : ACTIVE_ITEMS) {
            card.addProperty(item, call.number(item, 0) == 1 ? 1 : 0);
        }
        return new JsonObject();
    }

    private Object editCardRule(Call call) {
        JsonObject card = shopCard(call, MerchantApi.ownShop(call));
        JsonElement rule = MerchantApi.json(call.need("rule", "请添加套餐"));
        if (!rule.isJsonArray() || rule.getAsJsonArray().size() == 0) {
            throw new Reply.Fail("请添加套餐");
        }
        card.add("rule", rule);
        return new JsonObject();
    }

    private Object deleteCard(Call call) {
        JsonObject card = shopCard(call, MerchantApi.ownShop(call));
        card.addProperty("isDel", 1);
        return new JsonObject();
    }

    // ---- cards held by customers, and their use at the counter

    static JsonObject holder(Store store, JsonObject shop, String cardNo) {
        for (JsonObject holder : store.where("card_holders", "cardNo", cardNo)) {
            if (MerchantApi.sid(shop).equals(Store.str(holder, "shop_id"))) {
                return holder;
            }
        }
        throw new Reply.Fail("会员卡不存在");
    }

    /** The card's value as shown: discount, balance, uses left or days left. */
    private static String value(JsonObject holder) {
        long type = Store.num(holder, "cardType");
        if (type == 4) {
            return String.valueOf(Math.max(0, (Store.num(holder, "expire") - Store.now() + 86399) / 86400));
        }
        return type == 2 ? Periods.money(Periods.amount(Store.str(holder, "value"))) : Store.str(holder, "value");
    }

    static String leftText(JsonObject holder) {
        long type = Store.num(holder, "cardType");
        return type == 2 ? "卡内余额" + value(holder) + "元" : type == 3 ? "剩余" + value(holder) + "次" : type == 4 ? "剩余" + value(holder) + "天" : "";
    }

    /** Uses a held card for a payment of price (or price uses); answers the log line. */
    static JsonObject useCard(Store store, JsonObject shop, JsonObject holder, BigDecimal price) {
        long type = Store.num(holder, "cardType");
        JsonObject log = new JsonObject();
        log.addProperty("holder_id", Store.str(holder, "id"));
        log.addProperty("shop_id", MerchantApi.sid(shop));
        log.addProperty("cardNo", Store.str(holder, "cardNo"));
        log.addProperty("cardType", type);
        log.addProperty("type", 0);
        log.addProperty("addtime", Store.now());
        if (type == 1) {
            log.addProperty("orderPrice", Periods.money(price));
            log.addProperty("baseDiscount", Store.str(holder, "value"));
            log.addProperty("payable", Periods.money(price.multiply(Periods.amount(Store.str(holder, "value"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)));
        } else if (type == 2) {
            BigDecimal balance = Periods.amount(Store.str(holder, "value"));
            if (price.compareTo(balance) > 0) {
                throw new Reply.Fail("卡内余额不足，余额" + Periods.money(balance) + "元");
            }
            holder.addProperty("value", Periods.money(balance.subtract(price)));
            log.addProperty("orderPrice", Periods.money(price));
        } else {
            if (price.scale() > 0 && price.stripTrailingZeros().scale() > 0) {
                throw new Reply.Fail("请输入正确的核销次数");
            }
            long uses = price.longValue();
            if (type == 3) {
                if (uses > Store.num(holder, "value")) {
                    throw new Reply.Fail("剩余次数不足，剩余" + Store.num(holder, "value") + "次");
                }
                holder.addProperty("value", String.valueOf(Store.num(holder, "value") - uses));
                log.addProperty("baseCount", uses);
            } else {
                if (Store.num(holder, "expire") < Store.now()) {
                    throw new Reply.Fail("会员卡已过期");
                }
                log.addProperty("baseTime", uses);
            }
        }
        return store.insert("card_logs", log);
    }

    private Object cashCard(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        JsonObject holder = holder(call.store(), shop, call.need("cardNo", "请输入会员卡号"));
        JsonObject info = MerchantApi.pick(holder, "cardNo", "name", "tel");
        long type = Store.num(holder, "cardType");
        info.addProperty("cardType", type);
        info.addProperty("cardTypeName", Store.str(call.store().setting("cardTypeNames"), String.valueOf(type)));
        info.addProperty("value", value(holder));
        JsonObject data = new JsonObject();
        data.add("cardInfo", info);
        return data;
    }

    private static List<JsonObject> logs(Store store, JsonObject holder) {
        return Store.newestFirst(store.where("card_logs", "holder_id", Store.str(holder, "id")), "addtime");
    }

    private static BigDecimal spentOnCard(List<JsonObject> logs, int type) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject log : logs) {
            if (Store.num(log, "type") == type) {
                String money = type == 1 && log.has("baseMoney") ? "baseMoney" : "orderPrice";
                total = total.add(Periods.amount(Store.str(log, money)));
            }
        }
        return total;
    }

    private static List<JsonObject> shopHolders(Store store, JsonObject shop, long cardType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject holder : store.where("card_holders", "shop_id", MerchantApi.sid(shop))) {
            if (cardType == 0 || Store.num(holder, "cardType") == cardType) {
                found.add(holder);
            }
        }
        return Store.newestFirst(found, "createTime");
    }

    private static int today(List<JsonObject> holders) {
        int count = 0;
        for (JsonObject holder : holders) {
            if (Periods.today(Store.num(holder, "createTime"))) {
                count++;
            }
        }
        return count;
    }

    private Object cardStatistics(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        List<JsonObject> all = shopHolders(call.store(), shop, 0);
        JsonArray cards = new JsonArray();
        for (int type = 1; type <= 4; type++) {
            List<JsonObject> holders = shopHolders(call.store(), shop, type);
            BigDecimal used = BigDecimal.ZERO;
            BigDecimal topped = BigDecimal.ZERO;
            for (JsonObject holder : holders) {
                List<JsonObject> logs = logs(call.store(), holder);
                used = used.add(spentOnCard(logs, 0));
                topped = topped.add(spentOnCard(logs, 1));
            }
            JsonObject item = new JsonObject();
            item.addProperty("cardType", type);
            item.addProperty("cardcount", String.valueOf(holders.size()));
            item.addProperty("consumption", Periods.money(used));
            item.addProperty("sumrechargemoney", Periods.money(topped));
            cards.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("allCount", String.valueOf(all.size()));
        data.addProperty("todayCount", String.valueOf(today(all)));
        data.add("card", cards);
        return data;
    }

    private Object holders(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        List<JsonObject> all = shopHolders(call.store(), shop, 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject holder : shopHolders(call.store(), shop, call.number("cardType", 0))) {
            List<JsonObject> logs = logs(call.store(), holder);
            JsonObject item = MerchantApi.pick(holder, "headimgurl", "name");
            item.addProperty("id", Store.str(holder, "id"));
            item.addProperty("cardType", Store.num(holder, "cardType"));
            item.addProperty("consumptionMoney", Periods.money(spentOnCard(logs, 0)));
            item.addProperty("logcount", String.valueOf(logs.size()));
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("allCount", String.valueOf(all.size()));
        data.addProperty("todayCount", String.valueOf(today(all)));
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("merchantList", call.page(rows, "currentPage"));
        return data;
    }

    private Object holderDetail(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        JsonObject holder = MerchantApi.ofShop(call, "card_holders", call.need("id", "缺少会员id"), shop, "会员不存在");
        JsonObject card = call.store().find("member_cards", "id", Store.str(holder, "card_id"));
        List<JsonObject> logs = logs(call.store(), holder);
        long type = Store.num(holder, "cardType");
        int uses = 0;
        for (JsonObject log : logs) {
            if (Store.num(log, "type") == 0) {
                uses++;
            }
        }
        JsonObject base = MerchantApi.pick(holder, "headimgurl", "name");
        base.addProperty("background", Store.str(card, "background"));
        base.addProperty("discount", type == 1 ? value(holder) : "");
        base.addProperty("money", type == 2 ? value(holder) : "");
        base.addProperty("count", type == 3 ? value(holder) : "");
        base.addProperty("timedays", type == 4 ? value(holder) : "");
        base.addProperty("shopcount", String.valueOf(uses));
        base.addProperty("sumconsumptionmoney", Periods.money(spentOnCard(logs, 0)));
        base.addProperty("sumrechargemoney", Periods.money(spentOnCard(logs, 1)));
        JsonArray costs = new JsonArray();
        for (JsonElement log : call.page(logs, "currentPage")) {
            JsonObject item = log.getAsJsonObject().deepCopy();
            for (String key : new String[]{"holder_id", "shop_id", "id"}) {
                item.remove(key);
            }
            costs.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("memberShop", base);
        data.addProperty("currentPage", Math.max(1, call.number("currentPage", 1)));
        data.addProperty("maxPage", call.maxPage(logs.size()));
        data.add("memberConsumption", costs);
        data.add("memberShow", holder.has("info") ? holder.get("info") : new JsonArray());
        return data;
    }
}
