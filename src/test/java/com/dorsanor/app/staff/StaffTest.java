/*
 * Drives the staff screens of the app end to end under Robolectric against the test server,
 * checking both what each screen shows and what the server's store holds afterwards. Each test
 * signs in as the one staff account, optionally edits the store first, launches a screen, waits on
 * polled conditions until the server's answers have reached the views, and then clicks onward into
 * the activity or dialog that opens. Results are read back from the views, from toasts, and from
 * store rows looked up by field. The shared helper unbindTheStaffsStand leaves the staff member
 * with no bound stand, and two tests continue from that state.
 */
package com.dorsanor.app.staff;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.R;
import com.dorsanor.app.entity.MerchantOrder;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.staff.StaffAchievementActivity;
import com.dorsanor.app.view.activity.staff.StaffAllBusinessBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffCenterActivity;
import com.dorsanor.app.view.activity.staff.StaffDayFinanceDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffEmailBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffFinanceActivity;
import com.dorsanor.app.view.activity.staff.StaffFlowActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerDetail;
import com.dorsanor.app.view.activity.staff.StaffLeaguerListActivity;
import com.dorsanor.app.view.activity.staff.StaffOrderDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffQrcodeActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundListActivity;
import com.dorsanor.app.view.activity.staff.StaffUnbindQrcodeActivity;
import com.dorsanor.app.view.fragment.staff.StaffDealRecordsFragment;
import com.dorsanor.app.view.fragment.staff.StaffOrderFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.server.Periods;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The staff side (staff member 13900008102 of shop 8101), reached through the staff centre. */
public class StaffTest extends AppTestBase {

    /**
     * The account used to sign in; store records refer to the same person by STAFF_ID instead.
     */
    private static final String STAFF = "13900008102";
    /**
     * The uid that store rows carry in fields such as staff_uid and the staff table's id.
     */
    private static final String STAFF_ID = "8102";

    // ---- the staff centre

    @Test
    public void aStaffUserOpensTheStaffCentreFromTheMessageTab() throws Exception {
        signIn(STAFF);
        // Stores false under the isFirst key before MainActivity starts, so any check MainActivity
        // makes on that flag finds it already set.
        ToolSp.put(RuntimeEnvironment.getApplication(), "isFirst", "isFirst", false);
        MainActivity main = launch(MainActivity.class);
        // Selects tab index 2 of the main tab bar, which holds the entry to the staff centre
        // clicked next.
        tab(main, R.id.tabLayout, 2);
        main.findViewById(R.id.linearLayout_traderCenter).performClick();
        // Waits for the centre to start and then polls its name field, because the shop name
        // arrives only after the server answers.
        StaffCenterActivity centre = waitForStart(StaffCenterActivity.class);
        TextView shop = centre.findViewById(R.id.textView_sellerName);
        waitFor("the staff home", () -> shop.getText().toString().equals("禾木茶餐厅"));
    }

    /**
     * Expects exactly four function rows for this staff member; the first row must open the QR
     * stand screen and the settings icon the settings screen.
     */
    @Test
    public void theStaffCentreShowsTheShopAndTheGrantedFunctions() throws Exception {
        signIn(STAFF);
        StaffCenterActivity centre = launch(StaffCenterActivity.class);
        RecyclerView functions = centre.findViewById(R.id.recyclerView_staffPermisions);
        waitFor("the granted functions", () -> rows(functions) == 4);
        assertEquals("禾木茶餐厅", text(centre, R.id.textView_sellerName));
        row(functions, 0).performClick();
        started(StaffQrcodeActivity.class);
        centre.findViewById(R.id.imageView_setting).performClick();
        started(SellerSettingActivity.class);
    }

    // ---- the staff member's QR stand

    @Test
    public void theStaffCentreLoadsOverAnEncryptedConnection() throws Exception {
        signIn(STAFF);
        // The http.proxyPort property sends plain HTTP through a proxy on port 1, where nothing
        // listens. HTTPS uses https.proxyPort instead, so the shop name can only load if the
        // centre's requests are encrypted.
        System.setProperty("http.proxyPort", "1"); // nothing answers a plain request now
        StaffCenterActivity centre = launch(StaffCenterActivity.class);
        waitFor("the staff home", () -> text(centre, R.id.textView_sellerName).equals("禾木茶餐厅"));
    }

