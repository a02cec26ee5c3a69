/*
 * Drives the merchant side of the app under Robolectric and checks each screen against the records
 * held in the server's store. Each test signs in as one merchant account and reaches a screen by
 * launching it or by tapping through from another. It then works the screen with clicks, typed
 * text and list pulls, and polls conditions until the screen or the store shows the expected
 * result. Most expected figures are recomputed from the same store collections the server answers
 * from, using helpers such as daysWithRecords, onDay and takenBy. Writes are verified by reading
 * the store afterward. Some tests alter store records before a screen loads or while it pages, and
 * several hold the store's monitor so that a server answer arrives only after a user action.
 */
package com.dorsanor.app.merchant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.entity.DaysDataBean;
import com.dorsanor.app.entity.merchant.NewLeaguercardBean;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.EditAddressActivity;
import com.dorsanor.app.view.activity.GetGiftActivity;
import com.dorsanor.app.view.activity.GiftAddActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.client.AboutDajianActivity;
import com.dorsanor.app.view.activity.seller.AddLeaguercardInfoActivity;
import com.dorsanor.app.view.activity.seller.AddNewChargeLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewDiscountLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep1Activity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep2Activity;
import com.dorsanor.app.view.activity.seller.AddStaffActivity;
import com.dorsanor.app.view.activity.seller.AllBusinessBillsActivity;
import com.dorsanor.app.view.activity.seller.ChooseLeaguercardTypeActivity;
import com.dorsanor.app.view.activity.seller.DayFinanceDetailActivity;
import com.dorsanor.app.view.activity.seller.EditBannerBackgroundActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardInfoActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguercardShopinfoActivity;
import com.dorsanor.app.view.activity.seller.EmailBillsActivity;
import com.dorsanor.app.view.activity.seller.LeaguerSettingActivity;
import com.dorsanor.app.view.activity.seller.MerchantIncomeBillsActivity;
import com.dorsanor.app.view.activity.seller.MyStaffsActivity;
import com.dorsanor.app.view.activity.seller.SellerBaseinfoActivity;
import com.dorsanor.app.view.activity.seller.SellerEditBannerActivity;
import com.dorsanor.app.view.activity.seller.SellerFinanceActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowsActivity;
import com.dorsanor.app.view.activity.seller.SellerHeartDataActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerCardSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetail;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetailActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerListActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerModelActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguersStatisticsActivity;
import com.dorsanor.app.view.activity.seller.SellerQrcodeListActivity;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffAchievementActivity;
import com.dorsanor.app.view.activity.seller.SellerVipsActivity;
import com.dorsanor.app.view.activity.seller.StaffAuthorityActivity;
import com.dorsanor.app.view.activity.seller.StaffDetailActivity;
import com.dorsanor.app.view.activity.seller.UnbindQrcodeActivity;
import com.dorsanor.app.view.activity.server.SuggestionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import standin.server.Periods;
import standin.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant's bills and records, members and their cards, traffic, staff, settings,
 * QR stands, feedback and the gift.
 */
public class MerchantMembersTest extends AppTestBase {

    /**
     * Account that every test signs in with, either directly or through elevenStaff; the store
     * queries below look up the shop's records by the id 8101 rather than by this value.
     */
    private static final String VIP = "13900008101";

    // ---- business bills and the e-mail statement

    @Test
    public void theFinanceScreenShowsTheWeeksTurnoverAndItsIncomeLines() throws Exception {
        // Turnover and income counts are recomputed from the store rather than fixed, so the
        // checks follow whatever records the shop holds for the last seven days.
        signIn(VIP);
        SellerFinanceActivity finance = launch(SellerFinanceActivity.class);
        // The bill total's text gaining its prefix is taken as the sign that the screen's data has
        // arrived; the turnover view is read only after that.
        waitFor("the bills", () -> text(finance, R.id.textView_billTotal).startsWith("总合计"));
        // Window start in epoch seconds, seven days of 86400 s before Store.now(). With now at
        // 1,000,000 it is 395,200, and a payment timed exactly then still counts because the check
        // is >=.
        long since = Store.now() - 7 * 86400;
        BigDecimal turnover = BigDecimal.ZERO;
        int payments = 0;
        // BigDecimal keeps the sum exact before Periods.money formats it. Two payments priced
        // 12.50 and 7.50 give 20 over 2, so the expected text is '+', the money text of 20, '/2'
        // and the count suffix.
        for (JsonObject payment : server.store().where("payments", "shop_id", "8101")) {
            if (Store.num(payment, "time") >= since) {
                turnover = turnover.add(Periods.amount(Store.str(payment, "price")));
                payments++;
            }
        }
        assertEquals("+" + Periods.money(turnover) + "/" + payments + "笔", text(finance, R.id.textView_turnover));
        int credits = 0;
        // Wallet lines count toward the income list only inside the same window and only with one
        // of the four listed type codes; wallet lines of other types are left out of the expected
        // total.
        for (JsonObject line : server.store().where("merchant_wallet", "shop_id", "8101")) {
            credits += Store.num(line, "time") >= since && Arrays.asList(21L, 22L, 23L, 123L).contains(Store.num(line, "type")) ? 1 : 0;
        }
        finance.findViewById(R.id.linearLayout_income).performClick();
        MerchantIncomeBillsActivity income = started(MerchantIncomeBillsActivity.class);
        RecyclerView list = income.findViewById(R.id.recyclerView_bills);
        // The test waits for the first rows and then asserts an exact count, so the whole income
        // list must arrive in one answer.
        waitFor("the income lines", () -> rows(list) > 0);
        assertEquals(payments + credits, rows(list));
    }

