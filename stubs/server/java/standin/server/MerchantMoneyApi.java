// Stand-in for the app's backend (which cannot be had): the merchant group (MerchantModelImpl), part
// two — the cash register (customer pay codes and member cards), takings and their charts, the
// wallet with its bills, withdrawals and card, the business bills, the daily deal records and the
// statements mailed. Records (see MerchantApi for the shop): "payments" (counter payments,
// settled to the shop's bank card) and "merchant_wallet" lines: shop_id, type (5 withdrawal,
// 21 fee subsidy, 22 cross-border allowance, 23/123 cross-border income, 24/100 group-buy
// payment, 71-73 refund), text (amount), ableMoney (balance after), isFlow, is_purchase, orderid,
// merchantName, time. The business bill lines are computed from both: 1 turnover, 2 refund,
// 3 fee, 4 cross-border cost (the "flowCost" rate of flow customers' payments), 5 fee subsidy,
// 6 cross-border allowance, 7 cross-border income, 8 refund of income ("billTypeNames" names them
// in the statement mailed). Mail sent is kept in "mails".
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MerchantMoneyApi implements Routes.Group {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    @Override
    public void register(Routes routes) {
        routes.on("app/Pay/wftMicropayCreateOrder", this::cash);
        routes.on("app/pay/wftOrderQuery", this::cashState);
        routes.on("app/merchantapi/datas_income", this::incomes);
        routes.on("app/merchantapi/direct_income", this::directIncomes);
        routes.on("app/merchantapi/direct_trade_detail", this::directTrades);
        routes.on("app/merchantapi/purchase_income_detail", this::purchaseIncomes);
        routes.on("app/merchantapi/wallet", this::wallet);
        routes.on("app/merchantapi/detail", this::walletBills);
        routes.on("app/merchantapi/take", call -> withdrawInfo(MerchantApi.ownShop(call)));
        routes.on("app/merchantapi/take_to", this::withdraw);
        routes.on("app/merchantapi/card", call -> bankcard(MerchantApi.ownShop(call)));
        routes.on("app/merchantapi/card_to", call -> saveBankcard(call, MerchantApi.ownShop(call)));
        routes.on("app/Merchantapi/finance_new", call -> businessBills(call, MerchantApi.ownShop(call), call.number("day_s", 0), call.number("day_e", 0)));
        routes.on("app/Merchantapi/finance_m_detail", call -> billList(call, MerchantApi.ownShop(call)));
        routes.on("app/Merchantapi/finance_m_detail_mail", call -> mail(call, MerchantApi.ownShop(call), call.number("day_s", 0), call.number("day_e", 0)));
        routes.on("app/Merchantapi/finance_d_record", call -> dayRecords(call, MerchantApi.ownShop(call), call.number("day_s", 0), call.number("day_e", 0)));
        routes.on("app/Merchantapi/finance_d_record_card", call -> cardRecords(call, MerchantApi.ownShop(call)));
        routes.on("app/Merchantapi/finance_d_record_wallet", call -> walletRecords(call, MerchantApi.ownShop(call)));
        routes.on("app/merchantapi/finance_d_detail", this::dayDetail);
    }

    // ---- records of a shop

    /** The shop's paid counter payments, newest first. */
    static List<JsonObject> payments(Store store, JsonObject shop) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject payment : store.where("payments", "shop_id", MerchantApi.sid(shop))) {
            if (Store.num(payment, "status") == 0) {
                paid.add(payment);
            }
        }
        return Store.newestFirst(paid, "time");
    }

    static List<JsonObject> paymentsIn(Store store, JsonObject shop, long start, long end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject payment : payments(store, shop)) {
            if (Periods.within(Store.num(payment, "time"), start, end)) {
                found.add(payment);
            }
        }
        return found;
    }

    static List<JsonObject> walletIn(Store store, JsonObject shop, long start, long end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject line : store.where("merchant_wallet", "shop_id", MerchantApi.sid(shop))) {
            if (Periods.within(Store.num(line, "time"), start, end)) {
                found.add(line);
            }
        }
        return Store.newestFirst(found, "time");
    }

    private static boolean isCredit(long type) {
        return type != 5 && type != 71 && type != 72 && type != 73;
    }

    /** Adds money to the shop's wallet with a line of the given type. */
    static JsonObject credit(Store store, JsonObject shop, int type, BigDecimal amount, String orderid, String name, int isFlow) {
        return line(store, shop, type, amount, orderid, name, isFlow);
    }

    /** Takes money from the shop's wallet with a line of the given type. */
    static JsonObject debit(Store store, JsonObject shop, int type, BigDecimal amount, String orderid) {
        return line(store, shop, type, amount.negate(), orderid, "", 0);
    }

    private static JsonObject line(Store store, JsonObject shop, int type, BigDecimal change, String orderid, String name, int isFlow) {
        BigDecimal balance = Periods.amount(Store.str(shop, "available_money")).add(change);
        shop.addProperty("available_money", Periods.money(balance));
        JsonObject line = new JsonObject();
        line.addProperty("shop_id", MerchantApi.sid(shop));
        line.addProperty("type", type);
        line.addProperty("text", Periods.money(change.abs()));
        line.addProperty("ableMoney", Periods.money(balance));
        line.addProperty("orderid", orderid);
        line.addProperty("merchantName", name);
        line.addProperty("isFlow", isFlow);
        line.addProperty("is_purchase", type == 24 || type == 100 ? 1 : 0);
        line.addProperty("time", Store.now());
        return store.insert("merchant_wallet", line);
    }

    // ---- the cash register

    /**
     * Charges a customer: by pay code (WeChat codes start 10-15, Alipay 25-30, 18 digits), a
     * discount card by pay code at its discount, a stored-value card from its balance, a count or
     * time card by uses (the "price" sent is then the number of uses). A pay code's charge fails
     * (unpaid) unless test code has set the store's payCodesPay.
     */
    private Object cash(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        JsonObject merchant = MerchantApi.merchantOf(call.store(), shop);
        BigDecimal price = Periods.amount(call.need("price", "请输入收款金额"));
        if (price.signum() <= 0) {
            throw new Reply.Fail("收款金额必须大于0");
        }
        String code = call.param("auth_code");
        String cardNo = call.param("cardNo");
        JsonObject holder = cardNo.isEmpty() ? null : MerchantMemberApi.holder(call.store(), shop, cardNo);
        long cardType = Store.num(holder, "cardType");
        JsonObject payment = new JsonObject();
        payment.addProperty("shop_id", MerchantApi.sid(shop));
        payment.addProperty("orderid", "P" + Store.now() + Store.digits(6));
        payment.addProperty("tradeType", 1);
        payment.addProperty("isFlow", 0);
        payment.addProperty("staff_uid", "");
        payment.addProperty("cardNo", cardNo);
        payment.addProperty("remark", "");
        payment.addProperty("refundMoney", "0.00");
        payment.addProperty("time", Store.now());
        if (cardType == 2 || cardType == 3 || cardType == 4) {
            JsonObject log = MerchantMemberApi.useCard(call.store(), shop, holder, price);
            payment.addProperty("uid", Store.str(holder, "uid"));
            payment.addProperty("nickname", Store.str(holder, "name"));
            payment.addProperty("headimgurl", Store.str(holder, "headimgurl"));
            payment.addProperty("paytype", "会员卡");
            payment.addProperty("price", cardType == 2 ? Periods.money(price) : "0.00");
            payment.addProperty("tax", "0.00");
            payment.addProperty("status", 0);
            payment.addProperty("member_log_id", Store.str(log, "id"));
            payment.addProperty("payafter_msg", MerchantMemberApi.leftText(holder));
        } else {
            boolean wechat = code.matches("1[0-5]\\d{16}");
            boolean alipay = code.matches("(2[5-9]|30)\\d{14,22}");
            if (code.isEmpty()) {
                throw new Reply.Fail("请扫描顾客付款码");
            }
            BigDecimal amount = cardType == 1 ? price.multiply(Periods.amount(Store.str(holder, "value")))
                    .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP) : price;
            payment.addProperty("uid", Store.str(holder, "uid"));
            payment.addProperty("nickname", holder != null ? Store.str(holder, "name")
                    : (alipay ? "支付宝用户" : "微信用户") + code.substring(Math.max(0, code.length() - 4)));
            payment.addProperty("headimgurl", holder != null ? Store.str(holder, "headimgurl") : Store.str(call.store().setting("newAccount"), "headimgurl"));
            payment.addProperty("paytype", alipay ? "支付宝" : "微信");
            payment.addProperty("price", Periods.money(amount));
            payment.addProperty("tax", Periods.money(amount.multiply(Periods.amount(Store.str(merchant, "setBillRate"))).divide(HUNDRED, 2, RoundingMode.HALF_UP)));
            boolean paid = (wechat || alipay) && call.store().payCodesPay;
            payment.addProperty("status", paid ? 0 : 2);
            payment.addProperty("msg", paid ? "支付成功" : wechat || alipay ? "支付失败，顾客未付款" : "付款码无效，请顾客刷新付款码");
            if (cardType == 1 && paid) {
                JsonObject log = MerchantMemberApi.useCard(call.store(), shop, holder, price);
                payment.addProperty("member_log_id", Store.str(log, "id"));
                payment.addProperty("payafter_msg", "折后实收" + Periods.money(amount) + "元");
            }
        }
        call.store().insert("payments", payment);
        if (Store.num(payment, "status") == 0) {
            merchant.addProperty("today_price", Periods.money(Periods.sum(todayPayments(call.store(), shop), "price")));
        }
        return cashResult(payment);
    }

    /** The answer to a charge, and to the later query of its order: from the payment kept. */
    private static JsonObject cashResult(JsonObject payment) {
        long status = Store.num(payment, "status");
        JsonObject data = new JsonObject();
        data.addProperty("trade_state", status == 0 ? "SUCCESS" : "PAYERROR");
        data.addProperty("orderid", Store.str(payment, "orderid"));
        data.addProperty("member_log_id", Store.str(payment, "member_log_id"));
        data.addProperty("payafter_msg", Store.str(payment, "payafter_msg"));
        data.addProperty("status", status);
        data.addProperty("msg", status == 0 ? "支付成功" : Store.str(payment, "msg"));
        return data;
    }

    /** The shop's paid counter payments of today, newest first. */
    static List<JsonObject> todayPayments(Store store, JsonObject shop) {
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject payment : payments(store, shop)) {
            if (Periods.today(Store.num(payment, "time"))) {
                today.add(payment);
            }
        }
        return today;
    }

    private Object cashState(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        String orderid = call.need("orderid", "缺少订单号");
        JsonObject payment = call.store().find("payments", "orderid", orderid);
        if (payment == null || !MerchantApi.sid(shop).equals(Store.str(payment, "shop_id"))) {
            throw new Reply.Fail("订单不存在");
        }
        return cashResult(payment);
    }

    // ---- takings: in-store (direct, meet-up) and group-buy (purchase) incomes

    /** Sums the amounts per label of the period; answers the total. */
    private static BigDecimal chart(Periods period, List<JsonObject> rows, String key, BigDecimal[] into) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            int at = period.index(Store.num(row, "time"));
            if (at >= 0) {
                BigDecimal amount = Periods.amount(Store.str(row, key));
                into[at] = into[at].add(amount);
                total = total.add(amount);
            }
        }
        return total;
    }

    private static BigDecimal[] plus(BigDecimal[] a, BigDecimal[] b) {
        BigDecimal[] sum = new BigDecimal[a.length];
        for (int i = 0; i < a.length; i++) {
            sum[i] = a[i].add(b[i]);
        }
        return sum;
    }

    private static List<JsonObject> purchaseLines(Store store, JsonObject shop, long start, long end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject line : walletIn(store, shop, start, end)) {
            long type = Store.num(line, "type");
            if (type == 100 || type == 123 || type == 24) {
                found.add(line);
            }
        }
        return found;
    }

    private Object incomes(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        Periods period = new Periods(call);
        BigDecimal[] direct = period.zeros();
        BigDecimal[] indirect = period.zeros();
        BigDecimal directTotal = chart(period, payments(call.store(), shop), "price", direct);
        BigDecimal indirectTotal = chart(period, purchaseLines(call.store(), shop, 0, 0), "text", indirect);
        JsonObject data = new JsonObject();
        data.addProperty("label", period.labels());
        data.addProperty("direct_income", Periods.money(directTotal));
        data.addProperty("indirect_income", Periods.money(indirectTotal));
        data.addProperty("total_income", Periods.money(directTotal.add(indirectTotal)));
        data.addProperty("direct_profit", Periods.series(direct));
        data.addProperty("indirect_profit", Periods.series(indirect));
        data.addProperty("total_profit", Periods.series(plus(direct, indirect)));
        data.addProperty("start", period.start);
        data.addProperty("end", period.end);
        return data;
    }

    private static List<JsonObject> ofTradeType(List<JsonObject> payments, long tradeType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject payment : payments) {
            if (Store.num(payment, "tradeType") == tradeType) {
                found.add(payment);
            }
        }
        return found;
    }

    private Object directIncomes(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        Periods period = new Periods(call);
        BigDecimal[] direct = period.zeros();
        BigDecimal[] meet = period.zeros();
        List<JsonObject> all = payments(call.store(), shop);
        BigDecimal directTotal = chart(period, ofTradeType(all, 1), "price", direct);
        BigDecimal meetTotal = chart(period, ofTradeType(all, 2), "price", meet);
        JsonObject data = new JsonObject();
        data.addProperty("label", period.labels());
        data.addProperty("direct_income", Periods.money(directTotal));
        data.addProperty("meet_income", meetTotal.setScale(0, RoundingMode.HALF_UP).longValue());
        data.addProperty("total_income", Periods.money(directTotal.add(meetTotal)));
        data.addProperty("direct_profit", Periods.series(direct));
        data.addProperty("meet_profit", Periods.series(meet));
        data.addProperty("total_profit", Periods.series(plus(direct, meet)));
        data.addProperty("start", period.start);
        data.addProperty("end", period.end);
        return data;
    }

    private Object directTrades(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject payment : ofTradeType(paymentsIn(call.store(), shop, call.number("start_time", 0), call.number("end_time", 0)),
                call.number("type", 1))) {
            rows.add(MerchantApi.pick(payment, "nickname", "price", "time"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("trade", call.page(rows, "currentPage"));
        return data;
    }

    private Object purchaseIncomes(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : purchaseLines(call.store(), shop, call.number("start_time", 0), call.number("end_time", 0))) {
            JsonObject item = MerchantApi.pick(line, "merchantName", "type", "time");
            item.addProperty("increase", Store.str(line, "text"));
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("abroad", call.page(rows, "currentPage"));
        return data;
    }

    // ---- wallet, bills, withdrawal, card

    private Object wallet(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        BigDecimal credits = BigDecimal.ZERO;
        for (JsonObject line : walletIn(call.store(), shop, 0, 0)) {
            if (isCredit(Store.num(line, "type"))) {
                credits = credits.add(Periods.amount(Store.str(line, "text")));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("available_money", Periods.money(Periods.amount(Store.str(shop, "available_money"))));
        data.addProperty("cash", Periods.money(credits));
        return data;
    }

    /** Wallet lines of the period; is_purchase 1 group-buy lines / 2 others, is_flow 1 flow / 2 not / 0 any. */
    private Object walletBills(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        long purchase = call.number("is_purchase", 0);
        long flow = call.number("is_flow", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : walletIn(call.store(), shop, call.number("start_time", 0), call.number("end_time", 0))) {
            boolean isPurchase = Store.num(line, "is_purchase") == 1;
            boolean isFlow = Store.num(line, "isFlow") == 1;
            if ((purchase != 1 || isPurchase) && (purchase != 2 || !isPurchase)
                    && (flow != 1 || isFlow) && (flow != 2 || !isFlow)) {
                rows.add(MerchantApi.pick(line, "type", "text", "ableMoney", "time"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("record", call.page(rows, "currentPage"));
        return data;
    }

    // The wallet's owner is the shop here and the channel in ChannelApi: both keep available_money
    // and the withdrawal card in "account".

    static JsonObject withdrawInfo(JsonObject owner) {
        JsonObject data = new JsonObject();
        data.addProperty("available_money", Periods.money(Periods.amount(Store.str(owner, "available_money"))));
        data.addProperty("accountCode", Store.str(Store.obj(owner, "account"), "accountCode"));
        return data;
    }

    /** The amount asked to withdraw, once it is more than 0, within the balance and a card is bound. */
    static BigDecimal withdrawal(Call call, JsonObject owner) {
        BigDecimal money = Periods.amount(call.need("money", "请输入提现金额"));
        if (money.signum() <= 0) {
            throw new Reply.Fail("提现金额必须大于0");
        }
        if (money.compareTo(Periods.amount(Store.str(owner, "available_money"))) > 0) {
            throw new Reply.Fail("可提现余额不足");
        }
        if (Store.str(Store.obj(owner, "account"), "accountCode").isEmpty()) {
            throw new Reply.Fail("请先绑定银行卡");
        }
        return money;
    }

    private Object withdraw(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        BigDecimal money = withdrawal(call, shop);
        JsonObject line = debit(call.store(), shop, 5, money, "T" + Store.now() + Store.digits(6));
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("shop_id", MerchantApi.sid(shop));
        withdrawal.addProperty("money", Periods.money(money));
        withdrawal.add("account", Store.obj(shop, "account").deepCopy());
        withdrawal.addProperty("orderid", Store.str(line, "orderid"));
        withdrawal.addProperty("status", 0);
        withdrawal.addProperty("time", Store.now());
        call.store().insert("withdrawals", withdrawal);
        return new JsonObject();
    }

    static JsonObject bankcard(JsonObject owner) {
        JsonObject account = Store.obj(owner, "account");
        JsonObject data = new JsonObject();
        if (!Store.str(account, "accountCode").isEmpty()) {
            data.add("account", MerchantApi.pick(account, "accountName", "accountCode", "bankName"));
        }
        return data;
    }

    static JsonObject saveBankcard(Call call, JsonObject owner) {
        JsonObject account = new JsonObject();
        account.addProperty("accountName", call.need("user", "请输入持卡人姓名"));
        account.addProperty("accountCode", call.need("card", "请输入银行卡号"));
        account.addProperty("bankName", call.need("bank", "请输入开户银行"));
        if (!Store.str(account, "accountCode").matches("\\d{12,19}")) {
            throw new Reply.Fail("银行卡号格式不正确");
        }
        owner.add("account", account);
        return new JsonObject();
    }

    // ---- business bills: lines computed from payments, refunds and the wallet

    private static JsonObject bill(int type, BigDecimal price, long time) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("price", Periods.money(price));
        line.addProperty("at", time);
        return line;
    }

    /** The shop's bill lines of the period (open ends allowed), newest first. */
    static List<JsonObject> billLines(Store store, JsonObject shop, long start, long end) {
        BigDecimal flowCost = Periods.amount(Store.str(store.setting("flowCost"), "rate"));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject payment : paymentsIn(store, shop, start, end)) {
            long time = Store.num(payment, "time");
            BigDecimal price = Periods.amount(Store.str(payment, "price"));
            lines.add(bill(1, price, time));
            if (Periods.amount(Store.str(payment, "tax")).signum() > 0) {
                lines.add(bill(3, Periods.amount(Store.str(payment, "tax")), time));
            }
            if (Store.num(payment, "isFlow") == 1) {
                lines.add(bill(4, price.multiply(flowCost).setScale(2, RoundingMode.HALF_UP), time));
            }
        }
        for (JsonObject refund : store.where("refunds", "shop_id", MerchantApi.sid(shop))) {
            JsonObject order = store.find("payments", "id", Store.str(refund, "order_id"));
            long time = Store.num(refund, "done_time");
            if (order != null && Store.num(refund, "ref_status") == 1 && Periods.within(time, start, end)) {
                lines.add(bill(2, Periods.amount(Store.str(refund, "refund_fee")), time));
            }
        }
        for (JsonObject line : walletIn(store, shop, start, end)) {
            long type = Store.num(line, "type");
            int kind = type == 21 ? 5 : type == 22 ? 6 : type == 23 || type == 123 ? 7 : type >= 71 && type <= 73 ? 8 : 0;
            if (kind > 0) {
                lines.add(bill(kind, Periods.amount(Store.str(line, "text")), Store.num(line, "time")));
            }
        }
        return Store.newestFirst(lines, "at");
    }

    private static final List<Integer> INCOME_TYPES = Arrays.asList(1, 5, 6, 7);

    private static JsonObject count(List<JsonObject> lines, int type) {
        int num = 0;
        BigDecimal price = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            if (Store.num(line, "type") == type) {
                num++;
                price = price.add(Periods.amount(Store.str(line, "price")));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", String.valueOf(num));
        data.addProperty("price", Periods.money(price));
        return data;
    }

    static JsonObject businessBills(Call call, JsonObject shop, long start, long end) {
        List<JsonObject> lines = billLines(call.store(), shop, start, end);
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            BigDecimal price = Periods.amount(Store.str(line, "price"));
            if (INCOME_TYPES.contains((int) Store.num(line, "type"))) {
                in = in.add(price);
            } else {
                out = out.add(price);
            }
        }
        JsonObject data = new JsonObject();
        JsonObject turnover = count(lines, 1);
        data.addProperty("yingye", Store.str(turnover, "price"));
        data.addProperty("yingye_num", Store.str(turnover, "num"));
        data.addProperty("tax", Store.str(count(lines, 3), "price"));
        data.addProperty("tax_back", Store.str(count(lines, 5), "price"));
        data.add("kuajie", count(lines, 7));
        data.add("kuajie_2", count(lines, 4));
        data.add("kuajie_8", count(lines, 6));
        data.add("refund_info", count(lines, 2));
        data.add("sy_refund", count(lines, 8));
        data.addProperty("shouru_total", Periods.money(in));
        data.addProperty("zhichu_total", Periods.money(out));
        data.addProperty("zhonghe", Periods.money(in.subtract(out)));
        return data;
    }

    /** The bill lines of the period: type 0 all, 1 income, 2 expenditure. */
    static List<JsonObject> billRows(Call call, JsonObject shop, long type, long start, long end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : billLines(call.store(), shop, start, end)) {
            boolean income = INCOME_TYPES.contains((int) Store.num(line, "type"));
            if (type == 0 || type == 1 && income || type == 2 && !income) {
                JsonObject item = MerchantApi.pick(line, "type", "price");
                item.addProperty("time", Periods.minute(Store.num(line, "at")));
                rows.add(item);
            }
        }
        return rows;
    }

    static Object billList(Call call, JsonObject shop) {
        List<JsonObject> rows = billRows(call, shop, call.number("type", 0), call.number("day_s", 0), call.number("day_e", 0));
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("orders", call.page(rows, "currentPage"));
        return data;
    }

    /** The statement of the period, mailed: kept in "mails" as the mail system would receive it. */
    static Object mail(Call call, JsonObject shop, long start, long end) {
        String email = call.need("email", "请输入邮箱地址");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Reply.Fail("邮箱格式不正确");
        }
        JsonObject bills = businessBills(call, shop, start, end);
        JsonObject names = call.store().setting("billTypeNames");
        StringBuilder body = new StringBuilder();
        body.append(Store.str(shop, "shop_name")).append(" 营业账单 ")
                .append(start > 0 ? Periods.day(start) : "").append(" ~ ").append(Periods.day(end > 0 ? end : Store.now())).append('\n');
        body.append("收入合计: ").append(Store.str(bills, "shouru_total")).append('\n');
        body.append("支出合计: ").append(Store.str(bills, "zhichu_total")).append('\n');
        body.append("总合计: ").append(Store.str(bills, "zhonghe")).append('\n');
        for (JsonObject row : billRows(call, shop, 0, start, end)) {
            body.append(Store.str(row, "time")).append(' ').append(Store.str(names, Store.str(row, "type")))
                    .append(' ').append(Store.str(row, "price")).append('\n');
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("shop_id", MerchantApi.sid(shop));
        mail.addProperty("to", email);
        mail.addProperty("subject", "营业账单");
        mail.addProperty("body", body.toString());
        mail.addProperty("time", Store.now());
        call.store().insert("mails", mail);
        return new JsonObject();
    }

    // ---- daily deal records: money settled to the bank card (payments) and to the wallet

    private static BigDecimal settled(JsonObject payment) {
        return Periods.amount(Store.str(payment, "price")).subtract(Periods.amount(Store.str(payment, "tax")))
                .subtract(Periods.amount(Store.str(payment, "refundMoney")));
    }

    private static BigDecimal change(JsonObject line) {
        BigDecimal amount = Periods.amount(Store.str(line, "text"));
        return isCredit(Store.num(line, "type")) ? amount : amount.negate();
    }

    /** One row per day of the period that has records, newest first. */
    static Object dayRecords(Call call, JsonObject shop, long start, long end) {
        Map<Long, BigDecimal[]> days = new TreeMap<>();
        for (JsonObject payment : paymentsIn(call.store(), shop, start, end)) {
            if (!Store.str(payment, "paytype").equals("会员卡")) {
                day(days, Store.num(payment, "time"))[0] = day(days, Store.num(payment, "time"))[0].add(settled(payment));
            }
        }
        for (JsonObject line : walletIn(call.store(), shop, start, end)) {
            day(days, Store.num(line, "time"))[1] = day(days, Store.num(line, "time"))[1].add(change(line));
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<Long, BigDecimal[]> day : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("day", day.getKey());
            row.addProperty("bank_cash", day.getValue()[0].setScale(2, RoundingMode.HALF_UP).doubleValue());
            row.addProperty("wallet_cash", day.getValue()[1].setScale(2, RoundingMode.HALF_UP).doubleValue());
            rows.add(row);
        }
        JsonArray newest = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newest.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("days_data", newest);
        return data;
    }

    private static BigDecimal[] day(Map<Long, BigDecimal[]> days, long time) {
        return days.computeIfAbsent(Periods.dayStart(time), key -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
    }

    static Object cardRecords(Call call, JsonObject shop) {
        long day = Periods.dayStart(call.number("day", Store.now()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject payment : paymentsIn(call.store(), shop, day, day + 86399)) {
            if (!Store.str(payment, "paytype").equals("会员卡")) {
                JsonObject item = MerchantApi.pick(payment, "orderid", "price", "isFlow", "refundMoney");
                item.addProperty("time", Periods.minute(Store.num(payment, "time")));
                item.addProperty("tax", Periods.amount(Store.str(payment, "tax")).doubleValue());
                rows.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("days", rows.size());
        data.addProperty("currentPage", Math.max(1, call.number("currentPage", 1)));
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("card", call.page(rows, "currentPage"));
        return data;
    }

    static Object walletRecords(Call call, JsonObject shop) {
        long day = Periods.dayStart(call.number("day", Store.now()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : walletIn(call.store(), shop, day, day + 86399)) {
            long type = Store.num(line, "type");
            JsonObject item = MerchantApi.pick(line, "ableMoney", "orderid", "type");
            item.addProperty("increase", isCredit(type) ? Store.str(line, "text") : "");
            item.addProperty("reduce", type == 5 ? Store.str(line, "text") : "");
            item.addProperty("refund", type >= 71 && type <= 73 ? Store.str(line, "text") : "");
            rows.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPage", call.maxPage(rows.size()));
        data.add("card", call.page(rows, "currentPage"));
        return data;
    }

    private Object dayDetail(Call call) {
        JsonObject shop = MerchantApi.ownShop(call);
        long day = Periods.dayStart(call.number("day", Store.now()));
        List<JsonObject> payments = paymentsIn(call.store(), shop, day, day + 86399);
        BigDecimal tax = Periods.sum(payments, "tax");
        BigDecimal refund = Periods.sum(payments, "refundMoney");
        BigDecimal trade = Periods.sum(payments, "price");
        BigDecimal increase = BigDecimal.ZERO;
        BigDecimal taxBack = BigDecimal.ZERO;
        BigDecimal walletRefund = BigDecimal.ZERO;
        for (JsonObject line : walletIn(call.store(), shop, day, day + 86399)) {
            long type = Store.num(line, "type");
            BigDecimal amount = Periods.amount(Store.str(line, "text"));
            if (type == 21) {
                taxBack = taxBack.add(amount);
            }
            if (type >= 71 && type <= 73) {
                walletRefund = walletRefund.add(amount);
            } else if (isCredit(type)) {
                increase = increase.add(amount);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("trade_total", trade.doubleValue());
        data.addProperty("tax", tax.doubleValue());
        data.addProperty("refund", refund.doubleValue());
        data.addProperty("income", trade.subtract(tax).subtract(refund).doubleValue());
        data.addProperty("increase", increase.doubleValue());
        data.addProperty("tax_back", taxBack.doubleValue());
        data.addProperty("record_refund", walletRefund.doubleValue());
        data.addProperty("record_income", increase.subtract(walletRefund).doubleValue());
        data.addProperty("default_month", Periods.day(day).substring(0, 7));
        return data;
    }
}
