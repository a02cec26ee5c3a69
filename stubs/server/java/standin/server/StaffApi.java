// Stand-in for the app's backend (which cannot be had): the staff group (StaffModelImpl). A staff
// member (account userType 2, a record in "staff", see MerchantApi) works on the shop of the
// account's shopId and sees what the merchant granted in its shopFunc: qrcode (its QR stand),
// yeji (its performance), huiyuan (members), caiwu (finance), refund (approving refunds); the
// shop's orders are open to every staff member. The answers come from the same records as the
// merchant's (MerchantApi, MerchantMoneyApi, MerchantMemberApi).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

public final class StaffApi implements Routes.Group {

    @Override
    public void register(Routes routes) {
        routes.on("app/Shopapi/staff_index", this::index);
        routes.on("app/Shopapi/staff_qrcode", this::qrcode);
        routes.on("app/Shopapi/staff_qrcode_to", this::bindQrcode);
        routes.on("app/Shopapi/free_qrcode_to", this::freeQrcode);
        routes.on("app/Shopapi/member_model", call -> MerchantMemberApi.modelCounts(call, shop(call, "huiyuan")));
        routes.on("app/ShopApi/active_members", call -> MerchantMemberApi.modelMembers(call, shop(call, "huiyuan"), "active"));
        routes.on("app/Shopapi/potential_active_members", call -> MerchantMemberApi.modelMembers(call, shop(call, "huiyuan"), "potential_active"));
        routes.on("app/Shopapi/potential_lose_members", call -> MerchantMemberApi.modelMembers(call, shop(call, "huiyuan"), "potential_lose"));
        routes.on("app/Shopapi/other_members", call -> MerchantMemberApi.modelMembers(call, shop(call, "huiyuan"), "other"));
        routes.on("app/Shopapi/member_flow", call -> MerchantMemberApi.memberFlow(call, shop(call, "huiyuan")));
        routes.on("app/Shopapi/finance_new", call -> MerchantMoneyApi.businessBills(call, shop(call, "caiwu"), start(call), end(call)));
        routes.on("app/Shopapi/finance_m_detail", call -> MerchantMoneyApi.billList(call, shop(call, "caiwu")));
        routes.on("app/Shopapi/member_modelfinance_m_detail_mail", call -> MerchantMoneyApi.mail(call, shop(call, "caiwu"), start(call), end(call)));
        routes.on("app/Shopapi/finance_d_record", call -> MerchantMoneyApi.dayRecords(call, shop(call, "caiwu"), start(call), end(call)));
        routes.on("app/Shopapi/finance_d_record_card", call -> MerchantMoneyApi.cardRecords(call, shop(call, "caiwu")));
        routes.on("app/Shopapi/finance_d_record_wallet", call -> MerchantMoneyApi.walletRecords(call, shop(call, "caiwu")));
        routes.on("app/Shopapi/finance", this::achievement);
        routes.on("app/Shopapi/refund_check_record", call -> MerchantApi.refundList(call, shop(call, "refund")));
        routes.on("app/Shopapi/refund_check_detail", call -> MerchantApi.refundDetail(call, shop(call, "refund")));
        routes.on("app/Shopapi/sure_refund", call -> MerchantApi.settleRefund(call, shop(call, "refund"), false));
        routes.on("app/Shopapi/order", call -> MerchantApi.orderList(call, shop(call, null)));
        routes.on("app/Shopapi/order_details", call -> MerchantApi.orderDetail(call, shop(call, null)));
        routes.on("app/Shopapi/order_remark", call -> MerchantApi.remark(call, shop(call, null)));
        routes.on("app/Shopapi/deliver_refund", call -> MerchantApi.requestRefund(call, shop(call, null), Store.str(staff(call), "name")));
    }

    /** The staff record of the request's account, or an error. */
    private static JsonObject staff(Call call) {
        JsonObject account = call.account();
        JsonObject member = call.store().find("staff", "id", Store.str(account, "id"));
        if (Store.num(account, "userType") != 2 || member == null) {
            throw new Reply.Fail("您还不是员工");
        }
        return member;
    }

    /** The shop the staff member works at, when granted the function (null: any staff member). */
    private static JsonObject shop(Call call, String func) {
        JsonObject member = staff(call);
        if (func != null && Store.num(Store.obj(member, "shopFunc"), func) != 1) {
            throw new Reply.Fail("您没有该权限，请联系商户开通");
        }
        JsonObject shop = call.store().find("shops", "id", Store.str(member, "shop_id"));
        if (shop == null) {
            throw new Reply.Fail("店铺不存在");
        }
        return MerchantApi.complete(call.store(), shop);
    }

