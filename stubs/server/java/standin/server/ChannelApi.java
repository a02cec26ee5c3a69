// Stand-in for the app's backend (which cannot be had): the channel (service provider) group
// (ServerModelImpl) — revenue, wallet, bills, withdrawals, bank card, sub-channels, merchants,
// promotion figures, traffic, activation codes and their transfers, purchase packages and orders,
// fee rates, base info and feedback. The account's "channelId" names its record in "channels";
// sub-channels name their parent in "parentId"; "merchants", "incomes", "wallet_bills",
// "flow_users", "active_codes" (state 1 for sale, 2 sold, 3 waiting to be claimed) and "code_logs"
// name the channel they belong to in "channelId". The WeChat and Alipay pay requests made here
// (wechatPay, alipayOrder) serve the client's orders and meet-ups too.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ChannelApi implements Routes.Group {

    private static final String[] KINDS = {"channel", "merchant", "vip"};

    @Override
    public void register(Routes routes) {
        routes.on("app/api/channelIndex", this::index);
        routes.on("app/channelapi/channelWallet", this::wallet);
        routes.on("app/channelapi/channelDetailed", this::walletBills);
        routes.on("app/channelapi/channelTake", call -> MerchantMoneyApi.withdrawInfo(channel(call)));
        routes.on("app/channelapi/channelTakeTo", this::withdraw);
        routes.on("app/channelapi/channelCard", call -> MerchantMoneyApi.bankcard(channel(call)));
        routes.on("app/channelapi/channelCarded", call -> MerchantMoneyApi.saveBankcard(call, channel(call)));
        routes.on("app/channelapi/channelmychannels", this::channelTotals);
        routes.on("app/channelapi/channeldirect", this::directChannels);
        routes.on("app/channelapi/channelIndirect", this::indirectChannels);
        routes.on("app/channelapi/channelmymerchants", this::merchantTotals);
        routes.on("app/channelapi/merchantdirect", this::directMerchants);
        routes.on("app/channelapi/merchantIndirect", this::indirectMerchants);
        routes.on("app/channelapi/spread", this::spread);
        routes.on("app/channelapi/spread_ckDatas", call -> spreadDetails(call, "channel"));
        routes.on("app/channelapi/spread_shDatas", call -> spreadDetails(call, "merchant"));
        routes.on("app/channelapi/active_code", this::activationCodes);
        routes.on("app/channelapi/revenue", this::revenue);
        routes.on("app/channelapi/revenue_channel", call -> incomes(call, "channel"));
        routes.on("app/channelapi/revenue_merchant", call -> incomes(call, "merchant"));
        routes.on("app/channelapi/revenue_vip", call -> incomes(call, "vip"));
        routes.on("app/channelapi/set_feedback", this::feedback);
        routes.on("app/channelapi/basicInfo", this::baseInfo);
        routes.on("app/channelapi/basicInfo_to", this::saveBaseInfo);
        routes.on("app/channelapinew/my_merchant_count", this::sellerCounts);
        routes.on("app/channelapinew/my_merchant", this::sellers);
        routes.on("app/channelapinew/set_merchant_rate", this::setRate);
        routes.on("app/channelapinew/my_flow", this::flows);
        routes.on("app/channelapinew/flow_detail", this::flowUsers);
        routes.on("app/channelapinew/active_code", this::activeCodes);
        routes.on("app/channelapinew/getChannelName", this::channelName);
        routes.on("app/channelapinew/isGet", this::claimCode);
        routes.on("app/channelapinew/getAll", this::claimAllCodes);
        routes.on("app/channelapinew/create_active_code", this::createCode);
        routes.on("app/channelapinew/dosendCode", this::transferCodes);
        routes.on("app/channelapinew/code_log", this::codeLog);
        routes.on("app/Channelapinew/caigou", this::packages);
        routes.on("app/channelapinew/getCgInfo", this::packageInfo);
        routes.on("app/pay/cgWxOrderPay", this::wechatPurchase);
        routes.on("app/pay/cgAliOrderPay", this::aliPurchase);
        routes.on("app/channelapinew/transfer", this::manualPurchase);
        routes.on("app/pay/invest_advert_money", this::topUp);
    }

    // ---- the channel of the request and its relations

    private static JsonObject channel(Call call) {
        JsonObject channel = call.store().find("channels", "channelId", Store.str(call.account(), "channelId"));
        if (channel == null) {
            throw new Reply.Fail("您还不是服务商");
        }
        return channel;
    }

    private static String id(JsonObject channel) {
        return Store.str(channel, "channelId");
    }

    /** The sub-channels: direct ones (parent = this channel) or indirect ones (deeper down). */
    private static List<JsonObject> subChannels(Store store, String channelId, boolean direct) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> level = store.where("channels", "parentId", channelId);
        if (direct) {
            return level;
        }
        while (!level.isEmpty()) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject child : level) {
                next.addAll(store.where("channels", "parentId", id(child)));
            }
            found.addAll(next);
            level = next;
        }
        return found;
    }

    /** The merchants: direct ones (of this channel) or indirect ones (of any channel below it). */
    private static List<JsonObject> merchants(Store store, String channelId, boolean direct) {
        if (direct) {
            return store.where("merchants", "channelId", channelId);
        }
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> below = new ArrayList<>(subChannels(store, channelId, true));
        below.addAll(subChannels(store, channelId, false));
        for (JsonObject sub : below) {
            found.addAll(store.where("merchants", "channelId", id(sub)));
        }
        return found;
    }

    private static String channelNameOf(Store store, String channelId) {
        return Store.str(store.find("channels", "channelId", channelId), "channelName");
    }

    // ---- home, wallet, bills, withdrawals, bank card

    private Object index(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> incomes = call.store().where("incomes", "channelId", id(channel));
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject income : incomes) {
            if (Periods.today(Store.num(income, "time"))) {
                today.add(income);
            }
        }
        JsonObject data = Store.pick(channel, "channelId", "channelName", "level");
        data.addProperty("total_money", Periods.money(Periods.sum(incomes, "increase")));
        data.addProperty("today_money", Periods.money(Periods.sum(today, "increase")));
        data.addProperty("available_money", Periods.money(Periods.amount(Store.str(channel, "available_money"))));
        data.addProperty("channel_num", subChannels(call.store(), id(channel), true).size());
        data.addProperty("merchant_num", merchants(call.store(), id(channel), true).size());
        return data;
    }

    private Object wallet(Call call) {
        JsonObject channel = channel(call);
        JsonObject data = new JsonObject();
        data.addProperty("total_money", Periods.money(Periods.sum(call.store().where("incomes", "channelId", id(channel)), "increase")));
        data.addProperty("available_money", Periods.money(Periods.amount(Store.str(channel, "available_money"))));
        return data;
    }

    private Object walletBills(Call call) {
        JsonObject channel = channel(call);
        long start = call.number("start_time", 0);
        long end = call.number("end_time", 0);
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : call.store().where("wallet_bills", "channelId", id(channel))) {
            if (Periods.within(Store.num(bill, "time"), start, end)) {
                bills.add(bill);
            }
        }
        bills = Store.newestFirst(bills, "time");
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement bill : call.page(bills, "current_page")) {
            list.add(Store.pick(bill.getAsJsonObject(), "type", "text", "ableMoney", "time"));
        }
        data.add("list", list);
        data.addProperty("maxPage", call.maxPage(bills.size()));
        return data;
    }

    private Object withdraw(Call call) {
        JsonObject channel = channel(call);
        BigDecimal money = MerchantMoneyApi.withdrawal(call, channel);
        BigDecimal left = Periods.amount(Store.str(channel, "available_money")).subtract(money);
        channel.addProperty("available_money", Periods.money(left));
        JsonObject bill = new JsonObject();
        bill.addProperty("channelId", id(channel));
        bill.addProperty("type", 5);
        bill.addProperty("text", Periods.money(money));
        bill.addProperty("ableMoney", Periods.money(left));
        bill.addProperty("time", Store.now());
        call.store().insert("wallet_bills", bill);
        JsonObject withdrawal = Store.pick(bill, "channelId", "time");
        withdrawal.addProperty("money", Periods.money(money));
        withdrawal.add("account", Store.obj(channel, "account").deepCopy());
        withdrawal.addProperty("status", 0);
        call.store().insert("withdrawals", withdrawal);
        return new JsonObject();
    }

    // ---- sub-channels and merchants, with the chart of those that joined in the period

    /** Counts the direct and indirect records per label of the period; fills data with the three series. */
    private static void chart(JsonObject data, Periods period, List<JsonObject> direct, List<JsonObject> indirect,
                              String totalKey, String directKey, String indirectKey, String... countKeys) {
        long[] directs = new long[period.size()];
        long[] indirects = new long[period.size()];
        long[] totals = new long[period.size()];
        int directCount = 0;
        int indirectCount = 0;
        for (JsonObject row : direct) {
            int at = period.index(Store.num(row, "createTime"));
            if (at >= 0) {
                directs[at]++;
                totals[at]++;
                directCount++;
            }
        }
        for (JsonObject row : indirect) {
            int at = period.index(Store.num(row, "createTime"));
            if (at >= 0) {
                indirects[at]++;
                totals[at]++;
                indirectCount++;
            }
        }
        data.addProperty(countKeys[0], directCount + indirectCount);
        data.addProperty(countKeys[1], directCount);
        data.addProperty(countKeys[2], indirectCount);
        data.addProperty("label", period.labels());
        data.addProperty(totalKey, Periods.series(totals));
        data.addProperty(directKey, Periods.series(directs));
        data.addProperty(indirectKey, Periods.series(indirects));
        data.addProperty("start", period.start);
        data.addProperty("end", period.end);
    }

    private Object channelTotals(Call call) {
        JsonObject channel = channel(call);
        JsonObject data = new JsonObject();
        chart(data, new Periods(call), subChannels(call.store(), id(channel), true), subChannels(call.store(), id(channel), false),
                "total_data", "direct_data", "indirect_data", "total_channel", "direct_channel", "indirect_channel");
        return data;
    }

    private Object merchantTotals(Call call) {
        JsonObject channel = channel(call);
        JsonObject data = new JsonObject();
        chart(data, new Periods(call), merchants(call.store(), id(channel), true), merchants(call.store(), id(channel), false),
                "total_data", "direct_data", "indirect_data", "total_merchant", "direct_merchant", "indirect_merchant");
        return data;
    }

    /** The records created in the period (open ends allowed) whose named fields hold the keyword. */
    private static List<JsonObject> search(Call call, List<JsonObject> rows, String... fields) {
        long start = call.number("start_time", 0);
        long end = call.number("end_time", 0);
        String keyword = call.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean match = keyword.isEmpty();
            for (String field : fields) {
                match |= Store.str(row, field).contains(keyword);
            }
            if (match && Periods.within(Store.num(row, "createTime"), start, end)) {
                found.add(row);
            }
        }
        return Store.newestFirst(found, "createTime");
    }

    /** One page of the rows with the keys the app reads, under listKey; parentKey names the parent channel. */
    private static JsonObject pageOf(Call call, List<JsonObject> rows, String listKey, String parentKey, String... keys) {
        JsonArray list = new JsonArray();
        for (JsonElement row : call.page(rows, "currentPage")) {
            JsonObject item = Store.pick(row.getAsJsonObject(), keys);
            if (parentKey != null) {
                item.addProperty("parentChannelName", channelNameOf(call.store(), Store.str(row.getAsJsonObject(), parentKey)));
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add(listKey, list);
        data.addProperty("maxPage", call.maxPage(rows.size()));
        return data;
    }

    private Object directChannels(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> rows = search(call, subChannels(call.store(), id(channel), true), "channelName", "channelId", "tel");
        return pageOf(call, rows, "info", null, "channelId", "channelName", "createTime", "headimgurl", "tel");
    }

    private Object indirectChannels(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> rows = search(call, subChannels(call.store(), id(channel), false), "channelName", "channelId", "tel");
        return pageOf(call, rows, "channel_list", "parentId", "channelName", "createTime", "headimgurl");
    }

    private Object directMerchants(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> rows = search(call, merchants(call.store(), id(channel), true), "merchantName", "temMerchantId", "tel");
        return pageOf(call, rows, "info", null, "temMerchantId", "merchantName", "createTime", "headimgurl", "tel");
    }

    private Object indirectMerchants(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> rows = search(call, merchants(call.store(), id(channel), false), "merchantName", "temMerchantId", "tel");
        return pageOf(call, rows, "merchant_list", "channelId", "merchantName", "createTime", "headimgurl");
    }

    // ---- promotion: invited (joined) against succeeded (activated channels, opened merchants)

    private Object spread(Call call) {
        JsonObject channel = channel(call);
        JsonObject data = new JsonObject();
        data.addProperty("channel_num", subChannels(call.store(), id(channel), true).size());
        data.addProperty("merchant_num", merchants(call.store(), id(channel), true).size());
        return data;
    }

    private Object spreadDetails(Call call, String kind) {
        JsonObject channel = channel(call);
        boolean channels = kind.equals("channel");
        List<JsonObject> invited = channels ? subChannels(call.store(), id(channel), true) : merchants(call.store(), id(channel), true);
        Periods period = new Periods(call);
        long[] totals = new long[period.size()];
        long[] successes = new long[period.size()];
        int total = 0;
        int success = 0;
        for (JsonObject row : invited) {
            int at = period.index(Store.num(row, "createTime"));
            if (at < 0) {
                continue;
            }
            boolean succeeded = channels ? Store.num(row, "activated") == 1 : Store.num(row, "state") == 1;
            totals[at]++;
            total++;
            if (succeeded) {
                successes[at]++;
                success++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_" + kind, total);
        data.addProperty("success_" + kind, success);
        data.addProperty("total_rate", Periods.money(total == 0 ? BigDecimal.ZERO
                : new BigDecimal(success * 100).divide(new BigDecimal(total), 2, RoundingMode.HALF_UP)) + "%");
        data.addProperty("label", period.labels());
        data.addProperty("total_arr", Periods.series(totals));
        data.addProperty("success_arr", Periods.series(successes));
        data.addProperty("start", period.start);
        data.addProperty("end", period.end);
        return data;
    }

    /** The older list of the channel's own codes: sold ones are active. */
    private Object activationCodes(Call call) {
        JsonObject channel = channel(call);
        JsonArray codes = new JsonArray();
        for (JsonObject code : Store.newestFirst(call.store().where("active_codes", "channelId", id(channel)), "createTime")) {
            long state = Store.num(code, "state");
            if (state == 1 || state == 2) {
                JsonObject item = Store.pick(code, "activeCode");
                item.addProperty("active", state == 2 ? 1 : 0);
                codes.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("codes", codes);
        data.addProperty("level", Store.num(channel, "level"));
        return data;
    }

    // ---- revenue

    private Object revenue(Call call) {
        JsonObject channel = channel(call);
        Periods period = new Periods(call);
        Map<String, BigDecimal[]> series = new TreeMap<>();
        Map<String, BigDecimal> totals = new TreeMap<>();
        for (String kind : KINDS) {
            series.put(kind, period.zeros());
            totals.put(kind, BigDecimal.ZERO);
        }
        BigDecimal[] all = period.zeros();
        for (JsonObject income : call.store().where("incomes", "channelId", id(channel))) {
            int at = period.index(Store.num(income, "time"));
            String kind = Store.str(income, "kind");
            if (at < 0 || !series.containsKey(kind)) {
                continue;
            }
            BigDecimal amount = Periods.amount(Store.str(income, "increase"));
            series.get(kind)[at] = series.get(kind)[at].add(amount);
            totals.put(kind, totals.get(kind).add(amount));
            all[at] = all[at].add(amount);
        }
        JsonObject data = new JsonObject();
        data.addProperty("label", period.labels());
        data.addProperty("total", Periods.series(all));
        data.addProperty("channel", Periods.series(series.get("channel")));
        data.addProperty("merchant", Periods.series(series.get("merchant")));
        data.addProperty("member", Periods.series(series.get("vip")));
        data.addProperty("total_profit", Periods.money(totals.get("channel").add(totals.get("merchant")).add(totals.get("vip"))));
        data.addProperty("channel_profit", Periods.money(totals.get("channel")));
        data.addProperty("merchant_profit", Periods.money(totals.get("merchant")));
        data.addProperty("member_profit", Periods.money(totals.get("vip")));
        return data;
    }

    private Object incomes(Call call, String kind) {
        JsonObject channel = channel(call);
        long start = call.number("start_time", 0);
        long end = call.number("end_time", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject income : call.store().where("incomes", "channelId", id(channel))) {
            if (kind.equals(Store.str(income, "kind")) && Periods.within(Store.num(income, "time"), start, end)) {
                found.add(income);
            }
        }
        found = Store.newestFirst(found, "time");
        JsonArray info = new JsonArray();
        for (JsonElement row : call.page(found, "currentPage")) {
            JsonObject item = Store.pick(row.getAsJsonObject(), "name", "channelName", "increase");
            item.addProperty("time", Periods.minute(Store.num(row.getAsJsonObject(), "time")));
            info.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.addProperty("maxPage", call.maxPage(found.size()));
        return data;
    }

    // ---- base info and feedback

    private Object feedback(Call call) {
        JsonObject channel = channel(call);
        JsonObject record = new JsonObject();
        record.addProperty("channelId", id(channel));
        record.addProperty("uid", Store.str(call.account(), "id"));
        record.addProperty("type", call.param("type"));
        record.addProperty("des", call.need("des", "请输入反馈内容"));
        record.addProperty("tel", call.param("tel"));
        record.addProperty("time", Store.now());
        call.store().insert("feedback", record);
        return new JsonObject();
    }

    private Object baseInfo(Call call) {
        JsonObject data = new JsonObject();
        data.add("channelInfo", Store.pick(channel(call), "channelId", "channelName", "tel", "email", "address"));
        return data;
    }

    private Object saveBaseInfo(Call call) {
        JsonObject channel = channel(call);
        channel.addProperty("channelName", call.need("channelName", "请输入服务商名称"));
        String tel = call.need("tel", "请输入联系电话");
        if (!tel.matches("[0-9-]{7,13}")) {
            throw new Reply.Fail("联系电话格式不正确");
        }
        channel.addProperty("tel", tel);
        channel.addProperty("email", call.param("email"));
        channel.addProperty("address", call.param("address"));
        return new JsonObject();
    }

    // ---- my merchants by status (1 open, 2 to handle, 3 in review, 4 rejected), fee rates

    private static List<JsonObject> allMerchants(Call call, JsonObject channel) {
        List<JsonObject> rows = new ArrayList<>(merchants(call.store(), id(channel), true));
        rows.addAll(merchants(call.store(), id(channel), false));
        return rows;
    }

    private static void counts(Call call, JsonObject channel, JsonObject data) {
        int direct = merchants(call.store(), id(channel), true).size();
        int indirect = merchants(call.store(), id(channel), false).size();
        data.addProperty("direct_merchant_count", direct);
        data.addProperty("indirect_merchant_count", indirect);
        data.addProperty("all_merchant_count", direct + indirect);
    }

    private Object sellerCounts(Call call) {
        JsonObject channel = channel(call);
        JsonObject data = new JsonObject();
        counts(call, channel, data);
        String[] names = {"one", "two", "three", "four"};
        int[] byState = new int[5];
        for (JsonObject merchant : allMerchants(call, channel)) {
            int state = (int) Store.num(merchant, "state");
            if (state >= 1 && state <= 4) {
                byState[state]++;
            }
        }
        for (int state = 1; state <= 4; state++) {
            data.addProperty("merchant_type_" + names[state - 1] + "_count", byState[state]);
            data.addProperty("merchant_type_" + names[state - 1] + "_maxpage", call.maxPage(byState[state]));
        }
        return data;
    }

    private Object sellers(Call call) {
        final JsonObject channel = channel(call);
        long state = call.number("merchant_type", 1);
        long select = call.number("select_type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject merchant : allMerchants(call, channel)) {
            long normal = Store.num(merchant, "normal");
            if (Store.num(merchant, "state") == state && (select == 0 || (select == 1 && normal == 0) || (select == 2 && normal == 1))) {
                found.add(seller(call.store(), channel, merchant));
            }
        }
        found = Store.newestFirst(found, "createTime");
        if (call.number("order_type", 0) == 1) {
            found.sort(Comparator.comparing((JsonObject row) -> Periods.amount(Store.str(row, "all_profit"))).reversed());
        }
        JsonObject data = new JsonObject();
        counts(call, channel, data);
        data.addProperty("currentPage", Math.max(1, call.number("currentPage", 1)));
        data.addProperty("maxPage", call.maxPage(found.size()));
        data.add("merchant_list", call.page(found, "currentPage"));
        return data;
    }

    /** A merchant as the list shows it: its record, direct or not, and what it earned the channel. */
    private static JsonObject seller(Store store, JsonObject channel, JsonObject merchant) {
        JsonObject item = merchant.deepCopy();
        item.addProperty("merchant_type", id(channel).equals(Store.str(merchant, "channelId")) ? 1 : 2);
        List<JsonObject> earned = new ArrayList<>();
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject income : store.where("incomes", "merchantId", Store.str(merchant, "merchantId"))) {
            if (id(channel).equals(Store.str(income, "channelId"))) {
                earned.add(income);
                if (Periods.today(Store.num(income, "time"))) {
                    today.add(income);
                }
            }
        }
        item.addProperty("all_profit", Periods.money(Periods.sum(earned, "increase")));
        item.addProperty("today_profit", Periods.money(Periods.sum(today, "increase")));
        return item;
    }

    private Object setRate(Call call) {
        JsonObject channel = channel(call);
        String merchantId = call.need("temMerchantId", "缺少商户id");
        String rate = call.need("rate", "请选择费率");
        JsonObject merchant = null;
        for (JsonObject row : allMerchants(call, channel)) {
            if (merchantId.equals(Store.str(row, "temMerchantId"))) {
                merchant = row;
            }
        }
        if (merchant == null) {
            throw new Reply.Fail("商户不存在");
        }
        BigDecimal value = Periods.amount(rate);
        if (value.signum() <= 0 || value.compareTo(BigDecimal.ONE) >= 0) {
            throw new Reply.Fail("费率不正确");
        }
        merchant.addProperty("setBillRate", rate);
        merchant.addProperty("rateMoney", call.param("money"));
        return new JsonObject();
    }

    // ---- traffic: the customers each merchant brought in

    private Object flows(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> rows = new ArrayList<>();
        int all = 0;
        int today = 0;
        for (JsonObject merchant : merchants(call.store(), id(channel), true)) {
            List<JsonObject> users = call.store().where("flow_users", "merchantId", Store.str(merchant, "merchantId"));
            int todayCount = 0;
            for (JsonObject user : users) {
                if (Periods.today(Store.num(user, "firstTime"))) {
                    todayCount++;
                }
            }
            JsonObject item = Store.pick(merchant, "merchantId", "merchantName", "doorImage");
            item.addProperty("count", users.size());
            item.addProperty("today_count", todayCount);
            rows.add(item);
            all += users.size();
            today += todayCount;
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxpage", call.maxPage(rows.size()));
        data.addProperty("all_flow_count", all);
        data.addProperty("today_increase_count", today);
        data.add("my_flow", call.page(rows, "currentPage"));
        return data;
    }

    private Object flowUsers(Call call) {
        JsonObject channel = channel(call);
        String merchantId = call.need("merchantId", "缺少商户id");
        JsonObject merchant = call.store().find("merchants", "merchantId", merchantId);
        if (merchant == null || !id(channel).equals(Store.str(merchant, "channelId"))) {
            throw new Reply.Fail("商户不存在");
        }
        List<JsonObject> users = Store.newestFirst(call.store().where("flow_users", "merchantId", merchantId), "firstTime");
        JsonArray list = new JsonArray();
        for (JsonElement row : call.page(users, "currentPage")) {
            JsonObject item = Store.pick(row.getAsJsonObject(), "nickname", "headimgurl");
            item.addProperty("firstTime", Periods.minute(Store.num(row.getAsJsonObject(), "firstTime")));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("maxpage", call.maxPage(users.size()));
        return data;
    }

    // ---- activation codes

    private static List<JsonObject> codes(Call call, JsonObject channel, long state) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject code : call.store().where("active_codes", "channelId", id(channel))) {
            if (Store.num(code, "state") == state) {
                found.add(code);
            }
        }
        return Store.newestFirst(found, "createTime");
    }

    private Object activeCodes(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> found = codes(call, channel, call.number("type", 1));
        JsonArray list = new JsonArray();
        for (JsonElement code : call.page(found, "currentPage")) {
            JsonObject item = Store.pick(code.getAsJsonObject(), "id", "activeCode");
            item.addProperty("id", Store.num(code.getAsJsonObject(), "id"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(found.size()));
        data.add("codes", list);
        data.addProperty("codenum", found.size());
        return data;
    }

    /** The channel the request names in toChannelId. */
    private static JsonObject target(Call call) {
        JsonObject target = call.store().find("channels", "channelId", call.need("toChannelId", "请输入服务商id"));
        if (target == null) {
            throw new Reply.Fail("服务商不存在");
        }
        return target;
    }

    private Object channelName(Call call) {
        channel(call);
        JsonObject target = target(call);
        JsonObject data = new JsonObject();
        data.addProperty("channelName", Store.str(target, "channelName"));
        return data;
    }

    private Object claimCode(Call call) {
        JsonObject channel = channel(call);
        String id = call.need("id", "缺少激活码id");
        for (JsonObject code : codes(call, channel, 3)) {
            if (id.equals(Store.str(code, "id"))) {
                code.addProperty("state", 1);
                return new JsonObject();
            }
        }
        throw new Reply.Fail("激活码不存在或已领取");
    }

    private Object claimAllCodes(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> waiting = codes(call, channel, 3);
        if (waiting.isEmpty()) {
            throw new Reply.Fail("没有待领取的激活码");
        }
        for (JsonObject code : waiting) {
            code.addProperty("state", 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", waiting.size());
        return data;
    }

    /** Makes one code for sale out of the channel's quota of bought systems. */
    private Object createCode(Call call) {
        JsonObject channel = channel(call);
        long quota = Store.num(channel, "code_quota");
        if (quota <= 0) {
            throw new Reply.Fail("可生成的激活码数量不足，请先采购");
        }
        channel.addProperty("code_quota", quota - 1);
        JsonObject code = newCode(call.store(), id(channel), 1);
        JsonObject data = Store.pick(code, "id", "activeCode");
        data.addProperty("code_quota", quota - 1);
        return data;
    }

    static JsonObject newCode(Store store, String channelId, int state) {
        JsonObject code = new JsonObject();
        code.addProperty("id", store.nextId());
        code.addProperty("channelId", channelId);
        code.addProperty("activeCode", Store.digits(15));
        code.addProperty("state", state);
        code.addProperty("createTime", Store.now());
        return store.insert("active_codes", code);
    }

    private Object transferCodes(Call call) {
        JsonObject channel = channel(call);
        JsonObject target = target(call);
        if (target == channel) {
            throw new Reply.Fail("不能转让给自己");
        }
        long num = call.number("num", 0);
        List<JsonObject> forSale = codes(call, channel, 1);
        List<JsonObject> moving = new ArrayList<>();
        String wanted = call.param("code");
        if (!wanted.isEmpty()) {
            for (JsonObject code : forSale) {
                if (wanted.equals(Store.str(code, "activeCode"))) {
                    moving.add(code);
                }
            }
            if (moving.isEmpty()) {
                throw new Reply.Fail("激活码不存在或已售出");
            }
        } else {
            if (num <= 0) {
                throw new Reply.Fail("请输入转让数量");
            }
            if (num > forSale.size()) {
                throw new Reply.Fail("转让数量不能超过" + forSale.size());
            }
            moving.addAll(forSale.subList(forSale.size() - (int) num, forSale.size()));
        }
        for (JsonObject code : moving) {
            code.addProperty("channelId", id(target));
            code.addProperty("state", 3);
            code.addProperty("createTime", Store.now());
            code.addProperty("fromChannelId", id(channel));
        }
        log(call.store(), id(channel), 3, moving.size(), Store.str(target, "channelName"));
        log(call.store(), id(target), 4, moving.size(), Store.str(channel, "channelName"));
        return new JsonObject();
    }

    /** A line of the code history: 1 waiting (bought by transfer), 2 bought, 3 given, 4 received. */
    static void log(Store store, String channelId, int type, long count, String otherName) {
        JsonObject line = new JsonObject();
        line.addProperty("channelId", channelId);
        line.addProperty("type", type);
        line.addProperty("codenum", count);
        line.addProperty("channelName", otherName);
        line.addProperty("time", Store.now());
        store.insert("code_logs", line);
    }

    private Object codeLog(Call call) {
        JsonObject channel = channel(call);
        List<JsonObject> lines = Store.newestFirst(call.store().where("code_logs", "channelId", id(channel)), "time");
        JsonArray all = new JsonArray();
        for (JsonElement row : call.page(lines, "currentPage")) {
            JsonObject item = Store.pick(row.getAsJsonObject(), "type", "codenum", "channelName");
            item.addProperty("day", Periods.day(Store.num(row.getAsJsonObject(), "time")));
            all.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(lines.size()));
        data.add("all", all);
        return data;
    }

    // ---- purchase packages and orders, top-up

    private Object packages(Call call) {
        channel(call);
        JsonArray rules = new JsonArray();
        for (JsonObject pack : call.store().list("purchase_packages")) {
            JsonObject item = Store.pick(pack, "num", "price", "totalmoney");
            item.addProperty("id", Store.num(pack, "id"));
            rules.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("code_rules", rules);
        return data;
    }

    private static JsonObject purchasePackage(Call call) {
        JsonObject pack = call.store().find("purchase_packages", "id", call.need("id", "请选择采购套餐"));
        if (pack == null) {
            throw new Reply.Fail("采购套餐不存在");
        }
        return pack;
    }

    private Object packageInfo(Call call) {
        channel(call);
        JsonObject data = Store.pick(purchasePackage(call), "num", "price", "totalmoney");
        JsonObject payee = call.store().setting("payee");
        data.add("yh_type", Store.obj(payee, "yh_type").deepCopy());
        data.add("zf_type", Store.obj(payee, "zf_type").deepCopy());
        return data;
    }

    /** A new unpaid order for the package asked, paid the given way. */
    private static JsonObject purchaseOrder(Call call, String payType) {
        JsonObject channel = channel(call);
        JsonObject pack = purchasePackage(call);
        JsonObject order = new JsonObject();
        order.addProperty("channelId", id(channel));
        order.addProperty("packageId", Store.str(pack, "id"));
        order.addProperty("num", Store.num(pack, "num"));
        order.addProperty("totalmoney", Store.str(pack, "totalmoney"));
        order.addProperty("payType", payType);
        order.addProperty("status", 0);
        order.addProperty("orderNo", "CG" + Store.now() + Store.digits(6));
        order.addProperty("time", Store.now());
        return call.store().insert("purchase_orders", order);
    }

    /** WeChat app-pay parameters for an order: a new prepay id, signed with the key of "wechatPay". */
    static JsonObject wechatPay(Call call, JsonObject order) throws Exception {
        JsonObject settings = call.store().setting("wechatPay");
        Map<String, String> params = new TreeMap<>();
        params.put("appid", Store.str(settings, "appid"));
        params.put("partnerid", Store.str(settings, "partnerid"));
        // A WeChat app payment needs a prepay id that WeChat's unified-order service issued for
        // the order; this stub makes one up from random hex, so WeChat holds no order behind it.
        params.put("prepayid", "wx" + Store.hex(30));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", Store.hex(32));
        params.put("timestamp", String.valueOf(Store.now()));
        params.put("sign", md5(join(params) + "&key=" + Store.str(settings, "key")).toUpperCase());
        order.addProperty("prepayid", params.get("prepayid"));
        JsonObject payParams = new JsonObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            payParams.addProperty(entry.getKey(), entry.getValue());
        }
        payParams.addProperty("timestamp", Store.now());
        return payParams;
    }

    private Object wechatPurchase(Call call) throws Exception {
        JsonObject data = new JsonObject();
        data.add("payParams", wechatPay(call, purchaseOrder(call, "wechat")));
        return data;
    }

    private Object aliPurchase(Call call) throws Exception {
        JsonObject order = purchaseOrder(call, "alipay");
        JsonObject payParams = alipayOrder(call, Store.str(order, "orderNo"), Store.str(order, "totalmoney"),
                Store.str(call.store().setting("alipayPay"), "subject") + Store.str(order, "num"));
        // the channel's bean (AliPurchaseResponseBean) reads the business parameters as their JSON text
        JsonObject response = payParams.getAsJsonObject("response");
        response.addProperty("biz_content", response.get("biz_content").toString());
        JsonObject data = new JsonObject();
        data.add("payParams", payParams);
        return data;
    }

    /** Alipay app-pay order data for an amount (the order string the SDK takes), from the "alipayPay" settings. */
    static JsonObject alipayOrder(Call call, String outTradeNo, String amount, String subject) throws Exception {
        JsonObject settings = call.store().setting("alipayPay");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", outTradeNo);
        biz.addProperty("total_amount", amount);
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", Store.str(settings, "app_id"));
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("timestamp", Periods.minute(Store.now()) + ":00");
        params.put("version", "1.0");
        params.put("biz_content", biz.toString());
        params.put("sign_type", "RSA2");
        // Alipay signs an RSA2 request with SHA256withRSA over the sorted parameters, using the
        // app's private key, and sends the result in base64; this stub puts the MD5 hex of the
        // joined parameters under "sign" instead.
        params.put("sign", md5(join(params)));
        StringBuilder raw = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            raw.append(raw.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        JsonObject response = new JsonObject();
        response.addProperty("app_id", params.get("app_id"));
        response.add("biz_content", biz);
        JsonObject data = new JsonObject();
        data.addProperty("raw_response", raw.toString());
        data.add("response", response);
        return data;
    }

    /** Bank transfer: the order waits for the platform to see the money; the history says so. */
    private Object manualPurchase(Call call) {
        JsonObject order = purchaseOrder(call, "transfer");
        log(call.store(), Store.str(order, "channelId"), 1, Store.num(order, "num"), "");
        return new JsonObject();
    }

    private Object topUp(Call call) throws Exception {
        JsonObject account = call.account();
        BigDecimal money = Periods.amount(call.need("money", "请输入充值金额"));
        if (money.signum() <= 0) {
            throw new Reply.Fail("充值金额必须大于0");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("uid", Store.str(account, "id"));
        payment.addProperty("channelId", Store.str(account, "channelId"));
        payment.addProperty("money", Periods.money(money));
        payment.addProperty("payType", "wechat");
        payment.addProperty("status", 0);
        payment.addProperty("time", Store.now());
        call.store().insert("advert_payments", payment);
        return wechatPay(call, payment);
    }

    static String join(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
