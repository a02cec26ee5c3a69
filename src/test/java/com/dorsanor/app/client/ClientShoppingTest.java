/*
 * Robolectric tests that drive the consumer screens of the app end to end, against a server whose
 * data store each test reads back after acting. Every test signs in, launches or reaches a screen,
 * clicks its views, and runs the main looper until the asynchronous loads show up. It then checks
 * shown texts, started intents, toasts, dialogs, log lines and rows in the store. The tests depend
 * on seeded store data: shops, deals, orders, coupons, cards, tags and accounts with fixed ids
 * such as shop 4101, deal 5103 and buyer uid 1001. Private helpers at the end bundle gestures the
 * tests repeat: opening the Me tab, scanning a code, finding a row by its text, waiting for list
 * rows, picking a coupon and handing it back, and reading the newest order.
 */
package com.dorsanor.app.client;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.SignInActivity;
import com.dorsanor.app.view.activity.client.AddBankcardActivity;
import com.dorsanor.app.view.activity.client.AllProductActivity;
import com.dorsanor.app.view.activity.client.BindAccountActivity;
import com.dorsanor.app.view.activity.client.CatageryDataActivity;
import com.dorsanor.app.view.activity.client.ClientBankcardDetailActivity;
import com.dorsanor.app.view.activity.client.ClientBankcardsActivity;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity;
import com.dorsanor.app.view.activity.client.ClientMyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.ClientMyLeaguercardActivity;
import com.dorsanor.app.view.activity.client.ClientMyOrdersActivity;
import com.dorsanor.app.view.activity.client.ClientOrderDetailActivity;
import com.dorsanor.app.view.activity.client.ClientWalletActivity;
import com.dorsanor.app.view.activity.client.ClientWithdrawActivity;
import com.dorsanor.app.view.activity.client.DajianBillDetailActivity;
import com.dorsanor.app.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.dorsanor.app.view.activity.client.FaceRecognitionActivity;
import com.dorsanor.app.view.activity.client.GroupbuyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.GroupbuyPayActivity;
import com.dorsanor.app.view.activity.client.MyCardsActivity;
import com.dorsanor.app.view.activity.client.MyRedpocketActivity;
import com.dorsanor.app.view.activity.client.SearchProductActivity;
import com.dorsanor.app.view.activity.client.SecondCatageryProductActivity;
import com.dorsanor.app.view.activity.client.ShopDetailActivity;
import com.dorsanor.app.view.activity.client.SkillTagsActivity;
import com.dorsanor.app.view.activity.client.SubmitOrderActivity;
import com.dorsanor.app.view.activity.client.UserInfoActivity;
import com.dorsanor.app.view.activity.client.WalletBillsActivity;
import com.dorsanor.app.view.widget.dialog.GroupbuyQrcodeDialog;
import com.dorsanor.app.view.widget.dialog.MyQrcodeDialog;
import com.dorsanor.app.view.widget.dialog.RedpocketInfoDialog;
import com.dorsanor.app.zxing.CaptureActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.tools.RongWebviewActivity;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
/**
 * The consumer's shopping side — home feed, search, categories, shops and group-buy deals,
 * buying a deal, group chat, sign-in, scanning, the Me tab and its screens (profile, tags, orders,
 * reviews, wallet, bank cards, cards and coupons, placeholders, account binding).
 */
public class ClientShoppingTest extends AppTestBase {

    /**
     * The number the default buyer signs in with; the store lookups by uid "1001" throughout the
     * tests are that account's rows.
     */
    private static final String BUYER = "13800000001";

    // ---- home feed

    @Test
    public void theHomeFeedListsNearbyShopsAndDealsPageByPage() throws Exception {
        // Sign-in comes before any launch, because the screens load their data as soon as they
        // open.
        signIn(BUYER);
        deviceIsHere();
        MainActivity main = launch(MainActivity.class);
        RecyclerView products = main.findViewById(R.id.recyclerView_products);
        // The first page must already hold at least ten rows, and the item asserted absent next
        // belongs only to the second page.
        waitForRows("the home feed", products, 10);
        assertTrue(texts(main).contains("蜀香火锅"));
        assertFalse(texts(main).contains("欢唱三小时"));
        // The nested scroll view is moved to its bottom first, so the pull that follows reads as a
        // request for more rather than a plain scroll.
        NestedScrollView scroll = find(main.findViewById(R.id.springView_products), NestedScrollView.class);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // A synthetic upward drag across the pull-to-refresh layout asks the feed for its next
        // page.
        pullUp((View) main.findViewById(R.id.springView_products));
        // Gives the drag's release and the page request time to run on the looper before polling
        // for the new row.
        idleFor(1000);
        waitFor("the second page", () -> texts(main).contains("欢唱三小时"));
    }

    @Test
    public void aHomeBannerOpensItsWebPage() throws Exception {
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        ViewPager banner = find(main.findViewById(R.id.banner), ViewPager.class);
        idleFor(1000);
        // The adapter is null until the banner data arrives, so it is checked before its count;
        // exactly two banner pages are expected.
        waitFor("the banners", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // Clicks the first image found inside the pager, which is the first banner.
        find(banner, ImageView.class).performClick();
        // getNextStartedActivity takes the intent off the application's queue, so a later call
        // sees only activities started after this one.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RongWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.example/public/uploads/notice.html", web.getStringExtra("url"));
    }

    @Test
    public void aHomeActivityTileOpensItsWebPage() throws Exception {
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.recyclerView_activitis);
        waitForRows("the tiles", tiles, 2);
        row(tiles, 1).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RongWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The expected address comes from the second row of the store's home_spreads table,
        // matching the tile clicked at position 1.
        assertEquals(server.store().list("home_spreads").get(1).get("href").getAsString(), web.getStringExtra("url"));
    }

    // ---- search