    /**
     * Continues from the state unbindTheStaffsStand leaves: no stand on the list, so the
     * continue-bind button should appear. It binds a new code through the dialog and then checks
     * both stands in the store.
     */
    @Test
    public void aStaffMemberUnbindsItsQrStandAndBindsAnother() throws Exception {
        StaffQrcodeActivity qrcodes = unbindTheStaffsStand();
        RecyclerView list = qrcodes.findViewById(R.id.recyclerView_sellerQrcodeList);
        View bindButton = qrcodes.findViewById(R.id.button_continueBind);
        // Lets a second of looper time pass so the reload after unbinding can run before
        // visibility is polled.
        idleFor(1000);
        waitFor("the empty list", () -> bindButton.getVisibility() == View.VISIBLE);
        bindButton.performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.editText_qrcode)).setText("QR81010001");
        bind.findViewById(R.id.button_bind).performClick();
        waitFor("the new stand", () -> rows(list) == 1);
        // The newly entered code must now carry this staff member's uid.
        assertEquals(STAFF_ID, Store.str(server.store().find("qr_stands", "qr_code", "QR81010001"), "staff_uid"));
        // The stand that was unbound keeps no staff uid, so unbinding really changed the server's
        // store and not only the list.
        assertEquals("", Store.str(server.store().find("qr_stands", "qr_code", "QR81010002"), "staff_uid"));
    }

    /**
     * Clears the staff uid from the only stand so that the screen opens on an empty list. The bind
     * button is then pressed with no code typed.
     */
    @Test
    public void aStandIsNotBoundWithoutItsCode() throws Exception {
        signIn(STAFF);
        server.store().find("qr_stands", "qr_code", "QR81010002").addProperty("staff_uid", "");
        StaffQrcodeActivity qrcodes = launch(StaffQrcodeActivity.class);
        View bindButton = qrcodes.findViewById(R.id.button_continueBind);
        // Requiring a server answer as well keeps the wait from passing on a button that was
        // visible before the list had loaded.
        waitFor("the empty list", () -> answers() > 0 && bindButton.getVisibility() == View.VISIBLE);
        bindButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_bind).performClick();
        // An empty code is refused with a toast in the dialog, and afterwards no stand in the
        // store belongs to this staff member.
        assertEquals("请填写二维码后再绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().where("qr_stands", "staff_uid", STAFF_ID).isEmpty());
    }

    @Test
    public void aTapWhereTheUnboundStandWasOpensNothing() throws Exception {
        StaffQrcodeActivity qrcodes = unbindTheStaffsStand();
        RecyclerView list = qrcodes.findViewById(R.id.recyclerView_sellerQrcodeList);
        // The delay is chosen to fall while the list reloads, so the tap lands on the row view
        // that showed the removed stand.
        idleFor(1050); // the list is reloading; a tap where the old stand was
        list.getChildAt(0).performClick();
        View bindButton = qrcodes.findViewById(R.id.button_continueBind);
        waitFor("the empty list", () -> bindButton.getVisibility() == View.VISIBLE);
        // No activity was started by that tap; in particular, the unbind screen is not opened
        // again for a stand that no longer exists.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- members by model, member traffic

    @Test
    public void aStaffMemberSeesTheMembersByModelAndTheirTraffic() throws Exception {
        signIn(STAFF);
        StaffLeaguerActivity leaguer = launch(StaffLeaguerActivity.class);
        leaguer.findViewById(R.id.relativLayout_sellerLeaguerModel).performClick();
        StaffLeaguerDetail model = started(StaffLeaguerDetail.class);
        PieChart pie = model.findViewById(R.id.pieChart_sellerLeaguerData);
        waitFor("the member model", () -> pie.getData() != null);
        // Reads the active member count shown on the model screen; the next list is compared
        // against it.
        int active = Integer.parseInt(text(model, R.id.textView_activedLeaguerCount));
        model.findViewById(R.id.linearLayout_acyivedLraguerCount).performClick();
        RecyclerView members = started(StaffLeaguerListActivity.class).findViewById(R.id.recyclerView_sellerLeaguers);
        // The list holds at most ten rows. For example, 14 active members give 10 rows and 3 give
        // 3.
        waitFor("the active members", () -> rows(members) == Math.min(active, 10));
        // Store times are in seconds. This takes the earliest payment of member 1001 and throws if
        // that member has none; it is scaled to milliseconds for the date formatter on the next
        // line.
        long first = server.store().where("payments", "uid", "1001").stream().mapToLong(payment -> Store.num(payment, "time")).min().getAsLong();
        // The first row's date must equal that earliest payment formatted the way the app formats
        // dates.
        assertEquals(DateUtil.transMillsToString(first * 1000), ((TextView) row(members, 0).findViewById(R.id.textView_date)).getText().toString());
        leaguer.findViewById(R.id.relativLayout_sellerFlow).performClick();
        StaffFlowActivity flow = started(StaffFlowActivity.class);
        LineChart chart = flow.findViewById(R.id.lineChart_sellerFlow);
        waitFor("the member traffic", () -> chart.getData() != null);
        // Start of the current day in the store's clock, so only first visits from today on are
        // counted.
        long today = Periods.dayStart(Store.now());
        // The new-traffic figure must equal the number of the shop's first visits at or after the
        // start of today.
        assertEquals(String.valueOf(firstVisits("8101").stream().filter(time -> time >= today).count()), text(flow, R.id.textView_newAddFlowCount));
    }

    // ---- business bills, e-mail statement, daily deal records

    @Test
    public void aStaffMemberReadsTheWeeksBillsAndMailsThem() throws Exception {
        signIn(STAFF);
        StaffFinanceActivity finance = launch(StaffFinanceActivity.class);
        TextView total = finance.findViewById(R.id.textView_billTotal);
        // The total label carries its prefix only once the week's bills have loaded, so the click
        // below opens a filled screen.
        waitFor("the week's bills", () -> total.getText().toString().startsWith("总合计: ¥"));
        total.performClick();
        StaffAllBusinessBillsActivity all = started(StaffAllBusinessBillsActivity.class);
        RecyclerView bills = all.findViewById(R.id.recyclerView_bills);
        waitFor("the bill list", () -> rows(bills) > 0);
        all.findViewById(R.id.linearLayout_sendEmail).performClick();
        StaffEmailBillsActivity mail = started(StaffEmailBillsActivity.class);
        ((EditText) mail.findViewById(R.id.editText_emailAddress)).setText("boss@shop.example");
        mail.findViewById(R.id.button_sendEmail).performClick();
        // The mail screen closes itself once sending succeeds. Only then is the store's first mail
        // row checked for the typed address and a body starting with the shop's statement heading.
        waitFor("the mail", mail::isFinishing);
        JsonObject sent = server.store().list("mails").get(0);
        assertEquals("boss@shop.example", Store.str(sent, "to"));
        assertTrue(Store.str(sent, "body").startsWith("禾木茶餐厅 营业账单"));
    }

    /**
     * An address without an at sign must be rejected before any request is made, with a toast and
     * no mail row.
     */
    @Test
    public void aStatementIsNotMailedToAnAddressWithoutAt() throws Exception {
        signIn(STAFF);
        StaffFinanceActivity finance = launch(StaffFinanceActivity.class);
        finance.findViewById(R.id.imageView_email).performClick();
        StaffEmailBillsActivity mail = started(StaffEmailBillsActivity.class);
        ((EditText) mail.findViewById(R.id.editText_emailAddress)).setText("boss.shop.example");
        mail.findViewById(R.id.button_sendEmail).performClick();
        runFor(500); // a request that went out would be answered by now, and its answer shown
        assertEquals("请填写正确的电子邮箱地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("mails").isEmpty());
    }

    @Test
    public void aStaffMemberOpensADayOfTheDealRecords() throws Exception {
        signIn(STAFF);
        StaffFinanceActivity finance = launch(StaffFinanceActivity.class);
        // Tab index 1 of the period tabs shows the deal records fragment, whose day list is read
        // from its view.
        tab(finance, R.id.tabLayout_financePeriod, 1);
        RecyclerView days = fragment(finance, StaffDealRecordsFragment.class).getView().findViewById(R.id.recyclerView_dayFinance);
        waitFor("the days of the week", () -> rows(days) > 0);
        // Opens the detail of the first listed day; its screen must then list at least one deal.
        row(days, 0).findViewById(R.id.textView_checkDetail).performClick();
        StaffDayFinanceDetailActivity day = started(StaffDayFinanceDetailActivity.class);
        RecyclerView deals = day.findViewById(R.id.recyclerView_dayFinance);
        waitFor("the day's card deals", () -> rows(deals) > 0);
    }

    // ---- performance

    @Test
    public void aStaffMemberSeesTodaysPerformance() throws Exception {
        signIn(STAFF);
        // Milliseconds are divided down to seconds to match the payment times in the store.
        long today = DateUtil.getCurrentDayStartTime().getTime() / 1000;
        int count = 0;
        // Scale 2 makes the no-payment case read 0.00. Adding keeps the larger scale, so for
        // example prices 12.50 and 8 total 20.50.
        BigDecimal amount = BigDecimal.ZERO.setScale(2);
        // Sums only this staff member's payments from today on, counting them as it goes; this
        // gives the expected order count and amount.
        for (JsonObject payment : server.store().where("payments", "staff_uid", STAFF_ID)) {
            if (Store.num(payment, "time") >= today) {
                count++;
                amount = amount.add(new BigDecimal(Store.str(payment, "price")));
            }
        }
        String expected = "¥" + amount.toPlainString();
        StaffAchievementActivity achievement = launch(StaffAchievementActivity.class);
        // The answer count guards against the wait passing on text shown before the server
        // replied, in case that text already equals the expected amount.
        waitFor("today's performance", () -> answers() > 0 && expected.equals(text(achievement, R.id.textView_orderAmount)));
        assertEquals(String.valueOf(count), text(achievement, R.id.textView_orderCount));
        ((TabLayout) achievement.findViewById(R.id.tabLayout_staffAchivement)).getTabAt(1).select();
        LineChart chart = achievement.findViewById(R.id.lineChart_staffAchivement);
        // After tab 1 is selected, the chart's first data set must carry the sales amount label.
        waitFor("the amount line", () -> "销售金额".equals(chart.getData().getDataSetByIndex(0).getLabel()));
    }

    // ---- approving refunds

    @Test
    public void aStaffMemberWithTheRightApprovesARefund() throws Exception {
        signIn(STAFF);
        // Grants the refund right on the staff record before the screen launches, so the list
        // request already sees it.
        Store.obj(server.store().find("staff", "id", STAFF_ID), "shopFunc").addProperty("refund", 1);
        StaffRefundListActivity refunds = launch(StaffRefundListActivity.class);
        RecyclerView list = refunds.findViewById(R.id.recyclerView_refundList);
        // With the right granted, the store yields three refunds. The first row is later checked
        // through refund 8132 and its payment 8113.
        waitFor("the refunds", () -> rows(list) == 3);
        row(list, 0).performClick();
        StaffRefundDetailActivity detail = started(StaffRefundDetailActivity.class);
        waitFor("the refund", () -> "待处理".equals(text(detail, R.id.textView_refundState)));
        assertEquals("26.00", text(detail, R.id.textView_refundAmount));
        detail.findViewById(R.id.linearLayout_refund).performClick();
        // Approving closes the detail screen. The refund's status then becomes 1, and the payment
        // records the refunded 26.00.
        waitFor("the approval", detail::isFinishing);
        assertEquals(1, Store.num(server.store().find("refunds", "id", "8132"), "ref_status"));
        assertEquals("26.00", Store.str(server.store().find("payments", "id", "8113"), "refundMoney"));
    }

    /**
     * Without the refund right, no rows should appear.
     */
    @Test
    public void aStaffMemberWithoutTheRightSeesNoRefunds() throws Exception {
        signIn(STAFF);
        StaffRefundListActivity refunds = launch(StaffRefundListActivity.class);
        // The wait for a server answer matters: zero rows would hold trivially before the list had
        // loaded.
        waitFor("the refusal", () -> answers() > 0);
        assertEquals(0, rows(refunds.findViewById(R.id.recyclerView_refundList)));
    }

    // ---- orders

    @Test
    public void aStaffMemberRemarksAnOrderAndAsksForARefund() throws Exception {
        signIn(STAFF);
        StaffCenterActivity centre = launch(StaffCenterActivity.class);
        tab(centre, R.id.tablayout_staffCenter, 1);
        RecyclerView orders = fragment(centre, StaffOrderFragment.class).getView().findViewById(R.id.recyclerView_orders);
        // The orders tab shows a first page of ten rows.
        waitFor("the shop's orders", () -> rows(orders) == 10);
        // Takes the first order's id from the adapter item, not from the view, and turns it into a
        // string for store lookups by id and by order_id.
        String id = ((MerchantOrder) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getItem(0)).getId() + "";
        row(orders, 0).performClick();
        StaffOrderDetailActivity detail = started(StaffOrderDetailActivity.class);
        JsonObject payment = server.store().find("payments", "id", id);
        // The detail screen has loaded when its order number equals the payment's orderid field.
        waitFor("the order", () -> Store.str(payment, "orderid").equals(text(detail, R.id.textView_orderId)));
        detail.findViewById(R.id.button_note).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.editText_note)).setText("老顾客");
        note.findViewById(R.id.button_submitNote).performClick();
        // The remark typed in the dialog must come back into the detail screen's note field.
        waitFor("the remark", () -> "老顾客".equals(text(detail, R.id.textView_note)));
        detail.findViewById(R.id.button_refund).performClick();
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.editText_refundAmount)).setText("5");
        ((EditText) refund.findViewById(R.id.editText_refundReason)).setText("多收了一杯饮料");
        refund.findViewById(R.id.button_submitRefund).performClick();
        waitFor("the refund request", () -> !server.store().where("refunds", "order_id", id).isEmpty());
        JsonObject asked = server.store().where("refunds", "order_id", id).get(0);
        // The entered amount 5 is stored with two decimals, as 5.00, and the request carries the
        // staff member's name as refund_name.
        assertEquals("5.00", Store.str(asked, "refund_fee"));
        assertEquals("小吴", Store.str(asked, "refund_name"));
    }

    @Test
    public void aTapOnTheOrdersWhileTheyRefreshDoesNotCrash() throws Exception {
        signIn(STAFF);
        StaffCenterActivity centre = launch(StaffCenterActivity.class);
        tab(centre, R.id.tablayout_staffCenter, 1);
        View page = fragment(centre, StaffOrderFragment.class).getView();
        RecyclerView orders = page.findViewById(R.id.recyclerView_orders);
        waitFor("the shop's orders", () -> rows(orders) == 10);
        // Pulls the list down to start a refresh and taps the first row while it runs. The test
        // passes if no exception is thrown and ten rows are back afterwards.
        pullDown(page.findViewById(R.id.springView_staffOrders));
        row(orders, 0).performClick();
        waitFor("the refreshed orders", () -> rows(orders) == 10);
    }

    @Test
    public void aRefundNeedsAnAmount() throws Exception {
        signIn(STAFF);
        // Opens the order detail directly by passing order 8111 as the orderId extra, without
        // going through the list.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), StaffOrderDetailActivity.class)
                .putExtra("orderId", "8111");
        StaffOrderDetailActivity detail = launch(StaffOrderDetailActivity.class, intent);
        waitFor("the order", () -> "P17000567770000".equals(text(detail, R.id.textView_orderId)));
        detail.findViewById(R.id.button_refund).performClick();
        // Submits the refund dialog with no amount typed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_submitRefund).performClick();
        // The refusal toast uses the app's own string resource for a missing amount, and no refund
        // row is created for the order.
        assertEquals(detail.getString(R.string.inputRefundAmount), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().where("refunds", "order_id", "8111").isEmpty());
    }

    /** Signs the staff member in, opens its stands and unbinds its one stand, QR81010002, from its screen. */
    private StaffQrcodeActivity unbindTheStaffsStand() throws Exception {
        // The steps assume this staff member starts with exactly one stand, QR81010002, which the
        // list shows as its single row.
        signIn(STAFF);
        StaffQrcodeActivity qrcodes = launch(StaffQrcodeActivity.class);
        RecyclerView list = qrcodes.findViewById(R.id.recyclerView_sellerQrcodeList);
        waitFor("the staff's stand", () -> rows(list) == 1);
        row(list, 0).performClick();
        StaffUnbindQrcodeActivity unbind = started(StaffUnbindQrcodeActivity.class);
        assertEquals("QR81010002", text(unbind, R.id.textView_qrcodeNumber));
        unbind.findViewById(R.id.button_unbindQrcode).performClick();
        // The unbind screen closes itself on success; the stand list that is returned is left to
        // reload on its own.
        waitFor("the unbinding", unbind::isFinishing);
        return qrcodes;
    }
}