    /**
     * Paging is checked by row counts of ten per page. The window must hold more than twenty bills
     * for the third wait to end, and a pull after the last page must raise the no-more-data toast
     * instead of adding rows.
     */
    @Test
    public void theBillTotalListsEveryLineOfTheWeekPageByPage() throws Exception {
        signIn(VIP);
        launch(SellerFinanceActivity.class).findViewById(R.id.textView_billTotal).performClick();
        AllBusinessBillsActivity all = started(AllBusinessBillsActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView_bills);
        waitFor("the first page", () -> rows(list) == 10);
        pullUp(list);
        waitFor("the second page", () -> rows(list) == 20);
        pullUp(list);
        waitFor("the last page", () -> rows(list) > 20);
        pullUp(list);
        assertEquals(all.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The shop name field is filled from the merchant's data before anything is typed. The mail is
     * checked where the server stores it, and the screen's closing and its toast are checked after
     * that.
     */
    @Test
    public void theWeeksStatementIsMailed() throws Exception {
        signIn(VIP);
        SellerFinanceActivity finance = launch(SellerFinanceActivity.class);
        finance.findViewById(R.id.imageView_email).performClick();
        EmailBillsActivity email = started(EmailBillsActivity.class);
        assertEquals("禾木茶餐厅", text(email, R.id.editText_shopName));
        type(email, R.id.editText_emailAddress, "boss@hemu.example");
        email.findViewById(R.id.button_sendEmail).performClick();
        // The first mail in the collection is taken to be the one just sent.
        waitFor("the mail", () -> !server.store().list("mails").isEmpty());
        JsonObject mail = server.store().list("mails").get(0);
        assertEquals("boss@hemu.example", Store.str(mail, "to"));
        assertTrue(Store.str(mail, "body").startsWith("禾木茶餐厅 营业账单"));
        // The toast is read only after the screen has finished, so the text read is the one shown
        // after the server's answer.
        waitFor("the confirmation", email::isFinishing);
        assertEquals("邮件已发送至邮箱，请注意查收", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An address with no '@' must produce the address error toast, and the mails collection must
     * stay empty.
     */
    @Test
    public void aStatementAddressWithoutAtIsRefused() throws Exception {
        signIn(VIP);
        launch(SellerFinanceActivity.class).findViewById(R.id.imageView_email).performClick();
        EmailBillsActivity email = started(EmailBillsActivity.class);
        type(email, R.id.editText_emailAddress, "boss.hemu.example");
        email.findViewById(R.id.button_sendEmail).performClick();
        runFor(500); // a request that went out would be answered by now, and its answer shown
        assertEquals("请填写正确的电子邮箱地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("mails").isEmpty());
    }

    /**
     * The range is picked through the calendar dialog and checked against the first line of the
     * mailed body.
     */
    @Test
    public void theStatementIsMailedForTheDaysPickedInTheCalendar() throws Exception {
        signIn(VIP);
        launch(SellerFinanceActivity.class).findViewById(R.id.imageView_email).performClick();
        EmailBillsActivity email = started(EmailBillsActivity.class);
        email.findViewById(R.id.textView_date).performClick();
        // The latest dialog is the calendar opened just above. Casting it to
        // OnDateSelectedListener means the dialog object itself receives the date selections.
        Dialog calendar = ShadowDialog.getLatestDialog();
        // The start is thirty days back and the end twenty days back, both from the current clock,
        // so the range covers eleven calendar days.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -30);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, -20);
        for (Calendar day : new Calendar[]{start, end}) { // the calendar reports each day tapped on it
            ((OnDateSelectedListener) calendar).onDateSelected(calendar.findViewById(R.id.calendar), CalendarDay.from(day), true);
        }
        calendar.findViewById(R.id.button_confirm).performClick();
        type(email, R.id.editText_emailAddress, "boss@hemu.example");
        email.findViewById(R.id.button_sendEmail).performClick();
        waitFor("the mail", () -> !server.store().list("mails").isEmpty());
        // Calendar millis become epoch seconds for Periods.day, so 1,700,000,000,000 ms becomes
        // 1,700,000,000 s; the two formatted days are joined by ' ~ '.
        String range = Periods.day(start.getTimeInMillis() / 1000) + " ~ " + Periods.day(end.getTimeInMillis() / 1000);
        // Only the body's first line, up to the first newline, is compared, so the statement lines
        // after it may vary.
        assertEquals("禾木茶餐厅 营业账单 " + range, Store.str(server.store().list("mails").get(0), "body").split("\n")[0]);
    }

    // ---- daily deal records

    @Test
    public void theDealRecordsListTheDaysAndADaysCardAndWalletLines() throws Exception {
        signIn(VIP);
        // Selecting the tab at index 1 switches the finance screen to its per-day list. Its rows
        // must equal the distinct days that had a payment or a wallet line in the last week.
        SellerFinanceActivity finance = launch(SellerFinanceActivity.class);
        ((TabLayout) finance.findViewById(R.id.tabLayout_financePeriod)).getTabAt(1).select();
        RecyclerView days = finance.findViewById(R.id.recyclerView_dayFinance);
        waitFor("the days", () -> rows(days) > 0);
        assertEquals(daysWithRecords(Store.now() - 7 * 86400), rows(days));
        long walletDay = Periods.dayStart(Store.num(server.store().find("merchant_wallet", "id", "8149"), "time"));
        int index = 0;
        // The scan has no upper bound, so it depends on that day being one of the listed rows;
        // each row's day is compared with the day-start value of the wallet line.
        while (((DaysDataBean) ((BaseQuickAdapter<?, ?>) days.getAdapter()).getItem(index)).getDay() != walletDay) {
            index++;
        }
        row(days, index).findViewById(R.id.textView_checkDetail).performClick();
        DayFinanceDetailActivity detail = started(DayFinanceDetailActivity.class);
        // The day passed in the 'dayTime' extra is normalized with dayStart so it compares equal
        // with the day starts used by onDay; a missing extra falls back to 0.
        long day = Periods.dayStart(detail.getIntent().getLongExtra("dayTime", 0));
        RecyclerView lines = detail.findViewById(R.id.recyclerView_dayFinance);
        waitFor("the card lines", () -> rows(lines) > 0);
        assertEquals(walletDay, day);
        // The detail opens on its card lines, which must number the shop's payments whose day
        // start equals this day.
        assertEquals(onDay("payments", day), rows(lines));
        detail.findViewById(R.id.radioButton_walletDetails).performClick();
        // Right after the switch to wallet lines the list may still hold the payment rows, so the
        // wait is for the exact wallet count rather than for any rows.
        idleFor(1000);
        waitFor("the wallet lines", () -> rows(lines) == onDay("merchant_wallet", day));
    }

    // ---- member analysis and traffic

    @Test
    public void theMemberModelSortsEveryCustomerAndListsTheActiveOnes() throws Exception {
        // The active count text turning non-empty is the sign that the model has loaded; the other
        // three counts are read right after it.
        signIn(VIP);
        SellerLeaguerDetail model = launch(SellerLeaguerDetail.class);
        waitFor("the model", () -> text(model, R.id.textView_activedLeaguerCount).length() > 0);
        // The four category counts must add up to the number of first-visit customers, so every
        // customer falls into exactly one category.
        int total = 0;
        for (int id : new int[]{R.id.textView_activedLeaguerCount, R.id.textView_otherLeaguerCount,
                R.id.textView_latentLeaguerCount, R.id.textView_latentLapsedLeaguerCount}) {
            total += Integer.parseInt(text(model, id));
        }
        assertEquals(firstVisits("8101").size(), total);
        model.findViewById(R.id.linearLayout_acyivedLraguerCount).performClick();
        SellerLeaguerListActivity list = started(SellerLeaguerListActivity.class);
        RecyclerView members = list.findViewById(R.id.recyclerView_sellerLeaguers);
        waitFor("the active members", () -> rows(members) > 0);
        // The list opened from the active tile must hold as many rows as the tile counted; the row
        // count is turned into text by appending an empty string.
        assertEquals(text(model, R.id.textView_activedLeaguerCount), rows(members) + "");
        assertEquals("张明", ((TextView) row(members, 0).findViewById(R.id.textView_sellerLeaguerName)).getText().toString());
        // The date shown for the first member is the earliest payment of account 1001. Store times
        // are in seconds and are multiplied by 1000 for DateUtil, and getAsLong throws if that
        // account has no payments.
        long first = server.store().where("payments", "uid", "1001").stream().mapToLong(payment -> Store.num(payment, "time")).min().getAsLong();
        assertEquals(DateUtil.transMillsToString(first * 1000),
                ((TextView) row(members, 0).findViewById(R.id.textView_date)).getText().toString());
    }

    /**
     * New customers are counted from firstVisits for today and for the month, with the month's
     * start computed here from today's start.
     */
    @Test
    public void theTrafficScreenCountsNewCustomersOfTodayAndOfTheMonth() throws Exception {
        signIn(VIP);
        SellerFlowActivity flow = launch(SellerFlowActivity.class);
        long today = Periods.dayStart(Store.now());
        waitFor("today's traffic", () -> text(flow, R.id.textView_newAddFlowCount).length() > 0);
        assertEquals(String.valueOf(firstVisits("8101").stream().filter(time -> time >= today).count()), text(flow, R.id.textView_newAddFlowCount));
        Calendar month = Calendar.getInstance();
        // The month start keeps today's start time and moves the date to the 1st; on the 17th that
        // is sixteen days back. The result is converted back to seconds for the filter.
        month.setTimeInMillis(today * 1000);
        month.set(Calendar.DAY_OF_MONTH, 1);
        String count = String.valueOf(firstVisits("8101").stream().filter(time -> time >= month.getTimeInMillis() / 1000).count());
        flow.findViewById(R.id.radioButton_month).performClick();
        // The wait compares against the month count because the field already holds today's count
        // when the month button is tapped.
        waitFor("the month's traffic", () -> text(flow, R.id.textView_newAddFlowCount).equals(count));
    }

    // ---- member list, statistics and a member's detail

    @Test
    public void theMemberListOpensAStoredValueMembersDetailAndSpending() throws Exception {
        signIn(VIP);
        SellerVipsActivity vips = launch(SellerVipsActivity.class);
        RecyclerView list = vips.findViewById(R.id.recyclerView_vips);
        // A one-second idle lets the screen's delayed work run before the rows are polled.
        idleFor(1000);
        waitFor("the members", () -> rows(list) > 0);
        // The list must show one row per card holder of the shop, and the header count must show
        // the same number.
        assertEquals(server.store().where("card_holders", "shop_id", "8101").size(), rows(list));
        assertEquals(rows(list) + "", text(vips, R.id.textView_vipCount));
        int position = 0;
        // The member is found by name because row order is not relied on; the scan assumes that
        // name is listed.
        while (!((TextView) row(list, position).findViewById(R.id.textView_cardOwnerName)).getText().toString().equals("小林")) {
            position++;
        }
        row(list, position).performClick();
        SellerLeaguerDetailActivity detail = started(SellerLeaguerDetailActivity.class);
        waitFor("the member", () -> text(detail, R.id.textView_leaguerName).equals("小林"));
        // The balance is checked as formatted text, with two decimals and the unit suffix.
        assertEquals("320.00元", text(detail, R.id.textView_right4));
        RecyclerView costs = detail.findViewById(R.id.recyclerView_leaguerCostRecords);
        waitFor("the spending", () -> rows(costs) > 0);
        // The spending list must hold every card log of holder 8602.
        assertEquals(server.store().where("card_logs", "holder_id", "8602").size(), rows(costs));
    }

    @Test
    public void theMemberListFiltersByCardTypeAndShowsTheStatistics() throws Exception {
        signIn(VIP);
        SellerVipsActivity vips = launch(SellerVipsActivity.class);
        RecyclerView list = vips.findViewById(R.id.recyclerView_vips);
        idleFor(1000);
        // More than one row is awaited first, so that a drop to a single row shows the filter
        // worked. The spinner is then set to position 3 without animation, and the one holder left
        // is checked by name.
        waitFor("the members", () -> rows(list) > 1);
        // as the spinner's list does, once (Robolectric's setSelection(int) also calls the listener itself)
        ((Spinner) vips.findViewById(R.id.spinner_leaguerType)).setSelection(3, false);
        idleFor(1000);
        waitFor("the count-card members", () -> rows(list) == 1);
        assertEquals("阿杰", ((TextView) row(list, 0).findViewById(R.id.textView_cardOwnerName)).getText().toString());
        vips.findViewById(R.id.frameLayout_statistics).performClick();
        SellerLeaguersStatisticsActivity statistics = started(SellerLeaguersStatisticsActivity.class);
        waitFor("the statistics", () -> text(statistics, R.id.textView_vipAmount).length() > 0);
        // The member count and the stored-value total are fixed numbers here, so they change
        // whenever the shop's records change.
        assertEquals("3", text(statistics, R.id.textView_vipAmount));
        assertEquals("¥ 500.00", text(statistics, R.id.textView_storevalueCardChargeAmount));
    }

    @Test
    public void aPageOfSpendingThatFailedToLoadIsAskedForAgain() throws Exception {
        signIn(VIP);
        // Ten copies of log 8614 are added, one to ten minutes old (addtime is now minus 60·i s).
        // deepCopy leaves the stored record untouched, and removing 'id' keeps the copies from
        // carrying 8614's id. With the holder's three logs the total is 13: a page of 10, then a
        // page of 3.
        for (int i = 1; i <= 10; i++) {
            JsonObject spend = server.store().find("card_logs", "id", "8614").deepCopy();
            spend.remove("id");
            spend.addProperty("addtime", Store.now() - i * 60);
            server.store().insert("card_logs", spend);
        }
        // Opened with type 2 and holder 8602 through the screen's start method, then picked up
        // from the started intent.
        SellerLeaguerDetailActivity.start(RuntimeEnvironment.getApplication(), 2, "8602");
        RecyclerView costs = started(SellerLeaguerDetailActivity.class).findViewById(R.id.recyclerView_leaguerCostRecords);
        waitFor("the first page", () -> rows(costs) == 10);
        JsonObject member = server.store().find("card_holders", "id", "8602");
        member.addProperty("shop_id", "9999"); // the second page is refused once
        pullUp(costs);
        waitFor("the refusal", () -> ShadowToast.showedToast("会员不存在"));
        // Putting the holder back in the shop lets the retry succeed. Reaching 13 rows means the
        // refused page was asked for again, neither skipped nor added twice.
        member.addProperty("shop_id", "8101");
        pullUp(costs);
        waitFor("the second page", () -> rows(costs) == 13);
    }

    @Test
    public void leavingAMembersDetailWithinASecondOfPullingUpDoesNotCrash() throws Exception {
        signIn(VIP);
        SellerLeaguerDetailActivity.start(RuntimeEnvironment.getApplication(), 2, "8602");
        // The screen is built by a controller from the started intent so that its lifecycle can be
        // driven through to destroy.
        ActivityController<SellerLeaguerDetailActivity> screen = Robolectric.buildActivity(SellerLeaguerDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView costs = screen.get().findViewById(R.id.recyclerView_leaguerCostRecords);
        // The three rows are the holder's own logs; pushUp then starts a load just before the
        // screen is left.
        waitFor("the spending", () -> rows(costs) == 3);
        pushUp(costs);
        screen.get().onBackPressed();
        // After pause, stop and destroy, the clock runs for a second so that any pending load or
        // its answer arrives at a destroyed screen. The test passes when nothing throws.
        screen.pause().stop().destroy();
        idleFor(1000);
    }

    // ---- the card shelf and the card QR code

    @Test
    public void theCardShelfListsTheCardsAndSavesTheCodeForBuyingThem() throws Exception {
        signIn(VIP);
        // Storage permission is granted first so that saving the code to external storage goes
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SellerLeaguerCardSettingActivity shelf = shelf();
        // Cards are matched by 'shopId', the key this collection uses in place of 'shop_id'.
        assertEquals(server.store().where("member_cards", "shopId", "8101").size(), rows(shelf.findViewById(R.id.recyclerView_leaguerCards)));
        // The banner's pager holds two pages, the same number of banners that the shop's memberImg
        // holds in the banner tests below.
        assertEquals(2, find(shelf.findViewById(R.id.banner), ViewPager.class).getAdapter().getCount());
        shelf.findViewById(R.id.imageView_qrcode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_downloadPic).performClick();
        waitFor("the saved code", () -> ShadowToast.showedToast("图片已经保存到相册"));
        // The saved picture is read back from the external storage root and must match the
        // server's code image byte for byte.
        File saved = new File(Environment.getExternalStorageDirectory(), "qrcode_buycard.png");
        assertArrayEquals(server.store().file("qrcode.png"), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aCardWhoseOfferHasEndedDoesNotOpen() throws Exception {
        signIn(VIP);
        // The card's offer end time is set to one day before now, in seconds, before the shelf
        // loads.
        server.store().find("member_cards", "id", "8503").addProperty("actEndTime", Store.now() - 86400);
        SellerLeaguerCardSettingActivity shelf = shelf();
        row(shelf.findViewById(R.id.recyclerView_leaguerCards), cardRow(shelf, "次卡")).performClick();
        assertEquals("会员卡不可用", ShadowToast.getTextOfLatestToast());
        // No next activity means that tapping the expired card started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- creating a card

    @Test
    public void aMerchantCreatesADiscountCard() throws Exception {
        // This flow leads to a discount card. The saved card's cardType of 1, its terms and its
        // rule are checked against what was typed.
        signIn(VIP);
        shelf().findViewById(R.id.textView_rightFunction).performClick();
        ChooseLeaguercardTypeActivity type = started(ChooseLeaguercardTypeActivity.class);
        row(type.findViewById(R.id.recyclerView_leaguerCardTypes), 1).performClick();
        type.findViewById(R.id.button_chooseOk).performClick();
        AddNewLeaguercardStep1Activity face = started(AddNewLeaguercardStep1Activity.class);
        waitFor("the backgrounds", () -> rows(face.findViewById(R.id.recyclerView_bg)) > 0);
        face.findViewById(R.id.frameLayout_uploadImage).performClick();
        pickPictures(face);
        // The upload counts as done when the app's log shows the shop image URL beginning with the
        // server's file URL prefix.
        waitFor("the shop picture", () -> logged("dorsanor", "uploadImageSuc shopImage=" + Store.fileUrl("")));
        type(face, R.id.editText_leaguercardName, "禾木会员折扣卡");
        cardTerms(face, "全场八五折");
        face.findViewById(R.id.button_chooseOk).performClick();
        AddNewLeaguercardStep2Activity offers = started(AddNewLeaguercardStep2Activity.class);
        // The discount 8.5 is offered for spending of 100.
        discountOffer(offers, "8.5", "100");
        offers.findViewById(R.id.button_ok).performClick();
        waitForStart(SellerLeaguerCardSettingActivity.class);
        JsonObject card = server.store().find("member_cards", "title", "禾木会员折扣卡");
        assertEquals(1, Store.num(card, "cardType"));
        assertEquals("全场八五折", Store.str(card, "privilegeInfo"));
        // The rule is compared as JSON text. The spending typed into the buy-price field is stored
        // as 'consume', and 'buyPrice' is stored as '0'.
        assertEquals("[{\"discount\":\"8.5\",\"buyPrice\":\"0\",\"consume\":\"100\"}]", card.get("rule").toString());
        // The shop picture stored on the card is recognized as the uploaded file by its file URL
        // prefix.
        assertTrue(Store.str(card, "merchantHead").startsWith(Store.fileUrl("")));
    }

    @Test
    public void aCardWithoutAnyOfferIsNotCreated() throws Exception {
        // A card bean with only a type and a title is handed to the offers screen, so saving finds
        // no offer.
        signIn(VIP);
        NewLeaguercardBean card = new NewLeaguercardBean();
        card.setCardType("1");
        card.setTitle("空卡");
        AddNewLeaguercardStep2Activity.start(RuntimeEnvironment.getApplication(), card);
        started(AddNewLeaguercardStep2Activity.class).findViewById(R.id.button_ok).performClick();
        // The refusal toast is checked at once after the click; the half-second idle then shows
        // that no card with that title was stored.
        assertEquals("请添加套餐", ShadowToast.getTextOfLatestToast());
        idleFor(500);
        assertNull(server.store().find("member_cards", "title", "空卡"));
    }

    // ---- editing and deleting a card

    @Test
    public void aCardsTermsAreEditedFromItsDetail() throws Exception {
        signIn(VIP);
        SellerLeaguerCardSettingActivity shelf = shelf();
        // The stored-value row is found by its type text. It opens card 8502, whose stored terms
        // and single charge offer are checked first.
        row(shelf.findViewById(R.id.recyclerView_leaguerCards), cardRow(shelf, "储值卡")).performClick();
        EditLeaguercardActivity detail = started(EditLeaguercardActivity.class);
        waitFor("the card", () -> text(detail, R.id.textView_privilegeInfo).equals("持卡到店消费享会员权益"));
        assertEquals(1, rows(detail.findViewById(R.id.recyclerView_chargeInfo)));
        detail.findViewById(R.id.textView_editLeaguerCardInfo).performClick();
        EditLeaguerCardInfoActivity terms = started(EditLeaguerCardInfoActivity.class);
        type(terms, R.id.editText_privilegeInfo, "储值享九五折");
        terms.findViewById(R.id.textView_rightFunction).performClick();
        // The toast is read and the stored terms compared only after the screen has finished.
        waitFor("the saved terms", terms::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("储值享九五折", Store.str(server.store().find("member_cards", "id", "8502"), "privilegeInfo"));
    }

    @Test
    public void aCardGetsAnotherTopUpOffer() throws Exception {
        signIn(VIP);
        // The detail is opened for card 8502 with type 2, the card that starts with one charge
        // offer.
        EditLeaguercardActivity.start(RuntimeEnvironment.getApplication(), "8502", 2);
        EditLeaguercardActivity detail = started(EditLeaguercardActivity.class);
        waitFor("the offers", () -> rows(detail.findViewById(R.id.recyclerView_chargeInfo)) == 1);
        detail.findViewById(R.id.textView_edit).performClick();
        AddNewLeaguercardStep2Activity offers = started(AddNewLeaguercardStep2Activity.class);
        RecyclerView list = offers.findViewById(R.id.recyclerView_chargeItems);
        assertEquals(1, rows(list));
        // The footer below the offers list opens the add-charge screen, and handBack returns that
        // screen's result to the offers screen.
        tapFooter(list);
        AddNewChargeLeaguercardActivity offer = started(AddNewChargeLeaguercardActivity.class);
        type(offer, R.id.editText_chargeAmount, "1000");
        type(offer, R.id.editText_giftAmount, "200");
        type(offer, R.id.editText_fisrtGift, "50");
        offer.findViewById(R.id.button_ok).performClick();
        handBack(offers, offer);
        offers.findViewById(R.id.button_ok).performClick();
        waitFor("the saved offers", offers::isFinishing);
        assertEquals("会员卡套餐编辑成功", ShadowToast.getTextOfLatestToast());
        // The new offer is the second rule entry, after the existing one. The typed charge is
        // stored as 'recharge' and the gift as 'handsel'.
        JsonObject rule = server.store().find("member_cards", "id", "8502").getAsJsonArray("rule").get(1).getAsJsonObject();
        assertEquals("1000", Store.str(rule, "recharge"));
        assertEquals("200", Store.str(rule, "handsel"));
    }

    @Test
    public void aCardFaceGetsAnotherBackgroundAndShopPicture() throws Exception {
        signIn(VIP);
        // Card 8501 with type 1. The face editor's third background and a picked shop picture are
        // saved together.
        EditLeaguercardActivity.start(RuntimeEnvironment.getApplication(), "8501", 1);
        EditLeaguercardActivity detail = started(EditLeaguercardActivity.class);
        waitFor("the card", () -> text(detail, R.id.textView_shopName).length() > 0);
        detail.findViewById(R.id.textView_editSellerShop).performClick();
        EditLeaguercardShopinfoActivity face = started(EditLeaguercardShopinfoActivity.class);
        RecyclerView backgrounds = face.findViewById(R.id.recyclerView_backgrounds);
        waitFor("the backgrounds", () -> rows(backgrounds) == 3);
        row(backgrounds, 2).performClick();
        face.findViewById(R.id.circleImageView_avator).performClick();
        pickPictures(face);
        face.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the saved face", face::isFinishing);
        JsonObject card = server.store().find("member_cards", "id", "8501");
        // Position 2 must match the third entry of the store's card_backgrounds list, so the
        // editor lists backgrounds in the store's order.
        assertEquals(Store.str(server.store().list("card_backgrounds").get(2), "img"), Store.str(card, "background"));
        assertTrue(Store.str(card, "merchantHead").startsWith(Store.fileUrl("")));
    }

    @Test
    public void aCardIsDeletedAfterConfirming() throws Exception {
        signIn(VIP);
        EditLeaguercardActivity.start(RuntimeEnvironment.getApplication(), "8501", 1);
        EditLeaguercardActivity detail = started(EditLeaguercardActivity.class);
        detail.findViewById(R.id.button_deleteLeaguercard).performClick();
        // The latest dialog is the delete confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm).performClick();
        waitFor("the deletion", detail::isFinishing);
        assertEquals("会员卡删除成功", ShadowToast.getTextOfLatestToast());
        // Deletion marks the card with isDel 1, and the record stays in the store.
        assertEquals(1, Store.num(server.store().find("member_cards", "id", "8501"), "isDel"));
    }

    // ---- the card page's banners

    @Test
    public void aBannerWithADefaultPictureAndATitleIsAdded() throws Exception {
        signIn(VIP);
        SellerLeaguerCardSettingActivity shelf = shelf();
        // The first ImageView inside the banner is tapped to open the banner editor, which lists
        // the shop's two banners.
        find(shelf.findViewById(R.id.banner), ImageView.class).performClick();
        SellerEditBannerActivity banners = started(SellerEditBannerActivity.class);
        RecyclerView list = banners.findViewById(R.id.recyclerView_leaguerCards);
        assertEquals(2, rows(list));
        // The right-hand action adds a third row at index 2, whose upload and title controls are
        // used next.
        banners.findViewById(R.id.textView_rightFunction).performClick();
        row(list, 2).findViewById(R.id.imageView_uploadBanner).performClick();
        EditBannerBackgroundActivity pictures = started(EditBannerBackgroundActivity.class);
        RecyclerView defaults = pictures.findViewById(R.id.recyclerView_systemBanners);
        waitFor("the default pictures", () -> rows(defaults) > 1);
        // The second default picture is picked, and handBack returns it to the editor.
        row(defaults, 1).performClick();
        pictures.findViewById(R.id.textView_rightFunction).performClick();
        handBack(banners, pictures);
        row(list, 2).findViewById(R.id.imageView_editBannerTitle).performClick();
        Dialog title = ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.editText_bannerTitle)).setText("周末下午茶");
        // The title typed into the dialog is saved before the banner list is saved as a whole.
        title.findViewById(R.id.textView_save).performClick();
        banners.findViewById(R.id.linearLayout_save).performClick();
        waitFor("the saved banners", banners::isFinishing);
        // memberImg grows to three entries. The new entry is last and carries the default
        // picture's img and the typed title.
        JsonArray saved = server.store().find("shops", "id", "8101").getAsJsonArray("memberImg");
        assertEquals(3, saved.size());
        assertEquals(Store.str(server.store().list("default_banners").get(1), "img"), Store.str(saved.get(2).getAsJsonObject(), "img"));
        assertEquals("周末下午茶", Store.str(saved.get(2).getAsJsonObject(), "title"));
    }

    @Test
    public void aBannerWithoutAPictureIsNotSaved() throws Exception {
        signIn(VIP);
        // The editor starts with an empty list, so the row it adds has no picture, and saving must
        // stop with the picture toast.
        SellerEditBannerActivity.start(RuntimeEnvironment.getApplication(), new ArrayList<>());
        SellerEditBannerActivity banners = started(SellerEditBannerActivity.class);
        banners.findViewById(R.id.textView_rightFunction).performClick();
        banners.findViewById(R.id.linearLayout_save).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // The shop keeps its two stored banners.
        assertEquals(2, server.store().find("shops", "id", "8101").getAsJsonArray("memberImg").size());
    }

    // ---- traffic packages

    @Test
    public void theFlowTileListsTheCustomersThePlatformBrought() throws Exception {
        signIn(VIP);
        // The flow tile on the merchant tab opens the list of customers the platform brought.
        MainActivity main = merchantTab();
        main.findViewById(R.id.ll_ll).performClick();
        SellerFlowsActivity flows = started(SellerFlowsActivity.class);
        idleFor(1000);
        RecyclerView list = flows.findViewById(R.id.recyclerView_flows);
        waitFor("the flow users", () -> rows(list) > 0);
        List<JsonObject> users = server.store().where("flow_users", "merchantId", "8101");
        assertEquals(users.size(), rows(list));
        assertEquals(users.size() + "", text(flows, R.id.textView_flowTotal));
        // Today's count applies Periods.today to each user's firstTime, while the total and the
        // row count use all of the shop's flow users.
        assertEquals(users.stream().filter(user -> Periods.today(Store.num(user, "firstTime"))).count() + "", text(flows, R.id.textView_todayAdd));
    }

    // ---- staff: list, joining by the staff code, detail and removal

    @Test
    public void someoneWhoJoinsByTheStaffCodeAppearsInTheStaffList() throws Exception {
        signIn(VIP);
        MyStaffsActivity staffs = launch(MyStaffsActivity.class);
        RecyclerView list = staffs.findViewById(R.id.recyclerView_staffs);
        // The shop starts with one staff member.
        waitFor("the staff", () -> rows(list) == 1);
        staffs.findViewById(R.id.textView_rightFunction).performClick();
        AddStaffActivity code = started(AddStaffActivity.class);
        String staffCode = Store.str(server.store().find("shops", "id", "8101"), "staffQrcode");
        // The add screen is ready when the app logs the shop's staff code inside a JSON qrcode
        // field.
        waitFor("the staff code", () -> logged("dorsanor", "\"qrcode\":\"" + staffCode + "\""));
        // A join is posted directly to the server's staff_join endpoint, with the name URL-encoded
        // as UTF-8.
        post("http://api.merchant.example/public/index.php/app/merchantapi/staff_join?shop_id=8101&tel=13900008199&name="
                + URLEncoder.encode("小周", "UTF-8"));
        code.finish();
        // Pulling down reloads the list. The new member is first in it, and their account's
        // userType becomes 2.
        pullDown(staffs.findViewById(R.id.springView_staffs));
        waitFor("the new staff member", () -> rows(list) == 2);
        assertEquals("小周", ((TextView) row(list, 0).findViewById(R.id.textView_staffName)).getText().toString());
        assertEquals(2, Store.num(server.store().accountByTel("13900008199"), "userType"));
    }

    /**
     * A single pull must add exactly one page. The extra half second gives a duplicate load time
     * to show up, and the eleventh row is the original member.
     */
    @Test
    public void pullingUpTheStaffListAddsTheNextPageOnce() throws Exception {
        RecyclerView list = elevenStaff();
        pullUp(list);
        waitFor("the second page", () -> rows(list) > 10);
        runFor(500);
        assertEquals(11, rows(list));
        assertEquals("小吴", ((TextView) row(list, 10).findViewById(R.id.textView_staffName)).getText().toString());
    }

    /**
     * A page whose load failed must be loaded again by the next pull, bringing the list to eleven
     * rows.
     */
    @Test
    public void aPageOfStaffThatFailedToLoadIsAskedForAgain() throws Exception {
        RecyclerView list = elevenStaff();
        pullUpWhileTheNetworkIsDown(list);
        pullUp(list);
        waitFor("the second page", () -> rows(list) == 11);
    }

    /** My staffs opened on its first page, of ten new staff and 小吴 (the oldest), signed in as the merchant. */
    private RecyclerView elevenStaff() throws Exception {
        // Ten joins with numbered names and distinct phone endings 0 to 9, plus the existing
        // member, make eleven: one more than the ten-row first page. Newer joins are listed first,
        // so the existing member lands last.
        signIn(VIP);
        for (int i = 0; i < 10; i++) {
            post("http://api.merchant.example/public/index.php/app/merchantapi/staff_join?shop_id=8101&tel=1390000821" + i
                    + "&name=" + URLEncoder.encode("店员" + i, "UTF-8"));
        }
        RecyclerView list = launch(MyStaffsActivity.class).findViewById(R.id.recyclerView_staffs);
        waitFor("the first page", () -> rows(list) == 10);
        return list;
    }

    @Test
    public void aStaffMemberIsRemovedFromTheirDetailPage() throws Exception {
        // Removing a staff member deletes their staff record, returns their account's userType to
        // 1 and clears staff_uid on the stand linked to them.
        signIn(VIP);
        RecyclerView list = launch(MyStaffsActivity.class).findViewById(R.id.recyclerView_staffs);
        waitFor("the staff", () -> rows(list) == 1);
        row(list, 0).performClick();
        StaffDetailActivity detail = started(StaffDetailActivity.class);
        // The detail shows the member's name and the shop name.
        assertEquals("小吴", text(detail, R.id.textView_staffName));
        assertEquals("禾木茶餐厅", text(detail, R.id.textView_companyName));
        detail.findViewById(R.id.imageView__deleteStaff).performClick();
        waitFor("the removal", detail::isFinishing);
        assertEquals(detail.getString(R.string.deleteStaffSuc), ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("staff", "id", "8102"));
        assertEquals(1, Store.num(server.store().accountByTel("13900008102"), "userType"));
        assertEquals("", Store.str(server.store().find("qr_stands", "qr_code", "QR81010002"), "staff_uid"));
    }

    // ---- staff permissions

    @Test
    public void aStaffMembersPermissionsAreChanged() throws Exception {
        // Permissions are changed by toggling two boxes and saving, and the box left alone must
        // keep its stored value.
        signIn(VIP);
        RecyclerView list = launch(MyStaffsActivity.class).findViewById(R.id.recyclerView_staffs);
        waitFor("the staff", () -> rows(list) == 1);
        row(list, 0).findViewById(R.id.ll_permission).performClick();
        StaffAuthorityActivity rights = started(StaffAuthorityActivity.class);
        CheckBox refunds = rights.findViewById(R.id.checkbox_refundCheck);
        CheckBox finance = rights.findViewById(R.id.checkbox_finance);
        // Finance being checked is the sign that the stored permissions have been applied;
        // waitDrawing lets layout passes run while it polls.
        waitDrawing("the permissions", finance::isChecked);
        assertFalse(refunds.isChecked());
        refunds.performClick();
        finance.performClick();
        rights.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the saved permissions", () -> ShadowToast.showedToast("权限修改成功"));
        // Refund turns on, finance ('caiwu') turns off and qrcode stays on, stored as 1, 0 and 1.
        JsonObject funcs = server.store().find("staff", "id", "8102").getAsJsonObject("shopFunc");
        assertEquals(1, Store.num(funcs, "refund"));
        assertEquals(0, Store.num(funcs, "caiwu"));
        assertEquals(1, Store.num(funcs, "qrcode"));
    }

    @Test
    public void savingRightAfterPickingAnotherMemberKeepsThatMembersPermissions() throws Exception {
        signIn(VIP);
        // A second staff member joins, so the spinner holds two entries with the newest first.
        post("http://api.merchant.example/public/index.php/app/merchantapi/staff_join?shop_id=8101&tel=13900008199&name="
                + URLEncoder.encode("小周", "UTF-8"));
        StaffAuthorityActivity rights = launch(StaffAuthorityActivity.class);
        Spinner staff = rights.findViewById(R.id.spinner_staffs);
        // Both the two-entry spinner and two server answers are awaited before the switch.
        waitDrawing("the newest member's permissions", () -> staff.getCount() == 2 && answers() == 2);
        synchronized (server.store()) { // 小吴's permissions answer only after the save was tapped
            // Position 1 is the original member. Saving comes 100 ms after the pick, before that
            // member's permissions can arrive.
            staff.setSelection(1, false);
            idleFor(100);
            rights.findViewById(R.id.textView_rightFunction).performClick();
        }
        CheckBox finance = rights.findViewById(R.id.checkbox_finance);
        // Once the lock is released, the original member's permissions arrive and check the
        // finance box; the half second after that lets any save land.
        waitDrawing("小吴's permissions", finance::isChecked);
        runFor(500);
        JsonObject funcs = server.store().find("staff", "id", "8102").getAsJsonObject("shopFunc");
        // That member's stored qrcode and caiwu stay 1, so the early save left their stored
        // permissions as they were.
        assertEquals(1, Store.num(funcs, "qrcode"));
        assertEquals(1, Store.num(funcs, "caiwu"));
    }

    // ---- staff performance

    @Test
    public void theStaffPerformanceShowsEachMembersTakingsOfThePeriod() throws Exception {
        signIn(VIP);
        RecyclerView list = launch(MyStaffsActivity.class).findViewById(R.id.recyclerView_staffs);
        waitFor("the staff", () -> rows(list) == 1);
        // The performance screen opens on today's takings: one row for the only staff member,
        // compared with takenBy from today's start.
        row(list, 0).findViewById(R.id.ll_yeji).performClick();
        SellerStaffAchievementActivity performance = started(SellerStaffAchievementActivity.class);
        RecyclerView staff = performance.findViewById(R.id.recyclerView_staffAchievement);
        waitFor("today's takings", () -> rows(staff) == 1);
        assertEquals(takenBy("8102", Periods.dayStart(Store.now())), achievement(row(staff, 0)));
        // The year's start is 1 January at the current clock time; it is converted to seconds and
        // then normalized by dayStart.
        Calendar year = Calendar.getInstance();
        year.set(Calendar.DAY_OF_YEAR, 1);
        long start = Periods.dayStart(year.getTimeInMillis() / 1000);
        performance.findViewById(R.id.radioButton_year).performClick();
        // The wait compares both the row count and the row's content, because the row already
        // holds today's values when the year is picked.
        waitFor("the year's takings", () -> rows(staff) == 1 && achievement(row(staff, 0)).equals(takenBy("8102", start)));
    }

    @Test
    public void aPeriodPickedBeforeTodaysTakingsArriveListsEachMemberOnce() throws Exception {
        // Picking the year before today's answer arrives leaves two answers to apply. A single row
        // afterward means the second answer did not add the member again.
        signIn(VIP);
        SellerStaffAchievementActivity performance;
        synchronized (server.store()) { // today's takings answer only after the year was picked
            performance = launch(SellerStaffAchievementActivity.class);
            performance.findViewById(R.id.radioButton_year).performClick();
        }
        RecyclerView staff = performance.findViewById(R.id.recyclerView_staffAchievement);
        waitFor("both periods' takings", () -> answers() == 2);
        assertEquals(1, rows(staff));
    }

    // ---- the settings hub, the payment voice and the about page

    @Test
    public void theMoreTileOpensTheSettingsWhereThePaymentVoiceIsSwitched() throws Exception {
        signIn(VIP);
        // The more tile on the merchant tab opens the settings, where the payment voice starts
        // switched on.
        merchantTab().findViewById(R.id.ll_gd).performClick();
        SellerSettingActivity settings = started(SellerSettingActivity.class);
        assertEquals("开", text(settings, R.id.textView_ttsSwitch));
        settings.findViewById(R.id.relativLayout_tts).performClick();
        assertEquals("关", text(settings, R.id.textView_ttsSwitch));
        // Each preference read passes the opposite of the expected value as its default, so the
        // check fails unless the tap actually stored the value.
        assertFalse((boolean) ToolSp.get(settings, CommonConstan.MERCHANT_SETTING, "tts", true));
        settings.findViewById(R.id.relativLayout_tts).performClick();
        assertEquals("开", text(settings, R.id.textView_ttsSwitch));
        assertTrue((boolean) ToolSp.get(settings, CommonConstan.MERCHANT_SETTING, "tts", false));
        settings.findViewById(R.id.relativLayout_aboutUs).performClick();
        AboutDajianActivity about = started(AboutDajianActivity.class);
        // The about page's version text is fixed here.
        assertEquals("V1.0", text(about, R.id.textView_version));
    }

    // ---- the merchant's base info

    @Test
    public void theMerchantsNameAndAddressAreChanged() throws Exception {
        signIn(VIP);
        // The base info screen is reached through its settings row.
        SellerBaseinfoActivity info = fromSettings(R.id.relativLayout_baseInfo, SellerBaseinfoActivity.class);
        waitFor("the base info", () -> text(info, R.id.cleanEditText_sellerName).equals("禾木茶餐厅"));
        // The bank card number is shown in full as loaded.
        assertEquals("6222024000081010123", text(info, R.id.cleanEditText_bankcardNumber));
        // Edit mode is turned on before typing; after saving, the merchant record must hold the
        // new name and address.
        info.findViewById(R.id.imageView_edit).performClick();
        type(info, R.id.cleanEditText_sellerName, "禾木茶餐厅(福华店)");
        type(info, R.id.cleanEditText_detailAddress, "深圳市福田区福华路26号");
        info.findViewById(R.id.button_save).performClick();
        waitFor("the saved info", info::isFinishing);
        assertEquals("修改商家信息成功", ShadowToast.getTextOfLatestToast());
        JsonObject merchant = server.store().find("merchants", "merchantId", "8101");
        assertEquals("禾木茶餐厅(福华店)", Store.str(merchant, "merchantName"));
        assertEquals("深圳市福田区福华路26号", Store.str(merchant, "address"));
    }

    @Test
    public void baseInfoThatIsNotChangedIsNotSent() throws Exception {
        signIn(VIP);
        SellerBaseinfoActivity info = launch(SellerBaseinfoActivity.class);
        waitFor("the base info", () -> text(info, R.id.cleanEditText_sellerName).equals("禾木茶餐厅"));
        info.findViewById(R.id.imageView_edit).performClick();
        // Saving with no field changed must keep the screen open and send no request to the
        // set_base_to path, which is checked in the app's log.
        info.findViewById(R.id.button_save).performClick();
        idleFor(500);
        assertFalse(info.isFinishing());
        assertFalse(logged("dorsanor", "merchantapi/set_base_to"));
    }

    // ---- the onboarding documents

    @Test
    public void theSubmittedDocumentsAreShownAndTheLicenceOpensFullSize() throws Exception {
        signIn(VIP);
        // The documents screen is filled from the shop's jinjian record, and the owner and deposit
        // number must match it.
        SellerHeartDataActivity documents = fromSettings(R.id.relativLayout_heartData, SellerHeartDataActivity.class);
        JsonObject submitted = server.store().find("jinjian", "uid", "8101");
        waitFor("the documents", () -> text(documents, R.id.cleanEditText_owner).length() > 0);
        assertEquals(Store.str(submitted, "LegalPerson"), text(documents, R.id.cleanEditText_owner));
        assertEquals(Store.str(submitted, "BankCardNo"), text(documents, R.id.cleanEditText_depositNumber));
        documents.findViewById(R.id.linearLayout_businessLicencePhoto).performClick();
        ImageDisplayActivity picture = started(ImageDisplayActivity.class);
        // The licence photo opens as the third of three pictures: the index text, the third URL of
        // the 'images' extra and the pager's current item 2 all agree.
        assertEquals("3/3", text(picture, R.id.textView_pageIndex));
        assertEquals(Store.str(submitted, "LicensePhotoUrl"), picture.getIntent().getStringArrayListExtra("images").get(2));
        assertEquals(2, ((ViewPager) picture.findViewById(R.id.viewpager_images)).getCurrentItem());
    }

    // ---- member-model thresholds

    @Test
    public void aLowerActiveThresholdMakesMoreMembersActive() throws Exception {
        signIn(VIP);
        // The active threshold starts at 300 over 30 days, and lowering the amount to 200 keeps
        // the days.
        SellerLeaguerModelActivity models = fromSettings(R.id.relativLayout_leaguerModel, SellerLeaguerModelActivity.class);
        models.findViewById(R.id.relativLayout_activedLeaguer).performClick();
        LeaguerSettingActivity active = started(LeaguerSettingActivity.class);
        waitFor("the threshold", () -> text(active, R.id.editText_costLevel).equals("300"));
        assertEquals("30", text(active, R.id.editText_costCycle));
        type(active, R.id.editText_costLevel, "200");
        active.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the saved threshold", active::isFinishing);
        assertEquals("修改会员模型成功", ShadowToast.getTextOfLatestToast());
        // The stored threshold is compared as JSON text, with numbers rather than strings.
        assertEquals("{\"cash\":200,\"days\":30}", server.store().find("shops", "id", "8101").getAsJsonObject("member_model").get("active").toString());
        SellerLeaguerDetail model = launch(SellerLeaguerDetail.class);
        // With the lower threshold the member model counts two active members.
        waitFor("the model", () -> text(model, R.id.textView_activedLeaguerCount).equals("2"));
    }

    @Test
    public void aThresholdWithoutItsDaysIsRefused() throws Exception {
        signIn(VIP);
        // The lapsing threshold starts at 60 days. Clearing that field must stop the save at once
        // with the incomplete-input toast and keep the screen open.
        LeaguerSettingActivity.start(RuntimeEnvironment.getApplication(), LeaguerSettingActivity.LATENT_LAPSED_LEAGUER);
        LeaguerSettingActivity lapsing = started(LeaguerSettingActivity.class);
        waitFor("the threshold", () -> text(lapsing, R.id.editText_costCycle).equals("60"));
        type(lapsing, R.id.editText_costCycle, "");
        lapsing.findViewById(R.id.textView_rightFunction).performClick();
        assertEquals(lapsing.getString(R.string.completeInput), ShadowToast.getTextOfLatestToast());
        assertFalse(lapsing.isFinishing());
    }

    // ---- payment QR stands

    @Test
    public void aFreeStandIsBoundByItsNumber() throws Exception {
        signIn(VIP);
        // The stands list is reached from settings and starts with two stands.
        SellerQrcodeListActivity stands = fromSettings(R.id.relativLayout_myQrcode, SellerQrcodeListActivity.class);
        RecyclerView list = stands.findViewById(R.id.recyclerView_sellerQrcodeList);
        waitFor("the stands", () -> rows(list) == 2);
        bindStand(stands, "QR00000101");
        waitFor("the bound stand", () -> rows(list) == 3);
        assertEquals("绑定二维码成功", ShadowToast.getTextOfLatestToast());
        // The bound stand's shop_id becomes the shop's id.
        assertEquals("8101", Store.str(server.store().find("qr_stands", "qr_code", "QR00000101"), "shop_id"));
    }

    @Test
    public void aStandThatIsAlreadyBoundIsRefused() throws Exception {
        signIn(VIP);
        // The stand is given to another shop before the list loads, so binding it must be refused
        // and its shop_id kept.
        server.store().find("qr_stands", "qr_code", "QR00000102").addProperty("shop_id", "9999");
        SellerQrcodeListActivity stands = launch(SellerQrcodeListActivity.class);
        waitFor("the stands", () -> rows(stands.findViewById(R.id.recyclerView_sellerQrcodeList)) == 2);
        bindStand(stands, "QR00000102");
        waitFor("the refusal", () -> ShadowToast.showedToast("该收款码已被其他商户绑定"));
        assertEquals("9999", Store.str(server.store().find("qr_stands", "qr_code", "QR00000102"), "shop_id"));
    }

    @Test
    public void aStandIsUnboundFromItsPage() throws Exception {
        signIn(VIP);
        SellerQrcodeListActivity stands = launch(SellerQrcodeListActivity.class);
        RecyclerView list = stands.findViewById(R.id.recyclerView_sellerQrcodeList);
        waitFor("the stands", () -> rows(list) == 2);
        // Row order is not relied on, so of the two rows the one showing the stand's number is
        // chosen.
        int position = ((TextView) row(list, 0).findViewById(R.id.textView_qrcodeNumber)).getText().toString().equals("QR81010001") ? 0 : 1;
        row(list, position).performClick();
        UnbindQrcodeActivity stand = started(UnbindQrcodeActivity.class);
        assertEquals("QR81010001", text(stand, R.id.textView_qrcodeNumber));
        stand.findViewById(R.id.button_unbindQrcode).performClick();
        waitFor("the unbinding", stand::isFinishing);
        assertEquals("二维码解绑成功", ShadowToast.getTextOfLatestToast());
        // After the unbinding screen closes, the list needs a second to reload before one row
        // remains; the stand's shop_id is then empty.
        idleFor(1000);
        waitFor("the stands left", () -> rows(list) == 1);
        assertEquals("", Store.str(server.store().find("qr_stands", "qr_code", "QR81010001"), "shop_id"));
    }

    // ---- feedback

    @Test
    public void aMerchantSendsFeedback() throws Exception {
        signIn(VIP);
        SuggestionActivity suggestion = fromSettings(R.id.relativLayout_suggestion, SuggestionActivity.class);
        // The withdrawal problem type is picked, and it is stored as type '2' together with the
        // typed description.
        suggestion.findViewById(R.id.radioButton_withdrawProblem).performClick();
        type(suggestion, R.id.editText_suggestion, "提现到账慢了一天");
        type(suggestion, R.id.editText_contactWay, "13900008101");
        suggestion.findViewById(R.id.button_submitSuggestion).performClick();
        waitFor("the feedback", suggestion::isFinishing);
        assertEquals(suggestion.getString(R.string.submitFeedbackSuc), ShadowToast.getTextOfLatestToast());
        JsonObject feedback = server.store().find("feedback", "shop_id", "8101");
        assertEquals("提现到账慢了一天", Store.str(feedback, "des"));
        assertEquals("2", Store.str(feedback, "type"));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        signIn(VIP);
        SuggestionActivity.start(RuntimeEnvironment.getApplication(), SuggestionActivity.MERCHANT);
        SuggestionActivity suggestion = started(SuggestionActivity.class);
        suggestion.findViewById(R.id.button_submitSuggestion).performClick();
        // Empty feedback is refused on the spot, and after half a second the feedback collection
        // is still empty.
        assertEquals(suggestion.getString(R.string.completeFeedback), ShadowToast.getTextOfLatestToast());
        idleFor(500);
        assertTrue(server.store().list("feedback").isEmpty());
    }

    // ---- claiming a gift

    @Test
    public void aMerchantClaimsAGiftToANewAddressAndPaysThePostage() throws Exception {
        signIn(VIP);
        GetGiftActivity gifts = fromSettings(R.id.relativLayout_get_gift, GetGiftActivity.class);
        // The gift count must equal the number of the merchant's sign rewards.
        waitFor("the gifts", () -> text(gifts, R.id.get_num).length() > 0);
        assertEquals(server.store().where("sign_rewards", "uid", "8101").size() + "", text(gifts, R.id.get_num));
        gifts.findViewById(R.id.get).performClick();
        EditAddressActivity address = started(EditAddressActivity.class);
        type(address, R.id.name, "林掌柜");
        type(address, R.id.phone, "13900008101");
        type(address, R.id.address, "深圳市福田区福华路22号");
        Spinner kinds = address.findViewById(R.id.sp2);
        // The gift spinner needs its adapter and a finished layout before getSelectedView returns
        // a view to read; both spinners then show the expected category and item.
        waitDrawing("the gift choices", () -> kinds.getAdapter() != null && !kinds.isLayoutRequested());
        assertEquals("生活好物", ((TextView) ((Spinner) address.findViewById(R.id.sp1)).getSelectedView()).getText().toString());
        assertEquals("保温杯", ((TextView) kinds.getSelectedView()).getText().toString());
        address.findViewById(R.id.confirm_button).performClick();
        // Confirming the address opens the claim form, which shows the same category and item.
        GiftAddActivity claim = waitForStart(GiftAddActivity.class);
        waitFor("the claim form", () -> text(claim, R.id.gift_name).length() > 0);
        assertEquals("生活好物", text(claim, R.id.gift_name));
        assertEquals("保温杯", text(claim, R.id.gift_title));
        claim.findViewById(R.id.confirm_button).performClick();
        waitFor("the claim", () -> !server.store().where("gift_claims", "uid", "8101").isEmpty());
        JsonObject sent = server.store().find("gift_claims", "uid", "8101");
        assertEquals("1", Store.str(sent, "num"));
        // The claim is stored with quantity '1' and a prepay id beginning with 'wx'.
        assertTrue(Store.str(sent, "prepayid").startsWith("wx"));
        // what WXPayEntryActivity posts when WeChat reports the postage paid
        EventBus.getDefault().post(new PayStateEvent(PayStateEvent.SUCCED));
        // The toast and the finishing are asserted right after the post, so the event must reach
        // the claim screen during the post call.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(claim.isFinishing());
    }

    @Test
    public void withNoGiftEarnedThereIsNothingToClaim() throws Exception {
        signIn(VIP);
        // The merchant's sign rewards are removed from the store's list before the screen loads,
        // so the count shows 0.
        server.store().list("sign_rewards").removeIf(reward -> Store.str(reward, "uid").equals("8101"));
        GetGiftActivity gifts = launch(GetGiftActivity.class);
        waitFor("the gifts", () -> text(gifts, R.id.get_num).equals("0"));
        gifts.findViewById(R.id.get).performClick();
        assertEquals("暂无可领取的礼品", ShadowToast.getTextOfLatestToast());
        // Tapping get shows the nothing-to-claim toast and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers

    /** The time of each customer's first paid visit (an account, or a name where there is none). */
    /** The number of days since that time with payments or wallet lines of the shop. */
    private int daysWithRecords(long since) {
        // The set keeps each day start only once, whichever collection it came from. A payment and
        // a wallet line on one day and a payment on the next day give 2.
        Set<Long> days = new HashSet<>();
        for (String collection : new String[]{"payments", "merchant_wallet"}) {
            for (JsonObject record : server.store().where(collection, "shop_id", "8101")) {
                if (Store.num(record, "time") >= since) {
                    days.add(Periods.dayStart(Store.num(record, "time")));
                }
            }
        }
        return days.size();
    }

    /**
     * Counts the shop's records whose time falls on the given day. The day must be a day start
     * from Periods.dayStart, because it is compared by equality.
     */
    private int onDay(String collection, long day) {
        int count = 0;
        for (JsonObject record : server.store().where(collection, "shop_id", "8101")) {
            count += Periods.dayStart(Store.num(record, "time")) == day ? 1 : 0;
        }
        return count;
    }

    /** The card shelf, its cards loaded (it reloads a second after it shows). */
    private SellerLeaguerCardSettingActivity shelf() {
        SellerLeaguerCardSettingActivity shelf = launch(SellerLeaguerCardSettingActivity.class);
        idleFor(1000);
        waitFor("the cards", () -> rows(shelf.findViewById(R.id.recyclerView_leaguerCards)) > 0);
        return shelf;
    }

    /** The shelf row showing a card of that type. */
    private static int cardRow(Activity shelf, String type) {
        RecyclerView list = shelf.findViewById(R.id.recyclerView_leaguerCards);
        int position = 0;
        // The scan assumes that a row with that type text exists, and it returns the first
        // matching position.
        while (!((TextView) row(list, position).findViewById(R.id.textView_cardType)).getText().toString().equals(type)) {
            position++;
        }
        return position;
    }

    /** Fills in the card's terms on the screen the card face opens for them (every day, no end date), and hands them back. */
    private void cardTerms(Activity face, String privilege) {
        face.findViewById(R.id.linearLayout_moreSetting).performClick();
        AddLeaguercardInfoActivity info = started(AddLeaguercardInfoActivity.class);
        // Choosing always-valid avoids picking dates, and the use info and contact number are
        // fixed values.
        info.findViewById(R.id.radioButton_avaluableAlways).performClick();
        type(info, R.id.editText_privilegeInfo, privilege);
        type(info, R.id.editText_useInfo, "结账前出示");
        type(info, R.id.editText_contactNumber, "0755-88108101");
        info.findViewById(R.id.textView_rightFunction).performClick();
        handBack(face, info);
    }

    /** Adds a discount offer (the discount, for spending that much) on the card's offers screen. */
    private void discountOffer(Activity offers, String discount, String spending) {
        tapFooter(offers.findViewById(R.id.recyclerView_chargeItems));
        AddNewDiscountLeaguercardActivity offer = started(AddNewDiscountLeaguercardActivity.class);
        type(offer, R.id.editText_discount, discount);
        type(offer, R.id.editText_buyPrice, spending);
        offer.findViewById(R.id.button_ok).performClick();
        handBack(offers, offer);
    }

    /** The main screen with the merchant's data loaded on its Merchant tab. */
    private MainActivity merchantTab() {
        MainActivity main = launch(MainActivity.class);
        idleFor(1000);
        // The tv_jybs text becoming non-empty is taken as the sign that the merchant tab's data
        // has loaded.
        waitFor("the merchant home", () -> text(main, R.id.tv_jybs).length() > 0);
        return main;
    }

    /** Opens the merchant settings and, from there, the screen of one row. */
    private <T extends Activity> T fromSettings(int row, Class<T> type) {
        // A fresh settings screen is launched on each call, and the row's click is expected to
        // start the screen of the given class.
        launch(SellerSettingActivity.class).findViewById(row).performClick();
        return started(type);
    }

    private void bindStand(Activity stands, String number) {
        // Opens the bind dialog, enters the number and taps bind without waiting; callers wait for
        // the list or the toast themselves.
        stands.findViewById(R.id.button_continueBind).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_qrcode)).setText(number);
        dialog.findViewById(R.id.button_bind).performClick();
    }

    /** A staff member's row as the performance list shows it: name, number and sum of payments since a time. */
    private List<String> takenBy(String staff, long since) {
        // Sums the staff member's payments at or after since. Payments of 10 and 5.50 give the
        // name, '2' and '¥' followed by the money text of 15.50, in the order that achievement
        // reads the row.
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject payment : server.store().where("payments", "staff_uid", staff)) {
            if (Store.num(payment, "time") >= since) {
                count++;
                sum = sum.add(Periods.amount(Store.str(payment, "price")));
            }
        }
        return Arrays.asList(Store.str(server.store().find("staff", "id", staff), "name"), count + "", "¥" + Periods.money(sum));
    }

    private static List<String> achievement(View row) {
        List<String> texts = new ArrayList<>();
        // The three views are read in the same order takenBy builds its list, so the two lists can
        // be compared with equals.
        for (int id : new int[]{R.id.textView_staffName, R.id.textView_staffTotalOrder, R.id.textView_staffTotalSale}) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Like waitFor, the screen drawing frames (layout passes) meanwhile. */
    private void waitDrawing(String what, BooleanSupplier condition) {
        // Each poll first idles for 20 ms so that layout and drawing can run before the condition
        // is checked.
        waitFor(what, () -> {
            idleFor(20);
            return condition.getAsBoolean();
        });
    }

    /** Taps the footer below a list's rows (what the app added with addFooterView). */
    private static void tapFooter(RecyclerView list) {
        ((ViewGroup) row(list, rows(list))).getChildAt(0).performClick();
    }
}
