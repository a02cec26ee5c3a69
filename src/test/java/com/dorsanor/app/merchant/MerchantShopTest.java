/*
 * Drives the merchant screens under Robolectric and checks both what they show and the records in
 * server.store(). Each test signs an account in, opens an activity, clicks its views, and waits
 * for the asynchronous answers with waitFor and idleFor before asserting. Where data is seeded,
 * the expected values are recomputed from the store's records (payments, merchant_wallet) rather
 * than written as literals, so the asserts follow whatever the store holds. The private helpers at
 * the end do two kinds of work. Some bring a screen to a prepared state: activated, stepTwo,
 * stepThree and certificateScreen. Others replay multi-step interactions such as the cash keypad,
 * the scanner, the region wheel, the hours wheel and the branch search, and return a result to the
 * calling screen with handBack. The review outcome is held in a system property shared between
 * tests; one test sets it to a rejection and the @After method puts it back to "pass".
 */
package com.dorsanor.app.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.SearchBankActivity;
import com.dorsanor.app.view.activity.seller.ActiveSellerActivity;
import com.dorsanor.app.view.activity.seller.BusinessHoursActivity;
import com.dorsanor.app.view.activity.seller.CashFailActivity;
import com.dorsanor.app.view.activity.seller.CashLeaguercardInfoActivity;
import com.dorsanor.app.view.activity.seller.CatageryActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyDetailActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyItemsActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyTipActivity;
import com.dorsanor.app.view.activity.seller.JinjianStep1Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep2Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep3Activity;
import com.dorsanor.app.view.activity.seller.ManageGroupbuyActivity;
import com.dorsanor.app.view.activity.seller.ManageShopActivity;
import com.dorsanor.app.view.activity.seller.MerchantAbroadIncomeListActivity;
import com.dorsanor.app.view.activity.seller.MerchantOrderDetailActivity;
import com.dorsanor.app.view.activity.seller.RefundDetailActivity;
import com.dorsanor.app.view.activity.seller.SellerCashSucActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeDetailsActivity;
import com.dorsanor.app.view.activity.seller.SellerMapActivity;
import com.dorsanor.app.view.activity.seller.SellerOrderEvaluationsActivity;
import com.dorsanor.app.view.activity.seller.SellerOrdersActivity;
import com.dorsanor.app.view.activity.seller.SellerRefundListActivity;
import com.dorsanor.app.view.activity.seller.SellerScanLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.ShopInfoActivity;
import com.dorsanor.app.view.activity.seller.ShopenterInfoActivity;
import com.dorsanor.app.view.activity.seller.ShowVipFunctionActivity;
import com.dorsanor.app.view.activity.seller.SubmitCertificateActivity;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;
import com.dorsanor.app.view.activity.server.BankcardActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.activity.server.ServerPurseDetailsActivity;
import com.dorsanor.app.view.activity.server.WithdrawActivity;
import com.dorsanor.app.view.fragment.seller.SellerAllEvaluationsFragment;
import com.dorsanor.app.view.fragment.seller.SellerUnevaluateFragment;
import com.dorsanor.app.zxing.CaptureActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.server.Periods;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's tab, activation and onboarding, the counter, takings, the shop, deals, orders, reviews and money. */
public class MerchantShopTest extends AppTestBase {

    /**
     * Phone number of the merchant account most tests sign in as; the store queries in those tests
     * pair it with shop id 8101.
     */
    private static final String VIP = "13900008101";

    /**
     * Runs after every test and puts the review property back to "pass", so a rejection set by
     * aRefusedApplicationShowsTheReasonOnTheMerchantTab cannot reach the tests that run after it.
     */
    @After
    public void resetSettings() {
        // Only aRefusedApplicationShowsTheReasonOnTheMerchantTab changes this property; every
        // other test relies on the "pass" value.
        System.setProperty("standin.server.review", "pass");
    }

    // ---- the Merchant tab