    @Test
    public void aSearchListsTheShopsAndDealsThatMatchAndOpensAShop() throws Exception {
        signIn(BUYER);
        SearchProductActivity search = launch(SearchProductActivity.class);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("火锅", true);
        RecyclerView found = search.findViewById(R.id.recyclerView_products);
        waitForRows("the results", found, 3);
        // After waiting for at least three rows, exactly three are required, so extra matches
        // would fail the test.
        assertEquals(3, rows(found));
        assertTrue(texts(search).contains("四人火锅套餐"));
        row(found, 0).performClick();
        // The first result row is shop 4101, and the shop screen receives it in its "shopId"
        // extra.
        assertEquals("4101", started(ShopDetailActivity.class).getIntent().getStringExtra("shopId"));
    }

    @Test
    public void anEarlierSearchIsOfferedAgainFromTheHistory() throws Exception {
        signIn(BUYER);
        SearchProductActivity first = launch(SearchProductActivity.class);
        ((SearchView) first.findViewById(R.id.searchView)).setQuery("咖啡", true);
        waitForRows("the results", first.findViewById(R.id.recyclerView_products), 1);
        // A second, fresh search screen is opened, so the history must outlive the first screen.
        SearchProductActivity again = launch(SearchProductActivity.class);
        RecyclerView history = again.findViewById(R.id.recyclerView_historySearch);
        // The latest query is expected as the last row of the history list, so rows(history) - 1
        // picks it.
        assertEquals("咖啡", ((TextView) find(row(history, rows(history) - 1), TextView.class)).getText().toString());
        // Clicking the history row reruns the search; the results are waited for on the new
        // screen.
        row(history, rows(history) - 1).performClick();
        RecyclerView found = again.findViewById(R.id.recyclerView_products);
        waitForRows("the results", found, 2);
        assertTrue(texts(again).contains("咖啡双人下午茶"));
    }

    // ---- categories

    @Test
    public void aCategoryTileListsItsShopsUnderTabs() throws Exception {
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        waitForRows("the home feed", main.findViewById(R.id.recyclerView_products), 10);
        // Each category tile starts a category screen whose title names the tile's category; the
        // first screen is kept for the tab checks below.
        main.findViewById(R.id.linearLayou_cy).performClick();
        CatageryDataActivity category = started(CatageryDataActivity.class);
        assertEquals("餐饮", text(category, R.id.textView_title));
        main.findViewById(R.id.linearLayou_jd).performClick();
        assertEquals("酒店", text(started(CatageryDataActivity.class), R.id.textView_title));
        main.findViewById(R.id.linearLayou_lr).performClick();
        assertEquals("丽人", text(started(CatageryDataActivity.class), R.id.textView_title));
        // The tab checks read the first category screen, not the two opened after it.
        TabLayout tabs = category.findViewById(R.id.tablayout_main);
        assertEquals(3, tabs.getTabCount());
        assertEquals("火锅", tabs.getTabAt(1).getText().toString());
        // The shop list is the first RecyclerView found inside the pager, which is the first tab's
        // page.
        RecyclerView all = find(category.findViewById(R.id.viewpager), RecyclerView.class);
        waitForRows("the category's shops", all, 1);
        // Waiting needs only one row, but exactly seven are then required.
        assertEquals(7, rows(all));
        assertTrue(texts(category).contains("双人火锅套餐"));
    }

    @Test
    public void allCategoriesLeadToTheShopsOfASubcategory() throws Exception {
        signIn(BUYER);
        AllProductActivity categories = launch(AllProductActivity.class);
        // find can return null before the vertical pager builds its page, so the null check guards
        // the row count; two subcategory rows are expected.
        waitFor("the categories", () -> find(categories.findViewById(R.id.verticalviewpager), RecyclerView.class) != null
                && rows(find(categories.findViewById(R.id.verticalviewpager), RecyclerView.class)) == 2);
        RecyclerView seconds = find(categories.findViewById(R.id.verticalviewpager), RecyclerView.class);
        // The first subcategory is hot pot, whose screen must list three shops and show the word
        // itself.
        row(seconds, 0).performClick();
        SecondCatageryProductActivity hotpot = started(SecondCatageryProductActivity.class);
        RecyclerView found = hotpot.findViewById(R.id.recyclerView_products);
        waitForRows("the hot-pot shops", found, 3);
        assertEquals(3, rows(found));
        assertTrue(texts(hotpot).contains("火锅"));
    }

    // ---- shop

    @Test
    public void aShopShowsItsDealsAndReviewsAndIsShared() throws Exception {
        signIn(BUYER);
        ShopDetailActivity shop = launch(ShopDetailActivity.class, shopIntent("4101"));
        RecyclerView deals = shop.findViewById(R.id.recyclerView_groupbuys);
        // The shop's two deals and its two reviews load together, so waiting on the deal list is
        // enough for both lists.
        waitFor("the shop", () -> rows(deals) == 2);
        assertTrue(texts(shop).contains("深圳市福田区中心路1号中心大厦2楼"));
        assertEquals(2, rows(shop.findViewById(R.id.recyclerView_evaluations)));
        // The title bar's right-hand button opens the share dialog, whose WeChat item is clicked
        // next.
        shop.findViewById(R.id.textView_rightFunction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_wechat).performClick();
        // The share's success callback logs "onComplete" under the tag "ssss"; the test waits for
        // that line.
        waitFor("the share", () -> ShadowLog.getLogsForTag("ssss").stream().anyMatch(log -> log.msg.equals("onComplete")));
        // The link handed to the share library must carry the shop's id as an "id" query
        // parameter.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").stream().anyMatch(log -> log.msg.contains("shop?id=4101")));
        row(deals, 0).performClick();
        // The shop's first deal is 5101, passed to the deal screen in its "id" extra.
        assertEquals("5101", started(ClientGroupbuyDetailActivity.class).getIntent().getStringExtra("id"));
    }

    // ---- deal and its reviews