    // The app sends day_s twice and no day_e here (StaffModelImpl): the one date is the period's end.
    private static long start(Call call) {
        return call.param("day_e").isEmpty() ? 0 : call.number("day_s", 0);
    }

    private static long end(Call call) {
        return call.param("day_e").isEmpty() ? call.number("day_s", 0) : call.number("day_e", 0);
    }

    private Object index(Call call) {
        JsonObject member = staff(call);
        JsonObject shop = shop(call, null);
        List<JsonObject> today = MerchantMoneyApi.todayPayments(call.store(), shop);
        JsonObject data = new JsonObject();
        data.addProperty("headimgurl", Store.str(shop, "doorImage"));
        data.addProperty("order_sum", today.size());
        data.addProperty("today_profit", Periods.money(Periods.sum(today, "price")));
        JsonObject name = new JsonObject();
        name.addProperty("merchantName", Store.str(MerchantApi.merchantOf(call.store(), shop), "merchantName"));
        data.add("merchant", name);
        JsonArray funcs = new JsonArray();
        for (int i = 0; i < MerchantApi.FUNCS.length; i++) {
            if (Store.num(Store.obj(member, "shopFunc"), MerchantApi.FUNCS[i]) == 1) {
                JsonObject func = new JsonObject();
                func.addProperty("type", i + 1);
                funcs.add(func);
            }
        }
        data.add("shopFunc", funcs);
        return data;
    }

    // ---- the staff member's QR stand

    private Object qrcode(Call call) {
        shop(call, "qrcode");
        JsonObject stand = call.store().find("qr_stands", "staff_uid", Store.str(staff(call), "id"));
        JsonObject data = new JsonObject();
        if (stand != null) {
            JsonObject info = MerchantApi.pick(stand, "qr_code", "qr_code_img");
            info.addProperty("bind_time", Periods.minute(Store.num(stand, "bind_time")));
            data.add("qrcodeInfo", info);
        }
        return data;
    }

    private Object bindQrcode(Call call) {
        JsonObject shop = shop(call, "qrcode");
        String uid = Store.str(staff(call), "id");
        JsonObject stand = MerchantApi.stand(call, shop, call.need("shopQrcode", "请输入收款码编号"));
        String holder = Store.str(stand, "staff_uid");
        if (!holder.isEmpty() && !holder.equals(uid)) {
            throw new Reply.Fail("该收款码已绑定其他员工");
        }
        for (JsonObject mine : call.store().where("qr_stands", "staff_uid", uid)) {
            mine.addProperty("staff_uid", "");
        }
        stand.addProperty("shop_id", MerchantApi.sid(shop));
        stand.addProperty("staff_uid", uid);
        stand.addProperty("bind_time", Store.now());
        return new JsonObject();
    }

    private Object freeQrcode(Call call) {
        shop(call, "qrcode");
        List<JsonObject> mine = call.store().where("qr_stands", "staff_uid", Store.str(staff(call), "id"));
        if (mine.isEmpty()) {
            throw new Reply.Fail("您还没有绑定收款码");
        }
        for (JsonObject stand : mine) {
            stand.addProperty("staff_uid", "");
        }
        return new JsonObject();
    }

    // ---- performance: the payments the staff member took (through its QR stand) in the period

    private Object achievement(Call call) {
        JsonObject member = staff(call);
        JsonObject shop = shop(call, "yeji");
        Periods period = new Periods(call.number("day_s", 0), call.number("day_e", 0));
        long[] counts = new long[period.size()];
        BigDecimal[] amounts = period.zeros();
        long count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject payment : MerchantMoneyApi.payments(call.store(), shop)) {
            int at = period.index(Store.num(payment, "time"));
            if (at >= 0 && Store.str(member, "id").equals(Store.str(payment, "staff_uid"))) {
                BigDecimal price = Periods.amount(Store.str(payment, "price"));
                counts[at]++;
                amounts[at] = amounts[at].add(price);
                count++;
                total = total.add(price);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_count", count);
        data.addProperty("order_price", Periods.money(total));
        data.addProperty("x", period.labels());
        data.addProperty("y1", Periods.series(counts));
        data.addProperty("y2", Periods.series(amounts));
        return data;
    }
}