    @Test
    public void theMerchantTabShowsTodaysTakingsAndBanners() throws Exception {
        signIn(VIP);
        MainActivity main = launch(MainActivity.class);
        // The idle lets the merchant home request go out. The wait then ends only when the count
        // text has been filled in, because the sums below must be compared with the answered
        // values and not with the layout's initial text.
        idleFor(1000);
        waitFor("the merchant home", () -> !text(main, R.id.tv_jybs).isEmpty());
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        // Recomputes today's takings from the store: only payments of shop 8101 whose time falls
        // on today are summed and counted. For example, two such payments give "收款共2笔", with their
        // prices added into the amount text.
        for (JsonObject payment : server.store().where("payments", "shop_id", "8101")) {
            if (Periods.today(Store.num(payment, "time"))) {
                sum = sum.add(Periods.amount(Store.str(payment, "price")));
                count++;
            }
        }
        // The amount is formatted by the same Periods.money call that produced the expected value,
        // followed by the 元 suffix, so the comparison does not depend on how prices are written in
        // the records.
        assertEquals(Periods.money(sum) + "元", text(main, R.id.tv_jyje));
        assertEquals("收款共" + count + "笔", text(main, R.id.tv_jybs));
        // find locates the ViewPager nested inside the banner view. The wait needs an adapter and
        // at least two pages before the banners count as loaded.
        ViewPager banners = find(main.findViewById(R.id.banner), ViewPager.class);
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getCount() >= 2);
        // Tapping this tile must open the trader center once the merchant home has loaded.
        main.findViewById(R.id.ll_sys).performClick();
        started(TraderCenterActivity.class);
    }

    @Test
    public void aConsumerOnTheMerchantTabIsOfferedActivation() throws Exception {
        // A plain consumer account is signed in, so the merchant tab shows the activation prompt
        // and hides the merchant block.
        signIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        assertEquals("您不是高级商户，请进行下一步操作", text(main, R.id.tv_content));
        assertEquals(View.GONE, main.findViewById(R.id.ll_ok).getVisibility());
        main.findViewById(R.id.button_jjian).performClick();
        started(ActiveSellerActivity.class);
    }

    @Test
    public void theShopTileTappedBeforeTheMerchantHomeArrivesOpensNothing() throws Exception {
        // No idle happens between launch and the click, so the merchant home answer has not
        // arrived yet.
        signIn(VIP);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_md).performClick();
        // getNextStartedActivity returns null when the click started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- activation

    @Test
    public void aConsumerActivatesAFreeMerchantWithAChannelId() throws Exception {
        signIn("13800000002");
        ActiveSellerActivity active = launch(ActiveSellerActivity.class);
        // Choosing the free option relabels the input button; the dialog that the button opens
        // then asks for a channel id.
        active.findViewById(R.id.radioButton_free).performClick();
        assertEquals("输入服务商ID", text(active, R.id.button_inputId));
        active.findViewById(R.id.button_inputId).performClick();
        // The dialog's views are read from its window's decor view, because they belong to the
        // dialog and not to the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("服务商ID", ((TextView) dialog.findViewById(R.id.textView_tag)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editText_code)).setText("100000000002");
        dialog.findViewById(R.id.button_confirm).performClick();
        // Activation ends by opening onboarding step 1. The store records checked after it must
        // show the channel id, normal set to 1 and the account's userType set to 3.
        waitForStart(JinjianStep1Activity.class);
        JsonObject merchant = server.store().find("merchants", "uid", "1002");
        assertEquals("100000000002", Store.str(merchant, "channelId"));
        assertEquals(1, Store.num(merchant, "normal"));
        assertEquals(3, Store.num(server.store().accountByTel("13800000002"), "userType"));
    }

    @Test
    public void aConsumerActivatesAVipMerchantWithACode() throws Exception {
        signIn("13800000002");
        ActiveSellerActivity active = launch(ActiveSellerActivity.class);
        // The VIP option takes an activation code instead of a channel id. The same dialog is
        // used, only the entered value differs.
        active.findViewById(R.id.radioButton_vip).performClick();
        active.findViewById(R.id.button_inputId).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText_code)).setText("730214586920431");
        dialog.findViewById(R.id.button_confirm).performClick();
        waitForStart(JinjianStep1Activity.class);
        // A VIP activation leaves normal at 0 and moves the used code's state to 2.
        assertEquals(0, Store.num(server.store().find("merchants", "uid", "1002"), "normal"));
        assertEquals(2, Store.num(server.store().find("active_codes", "activeCode", "730214586920431"), "state"));
    }

    // ---- upgrade

    @Test
    public void aFreeMerchantUpgradesFromALockedTile() throws Exception {
        // This account is a free merchant (its userType starts at 9, see
        // aShortUpgradeCodeIsNotSent). Its home must load before the locked tile is tapped,
        // otherwise the tile opens nothing.
        signIn("13900001101");
        MainActivity main = launch(MainActivity.class);
        idleFor(1000);
        waitFor("the merchant home", () -> !text(main, R.id.tv_jybs).isEmpty());
        main.findViewById(R.id.ll_hy).performClick();
        ShowVipFunctionActivity upgrade = started(ShowVipFunctionActivity.class);
        ((EditText) upgrade.findViewById(R.id.editText_code)).setText("518093274610285");
        upgrade.findViewById(R.id.button_active).performClick();
        // Finishing is the screen's signal that the upgrade succeeded. After it, the member info
        // in the app and the merchant record in the store must both reflect the upgrade.
        waitFor("the upgrade", upgrade::isFinishing);
        assertEquals("恭喜你升级为高级商户", ShadowToast.getTextOfLatestToast());
        assertEquals(10, MyApplication.getInstance().getData().getMemberInfo().getUserType());
        assertEquals(0, Store.num(server.store().find("merchants", "uid", "1101"), "normal"));
    }

    @Test
    public void aShortUpgradeCodeIsNotSent() throws Exception {
        signIn("13900001101");
        ShowVipFunctionActivity upgrade = launch(ShowVipFunctionActivity.class);
        ((EditText) upgrade.findViewById(R.id.editText_code)).setText("51809");
        upgrade.findViewById(R.id.button_active).performClick();
        assertEquals("请填写正确的激活码", ShadowToast.getTextOfLatestToast());
        assertEquals(9, Store.num(server.store().accountByTel("13900001101"), "userType"));
    }

    // ---- collecting a payment, cards and vouchers

    @Test
    public void aMerchantCollectsAPaymentByScanningThePayCode() throws Exception {
        // Lets the store accept the scanned pay code.
        // aPayCodeTheProviderRefusesShowsTheFailedPayment leaves this unset and gets the failure
        // screen instead.
        server.store().payCodesPay = true;
        signIn(VIP);
        TraderCenterActivity center = openTraderCenter(0);
        // The new payment is expected to be appended, so the list size before the scan is also its
        // index afterwards.
        int before = server.store().list("payments").size();
        // The order matters: the camera's content is set first, then the amount 68.5 is typed and
        // confirmed on the keypad, and only then is the scanner's result handed back.
        cameraSees("134567890123456789");
        keys(center, "6", "8", ".", "5", "确定");
        scanned(center);
        SellerCashSucActivity done = waitForStart(SellerCashSucActivity.class);
        assertEquals(before + 1, server.store().list("payments").size());
        JsonObject payment = server.store().list("payments").get(before);
        // Typed as 68.5, the price is stored with two decimals as "68.50".
        assertEquals("68.50", Store.str(payment, "price"));
        assertEquals("微信", Store.str(payment, "paytype"));
        // The full list of texts is the assert's message, so a failure shows what the success
        // screen did display.
        assertTrue(texts(done).toString(), texts(done).toString().contains("68.5"));
    }

    @Test
    public void aPayCodeTheProviderRefusesShowsTheFailedPayment() throws Exception {
        signIn(VIP);
        TraderCenterActivity center = openTraderCenter(0);
        // payCodesPay is left unset here, so the scan of the same code for 20 ends on the failure
        // screen with the shown reason.
        cameraSees("134567890123456789");
        keys(center, "2", "0", "确定");
        scanned(center);
        assertEquals("支付失败，顾客未付款", text(waitForStart(CashFailActivity.class), R.id.textView_reason));
    }

    @Test
    public void aMerchantRedeemsAGroupbuyVoucherByScanningIt() throws Exception {
        // the camera sees the voucher picture the server made for the customer's order
        String url = new JsonParser().parse(post("http://api.example/public/index.php/app/Purchaseorder/order_detail?orderid=TG17000000081301&utoken="
                + signIn("13900001202"))).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("userpurchase")
                .get(0).getAsJsonObject().get("img_qrcode").getAsString();
        // Keeps the part after the last slash, for example "v1.png" from a URL ending in
        // "/v1.png". The store's file with that name is what the camera will see.
        cameraSees(server.store().file(url.substring(url.lastIndexOf('/') + 1)));
        // The merchant is signed in only after the customer's order detail was fetched, because
        // that request uses the customer's token.
        signIn(VIP);
        SellerScanLeaguercardActivity scanner = launch(SellerScanLeaguercardActivity.class);
        scanner.findViewById(R.id.linearlayout_scanQrcode).performClick();
        scanned(scanner);
        waitFor("the voucher", scanner::isFinishing);
        assertEquals("团购券核销成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.store().find("groupbuy_orders", "id", "8301");
        // A successful redemption sets is_use to 1 on the order's first purchase.
        assertEquals(1, Store.num(order.getAsJsonArray("userpurchase").get(0).getAsJsonObject(), "is_use"));
    }

    @Test
    public void aMerchantChargesAStoredValueCardPickedByNumber() throws Exception {
        signIn(VIP);
        TraderCenterActivity center = openTraderCenter(0);
        center.findViewById(R.id.relativeLayout_leaguercard).performClick();
        SellerScanLeaguercardActivity scanner = started(SellerScanLeaguercardActivity.class);
        ((EditText) scanner.findViewById(R.id.editText_leaguercardNumber)).setText("88010002");
        scanner.findViewById(R.id.linearLayout_cashNext).performClick();
        CashLeaguercardInfoActivity card = started(CashLeaguercardInfoActivity.class);
        TextView owner = card.findViewById(R.id.textView_cardOwner);
        // The card screen is ready once the owner's name has arrived from the request.
        waitFor("the card", () -> owner.getText().toString().equals("小林"));
        card.findViewById(R.id.button_complete).performClick();
        // Completing the card screen starts the trader center with FLAG_ACTIVITY_CLEAR_TOP. The
        // intent is taken without creating a new screen, and the existing center instance is then
        // checked for the card owner.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TraderCenterActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("小林", text(center, R.id.textView_cardOwnerName));
        // Charging 20 to the card must leave its stored value at "300.00".
        keys(center, "2", "0", "确定");
        waitForStart(SellerCashSucActivity.class);
        assertEquals("300.00", Store.str(server.store().find("card_holders", "cardNo", "88010002"), "value"));
    }


    // ---- onboarding

    @Test
    public void aNewMerchantSwitchesToPersonalAndUploadsItsCertificatesInStepOne() throws Exception {
        // A saved step-1 record with LicenseType "4" is inserted before launch, so the screen
        // restores that type; the wait below checks that rb_gtgsh comes up checked.
        activated("13800000002");
        JsonObject saved = new JsonObject();
        saved.addProperty("uid", "1002");
        saved.addProperty("LicenseType", "4");
        server.store().insert("jinjian", saved);
        JinjianStep1Activity step1 = launch(JinjianStep1Activity.class);
        RadioButton before = step1.findViewById(R.id.rb_gtgsh);
        waitFor("the saved licence type", before::isChecked);
        // Switching to rb_sfz changes the licence type that the next step saves ("3", checked at
        // the end).
        step1.findViewById(R.id.rb_sfz).performClick();
        // slots and views are parallel arrays of six: slots[i] is the store field filled by the
        // upload from views[i].
        String[] slots = {"CertPhotoAUrl", "CertPhotoBUrl", "placeImage1", "placeImage2", "handPhotoUrl", "bankcardPhotoUrl"};
        int[] views = {R.id.imageView_frontFace, R.id.imageView_frontNationalEmblem, R.id.imageView_yycs1, R.id.imageView_yycs2,
                R.id.imageView_sczj, R.id.imageView_yhk};
        for (int i = 0; i < views.length; i++) {
            View slot = step1.findViewById(views[i]);
            slot.performClick();
            // Each slot is tapped, a picture is picked, and the view's tag being set marks the
            // upload as done. Only after that is the slot's field in the jinjian record checked to
            // be non-empty.
            pickPictures(step1);
            waitFor(slots[i], () -> slot.getTag() != null);
            assertFalse(slots[i], Store.str(server.store().find("jinjian", "uid", "1002"), slots[i]).isEmpty());
        }
        step1.findViewById(R.id.textView_rightFunction).performClick();
        waitForStart(JinjianStep2Activity.class);
        // Moving on saves the switched licence type "3" and raises the account's userType from 3
        // to 4.
        assertEquals("3", Store.str(server.store().find("jinjian", "uid", "1002"), "LicenseType"));
        assertEquals(4, Store.num(server.store().accountByTel("13800000002"), "userType"));
    }

    @Test
    public void stepOneNeedsTheLicencePhotoFirst() throws Exception {
        activated("13800000002");
        JinjianStep1Activity step1 = launch(JinjianStep1Activity.class);
        // Going on without any upload is refused with the licence toast, and userType stays at 3.
        step1.findViewById(R.id.textView_rightFunction).performClick();
        assertEquals("请上传有效的营业执照", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Store.num(server.store().accountByTel("13800000002"), "userType"));
    }

    @Test
    public void aMerchantFillsInItsDetailsInStepTwo() throws Exception {
        JinjianStep2Activity step2 = stepTwo();
        type(step2, R.id.cleanEditText_sellerShortName, "阿娜");
        type(step2, R.id.cleanEditText_addressDetail, "西湖区文三路90号");
        type(step2, R.id.editText_corporationName, "李娜");
        type(step2, R.id.cleanEditText_certificateNumber, "330106199001011234");
        type(step2, R.id.cleanEditText_certificateNumber_time, "2015-06-01");
        type(step2, R.id.cleanEditText_mobilePhone, "13800000002");
        type(step2, R.id.cleanEditText_email, "lina@shop.example");
        // Region, seller type, shop type and industry are each chosen from a popup or select
        // dialog. The positions 1, 0 and 1 lead to the DealType, Mcc and Province values checked
        // below.
        chooseRegion(step2, R.id.relativLayout_city, R.id.cleanEditText_city);
        step2.findViewById(R.id.relativLayout_sellerType).performClick();
        choose(1);
        step2.findViewById(R.id.relativLayout_shopType).performClick();
        choose(0);
        step2.findViewById(R.id.relativLayout_industryType).performClick();
        choose(1);
        step2.findViewById(R.id.textView_rightFunction).performClick();
        waitForStart(JinjianStep3Activity.class);
        JsonObject record = server.store().find("jinjian", "uid", "1002");
        assertEquals("餐饮/食品", Store.str(record, "DealType"));
        assertEquals("153", Store.str(record, "Mcc"));
        assertEquals("330000", Store.str(record, "Province"));
        // Finishing step 2 moves userType from 4, which stepTwo set, to 5.
        assertEquals(5, Store.num(server.store().accountByTel("13800000002"), "userType"));
    }

    @Test
    public void stepTwoNeedsAnEighteenCharacterIdNumber() throws Exception {
        JinjianStep2Activity step2 = stepTwo();
        type(step2, R.id.cleanEditText_sellerShortName, "阿娜");
        type(step2, R.id.cleanEditText_addressDetail, "西湖区文三路90号");
        type(step2, R.id.editText_corporationName, "李娜");
        // Seventeen characters, one short of eighteen, so the ID check refuses it. userType stays
        // at the 4 that stepTwo set.
        type(step2, R.id.cleanEditText_certificateNumber, "33010619900101123");
        step2.findViewById(R.id.textView_rightFunction).performClick();
        assertEquals("请填写正确的法人身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals(4, Store.num(server.store().accountByTel("13800000002"), "userType"));
    }

    @Test
    public void aMerchantGivesItsSettlementAccountInStepThreeAndOpens() throws Exception {
        JinjianStep3Activity step3 = stepThree();
        // With review set to "pass", submitting step 3 returns to MainActivity and finishes step
        // 3. The app's userType becomes 10 and the merchant block (ll_ok) is shown.
        step3.findViewById(R.id.textView_rightFunction).performClick();
        MainActivity main = waitForStart(MainActivity.class);
        assertTrue(step3.isFinishing());
        assertEquals(10, MyApplication.getInstance().getData().getMemberInfo().getUserType());
        assertEquals("6222021234567890123", Store.str(server.store().find("jinjian", "uid", "1002"), "BankCardNo"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_ok).getVisibility());
    }

    @Test
    public void aRefusedApplicationShowsTheReasonOnTheMerchantTab() throws Exception {
        // A value of the form "reject:<reason>" makes the review refuse the application. The
        // merchant tab then shows the reason after the fixed prefix, and @After restores "pass".
        System.setProperty("standin.server.review", "reject:证照模糊");
        JinjianStep3Activity step3 = stepThree();
        step3.findViewById(R.id.textView_rightFunction).performClick();
        MainActivity main = waitForStart(MainActivity.class);
        assertEquals("进件已拒绝，拒绝原因:证照模糊", text(main, R.id.tv_content));
        // After a refusal the same button starts over at step 1.
        main.findViewById(R.id.button_jjian).performClick();
        started(JinjianStep1Activity.class);
    }

    // ---- takings

    @Test
    public void theRevenueTabShowsTheMonthsTakings() throws Exception {
        signIn(VIP);
        TraderCenterActivity center = openTraderCenter(1);
        center.findViewById(R.id.radioButton_month).performClick();
        // The month bounds are turned from milliseconds into seconds by dividing by 1000, the unit
        // of the payments' time field.
        long start = DateUtil.getCurrentMonthStartTime().getTime() / 1000;
        long end = DateUtil.getCurrentMonthEndTime().getTime() / 1000;
        BigDecimal direct = BigDecimal.ZERO;
        // Sums the prices of shop 8101's payments whose time lies within the current month. The
        // shown direct income must equal that sum after formatting.
        for (JsonObject payment : server.store().where("payments", "shop_id", "8101")) {
            if (Periods.within(Store.num(payment, "time"), start, end)) {
                direct = direct.add(Periods.amount(Store.str(payment, "price")));
            }
        }
        String expected = Periods.money(direct);
        waitFor("the month", () -> text(center, R.id.textView_directIncomes).equals(expected));
        LineChart chart = center.findViewById(R.id.lineChart);
        // The revenue chart is expected to hold three data sets.
        assertEquals(3, chart.getData().getDataSetCount());
    }

    @Test
    public void theRevenueDetailsListTheYearsCounterPaymentsAndGroupbuyIncomes() throws Exception {
        signIn(VIP);
        TraderCenterActivity center = openTraderCenter(1);
        // With the year chosen, the period travels to the detail screens in the extras of their
        // intents.
        center.findViewById(R.id.radioButton_year).performClick();
        center.findViewById(R.id.linearLayout_indirectIncome).performClick();
        // peekNextStartedActivity reads the intent without taking it, so started can still take
        // and create the same screen. The intent's startTime and endTime extras are the period
        // that within tests against.
        Intent abroad = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        MerchantAbroadIncomeListActivity groupbuys = started(MerchantAbroadIncomeListActivity.class);
        idleFor(1000);
        int groupbuyLines = 0;
        // Counts shop 8101's wallet lines whose type is 100, 123 or 24 and whose time lies in the
        // year.
        for (JsonObject line : server.store().where("merchant_wallet", "shop_id", "8101")) {
            long type = Store.num(line, "type");
            groupbuyLines += (type == 100 || type == 123 || type == 24) && within(line, abroad) ? 1 : 0;
        }
        // The list shows at most its first page of 10 rows. For example, 14 matching lines give 10
        // rows and 6 give 6.
        int expectedLines = Math.min(10, groupbuyLines);
        RecyclerView lines = groupbuys.findViewById(R.id.recyclerView_directIncomeDetails);
        waitFor("the group-buy incomes", () -> rows(lines) == expectedLines);
        center.findViewById(R.id.linearLayout_directIncome).performClick();
        SellerDirectIncomeActivity direct = started(SellerDirectIncomeActivity.class);
        direct.findViewById(R.id.radioButton_year).performClick();
        direct.findViewById(R.id.linearLayout_directTradeIncome).performClick();
        // Peeked again for the same reason: the period is read from this intent's extras before
        // started consumes it.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SellerDirectIncomeDetailsActivity details = started(SellerDirectIncomeDetailsActivity.class);
        int trades = 0;
        for (JsonObject payment : server.store().where("payments", "shop_id", "8101")) {
            // Only payments with tradeType 1 inside the period count, again capped at one page of
            // 10 rows.
            trades += Store.num(payment, "tradeType") == 1 && within(payment, request) ? 1 : 0;
        }
        int expected = Math.min(10, trades);
        RecyclerView list = details.findViewById(R.id.recyclerView_directIncomeDetails);
        waitFor("the counter payments", () -> rows(list) == expected);
    }

    // ---- merchant center

    @Test
    public void theMerchantCenterShowsTheShopAndOpensGroupbuys() throws Exception {
        signIn(VIP);
        TraderCenterActivity center = openTraderCenter(2);
        idleFor(1000);
        // The VIP merchant's center shows the shop name once loaded, and hides both the upgrade
        // button and the member tag.
        waitFor("the merchant home", () -> text(center, R.id.textView_sellerName).equals("禾木茶餐厅"));
        assertEquals(View.GONE, center.findViewById(R.id.button_uplevel).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.imageView_leaguerTag).getVisibility());
        center.findViewById(R.id.linearLayout_groupbuy).performClick();
        started(ManageGroupbuyActivity.class);
    }

    @Test
    public void aFreeMerchantUpgradesFromTheMerchantCenter() throws Exception {
        signIn("13900001104");
        TraderCenterActivity center = openTraderCenter(2);
        idleFor(1000);
        waitFor("the merchant home", () -> text(center, R.id.textView_sellerName).equals("星光KTV"));
        center.findViewById(R.id.button_uplevel).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText_code)).setText("730214586920432");
        dialog.findViewById(R.id.button_confirm).performClick();
        // showedToast checks every toast shown so far, not only the latest. This matters because
        // the center reloads afterwards and may show other toasts.
        waitFor("the upgrade", () -> ShadowToast.showedToast("恭喜你升级为高级商户"));
        idleFor(1000);
        // After the reload the center must take the VIP form, with no upgrade button; the store's
        // userType is checked as 10 afterwards.
        waitFor("the VIP centre", () -> center.findViewById(R.id.button_uplevel).getVisibility() == View.GONE);
        assertEquals(10, Store.num(server.store().accountByTel("13900001104"), "userType"));
    }

    // ---- the shop

    @Test
    public void aNewMerchantEntersItsShop() throws Exception {
        // Activation leaves userType below 10, so it is forced to 10 in the store to let the shop
        // screens open for a merchant without a shop.
        activated("13800000002");
        server.store().accountByTel("13800000002").addProperty("userType", 10);
        ManageShopActivity.start(RuntimeEnvironment.getApplication(), 0);
        started(ManageShopActivity.class).findViewById(R.id.button_shopEnter).performClick();
        ShopenterInfoActivity entry = started(ShopenterInfoActivity.class);
        // The entry screen shows a loading dialog, and the form is filled only once that dialog
        // closes.
        waitForLoading("the shop");
        chooseRegion(entry, R.id.relativLayout_selectCity, R.id.editText_selectCity);
        type(entry, R.id.editText_shopName, "阿娜小馆");
        type(entry, R.id.editText_shopSimpleName, "阿娜");
        type(entry, R.id.editText_contactPerson, "李娜");
        type(entry, R.id.editText_phoneNumber, "13800000002");
        type(entry, R.id.editText_email, "lina@shop.example");
        entry.findViewById(R.id.relativLayout_selectAddress).performClick();
        // The address row opens the map screen, where the search result is picked and handed back.
        // Hours and category then follow the same open-pick-hand-back pattern.
        pickPlace(entry, "科技大厦");
        entry.findViewById(R.id.relativLayout_editBusinessHours).performClick();
        setHours(entry);
        entry.findViewById(R.id.relativLayout_selectCatagery).performClick();
        CatageryActivity categories = started(CatageryActivity.class);
        RecyclerView kinds = categories.findViewById(R.id.recyclerView_level2);
        waitFor("the categories", () -> rows(kinds) > 0);
        // The first second-level category is picked once the list has rows.
        clickRow(kinds, 0);
        handBack(entry, categories);
        entry.findViewById(R.id.button_nextStep).performClick();
        waitForStart(SubmitCertificateActivity.class);
        JsonObject shop = server.store().find("shops", "uid", "1002");
        // Entering the shop moves shop_step to 1 and stores the picked place and the 0:00 opening
        // time set by setHours.
        assertEquals(1, Store.num(shop, "shop_step"));
        assertEquals("科技大厦", Store.str(shop, "place"));
        assertEquals("0:00", Store.str(Store.obj(shop, "shophours"), "startTime"));
    }

    @Test
    public void aMerchantSubmitsTheShopsSettlementAccountAndTheShopOpens() throws Exception {
        SubmitCertificateActivity certificate = certificateScreen();
        type(certificate, R.id.editText_accountName, "李娜");
        type(certificate, R.id.editText_bankcardNum, "6222021234567890123");
        certificate.findViewById(R.id.relativLayout_accountType).performClick();
        // Position 1 in the account-type dialog is stored as accountType 2.
        choose(1);
        certificate.findViewById(R.id.relativLayout_branchank).performClick();
        pickTheFirstBranch(certificate);
        certificate.findViewById(R.id.button_submit).performClick();
        // The trader center is expected to be started with FLAG_ACTIVITY_CLEAR_TOP. waitForIntent
        // takes the intent without creating the screen.
        Intent back = waitForIntent(TraderCenterActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("商户资质信息提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject shop = server.store().find("shops", "uid", "1002");
        // A successful submission moves shop_step from the 1 that certificateScreen set to 4.
        assertEquals(4, Store.num(shop, "shop_step"));
        assertEquals(2, Store.num(Store.obj(shop, "app_account"), "accountType"));
    }

    @Test
    public void theShopsSettlementAccountNeedsAnAccountType() throws Exception {
        SubmitCertificateActivity certificate = certificateScreen();
        type(certificate, R.id.editText_accountName, "李娜");
        type(certificate, R.id.editText_bankcardNum, "6222021234567890123");
        // No account type is chosen here, so the submit is refused and shop_step stays at 1.
        certificate.findViewById(R.id.button_submit).performClick();
        assertEquals("请选择账户类别", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.num(server.store().find("shops", "uid", "1002"), "shop_step"));
    }

    @Test
    public void aMerchantEditsItsOpenShop() throws Exception {
        signIn(VIP);
        ShopInfoActivity shop = launch(ShopInfoActivity.class);
        waitFor("the shop", () -> text(shop, R.id.cleanEditText_shopName).equals("禾木茶餐厅"));
        // Tapping the edit icon makes the fields editable; saving then writes the tag, the unit
        // price and the picked place.
        shop.findViewById(R.id.imageView_edit).performClick();
        type(shop, R.id.cleanEditText_shopTag, "港式早茶");
        type(shop, R.id.cleanEditText_shopUnitPrice, "52");
        shop.findViewById(R.id.relativLayout_editAddress).performClick();
        pickPlace(shop, "中心大厦");
        shop.findViewById(R.id.button_save).performClick();
        waitFor("the save", shop::isFinishing);
        assertEquals("店铺信息保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store().find("shops", "id", "8101");
        assertEquals("港式早茶", Store.str(saved, "tag"));
        assertEquals("中心大厦", Store.str(saved, "place"));
        // place_dtl is filled from the detail of the place picked on the map, not typed.
        assertEquals("深圳市福田区中心路1号", Store.str(saved, "place_dtl"));
    }

    @Test
    public void anOpenShopNeedsItsTag() throws Exception {
        signIn(VIP);
        ShopInfoActivity shop = launch(ShopInfoActivity.class);
        waitFor("the shop", () -> text(shop, R.id.cleanEditText_shopName).equals("禾木茶餐厅"));
        shop.findViewById(R.id.imageView_edit).performClick();
        // Clearing the tag makes the save refuse with a toast, and the stored tag keeps its
        // earlier value.
        type(shop, R.id.cleanEditText_shopTag, "");
        shop.findViewById(R.id.button_save).performClick();
        assertEquals("请填写店铺标签", ShadowToast.getTextOfLatestToast());
        assertEquals("港式茶餐厅", Store.str(server.store().find("shops", "id", "8101"), "tag"));
    }

    // ---- group-buy deals

    @Test
    public void aMerchantCreatesAGroupbuyDeal() throws Exception {
        signIn(VIP);
        // A null argument opens the deal screen for a new deal.
        GroupbuyDetailActivity.start(RuntimeEnvironment.getApplication(), null);
        GroupbuyDetailActivity deal = started(GroupbuyDetailActivity.class);
        deal.findViewById(R.id.linearLayou_groupbuyItems).performClick();
        GroupbuyItemsActivity items = started(GroupbuyItemsActivity.class);
        type(items, R.id.editText_groupbuyName, "早茶双人套餐");
        // The first item row's name and price fields are filled directly, then the first picture
        // slot is tapped and a picture picked.
        View row = row(items.findViewById(R.id.recyclerView_items), 0);
        ((EditText) row.findViewById(R.id.editText_name)).setText("虾饺");
        ((EditText) row.findViewById(R.id.editText_price)).setText("28");
        clickRow(items.findViewById(R.id.recyclerView_pics), 0);
        pickPictures(items);
        // The upload shows a loading dialog, and saving waits until it has closed so the uploaded
        // picture is part of the content.
        waitForLoading("the picture");
        items.findViewById(R.id.button_save).performClick();
        handBack(deal, items);
        deal.findViewById(R.id.linearLayout_tips).performClick();
        GroupbuyTipActivity tips = started(GroupbuyTipActivity.class);
        tips.findViewById(R.id.checkbox_refundSurport).performClick();
        tips.findViewById(R.id.button_save).performClick();
        handBack(deal, tips);
        deal.findViewById(R.id.linearLayout_saleEndDate).performClick();
        // Sets the end date by calling the calendar's listener directly, a month ahead.
        pickDateInAMonth();
        type(deal, R.id.editText_orignalPrice, "88");
        type(deal, R.id.editText_salePrice, "58");
        deal.findViewById(R.id.button_submit).performClick();
        waitFor("the new deal", deal::isFinishing);
        JsonObject created = server.store().find("deals", "gpname", "早茶双人套餐");
        // The new deal is found by its name and must be stored with check 1, refund support on,
        // and an image URL from the upload.
        assertEquals(1, Store.num(created, "check"));
        assertEquals(1, Store.num(created, "refund_support"));
        assertTrue(Store.str(created, "img").contains("http"));
    }

    @Test
    public void aDealsContentNeedsAPicture() throws Exception {
        signIn(VIP);
        GroupbuyItemsActivity items = launch(GroupbuyItemsActivity.class);
        type(items, R.id.editText_groupbuyName, "早茶双人套餐");
        // Only a name is given, so saving is refused for lack of a picture and the screen stays
        // open.
        items.findViewById(R.id.button_save).performClick();
        assertEquals("请至少添加一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(items.isFinishing());
    }

    @Test
    public void aHalfTypedSalePriceIsKeptInTheDraft() throws Exception {
        signIn(VIP);
        GroupbuyDetailActivity.start(RuntimeEnvironment.getApplication(), null);
        GroupbuyDetailActivity deal = started(GroupbuyDetailActivity.class);
        // A single "." is an unfinished price that the draft must still keep.
        type(deal, R.id.editText_salePrice, ".");
        deal.findViewById(R.id.imageView_back).performClick();
        // Backing out shows a confirmation dialog, and the screen finishes only after
        // textView_confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm).performClick();
        assertTrue(deal.isFinishing());
        GroupbuyDetailActivity.start(RuntimeEnvironment.getApplication(), null);
        // Reopening a new deal must restore the "." exactly as typed.
        assertEquals(".", text(started(GroupbuyDetailActivity.class), R.id.editText_salePrice));
    }

    @Test
    public void aDealCanEndTomorrow() throws Exception {
        signIn(VIP);
        GroupbuyDetailActivity.start(RuntimeEnvironment.getApplication(), null);
        GroupbuyDetailActivity deal = started(GroupbuyDetailActivity.class);
        deal.findViewById(R.id.linearLayout_saleEndDate).performClick();
        // A short idle lets the calendar dialog lay out its month pages before their children are
        // read.
        idleFor(100);
        // the month the calendar shows, its days in order; tomorrow comes right after today
        ViewPager months = find(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), ViewPager.class);
        List<View> days = new ArrayList<>();
        // Only the page whose left edge equals the pager's scrollX is the shown month. The day
        // cells are its CheckedTextView children, in order.
        for (int i = 0; i < months.getChildCount(); i++) {
            ViewGroup month = (ViewGroup) months.getChildAt(i);
            if (month.getLeft() != months.getScrollX()) {
                continue;
            }
            for (int j = 0; j < month.getChildCount(); j++) {
                if (month.getChildAt(j) instanceof CheckedTextView) {
                    days.add(month.getChildAt(j));
                }
            }
        }
        // The first cells can belong to the previous month, so the index of the cell reading "1"
        // marks where the month starts.
        int first = 0;
        while (!"1".equals(((TextView) days.get(first)).getText().toString())) {
            first++;
        }
        Calendar tomorrow = Calendar.getInstance();
        // Day d sits at index first + d - 1, so today's DAY_OF_MONTH as an offset from first lands
        // on tomorrow. For example, with first = 3 and today the 15th, index 18 holds the 16th.
        days.get(first + tomorrow.get(Calendar.DAY_OF_MONTH)).performClick();
        // The expected text is written as year-month-day without zero padding, and Calendar.MONTH
        // is zero-based, which is why 1 is added.
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.get(Calendar.YEAR) + "-" + (tomorrow.get(Calendar.MONTH) + 1) + "-"
                + tomorrow.get(Calendar.DAY_OF_MONTH), text(deal, R.id.textView_saleEndDate));
    }

    @Test
    public void aMerchantDeletesADealFromItsList() throws Exception {
        signIn(VIP);
        ManageGroupbuyActivity deals = launch(ManageGroupbuyActivity.class);
        idleFor(1000);
        RecyclerView list = deals.findViewById(R.id.recyclerView_groupbuy);
        // The merchant has two deals; the second row is deal 8201, whose record must end with
        // is_del 1.
        waitFor("the deals", () -> rows(list) == 2);
        row(list, 1).findViewById(R.id.button_deleteGroupbuy).performClick();
        waitFor("the deletion", () -> rows(list) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.num(server.store().find("deals", "id", "8201"), "is_del"));
    }

    @Test
    public void aDealRejectedWhileItsListIsOpenShowsWhyAfterARefresh() throws Exception {
        signIn(VIP);
        ManageGroupbuyActivity deals = launch(ManageGroupbuyActivity.class);
        idleFor(1000);
        RecyclerView list = deals.findViewById(R.id.recyclerView_groupbuy);
        waitFor("the deals", () -> rows(list) == 2);
        // The store record is changed while the list is open, so only a reload can show the
        // rejection.
        JsonObject online = server.store().find("deals", "id", "8201"); // the online deal, second row
        online.addProperty("check", 2);
        online.addProperty("check_content", "图片不清晰");
        // answers() is read before the pull, so the wait can tell a fresh answer from the rows
        // already on screen.
        int before = answers();
        pullDown(deals.findViewById(R.id.springView_groupbuy));
        // Waiting for rows(list) == 2 alone would pass at once with the old rows. The wait also
        // requires the answer count to have grown.
        waitFor("the reloaded deals", () -> answers() > before && rows(list) == 2);
        assertTrue(texts(deals).contains("审核失败"));
        assertTrue(texts(deals).contains("图片不清晰"));
    }

    // ---- orders, refunds

    @Test
    public void aMerchantRemarksAnOrderAndAsksForARefund() throws Exception {
        signIn(VIP);
        SellerOrdersActivity orders = launch(SellerOrdersActivity.class);
        idleFor(1000);
        RecyclerView list = orders.findViewById(R.id.recyclerView_orders);
        // Ten rows are the first page of orders, and the first row is the order whose id is
        // checked next.
        waitFor("the orders", () -> rows(list) == 10);
        clickRow(list, 0);
        MerchantOrderDetailActivity order = started(MerchantOrderDetailActivity.class);
        waitFor("the order", () -> text(order, R.id.textView_orderId).equals("P17000567770000"));
        order.findViewById(R.id.button_note).performClick();
        View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) note.findViewById(R.id.editText_note)).setText("老顾客，送甜品");
        note.findViewById(R.id.button_submitNote).performClick();
        waitFor("the remark", () -> text(order, R.id.textView_note).equals("老顾客，送甜品"));
        order.findViewById(R.id.button_refund).performClick();
        View refund = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) refund.findViewById(R.id.editText_refundAmount)).setText("8");
        ((EditText) refund.findViewById(R.id.editText_refundReason)).setText("饮品少冰");
        refund.findViewById(R.id.button_submitRefund).performClick();
        waitFor("the refund", () -> ShadowToast.showedToast("申请退款成功"));
        JsonObject asked = server.store().find("refunds", "orderid", "P17000567770000");
        // The stored refund_fee is normalised through Periods before comparing, so "8" and "8.0"
        // both become "8.00". A new refund request has ref_status 0.
        assertEquals("8.00", Periods.money(Periods.amount(Store.str(asked, "refund_fee"))));
        assertEquals(0, Store.num(asked, "ref_status"));
    }

    @Test
    public void theOrderFilterShowsTheOrdersOfNoFlowCustomer() throws Exception {
        signIn(VIP);
        SellerOrdersActivity orders = launch(SellerOrdersActivity.class);
        idleFor(1000);
        RecyclerView list = orders.findViewById(R.id.recyclerView_orders);
        waitFor("the orders", () -> rows(list) == 10);
        orders.findViewById(R.id.textView_rightFunction).performClick();
        // With the no-limit option applied, the expected row count is the number of shop 8101's
        // payments with isFlow 0.
        orders.findViewById(R.id.radioButton_noLimite).performClick();
        orders.findViewById(R.id.button_confirm).performClick();
        idleFor(1000);
        int plain = 0;
        for (JsonObject payment : server.store().where("payments", "shop_id", "8101")) {
            plain += Store.num(payment, "isFlow") == 0 ? 1 : 0;
        }
        // plain changes in the loop, so a copy that is never reassigned is captured by the lambda
        // below.
        int expected = plain;
        waitFor("the orders of no flow customer", () -> rows(list) == expected);
    }

    @Test
    public void aMerchantApprovesAWaitingRefund() throws Exception {
        signIn(VIP);
        SellerRefundListActivity refunds = launch(SellerRefundListActivity.class);
        RecyclerView list = refunds.findViewById(R.id.recyclerView_refundList);
        // Three refunds are listed, and the first row is the waiting refund 8132, tied to payment
        // 8113.
        waitFor("the refunds", () -> rows(list) == 3);
        clickRow(list, 0);
        RefundDetailActivity refund = started(RefundDetailActivity.class);
        waitFor("the refund", () -> text(refund, R.id.textView_refundState).equals("待处理"));
        assertEquals("26.00", text(refund, R.id.textView_refundAmount));
        // Approving sets ref_status to 1 and copies the 26.00 refund onto the payment's
        // refundMoney.
        refund.findViewById(R.id.linearLayout_refund).performClick();
        waitFor("the approval", refund::isFinishing);
        assertEquals("已经退款", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.num(server.store().find("refunds", "id", "8132"), "ref_status"));
        assertEquals("26.00", Store.str(server.store().find("payments", "id", "8113"), "refundMoney"));
    }

    @Test
    public void aDoneRefundCanOnlyBeDeleted() throws Exception {
        signIn(VIP);
        // Refund 8131 is already handled, so its approve control is hidden and only deletion is
        // offered. Deleting removes the record, and find then returns null.
        RefundDetailActivity.start(RuntimeEnvironment.getApplication(), "8131");
        RefundDetailActivity refund = started(RefundDetailActivity.class);
        waitFor("the refund", () -> text(refund, R.id.textView_refundState).equals("已处理"));
        assertEquals(View.GONE, refund.findViewById(R.id.linearLayout_refund).getVisibility());
        refund.findViewById(R.id.linearLayout_delete).performClick();
        waitFor("the deletion", refund::isFinishing);
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("refunds", "id", "8131"));
    }

    // ---- reviews

    @Test
    public void aMerchantRepliesToAReview() throws Exception {
        signIn(VIP);
        SellerOrderEvaluationsActivity reviews = launch(SellerOrderEvaluationsActivity.class);
        idleFor(1000);
        // find returns the RecyclerView inside the tabs' pager. The first tab holds the single
        // unreplied review, 8401.
        RecyclerView list = find(reviews.findViewById(R.id.noScrollViewPager), RecyclerView.class);
        waitFor("the unreplied reviews", () -> rows(list) == 1);
        row(list, 0).findViewById(R.id.button_reply).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText_note)).setText("谢谢支持，欢迎再来");
        dialog.findViewById(R.id.button_submitNote).performClick();
        // The reply is saved into the review's reply_content. After a reload the unreplied list
        // must be empty.
        waitFor("the reply", () -> ShadowToast.showedToast("评价成功"));
        assertEquals("谢谢支持，欢迎再来", Store.str(server.store().find("reviews", "id", "8401"), "reply_content"));
        idleFor(1000);
        waitFor("no unreplied review", () -> rows(list) == 0);
    }

    @Test
    public void aPageOfReviewsThatFailedToLoadIsAskedForAgain() throws Exception {
        signIn(VIP);
        // Inserts ten more reviews for shop 8101, each one second older than the last, on top of
        // the one already there. Each tab then holds 11, which is one full page of 10 and one row
        // on the second page.
        for (int i = 1; i <= 10; i++) {
            JsonObject review = new JsonObject();
            review.addProperty("id", String.valueOf(8410 + i));
            review.addProperty("order_id", "8302");
            review.addProperty("shop_id", "8101");
            review.addProperty("star", 5);
            review.addProperty("content", "好评" + i);
            review.addProperty("create_time", Store.now() - i);
            server.store().insert("reviews", review);
        }
        SellerOrderEvaluationsActivity reviews = launch(SellerOrderEvaluationsActivity.class);
        // Both tabs, 0 and 1, are checked in turn.
        for (int tab = 0; tab < 2; tab++) {
            RecyclerView list = reviewsOfTab(reviews, tab);
            waitFor("the first page", () -> rows(list) == 10);
            // The first pull-up fails while the network is down. A second pull-up must ask for the
            // same page again and bring the eleventh row.
            pullUpWhileTheNetworkIsDown(list);
            pullUp(list);
            waitFor("the second page", () -> rows(list) == 11);
        }
    }

    @Test
    public void leavingTheReviewsWithinASecondOfAPullUpDoesNotCrash() throws Exception {
        signIn(VIP);
        // The controller is kept so the screen can later be paused, stopped and destroyed by hand.
        ActivityController<SellerOrderEvaluationsActivity> screen = Robolectric.buildActivity(SellerOrderEvaluationsActivity.class).setup();
        RecyclerView unreplied = reviewsOfTab(screen.get(), 0);
        RecyclerView all = reviewsOfTab(screen.get(), 1);
        waitFor("the reviews", () -> rows(unreplied) == 1 && rows(all) == 1);
        // Pulls are started on both tabs, then the screen is torn down at once. The two-second
        // idle lets any pending callbacks run, and afterwards no toast at all may have been shown.
        pushUp(all);
        tab(screen.get(), R.id.tabLayout_evaluations, 0);
        pushUp(unreplied);
        screen.pause().stop().destroy();
        idleFor(2000);
        assertNull(ShadowToast.getLatestToast());
    }

    /** The list of the reviews' tab (0 unreplied, 1 all), shown and a second on. */
    private static RecyclerView reviewsOfTab(SellerOrderEvaluationsActivity reviews, int index) {
        // The tab is selected first so its fragment has a view. The list comes from the fragment
        // matching the index, and the extra second of idling gives its first load time to run.
        tab(reviews, R.id.tabLayout_evaluations, index);
        Class<? extends Fragment> type = index == 0 ? SellerUnevaluateFragment.class : SellerAllEvaluationsFragment.class;
        RecyclerView list = fragment(reviews, type).getView().findViewById(R.id.recyclerView_sellerEvaluations);
        idleFor(1000);
        return list;
    }

    // ---- wallet, withdrawal and card

    @Test
    public void theMerchantWalletShowsItsBalanceBillsAndTopsUp() throws Exception {
        signIn(VIP);
        // The argument 1 opens the wallet screen used by the merchant, whose available balance for
        // shop 8101 is 134.52.
        ServerPurseActivity.start(RuntimeEnvironment.getApplication(), 1);
        ServerPurseActivity purse = started(ServerPurseActivity.class);
        waitFor("the wallet", () -> text(purse, R.id.textView_availuableMoney).equals("134.52"));
        purse.findViewById(R.id.imageView_showDetails).performClick();
        ServerPurseDetailsActivity bills = started(ServerPurseDetailsActivity.class);
        idleFor(1000);
        int groupbuyFlow = 0;
        // The bills list must hold one row per wallet line of shop 8101 with both is_purchase and
        // isFlow equal to 1.
        for (JsonObject line : server.store().where("merchant_wallet", "shop_id", "8101")) {
            groupbuyFlow += Store.num(line, "is_purchase") == 1 && Store.num(line, "isFlow") == 1 ? 1 : 0;
        }
        // Copied into a variable that is never reassigned, so the lambda below can capture it.
        int expected = groupbuyFlow;
        RecyclerView list = bills.findViewById(R.id.recyclerView_details);
        waitFor("the bills", () -> rows(list) == expected);
        // The top-up dialog's button shares the invest_money id with the screen's button, which is
        // why it is looked up inside the dialog's window.
        purse.findViewById(R.id.invest_money).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText_money)).setText("50");
        dialog.findViewById(R.id.invest_money).performClick();
        // A 50 top-up must create exactly one advert_payments record with money "50.00".
        waitFor("the WeChat order", () -> server.store().list("advert_payments").size() == 1);
        assertEquals("50.00", Store.str(server.store().list("advert_payments").get(0), "money"));
    }

    @Test
    public void aMerchantWithdrawsToItsCard() throws Exception {
        signIn(VIP);
        WithdrawActivity.start(RuntimeEnvironment.getApplication(), 1);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        waitFor("the balance", () -> text(withdraw, R.id.textView_withdrawAvaluableAMount).equals("134.52"));
        assertEquals("6222024000081019876", text(withdraw, R.id.textView_bankcardId));
        // Withdrawing 100 of 134.52 must leave 34.52 as the shop's available_money.
        type(withdraw, R.id.editText_withdrawAmount, "100");
        withdraw.findViewById(R.id.button_withdraw).performClick();
        waitFor("the withdrawal", withdraw::isFinishing);
        assertEquals(withdraw.getString(R.string.withdrawSucTip), ShadowToast.getTextOfLatestToast());
        assertEquals("34.52", Store.str(server.store().find("shops", "id", "8101"), "available_money"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsNotSent() throws Exception {
        signIn(VIP);
        WithdrawActivity.start(RuntimeEnvironment.getApplication(), 1);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        waitFor("the balance", () -> text(withdraw, R.id.textView_withdrawAvaluableAMount).equals("134.52"));
        // 200 is above the 134.52 balance, so the screen refuses it with the fail string and the
        // stored balance is unchanged.
        type(withdraw, R.id.editText_withdrawAmount, "200");
        withdraw.findViewById(R.id.button_withdraw).performClick();
        assertEquals(withdraw.getString(R.string.withdrawFailTip), ShadowToast.getTextOfLatestToast());
        assertEquals("134.52", Store.str(server.store().find("shops", "id", "8101"), "available_money"));
    }

    @Test
    public void aMerchantChangesItsWithdrawalCard() throws Exception {
        signIn(VIP);
        BankcardActivity.start(RuntimeEnvironment.getApplication(), 1);
        BankcardActivity card = started(BankcardActivity.class);
        waitFor("the card", () -> text(card, R.id.editText_cardNumber).equals("6222024000081019876"));
        // The card number cannot be edited until the function button is pressed.
        assertFalse(card.findViewById(R.id.editText_cardNumber).isEnabled());
        card.findViewById(R.id.button_bankcardFunction).performClick();
        type(card, R.id.editText_cardNumber, "6228480000081010001");
        type(card, R.id.editText_bankbranch, "中国农业银行深圳福田支行");
        card.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the new card", card::isFinishing);
        assertEquals(card.getString(R.string.editBankcardInfoSuc), ShadowToast.getTextOfLatestToast());
        JsonObject account = Store.obj(server.store().find("shops", "id", "8101"), "account");
        // The saved card number lands in accountCode of the shop's account object.
        assertEquals("6228480000081010001", Store.str(account, "accountCode"));
    }

    // ---- helpers

    private static final String MERCHANT_API = "http://api.merchant.example/public/index.php/";

    /** Signs in a consumer who has activated a VIP merchant account with a code: onboarding starts at step 1. */
    private void activated(String phone) throws Exception {
        // Activates through the merchant API with the signed-in token and a fixed activation code,
        // skipping the activation screens. Onboarding then starts at step 1.
        String token = signIn(phone);
        post(MERCHANT_API + "app/Normalmerchant/upgrade_normal_merchant?utoken=" + token + "&activeCode=730214586920431");
    }

    /** Step 2 opened for a merchant that finished step 1 and saved its name before, once the screen shows it. */
    private JinjianStep2Activity stepTwo() throws Exception {
        // Forces userType 4 and saves a step-1 record with a merchant name. The returned screen is
        // ready only once that name is shown, which means the saved record has loaded.
        activated("13800000002");
        server.store().accountByTel("13800000002").addProperty("userType", 4);
        JsonObject saved = new JsonObject();
        saved.addProperty("uid", "1002");
        saved.addProperty("MerchantName", "阿娜小馆");
        server.store().insert("jinjian", saved);
        JinjianStep2Activity.start(RuntimeEnvironment.getApplication(), 3);
        JinjianStep2Activity step2 = started(JinjianStep2Activity.class);
        waitFor("the saved details", () -> text(step2, R.id.editText_sellerName).equals("阿娜小馆"));
        return step2;
    }

    /** Step 3 opened for a merchant that finished step 2, with the settlement account filled in. */
    private JinjianStep3Activity stepThree() throws Exception {
        // Forces userType 5 and fills the whole step-3 form, choosing position 0 in both select
        // dialogs. The branch search result must start with the expected bank name, and the caller
        // only has to submit.
        activated("13800000002");
        server.store().accountByTel("13800000002").addProperty("userType", 5);
        JinjianStep3Activity step3 = launch(JinjianStep3Activity.class);
        type(step3, R.id.cleanEditText_depositOwner, "李娜");
        type(step3, R.id.cleanEditText_depositNumber, "6222021234567890123");
        step3.findViewById(R.id.relativLayout_accountType).performClick();
        choose(0);
        type(step3, R.id.cleanEditText_certificateNumber, "330106199001011234");
        step3.findViewById(R.id.relativLayout_hb).performClick();
        choose(0);
        step3.findViewById(R.id.relativLayout_branchank).performClick();
        pickTheFirstBranch(step3);
        assertTrue(text(step3, R.id.editText_depositBranchank).startsWith("中国工商银行"));
        return step3;
    }

    /**
     * Reads the period from the intent's startTime and endTime extras, with 0 when an extra is
     * absent, and tests the record's time against it.
     */
    private static boolean within(JsonObject record, Intent period) {
        return Periods.within(Store.num(record, "time"), period.getIntExtra("startTime", 0), period.getIntExtra("endTime", 0));
    }

    /**
     * Turns the region wheel to its first region and confirms, once the screen has the regions (the wheel is empty
     * before). The wheel is drawn before its button is pressed, as on a device, so its click guard is released again.
     */
    private void chooseRegion(Activity screen, int row, int shown) {
        // The whole open-confirm-check sequence is retried inside waitFor. Each round opens the
        // wheel, idles, presses confirm in the latest popup and idles again. A round counts only
        // when the field shows text that does not contain "null".
        waitFor("the regions", () -> {
            screen.findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return !text(screen, shown).isEmpty() && !text(screen, shown).contains("null");
        });
    }


    /** Waits until the app starts an activity of that type, and answers its intent (the screen is not created). */
    private Intent waitForIntent(Class<? extends Activity> type) {
        // Peeking waits without taking the intent; getNextStartedActivity then takes it, so no
        // screen is created for it.
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the loading dialog shown last has been closed by the answer. */
    private void waitForLoading(String what) {
        // The dialog is captured now, before waiting. The caller must call this while the loading
        // dialog is the latest one shown.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(what, () -> !loading.isShowing());
    }

    /** The shop of a merchant who entered its shop info (shop_step 1), on its qualification screen. */
    private SubmitCertificateActivity certificateScreen() throws Exception {
        // Relies on activation having created a shop record for uid 1002, then sets it to
        // shop_step 1 with a name. The screen counts as loaded when it shows that name.
        activated("13800000002");
        server.store().accountByTel("13800000002").addProperty("userType", 10);
        JsonObject shop = server.store().find("shops", "uid", "1002");
        shop.addProperty("shop_step", 1);
        shop.addProperty("shop_name", "阿娜小馆");
        SubmitCertificateActivity.start(RuntimeEnvironment.getApplication());
        SubmitCertificateActivity certificate = started(SubmitCertificateActivity.class);
        waitFor("the shop", () -> text(certificate, R.id.textView_shopName).equals("阿娜小馆"));
        return certificate;
    }

    /** Searches the map screen the caller opened for the place and picks the first one found. */
    private void pickPlace(Activity caller, String place) {
        SellerMapActivity map = started(SellerMapActivity.class);
        ((SearchView) map.findViewById(R.id.searchView_map)).setQuery(place, true);
        idleFor(1000);
        RecyclerView places = map.findViewById(R.id.recyclerView_map);
        waitFor(place, () -> rows(places) > 0);
        clickRow(places, 0);
        handBack(caller, map);
    }

    /** Sets Monday opening hours on the screen the caller opened: from 0:00 to an hour the end wheel is turned to. */
    private void setHours(Activity caller) {
        // Ticks Monday and opens the time picker, then drags the end wheel's hour column upward.
        BusinessHoursActivity hours = started(BusinessHoursActivity.class);
        hours.findViewById(R.id.checkbox_monday).performClick();
        hours.findViewById(R.id.relativLayout_selectTime).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.timePicker_end).findViewById(R.id.wheelView_hour);
        long now = android.os.SystemClock.uptimeMillis();
        // The drag runs from y 300 to y 100 in 20-pixel steps, and each move is timed by how far
        // it has gone: y 280 is 20 ms after the press and y 100 is 200 ms after. The release comes
        // at 1000 ms.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 300, 0));
        for (int y = 280; y >= 100; y -= 20) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 300 - y, MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 20, 100, 0));
        // Forty rounds of 50 ms idling, each followed by computeScroll, let the wheel's fling
        // settle before confirming; that is two seconds in all.
        for (int i = 0; i < 40; i++) {
            idleFor(50);
            wheel.computeScroll();
        }
        picker.findViewById(R.id.textView_confirm).performClick();
        // The start wheel is never moved, so the shown range must begin with 0:00.
        assertTrue(text(hours, R.id.textView_time), text(hours, R.id.textView_time).startsWith("0:00-"));
        hours.findViewById(R.id.textView_rightFunction).performClick();
        handBack(caller, hours);
    }

    /** Taps a day a month ahead in the sale-end calendar shown last (the calendar reports the day it was tapped on). */
    private void pickDateInAMonth() {
        // Sets the end date without paging the calendar: the dialog is cast to
        // OnDateSelectedListener and told directly that the day 30 days ahead was chosen.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        MaterialCalendarView calendar = dialog.findViewById(R.id.calendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 30);
        ((OnDateSelectedListener) dialog).onDateSelected(calendar, CalendarDay.from(day), true);
    }

    /** Picks the row at the position in the select dialog shown last. */
    private void choose(int position) {
        // Uses the select dialog shown last, so it must be called right after the click that
        // opened the dialog.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_list);
        clickRow(list, position);
    }

    /**
     * Clicks the row at that position, then idles the main looper so work posted by the click runs
     * before returning.
     */
    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the trader center as the app does, on the given tab. */
    private TraderCenterActivity openTraderCenter(int tab) {
        // Starts the center through its own start method with the tab index and returns the
        // created screen.
        TraderCenterActivity.start(RuntimeEnvironment.getApplication(), tab);
        return started(TraderCenterActivity.class);
    }

    /** Touches the amount field and presses keys of the cash keypad. */
    private static void keys(Activity screen, String... keys) {
        // Touching the amount field at (1, 1) opens the keypad popup. Each key is then found in
        // the popup by its text and clicked, and the looper is idled once at the end.
        EditText amount = screen.findViewById(R.id.editText_cashAmount);
        amount.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String key : keys) {
            withText(keypad, key).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the scanner the screen opened read what the camera sees, and hands its result back. */
    private void scanned(Activity screen) {
        // Waits for the screen to start the capture activity and hands that activity's result back
        // to the screen.
        handBack(screen, waitForStart(CaptureActivity.class));
    }

    /** The bank branch search the form opened: the first branch found, handed back to the form. */
    private void pickTheFirstBranch(Activity form) {
        // Waits for branch rows, idles a further second, and requires rows again before clicking.
        // This way the first row is clicked only when the list still has rows after that second.
        SearchBankActivity search = started(SearchBankActivity.class);
        RecyclerView banks = search.findViewById(R.id.recyclerView_banks);
        waitFor("the branches", () -> rows(banks) > 0);
        idleFor(1000);
        waitFor("the branches again", () -> rows(banks) > 0);
        clickRow(banks, 0);
        handBack(form, search);
    }
}