    @Test
    public void aDealShowsWhatItHoldsAndAllItsReviews() throws Exception {
        signIn(BUYER);
        ClientGroupbuyDetailActivity deal = launch(ClientGroupbuyDetailActivity.class, dealIntent("5101"));
        waitFor("the deal", () -> texts(deal).contains("双人火锅套餐"));
        List<String> shown = texts(deal);
        // The sold count and the refund support line are both drawn from the deal's data.
        assertTrue(shown.contains("已售2份"));
        assertTrue(shown.contains("支持退款"));
        // Three items make up the deal, and the deal page shows one review inline.
        assertEquals(3, rows(deal.findViewById(R.id.recyclerView_groupbuyItems)));
        assertEquals(1, rows(deal.findViewById(R.id.recyclerView_evaluations)));
        // The review count opens the full review list, which must contain the seeded review text.
        deal.findViewById(R.id.textView_evaluations).performClick();
        GroupbuyEvaluationsActivity reviews = started(GroupbuyEvaluationsActivity.class);
        waitForRows("the reviews", reviews.findViewById(R.id.recyclerView_groupbuyEvaluations), 1);
        assertTrue(texts(reviews).contains("锅底很香，肥牛新鲜，服务也周到。"));
    }

    @Test
    public void aDealIsSharedToMoments() throws Exception {
        signIn(BUYER);
        ClientGroupbuyDetailActivity deal = launch(ClientGroupbuyDetailActivity.class, dealIntent("5103"));
        waitFor("the deal", () -> texts(deal).contains("咖啡双人下午茶"));
        deal.findViewById(R.id.textView_rightFunction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_wechatMoment).performClick();
        // Only a log line that starts with the Moments share marker and carries the deal's id 5103
        // counts, so a share to another channel would not match.
        waitFor("the share", () -> ShadowLog.getLogsForTag("ShareSDK").stream()
                .anyMatch(log -> log.msg.startsWith("WechatMoments share") && log.msg.contains("purchase?id=5103")));
    }

    // ---- buying a deal

    @Test
    public void buyingTwoOfADealWithACouponMakesAnUnpaidOrderAndAPayRequest() throws Exception {
        signIn(BUYER);
        ClientGroupbuyDetailActivity deal = launch(ClientGroupbuyDetailActivity.class, dealIntent("5103"));
        waitFor("the deal", () -> texts(deal).contains("咖啡双人下午茶"));
        deal.findViewById(R.id.button_buyNow).performClick();
        SubmitOrderActivity submit = started(SubmitOrderActivity.class);
        // The form is ready once it shows the deal's unit price of 59 yuan.
        waitFor("the order form", () -> texts(submit).contains("59元"));
        // The plus button raises the quantity from one to two.
        submit.findViewById(R.id.imageView_add).performClick();
        pickTheFirstCoupon(submit);
        // Two at 59 yuan make 118; the expected total of 113.0 means the first coupon takes 5 off.
        assertEquals("¥113.0", ((TextView) submit.findViewById(R.id.textView_totalPrice)).getText().toString());
        submit.findViewById(R.id.button_submitOrder).performClick();
        // waitForStart is used because the pay screen opens only after the order request returns.
        GroupbuyPayActivity pay = waitForStart(GroupbuyPayActivity.class);
        // The order just made is the newest groupbuy_orders row of uid 1001, checked for the
        // discounted price and coupon 7302.
        JsonObject order = newestOrder("1001");
        assertEquals("113.00", Store.str(order, "price"));
        assertEquals("7302", Store.str(order, "coupon_id"));
        pay.findViewById(R.id.button_payNow).performClick();
        // The pay request is only handed to WeChat; the order gets a prepay id but keeps status 1.
        waitForWechatPay();
        assertFalse(Store.str(order, "prepayid").isEmpty());
        assertEquals(1, Store.num(order, "orderstatus"));
    }

    @Test
    public void anOrderCannotHoldLessThanOneDeal() throws Exception {
        signIn(BUYER);
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("groupbuyId", "5101"));
        waitFor("the order form", () -> texts(submit).contains("98元"));
        // The minus button at quantity one is refused with a toast, and the count stays "1".
        submit.findViewById(R.id.imageView_reduce).performClick();
        assertEquals("套餐数量不能少于1", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) submit.findViewById(R.id.textView_count)).getText().toString());
    }

    @Test
    public void aCouponPickedWhileTheBoxIsUntickedIsNotUsed() throws Exception {
        signIn(BUYER);
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("groupbuyId", "5103"));
        waitFor("the order form", () -> texts(submit).contains("59元"));
        // Clicking the checkbox unticks coupon use before any coupon is picked.
        submit.findViewById(R.id.checkbox_useRedpocket).performClick();
        pickTheFirstCoupon(submit);
        // The picked coupon is ignored: the total stays at the single unit price of 59.
        assertEquals("¥59.0", ((TextView) submit.findViewById(R.id.textView_totalPrice)).getText().toString());
        submit.findViewById(R.id.button_submitOrder).performClick();
        waitForStart(GroupbuyPayActivity.class);
        JsonObject order = newestOrder("1001");
        assertEquals("59.00", Store.str(order, "price"));
        // An unused coupon is stored as an empty coupon_id, and the price is undiscounted.
        assertEquals("", Store.str(order, "coupon_id"));
    }

    // ---- a shop's group chat

    @Test
    public void joiningAShopsGroupOpensItsGroupChat() throws Exception {
        signIn(BUYER);
        deviceIsHere();
        MainActivity main = launch(MainActivity.class);
        RecyclerView products = main.findViewById(R.id.recyclerView_products);
        waitForRows("the home feed", products, 10);
        // the adapter keeps the group button hidden; its listener is the job's only way in
        row(products, 0).findViewById(R.id.join).performClick();
        // Joining first asks the server, so the test polls until some activity has been started.
        waitFor("the chat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chat opens through a VIEW intent whose data URI carries the group id and title as
        // query parameters.
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("2101", chat.getData().getQueryParameter("targetId"));
        assertEquals("蜀香火锅粉丝群", chat.getData().getQueryParameter("title"));
        // The server must have added uid 1001 to the members array of group 2101.
        assertTrue(server.store().find("groups", "groupId", "2101").getAsJsonArray("members").contains(new JsonPrimitive("1001")));
    }

    // ---- daily sign-in

    @Test
    public void signingInTodayLengthensTheStreak() throws Exception {
        signIn(BUYER);
        SignInActivity sign = launch(SignInActivity.class);
        // The seeded record gives a two-day streak, and the button invites today's sign-in.
        waitFor("the sign-in record", () -> texts(sign).contains("连续签到2天"));
        assertTrue(texts(sign).contains("签到领今日奖励"));
        sign.findViewById(R.id.sign_in).performClick();
        // A successful sign-in lengthens the streak to three and adds a third sign_ins row for the
        // buyer.
        waitFor("the sign-in", () -> texts(sign).contains("连续签到3天"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.store().where("sign_ins", "uid", "1001").size());
        // The first image in the sign-in banner opens the in-app web page.
        find(sign.findViewById(R.id.banner), ImageView.class).performClick();
        assertEquals(RongWebviewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterSigningInTheRewardWaitsForTomorrow() throws Exception {
        // Signs in and posts today's sign-in straight to the server with the returned token before
        // the screen opens, so the screen starts from an already signed-in day.
        post("http://api.example/public/index.php/app/Member/sign_now?utoken=" + signIn(BUYER));
        SignInActivity sign = launch(SignInActivity.class);
        waitFor("the sign-in record", () -> texts(sign).contains("连续签到3天"));
        assertTrue(texts(sign).contains("明天继续领奖励"));
        // With today done, the button is no longer clickable and the text points to tomorrow.
        assertFalse(sign.findViewById(R.id.sign_in).isClickable());
    }

    // ---- scanning a QR code

    @Test
    public void scanningAMeetupCodeStartsTheMeetup() throws Exception {
        signIn(BUYER);
        // A meet-up code of kind 1 for order YJ17000000011001; scanning it as the buyer moves that
        // meet-up's status from 1 to 4.
        scan("dajiantype,1,1201,YJ17000000011001");
        waitFor("the meet-up start", () -> ShadowToast.showedToast("约见已开始"));
        assertEquals(4, Store.num(server.store().find("dajians", "orderid", "YJ17000000011001"), "status"));
    }

    @Test
    public void scanningAFriendCodeFollowsThatUser() throws Exception {
        signIn(BUYER);
        // A code of kind 2 names user 1203; scanning it adds a relations row from uid 1001 to
        // 1203.
        scan("dajiantype,2,1203");
        waitFor("the follow", () -> ShadowToast.showedToast("添加好友成功"));
        assertTrue(server.store().where("relations", "uid", "1001").stream().anyMatch(row -> Store.str(row, "other_uid").equals("1203")));
    }

    @Test
    public void theInviteeCannotStartTheMeetupWithItsOwnCode() throws Exception {
        // Another seeded account scans the same meet-up code; the server refuses, and the status
        // stays 1.
        signIn("13900001201");
        scan("dajiantype,1,1201,YJ17000000011001");
        waitFor("the refusal", () -> ShadowToast.showedToast("该二维码不属于您的约见"));
        assertEquals(1, Store.num(server.store().find("dajians", "orderid", "YJ17000000011001"), "status"));
    }

    // ---- my profile summary and QR card

    @Test
    public void theMeTabShowsMyProfileAndMyQrCard() throws Exception {
        signIn(BUYER);
        MainActivity main = meTab();
        // For this buyer the phone icon is visible and the WeChat icon is gone; the buyer has no
        // WeChat bound, as the binding test shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView_phone).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imageView_wechat).getVisibility());
        // The QR icon opens the user's own code card, which must be showing and carry the profile
        // name.
        main.findViewById(R.id.imageView_qrcode).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof MyQrcodeDialog && card.isShowing());
        assertEquals("张明", ((TextView) card.findViewById(R.id.textView_userName)).getText().toString());
    }

    // ---- editing my profile

    @Test
    public void editingMyProfileSavesNameAddressAndMeetupPrice() throws Exception {
        signIn(BUYER);
        UserInfoActivity info = launch(UserInfoActivity.class);
        EditText name = info.findViewById(R.id.editText_userName);
        // The address picker needs the region list cached in shared preferences under CITY_JSON,
        // so the test waits for it as well as for the loaded name.
        waitFor("my profile and the regions", () -> name.getText().toString().equals("张明")
                && ToolSp.get(info, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null) != null);
        name.setText("张明远");
        info.findViewById(R.id.linearLayout_address).performClick();
        // Lets the region picker popup appear, then confirms its default choice.
        idleFor(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button).performClick();
        info.findViewById(R.id.linearLayout_myDajianPrice).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.editText_minPrice)).setText("20");
        ((EditText) price.findViewById(R.id.editText_maxPrice)).setText("80");
        price.findViewById(R.id.textView_confirm).performClick();
        // The title bar's right button saves, and the screen finishes once the server accepts.
        info.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the save", info::isFinishing);
        JsonObject me = server.store().accountByTel(BUYER);
        assertEquals("张明远", Store.str(me, "name"));
        // The stored area must equal whatever the address field shows after the picker, whatever
        // default it chose.
        assertEquals(((TextView) info.findViewById(R.id.textView_address)).getText().toString(), Store.str(me, "area"));
        assertEquals("80", Store.str(me, "app_maxprice"));
    }

    @Test
    public void aProfileWithoutANameIsNotSaved() throws Exception {
        signIn("13900001202");
        UserInfoActivity info = launch(UserInfoActivity.class);
        EditText name = info.findViewById(R.id.editText_userName);
        waitFor("my profile", () -> name.getText().toString().equals("小林"));
        // Clearing the name and saving is refused with the completeInput string, and the stored
        // name is unchanged.
        name.setText("");
        info.findViewById(R.id.textView_rightFunction).performClick();
        assertEquals(info.getString(R.string.completeInput), ShadowToast.getTextOfLatestToast());
        assertEquals("小林", Store.str(server.store().accountByTel("13900001202"), "name"));
    }

    @Test
    public void aNewAvatarIsUploaded() throws Exception {
        signIn(BUYER);
        UserInfoActivity info = launch(UserInfoActivity.class);
        info.findViewById(R.id.linearLayout_editAvator).performClick();
        // Hands a picked picture back to the profile screen, which uploads it as the avatar.
        pickPictures(info);
        waitFor("the upload", () -> ShadowToast.showedToast("上传头像成功"));
        // The stored avatar address no longer ends with the seeded avatar.png.
        assertFalse(Store.str(server.store().accountByTel(BUYER), "headimgurl").endsWith("/avatar.png"));
    }

    // ---- skill tags

    @Test
    public void choosingATagAndAddingMyOwnMakesMyTags() throws Exception {
        signIn(BUYER);
        SkillTagsActivity tags = launch(SkillTagsActivity.class);
        RecyclerView all = tags.findViewById(R.id.recyclerView_skillTags);
        // Eleven tags are offered.
        waitForRows("all tags", all, 11);
        // Choosing a tag adds it to the chosen list; typing a new name and clicking add puts the
        // user's own tag there as well.
        rowShowing(all, "摄影").performClick();
        RecyclerView mine = tags.findViewById(R.id.recyclerView_checkedTags);
        waitForRows("the chosen tag", mine, 1);
        ((EditText) tags.findViewById(R.id.editText_inputNewTag)).setText("烘焙");
        tags.findViewById(R.id.textView_addNewTag).performClick();
        waitForRows("my own tag", mine, 2);
        tags.findViewById(R.id.textView_rightFunction).performClick();
        // Saving returns the chosen names joined by the Chinese enumeration comma, in the order
        // they were chosen.
        assertEquals("摄影、烘焙", shadowOf(tags).getResultIntent().getStringExtra("skillTags"));
        assertEquals(2, server.store().accountByTel(BUYER).getAsJsonArray("skill_tags").size());
    }

    @Test
    public void noMoreThanThreeTagsCanBeChosen() throws Exception {
        // This account already has two tags, so one more reaches the limit of three.
        signIn("13900001201");
        SkillTagsActivity tags = launch(SkillTagsActivity.class);
        RecyclerView all = tags.findViewById(R.id.recyclerView_skillTags);
        RecyclerView mine = tags.findViewById(R.id.recyclerView_checkedTags);
        waitForRows("all tags", all, 11);
        waitForRows("my tags", mine, 2);
        rowShowing(all, "健身").performClick();
        waitForRows("the third tag", mine, 3);
        // A fourth choice is refused with a toast.
        rowShowing(all, "英语口语").performClick();
        assertEquals("做多能够选择三个标签，请删除标签后再选择", ShadowToast.getTextOfLatestToast());
        // The store holds three tags although save was never clicked, so each choice reaches the
        // server as it is made.
        assertEquals(3, server.store().accountByTel("13900001201").getAsJsonArray("skill_tags").size());
    }

    // ---- my group-buy orders

    @Test
    public void myOrdersShowAnOrdersVoucherCodes() throws Exception {
        signIn(BUYER);
        ClientMyOrdersActivity orders = launch(ClientMyOrdersActivity.class);
        // The first pager page lists all orders; its view comes from the page helper.
        RecyclerView all = page(orders.findViewById(R.id.noScrollViewPager), 0).findViewById(R.id.recyclerView_orders);
        waitForRows("my orders", all, 3);
        assertEquals(3, rows(all));
        row(all, 0).performClick();
        ClientOrderDetailActivity detail = started(ClientOrderDetailActivity.class);
        RecyclerView codes = detail.findViewById(R.id.recyclerView_qrcodes);
        waitForRows("the vouchers", codes, 1);
        assertTrue(texts(detail).contains("待消费"));
        // Each voucher row's QR icon opens the code dialog, which shows the voucher's twelve-digit
        // number.
        row(codes, 0).findViewById(R.id.imageView_qrcode).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof GroupbuyQrcodeDialog && code.isShowing());
        assertEquals("820391574026", ((TextView) code.findViewById(R.id.textView_qrcode)).getText().toString());
    }

    @Test
    public void aUsedOrderIsDeletedFromMyList() throws Exception {
        signIn(BUYER);
        ClientMyOrdersActivity orders = launch(ClientMyOrdersActivity.class);
        RecyclerView all = page(orders.findViewById(R.id.noScrollViewPager), 0).findViewById(R.id.recyclerView_orders);
        waitForRows("my orders", all, 3);
        // A used order offers a delete button; an order still to be used has it hidden.
        View used = rowShowing(all, "已使用");
        assertEquals(View.GONE, rowShowing(all, "待消费").findViewById(R.id.button_deleteOrder).getVisibility());
        used.findViewById(R.id.button_deleteOrder).performClick();
        waitFor("the deletion", () -> ShadowToast.showedToast("删除订单成功"));
        assertEquals(2, rows(all));
        // Deletion leaves the row in the store and only sets its deleted flag, while the list
        // drops to two rows.
        assertEquals(1, Store.num(server.store().find("groupbuy_orders", "id", "7102"), "deleted"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheUnpaidTab() throws Exception {
        // Creates an unpaid order through the server, signing the buyer in on the way.
        JsonObject order = unpaidOrder();
        ClientMyOrdersActivity orders = launch(ClientMyOrdersActivity.class);
        ((TabLayout) orders.findViewById(R.id.tabLayout_orders)).getTabAt(1).select();
        RecyclerView unpaid = page(orders.findViewById(R.id.noScrollViewPager), 1).findViewById(R.id.recyclerView_orders);
        waitForRows("my unpaid orders", unpaid, 1);
        assertEquals(1, rows(unpaid));
        row(unpaid, 0).findViewById(R.id.button_payNow).performClick();
        GroupbuyPayActivity pay = started(GroupbuyPayActivity.class);
        // The pay screen shows the deal name followed by the quantity, one here.
        assertTrue(texts(pay).contains("洗剪吹套餐  X1"));
        pay.findViewById(R.id.button_payNow).performClick();
        waitForWechatPay();
        assertFalse(Store.str(order, "prepayid").isEmpty());
        assertEquals(1, Store.num(order, "orderstatus"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetail() throws Exception {
        JsonObject order = unpaidOrder();
        ClientOrderDetailActivity detail = launch(ClientOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClientOrderDetailActivity.class).putExtra("orderid", Store.str(order, "orderid")));
        // The detail is ready once it shows the order's own number.
        waitFor("the order", () -> texts(detail).contains(Store.str(order, "orderid")));
        detail.findViewById(R.id.button_pay).performClick();
        GroupbuyPayActivity pay = started(GroupbuyPayActivity.class);
        pay.findViewById(R.id.button_payNow).performClick();
        waitForWechatPay();
        assertFalse(Store.str(order, "prepayid").isEmpty());
    }

    // ---- reviewing a used deal

    @Test
    public void aUsedDealIsReviewedWithAPicture() throws Exception {
        signIn(BUYER);
        ClientMyEvaluationsActivity mine = launch(ClientMyEvaluationsActivity.class);
        RecyclerView waiting = page(mine.findViewById(R.id.noScrollViewPager), 0).findViewById(R.id.recyclerView_evaluations);
        waitForRows("the orders to review", waiting, 1);
        // Only the single order waiting for review is listed; its review button opens the review
        // screen.
        row(waiting, 0).findViewById(R.id.button_evalyate).performClick();
        EvaluateGroupbuyOrderActivity review = started(EvaluateGroupbuyOrderActivity.class);
        // Tapping the first picture slot starts the picture pick, and the picked picture is
        // uploaded.
        review.findViewById(R.id.imageView1).performClick();
        pickPictures(review);
        // Waits until the latest dialog is no longer showing before rating and writing.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        ((RatingBar) review.findViewById(R.id.ratingBar_score)).setRating(4);
        ((EditText) review.findViewById(R.id.editText_evaluateContent)).setText("咖啡香浓，环境安静。");
        review.findViewById(R.id.button_submit).performClick();
        waitFor("the review", review::isFinishing);
        // The review is stored under order TG17000000021001 with its stars, text and exactly one
        // picture.
        JsonObject written = server.store().find("reviews", "orderid", "TG17000000021001");
        assertEquals(4, Store.num(written, "star"));
        assertEquals("咖啡香浓，环境安静。", Store.str(written, "content"));
        assertEquals(1, written.getAsJsonArray("comment_img").size());
        // The order row 7102 moves to status 5; the refused review in the next test leaves it at
        // 4.
        assertEquals(5, Store.num(server.store().find("groupbuy_orders", "id", "7102"), "orderstatus"));
    }

    @Test
    public void aReviewWithoutStarsIsNotTaken() throws Exception {
        signIn(BUYER);
        EvaluateGroupbuyOrderActivity review = launch(EvaluateGroupbuyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EvaluateGroupbuyOrderActivity.class).putExtra("orderId", "TG17000000021001"));
        // The rating starts at five stars, so zero must be set on purpose.
        assertEquals(5, ((RatingBar) review.findViewById(R.id.ratingBar_score)).getRating(), 0);
        ((RatingBar) review.findViewById(R.id.ratingBar_score)).setRating(0);
        ((EditText) review.findViewById(R.id.editText_evaluateContent)).setText("还行");
        review.findViewById(R.id.button_submit).performClick();
        // Nothing on screen marks the refusal, so the test waits for the app's log of the server's
        // answer code.
        waitFor("the refusal", () -> ShadowLog.getLogsForTag("dorsanor").stream().anyMatch(log -> log.msg.startsWith("onNext httpClientEntity.getCode=")));
        // The screen stays open, no review row is written, and the order keeps status 4.
        assertFalse(review.isFinishing());
        assertNull(server.store().find("reviews", "orderid", "TG17000000021001"));
        assertEquals(4, Store.num(server.store().find("groupbuy_orders", "id", "7102"), "orderstatus"));
    }

    @Test
    public void myReviewsListWhatIWrote() throws Exception {
        // This account wrote the seeded hot-pot review; the second tab lists written reviews.
        signIn("13900001202");
        ClientMyEvaluationsActivity mine = launch(ClientMyEvaluationsActivity.class);
        ((TabLayout) mine.findViewById(R.id.tabLayout_evaluations)).getTabAt(1).select();
        RecyclerView written = page(mine.findViewById(R.id.noScrollViewPager), 1).findViewById(R.id.recyclerView_evaluations);
        waitForRows("my reviews", written, 1);
        assertTrue(shows(row(written, 0), "锅底很香，肥牛新鲜，服务也周到。"));
    }

    // ---- wallet

    @Test
    public void theWalletShowsItsBalanceAndBills() throws Exception {
        signIn(BUYER);
        ClientWalletActivity wallet = launch(ClientWalletActivity.class);
        // The buyer's seeded balance is 70.00.
        waitFor("the balance", () -> texts(wallet).contains("70.00"));
        // The right-hand title button opens the bill list, which holds two bills.
        wallet.findViewById(R.id.textView_rightFunction).performClick();
        WalletBillsActivity bills = started(WalletBillsActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView_bills);
        waitForRows("the bills", list, 2);
        assertEquals(2, rows(list));
        row(list, 0).performClick();
        DajianBillDetailActivity bill = started(DajianBillDetailActivity.class);
        // The first bill is an outgoing 50.00 to a bank card shown by bank and last four digits.
        assertTrue(texts(bill).contains("-50.00"));
        assertTrue(texts(bill).contains("中国工商银行(4567)"));
    }

    // ---- bank cards and withdrawal

    @Test
    public void aBankCardIsAddedThenUnbound() throws Exception {
        signIn(BUYER);
        ClientBankcardsActivity cards = launch(ClientBankcardsActivity.class);
        cards.findViewById(R.id.textView_rightFunction).performClick();
        AddBankcardActivity add = started(AddBankcardActivity.class);
        // The card list is paused while the add screen is in front and resumed after it finishes,
        // as on a device, so the list's resume behavior gets its turn.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(cards);
        ((EditText) add.findViewById(R.id.editText_realname)).setText("张明");
        ((EditText) add.findViewById(R.id.editText_bankName)).setText("招商银行");
        ((EditText) add.findViewById(R.id.editText_bankcardNo)).setText("6225 8801 2345 6789");
        add.findViewById(R.id.button_bindBankcard).performClick();
        waitFor("the new card", add::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cards);
        RecyclerView list = cards.findViewById(R.id.recyclerView_bankcards);
        // The seeded card plus the new one make two rows; the first row is the new card.
        waitForRows("my cards", list, 2);
        row(list, 0).performClick();
        ClientBankcardDetailActivity card = started(ClientBankcardDetailActivity.class);
        assertTrue(texts(card).contains("6225880123456789"));
        card.findViewById(R.id.textView_rightFunction).performClick();
        // Confirming the unbind dialog removes the card, so the buyer is back to one stored card.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm).performClick();
        waitFor("the unbinding", card::isFinishing);
        assertEquals(1, server.store().where("client_bankcards", "uid", "1001").size());
    }

    @Test
    public void pullingMyCardsRightAfterOpeningListsEachCardOnce() throws Exception {
        signIn(BUYER);
        ClientBankcardsActivity cards = launch(ClientBankcardsActivity.class);
        // A pull-down right after opening starts a refresh while the first load may still be
        // running.
        pullDown(cards.findViewById(R.id.springView_bankcards));
        RecyclerView list = cards.findViewById(R.id.recyclerView_bankcards);
        waitForRows("my cards", list, 1);
        // Runs on for another half second so that a late second load would show as a duplicate
        // row.
        runFor(500);
        assertEquals(1, rows(list));
    }

    @Test
    public void aCardWithoutItsHoldersNameIsNotAdded() throws Exception {
        signIn(BUYER);
        AddBankcardActivity add = launch(AddBankcardActivity.class);
        ((EditText) add.findViewById(R.id.editText_bankName)).setText("招商银行");
        ((EditText) add.findViewById(R.id.editText_bankcardNo)).setText("6225880123456789");
        add.findViewById(R.id.button_bindBankcard).performClick();
        // A missing holder's name is refused with a toast, and no card is added.
        assertEquals("请填写持卡人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().where("client_bankcards", "uid", "1001").size());
    }

    @Test
    public void theWholeBalanceIsWithdrawnToMyCard() throws Exception {
        signIn(BUYER);
        ClientWithdrawActivity withdraw = launch(ClientWithdrawActivity.class);
        waitFor("the withdrawal info", () -> texts(withdraw).contains("可用余额70.00元"));
        // Withdraw-all fills in the whole available 70.00, and the button sends it.
        withdraw.findViewById(R.id.textView_withdrawAll).performClick();
        withdraw.findViewById(R.id.button_withdraw).performClick();
        // After the withdrawal the screen shows a balance of 0.00.
        waitFor("the withdrawal", () -> texts(withdraw).contains("可用余额0.00元"));
        assertEquals(1, server.store().where("client_withdrawals", "uid", "1001").size());
        // Exactly one withdrawal row is stored for the buyer, for 70.00.
        assertEquals("70.00", Store.str(server.store().where("client_withdrawals", "uid", "1001").get(0), "money"));
    }

    @Test
    public void moreThanTheBalanceCannotBeWithdrawn() throws Exception {
        signIn(BUYER);
        ClientWithdrawActivity withdraw = launch(ClientWithdrawActivity.class);
        waitFor("the withdrawal info", () -> texts(withdraw).contains("可用余额70.00元"));
        ((EditText) withdraw.findViewById(R.id.editText_withdrawAmount)).setText("71");
        withdraw.findViewById(R.id.button_withdraw).performClick();
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().where("client_withdrawals", "uid", "1001").isEmpty());
    }

    // ---- cards and coupons

    @Test
    public void myCardPackListsMyMemberCardsAndCoupons() throws Exception {
        signIn(BUYER);
        MyCardsActivity pack = launch(MyCardsActivity.class);
        // The pack shows two coupons and one member card in its two "see all" counts.
        waitFor("my card pack", () -> texts(pack).contains("查看全部(2)") && texts(pack).contains("查看全部(1)"));
        pack.findViewById(R.id.linearLayou_redPocketInfo).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof RedpocketInfoDialog && rules.isShowing());
        // The coupon rules dialog closes on its acknowledge button.
        rules.findViewById(R.id.textView_know).performClick();
        assertFalse(rules.isShowing());
        pack.findViewById(R.id.linearLayou_myRedpockets).performClick();
        MyRedpocketActivity coupons = started(MyRedpocketActivity.class);
        waitForRows("all my coupons", coupons.findViewById(R.id.recyclerView_redPockets), 2);
        // The pack screen is still live after opening the coupon list, so its member-card entry
        // can be clicked next.
        pack.findViewById(R.id.linearLayou_myLeaguerCards).performClick();
        ClientMyLeaguercardActivity cards = started(ClientMyLeaguercardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView_cards);
        waitForRows("my member cards", list, 1);
        assertTrue(shows(row(list, 0), "禾木茶餐厅"));
    }

    // ---- face recognition and invoice helper

    @Test
    public void faceVerifyAndInvoiceHelperShowTheirPages() throws Exception {
        signIn(BUYER);
        MainActivity main = meTab();
        main.findViewById(R.id.relativLayout_faceVerify).performClick();
        // Face verification and the invoice helper open the same screen class, each with its own
        // title.
        assertTrue(texts(started(FaceRecognitionActivity.class)).contains("人脸识别"));
        main.findViewById(R.id.relativLayout_invoiceHelper).performClick();
        assertTrue(texts(started(FaceRecognitionActivity.class)).contains("发票助手"));
    }

    // ---- binding accounts

    @Test
    public void weChatIsBoundToMyAccount() throws Exception {
        signIn(BUYER);
        MainActivity main = meTab();
        main.findViewById(R.id.relativLayout_verifyInfo).performClick();
        BindAccountActivity bind = started(BindAccountActivity.class);
        // The bind screen shows the phone number with its middle digits masked.
        assertTrue(texts(bind).contains("138****0001"));
        assertEquals("未绑定", ((TextView) bind.findViewById(R.id.textView_wechatState)).getText().toString());
        bind.findViewById(R.id.relativLayout_wechat).performClick();
        // Clicking the WeChat row binds it; the state text turns to bound and a success toast
        // appears.
        waitFor("the binding", () -> "已绑定".equals(((TextView) bind.findViewById(R.id.textView_wechatState)).getText().toString()));
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());
        // The stored unionid must equal the value set in the system property the test reads.
        assertEquals(System.getProperty("standin.wechat.unionid"), Store.str(server.store().accountByTel(BUYER), "unionid"));
    }

    @Test
    public void aBoundPhoneCannotBeChanged() throws Exception {
        signIn(BUYER);
        MainActivity main = meTab();
        main.findViewById(R.id.relativLayout_verifyInfo).performClick();
        BindAccountActivity bind = started(BindAccountActivity.class);
        bind.findViewById(R.id.relativLayout_bindPhone).performClick();
        assertEquals("手机已绑定，无法更换", ShadowToast.getTextOfLatestToast());
        // A bound phone gives only a toast; no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutAnAlipayAppNoAlipayAccountIsBound() throws Exception {
        signIn(BUYER);
        MainActivity main = meTab();
        main.findViewById(R.id.relativLayout_verifyInfo).performClick();
        BindAccountActivity bind = started(BindAccountActivity.class);
        bind.findViewById(R.id.relativLayout_bindAlipay).performClick();
        // no Alipay app here: the SDK answers without a user, so nothing is bound
        waitFor("Alipay's answer", () -> ShadowLog.getLogsForTag("dorsanor").stream().anyMatch(log -> log.msg.startsWith("result=")));
        // The buyer's alipayUserId stays empty and the state text stays unbound.
        assertEquals("", Store.str(server.store().accountByTel(BUYER), "alipayUserId"));
        assertEquals("未绑定", ((TextView) bind.findViewById(R.id.textView_alipayState)).getText().toString());
    }

    // ---- helpers

    /** Opens the Me tab of the main screen and waits for my profile. */
    private MainActivity meTab() {
        // Tab 3 of the main screen is the Me tab.
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        idleFor(1000);
        // The name to wait for is looked up in the store by the app's current token, so the helper
        // works for whichever account is signed in.
        waitFor("my profile", () -> texts(main).contains(Store.str(server.store().accountByToken(MyApplication.getInstance().getToken()), "name")));
        return main;
    }

    /** Scans from the home tab's scan icon while the camera sees a QR code of that text. */
    private void scan(String text) throws Exception {
        // The camera's content is set before the scan screen opens.
        cameraSees(text);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.imageView_scan).performClick();
        // Returns the capture screen's result to the main screen, which then acts on the scanned
        // text.
        handBack(main, started(CaptureActivity.class));
    }

    /** The row of the list that shows that text. */
    private static View rowShowing(RecyclerView list, String text) {
        // Walks every adapter position, not just the rows already laid out.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            if (shows(row, text)) {
                return row;
            }
        }
        // Fails with the missing text named, rather than returning null to the caller.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Waits until the pay screen has handed the server's pay request to WeChat (which is not
     * installed here, so the order stays unpaid).
     */
    private void waitForWechatPay() {
        // The pay screen logs its WeChat request with the prefix "sendReq="; that line shows the
        // server's pay request was handed over.
        waitFor("the pay request", () -> ShadowLog.getLogsForTag("dorsanor").stream().anyMatch(log -> log.msg.startsWith("sendReq=")));
    }

    /** An order the buyer made and has not paid (as buying a deal makes one); the buyer is signed in. */
    private JsonObject unpaidOrder() throws Exception {
        // Creates one unit of deal 5104 for the buyer directly through the server, using the token
        // returned by signIn.
        post("http://api.example/public/index.php/app/pay/purchaseOrderCreate?utoken=" + signIn(BUYER) + "&purchase_id=5104&num=1");
        return newestOrder("1001");
    }

    /** The view of the pager's page at that index. */
    private static View page(ViewPager pager, int index) {
        // Returns null while the page's fragment has no view yet, and fails with a
        // ClassCastException if the pager holds another kind of adapter.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static Intent shopIntent(String id) {
        // The shop screen reads its shop in the "shopId" extra, as the search test also shows.
        return new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopId", id);
    }

    private static Intent dealIntent(String id) {
        // The deal screen reads its deal in the "id" extra, as the shop test also shows.
        return new Intent(RuntimeEnvironment.getApplication(), ClientGroupbuyDetailActivity.class).putExtra("id", id);
    }

    /** Opens the order form's coupon list, picks the first coupon and hands it back to the form. */
    private void pickTheFirstCoupon(SubmitOrderActivity submit) {
        // The coupon row of the form opens the coupon list for picking.
        submit.findViewById(R.id.linearLayou_redPocket).performClick();
        MyRedpocketActivity coupons = started(MyRedpocketActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView_redPockets);
        waitForRows("the coupons", list, 1);
        row(list, 0).performClick();
        coupons.findViewById(R.id.button_confirm).performClick();
        // The result is handed to the form by hand, with the coupon screen's own intent as the
        // request and that screen's result code and data.
        shadowOf(submit).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    /** The account's latest group-buy order in the server. */
    private JsonObject newestOrder(String uid) {
        // Takes the last of the rows the store returns for that uid; an empty list makes the
        // get(-1) throw.
        List<JsonObject> orders = server.store().where("groupbuy_orders", "uid", uid);
        return orders.get(orders.size() - 1);
    }

    /**
     * Runs the main looper past the screens' 1 s refresh delay, then until the list holds at least
     * that many rows, and lays them out.
     */
    private void waitForRows(String what, RecyclerView list, int count) {
        // Covers the screens' one-second refresh delay before polling.
        idleFor(1000);
        // At least, not exactly, that many rows; callers that need an exact count assert it
        // afterward.
        waitFor(what, () -> rows(list) >= count);
        // The extra 100 ms lets the new rows be laid out before a caller reads or clicks them.
        idleFor(100);
    }

    /** A finger drag of 600 px up across the pull-to-refresh layout, from near its bottom. */
    private static void pullUp(View springView) {
        long now = SystemClock.uptimeMillis();
        // Starts at the horizontal middle, 5 px above the bottom edge; for a 1000 px high layout,
        // y is 995.
        float x = springView.getWidth() / 2f, y = springView.getHeight() - 5;
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px, 10 ms apart; for y = 995 they run from 935 up to 395.
        for (int step = 1; step <= 10; step++) {
            springView.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        // The finger lifts at 120 ms, 600 px above where it went down.
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
