/*
 * Drives the channel agent's screens end to end under Robolectric. Each test signs an account in,
 * then either launches a screen or clicks through to it from a parent screen (picked up with
 * started). It then acts on the views and checks both what the screen shows and what ended up in
 * server.store(). Some expected values are worked out at run time from that same store by the
 * private helpers at the end, such as incomes since a cutoff or sub-channels created this year, so
 * those checks follow the store's records. Other expectations are fixed counts and amounts that
 * the store's records have to match. The paging tests insert extra records so that a second page
 * exists beyond a first page of 10 rows.
 */
package com.dorsanor.app.channel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.R;
import com.dorsanor.app.event.PayStateEvent;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.server.ActivationCodeActivity;
import com.dorsanor.app.view.activity.server.BankcardActivity;
import com.dorsanor.app.view.activity.server.BaseInfoActivity;
import com.dorsanor.app.view.activity.server.CheckTransportHistoryActivity;
import com.dorsanor.app.view.activity.server.MySellersActivity;
import com.dorsanor.app.view.activity.server.MyServersActivity;
import com.dorsanor.app.view.activity.server.MySpreadWaysActivity;
import com.dorsanor.app.view.activity.server.PurchasePayActivity;
import com.dorsanor.app.view.activity.server.ServerActiveCodesActivity;
import com.dorsanor.app.view.activity.server.ServerBatchTransportActivecodeActivity;
import com.dorsanor.app.view.activity.server.ServerCenterActivity;
import com.dorsanor.app.view.activity.server.ServerChannelIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerDirectChannelsActivity;
import com.dorsanor.app.view.activity.server.ServerFlowcostIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerIndirectChannelsActivity;
import com.dorsanor.app.view.activity.server.ServerIndirectMerchantsActivity;
import com.dorsanor.app.view.activity.server.ServerMerchantIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerMyFlowsActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.activity.server.ServerPurseDetailsActivity;
import com.dorsanor.app.view.activity.server.ServerSellerFlowListActivity;
import com.dorsanor.app.view.activity.server.ServerSellersActivity;
import com.dorsanor.app.view.activity.server.SetFeeActivity;
import com.dorsanor.app.view.activity.server.SettingActivity;
import com.dorsanor.app.view.activity.server.ShopPurchaseSystemActivity;
import com.dorsanor.app.view.activity.server.SpreadDetailsActivity;
import com.dorsanor.app.view.activity.server.SuggestionActivity;
import com.dorsanor.app.view.activity.server.WithdrawActivity;
import com.dorsanor.app.view.fragment.server.ForSaleActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.OpenedSellersFragment;
import com.dorsanor.app.view.fragment.server.SoldActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.UnclaimedActivecodesFragment;
import com.dorsanor.app.view.fragment.server.UndealSellersFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.tools.RongWebviewActivity;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The channel agent's centre, from revenue to purchases (channel 100000000001, phone 13800000001). */
public class ChannelTest extends AppTestBase {

    /**
     * Phone number that most tests sign in with; the account belongs to CHANNEL.
     */
    private static final String PHONE = "13800000001";
    /**
     * Channel id of the signed-in account. The tests use it to find the channel's own store
     * records and to match incomes, sub-channels, codes, withdrawals and feedback by channelId or
     * parentId.
     */
    private static final String CHANNEL = "100000000001";

    // ---- the way in: the channel card of the message tab

    @Test
    public void aChannelAccountOpensTheChannelCentreFromTheMessageTab() throws Exception {
        // Only accounts with a channel should get the server-centre card on the message tab; the
        // next test checks the opposite case.
        signIn(PHONE);
        // Writes the isFirst flag as false into the isFirst preferences before MainActivity is
        // launched. The same step comes before the only other MainActivity launch in this class.
        ToolSp.put(RuntimeEnvironment.getApplication(), "isFirst", "isFirst", false);
        MainActivity main = launch(MainActivity.class);
        // Selects tab index 2 of the main tab layout, which is where the server-centre card is
        // looked up.
        tab(main, R.id.tabLayout, 2);
        View card = main.findViewById(R.id.linearLayout_serverCenter);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Clicking the card must start ServerCenterActivity; started fails the test otherwise.
        card.performClick();
        started(ServerCenterActivity.class);
    }

    /**
     * An account with no channel gets the merchant greeting on the same tab, and the server-centre
     * card is GONE rather than merely hidden.
     */
    @Test
    public void anAccountWithoutAChannelHasNoChannelCard() throws Exception {
        // A phone number that is not PHONE, used here as an account without a channel.
        signIn("13900008101");
        ToolSp.put(RuntimeEnvironment.getApplication(), "isFirst", "isFirst", false);
        MainActivity main = launch(MainActivity.class);
        tab(main, R.id.tabLayout, 2);
        assertTrue(texts(main).contains("尊敬的林掌柜，欢迎使用商户相关功能"));
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_serverCenter).getVisibility());
    }

    // ---- revenue

    @Test
    public void theChannelCentreShowsTodaysRevenueAndItsMerchantIncomes() throws Exception {
        // Today's revenue shown on the centre must equal the sum of every income of the channel
        // since the start of today.
        signIn(PHONE);
        // Converts the day's start from milliseconds to Unix seconds, because incomes compares it
        // with each record's "time" field. For example, 1 700 000 000 000 ms becomes 1 700 000
        // 000.
        long today = DateUtil.getCurrentDayStartTime().getTime() / 1000;
        // Computed before launch, as a plain string with two decimals at least, so the comparison
        // below is exact text equality; with no income today it is "0.00".
        String total = sum(incomes(null, today)).toPlainString();
        ServerCenterActivity centre = launch(ServerCenterActivity.class);
        TextView shown = centre.findViewById(R.id.textView_totalIncomes);
        // The check runs against the TextView taken from the launched activity, so it passes only
        // after the screen has loaded and shown the figure.
        waitFor("today's revenue", () -> total.equals(shown.getText().toString()));
        // The merchant-income list that opens must have one row per income of kind "merchant"
        // since today's start.
        centre.findViewById(R.id.linearLayout_spreadSellersIncome).performClick();
        RecyclerView list = started(ServerMerchantIncomeListActivity.class).findViewById(R.id.recyclerView_incomeList);
        int merchants = incomes("merchant", today).size();
        waitFor("today's merchant incomes", () -> rows(list) == merchants);
    }

    /**
     * Each of the three income lists is launched directly with a 30-day window as startTime and
     * endTime extras, in Unix seconds.
     */
    @Test
    public void revenueDetailsListTheTrafficMerchantAndSubChannelIncomesOfThePeriod() throws Exception {
        signIn(PHONE);
        // Current time in seconds cast to int, because the screens get the window as int extras.
        int to = (int) (System.currentTimeMillis() / 1000);
        // 30 * 86400 = 2 592 000 seconds, so from is exactly 30 days before to.
        int from = to - 30 * 86400;
        List<Class<? extends Activity>> screens = Arrays.asList(ServerFlowcostIncomeListActivity.class,
                ServerMerchantIncomeListActivity.class, ServerChannelIncomeListActivity.class);
        // Expected row counts, in the same order as screens: traffic 2, merchant 4, sub-channel 2.
        int[] expected = {2, 4, 2};
        for (int i = 0; i < screens.size(); i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens.get(i))
                    .putExtra("startTime", from).putExtra("endTime", to);
            // Each screen is started on its own with its intent; none of them depends on another
            // being open.
            RecyclerView list = launch(screens.get(i), intent).findViewById(R.id.recyclerView_incomeList);
            // Copied into a local so the lambda captures a value rather than the array slot.
            int count = expected[i];
            waitFor(screens.get(i).getSimpleName(), () -> rows(list) == count);
        }
    }

    // ---- profile and base info

    @Test
    public void theProfileTabShowsTheChannelAndAPullReloadsIt() throws Exception {
        // The profile tab (index 1) shows the channel's name, id, role string and region. After
        // the store record is renamed, a pull-down has to bring the new name in.
        signIn(PHONE);
        ServerCenterActivity centre = launch(ServerCenterActivity.class);
        tab(centre, R.id.tablayout_traderCenter, 1);
        assertTrue(texts(centre).containsAll(Arrays.asList("华东渠道服务中心", CHANNEL,
                centre.getString(R.string.server), "浙江省-杭州市-西湖区")));
        // Changes the name directly in the store, so the only way the screen can show it is by
        // fetching the account again on the pull.
        server.store().find("channels", "channelId", CHANNEL).addProperty("channelName", "华东渠道旗舰中心");
        // Pull-to-refresh on the profile's spring view triggers the reload.
        pullDown(centre.findViewById(R.id.springView_me));
        TextView name = centre.findViewById(R.id.textView_name);
        waitFor("the reloaded account", () -> name.getText().toString().equals("华东渠道旗舰中心"));
    }

    @Test
    public void aChannelEditsItsBaseInfo() throws Exception {
        // Editing the name and email and pressing the title's right-hand action must close the
        // screen and save both fields to the channel's store record.
        signIn(PHONE);
        BaseInfoActivity info = launch(BaseInfoActivity.class);
        EditText name = info.findViewById(R.id.cleanEditText_serverName);
        // The fields are filled in asynchronously, so the test waits for the stored name before
        // overwriting it; typing earlier could be replaced by the load.
        waitFor("the base info", () -> name.getText().toString().equals("华东渠道服务中心"));
        name.setText("华东渠道总部");
        ((EditText) info.findViewById(R.id.cleanEditText_email)).setText("hq@channel.example");
        info.findViewById(R.id.textView_rightFunction).performClick();
        // Finishing the activity is used as the sign that the save completed before the store is
        // read.
        waitFor("the save", info::isFinishing);
        JsonObject channel = server.store().find("channels", "channelId", CHANNEL);
        assertEquals("华东渠道总部", Store.str(channel, "channelName"));
        assertEquals("hq@channel.example", Store.str(channel, "email"));
    }

    /**
     * A malformed phone number is rejected by the server with code 400. The screen stays open and
     * the stored tel value is unchanged.
     */
    @Test
    public void aBaseInfoPhoneTheServerRefusesIsNotSaved() throws Exception {
        signIn(PHONE);
        BaseInfoActivity info = launch(BaseInfoActivity.class);
        EditText phone = info.findViewById(R.id.cleanEditText_mobilePhone);
        // Waits until the phone field holds the loaded value, so the edit below replaces it rather
        // than being overwritten.
        waitFor("the base info", () -> phone.getText().length() > 0);
        // Letters make the number invalid, which leads to the 400 answer logged under the dorsanor
        // tag.
        phone.setText("12ab");
        info.findViewById(R.id.textView_rightFunction).performClick();
        // The refusal is recognised from the log line, because the screen itself shows nothing
        // that the test could wait for.
        waitFor("the refusal", () -> logged("dorsanor", "onNext httpClientEntity.getCode=400"));
        // Asserted only after the logged refusal, so the screen has had the answer and still did
        // not close.
        assertFalse(info.isFinishing());
        // The tel value is still the one from the store's channel record, so nothing was written.
        assertEquals("0571-88886666", Store.str(server.store().find("channels", "channelId", CHANNEL), "tel"));
    }

    // ---- wallet, bills, top-up, withdrawal, bank card

    @Test
    public void theWalletShowsItsMoneyAndBillsAndATopUpMakesAWechatOrder() throws Exception {
        // Wallet flow: the available money and the total, then the bills screen with 4 rows, then
        // a top-up of 50 that creates one unpaid order.
        signIn(PHONE);
        // purseIntent adds the type extra of 2, the same one used for WithdrawActivity and
        // BankcardActivity.
        ServerPurseActivity purse = launch(ServerPurseActivity.class, purseIntent(ServerPurseActivity.class));
        TextView available = purse.findViewById(R.id.textView_availuableMoney);
        // The available money is compared as formatted text with two decimals.
        waitFor("the wallet", () -> available.getText().toString().equals("1280.50"));
        // The purse total must match the sum of all the channel's incomes; since 0 includes every
        // record regardless of time.
        assertEquals(sum(incomes(null, 0)).toPlainString(), ((TextView) purse.findViewById(R.id.textView_purseAmount)).getText().toString());
        purse.findViewById(R.id.imageView_showDetails).performClick();
        RecyclerView bills = started(ServerPurseDetailsActivity.class).findViewById(R.id.recyclerView_details);
        // Idles the main looper for a second before checking the bills list, as the other
        // RecyclerView waits in this class do after a screen starts.
        idleFor(1000);
        waitFor("the bills", () -> rows(bills) == 4);
        purse.findViewById(R.id.invest_money).performClick();
        // The top-up dialog is the latest dialog shown after the click.
        Dialog topUp = ShadowDialog.getLatestDialog();
        ((EditText) topUp.findViewById(R.id.editText_money)).setText("50");
        // The dialog's own invest_money button submits it; the id is the same as the purse button
        // that opened it.
        topUp.findViewById(R.id.invest_money).performClick();
        // Exactly one payment record must appear; the wait fails if none appears.
        waitFor("the top-up order", () -> server.store().list("advert_payments").size() == 1);
        JsonObject order = server.store().list("advert_payments").get(0);
        // "50" typed in the dialog is stored as "50.00", with status 0 and a prepay id that begins
        // with "wx".
        assertEquals("50.00", Store.str(order, "money"));
        assertEquals(0, Store.num(order, "status"));
        assertTrue(Store.str(order, "prepayid").startsWith("wx"));
        // what WXPayEntryActivity posts when WeChat reports the payment done
        EventBus.getDefault().post(new PayStateEvent(PayStateEvent.SUCCED));
        // Checked right after post with no wait: the success event must already have shown the
        // toast and closed the top-up dialog.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(topUp.isShowing());
    }

    /**
     * Submitting the dialog with an empty amount ends in a toast saying an amount is required, and
     * no payment record is created.
     */
    @Test
    public void aTopUpWithoutAnAmountShowsTheServersRefusal() throws Exception {
        signIn(PHONE);
        ServerPurseActivity purse = launch(ServerPurseActivity.class, purseIntent(ServerPurseActivity.class));
        purse.findViewById(R.id.invest_money).performClick();
        // The dialog is submitted without typing anything into its amount field.
        ShadowDialog.getLatestDialog().findViewById(R.id.invest_money).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("请输入充值金额"));
        assertTrue(server.store().list("advert_payments").isEmpty());
    }

    @Test
    public void aChannelWithdrawsToItsBankCard() throws Exception {
        signIn(PHONE);
        WithdrawActivity withdraw = launch(WithdrawActivity.class, purseIntent(WithdrawActivity.class));
        TextView available = withdraw.findViewById(R.id.textView_withdrawAvaluableAMount);
        // Waits for the exact available amount so that the amount typed below is checked against a
        // known balance.
        waitFor("the withdrawable money", () -> available.getText().toString().equals("1280.50"));
        ((EditText) withdraw.findViewById(R.id.editText_withdrawAmount)).setText("100");
        withdraw.findViewById(R.id.button_withdraw).performClick();
        // The screen closes once the withdrawal has been accepted.
        waitFor("the withdrawal", withdraw::isFinishing);
        // 1280.50 - 100 = 1180.50, read back from the store as a string.
        assertEquals("1180.50", Store.str(server.store().find("channels", "channelId", CHANNEL), "available_money"));
        assertEquals(1, server.store().where("withdrawals", "channelId", CHANNEL).size());
    }

    /**
     * 5000 is more than the 1280.50 available, so the withdraw tip toast appears and the store has
     * no withdrawal at all.
     */
    @Test
    public void aWithdrawalAboveTheAvailableMoneyIsNotSent() throws Exception {
        signIn(PHONE);
        WithdrawActivity withdraw = launch(WithdrawActivity.class, purseIntent(WithdrawActivity.class));
        TextView available = withdraw.findViewById(R.id.textView_withdrawAvaluableAMount);
        // Waits only until some amount is shown, because the test needs the balance loaded, not
        // its value.
        waitFor("the withdrawable money", () -> available.getText().length() > 0);
        ((EditText) withdraw.findViewById(R.id.editText_withdrawAmount)).setText("5000");
        withdraw.findViewById(R.id.button_withdraw).performClick();
        // Asserted without waiting: the toast is already the latest one right after the click.
        assertEquals(withdraw.getString(R.string.withdrawFailTip), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("withdrawals").isEmpty());
    }

    @Test
    public void aChannelWithoutACardAddsOne() throws Exception {
        // Signs in a different account whose channel, per the store lookup below, is 100000000009
        // and has no bank card.
        signIn("13800000009");
        BankcardActivity card = launch(BankcardActivity.class, purseIntent(BankcardActivity.class));
        TextView button = card.findViewById(R.id.button_bankcardFunction);
        // The log line isNewCard=true shows that the screen loaded the card info and treats it as
        // a new card.
        waitFor("the card info", () -> logged("dorsanor", "isNewCard=true"));
        ((EditText) card.findViewById(R.id.editText_cardOwner)).setText("王强");
        ((EditText) card.findViewById(R.id.editText_cardNumber)).setText("6222021202009876543");
        ((EditText) card.findViewById(R.id.editText_bankbranch)).setText("中国银行广州天河支行");
        // All three fields are filled, so the button submits the new card.
        button.performClick();
        waitFor("the new card", card::isFinishing);
        // The card is stored as the channel record's account object, with accountCode and
        // accountName.
        JsonObject account = Store.obj(server.store().find("channels", "channelId", "100000000009"), "account");
        assertEquals("6222021202009876543", Store.str(account, "accountCode"));
        assertEquals("王强", Store.str(account, "accountName"));
    }

    @Test
    public void aNewCardNeedsEveryField() throws Exception {
        signIn("13800000009");
        BankcardActivity card = launch(BankcardActivity.class, purseIntent(BankcardActivity.class));
        TextView button = card.findViewById(R.id.button_bankcardFunction);
        waitFor("the card info", () -> logged("dorsanor", "isNewCard=true"));
        ((EditText) card.findViewById(R.id.editText_cardOwner)).setText("王强");
        button.performClick();
        // Asserted without waiting, right after the click.
        assertEquals(card.getString(R.string.updateBankcardInfoTip), ShadowToast.getTextOfLatestToast());
        // An empty entrySet means no field at all was written to the account.
        assertTrue(Store.obj(server.store().find("channels", "channelId", "100000000009"), "account").entrySet().isEmpty());
    }

    // ---- merchants by status, filter, fee rate

    @Test
    public void myMerchantsAreCountedByStatusAndFilteredByKind() throws Exception {
        // The merchant total of 9 is the sum of the status tabs 5 + 1 + 2 + 1. The open list then
        // holds 5 rows, and the VIP filter cuts it to 3.
        signIn(PHONE);
        ServerSellersActivity sellers = launch(ServerSellersActivity.class);
        TextView total = sellers.findViewById(R.id.textView_totalSellers);
        // The total text is the first thing waited for; the tab labels are checked afterwards
        // without a further wait.
        waitFor("the merchant counts", () -> total.getText().toString().equals("9"));
        assertTrue(texts(sellers).containsAll(Arrays.asList("营业中(5)", "待办理(1)", "审核中(2)", "驳回(1)")));
        // The open merchants' list lives in OpenedSellersFragment's view, not in the activity's
        // own layout.
        RecyclerView opened = fragment(sellers, OpenedSellersFragment.class).getView().findViewById(R.id.recyclerView_sellers);
        idleFor(1000);
        waitFor("the open merchants", () -> rows(opened) == 5);
        sellers.findViewById(R.id.textView_filter).performClick();
        // Filter choices are made in the dialog that textView_filter opens.
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.radioButton_vipSeller).performClick();
        filter.findViewById(R.id.button_confirm).performClick();
        idleFor(1000);
        // Filtering to VIP merchants leaves 3 of the 5 open rows.
        waitFor("the filtered merchants", () -> rows(opened) == 3);
    }

    @Test
    public void aChannelSetsTheFeeRateOfAMerchantToHandle() throws Exception {
        signIn(PHONE);
        ServerSellersActivity sellers = launch(ServerSellersActivity.class);
        // Waits until the fragment exists before selecting tab 1, because the tabs are built after
        // the launch.
        waitFor("the merchant tabs", () -> fragment(sellers, UndealSellersFragment.class) != null);
        tab(sellers, R.id.tabLayout, 1);
        RecyclerView undeal = fragment(sellers, UndealSellersFragment.class).getView().findViewById(R.id.recyclerView_sellers);
        idleFor(1000);
        waitFor("the merchants to handle", () -> rows(undeal) == 1);
        // The set-fee button sits inside the first row's view rather than in the activity.
        row(undeal, 0).findViewById(R.id.button_setFee).performClick();
        SetFeeActivity fee = started(SetFeeActivity.class);
        fee.findViewById(R.id.radioButton_level3).performClick();
        fee.findViewById(R.id.button_confirm).performClick();
        waitFor("the new rate", fee::isFinishing);
        // The rate is read back from the merchant's store record as the string "0.40".
        assertEquals("0.40", Store.str(server.store().find("merchants", "merchantId", "4004"), "setBillRate"));
    }

    @Test
    public void pullingUpTheIndirectMerchantsLoadsTheirNextPage() throws Exception {
        RecyclerView list = indirectMerchantsFirstPage();
        pullUp(list);
        waitFor("the next page", () -> rows(list) > 10);
        // createTime falls as i rises, so shop 11 is the oldest of the inserted merchants, and the
        // test expects it as the first row after the first page.
        assertTrue(shows(row(list, 10), "城西小店11"));
    }

    @Test
    public void anIndirectMerchantsPageThatFailedToLoadComesWithTheNextPullUp() throws Exception {
        RecyclerView list = indirectMerchantsFirstPage();
        pullUpWhileTheNetworkIsDown(list);
        pullUp(list);
        waitFor("the second page", () -> rows(list) > 10);
        assertTrue(shows(row(list, 10), "城西小店11"));
    }

    // ---- promotion

    @Test
    public void promotionFiguresCountTheInvitedChannelsAndTheOldCodeListShowsOwnCodes() throws Exception {
        // The promotion screen shows 3 invited channels and 6 invited merchants. The detail
        // screen's year figure must equal the direct sub-channels created since the start of the
        // year, and the old code list shows 5 rows.
        signIn(PHONE);
        MySpreadWaysActivity spread = launch(MySpreadWaysActivity.class);
        TextView channels = spread.findViewById(R.id.textView_wayInviteAmount);
        waitFor("the promotion figures", () -> channels.getText().toString().equals("3"));
        assertEquals("6", ((TextView) spread.findViewById(R.id.textView_inviteSellerAmount)).getText().toString());
        // answers() is read before the click, so the wait below passes only once it has grown
        // after SpreadDetailsActivity starts.
        int answered = answers();
        spread.findViewById(R.id.relativLayout_inviteServerAmount).performClick();
        SpreadDetailsActivity details = started(SpreadDetailsActivity.class);
        waitFor("today's figures", () -> answers() > answered);
        // Switches the detail screen to the year range before the expected figure is compared.
        details.findViewById(R.id.radioButton_year).performClick();
        // Counts the direct sub-channels (parentId is CHANNEL) whose createTime is on or after the
        // start of this year, in seconds.
        String invited = String.valueOf(created(server.store().where("channels", "parentId", CHANNEL),
                DateUtil.getCurrentYearStartTime().getTime() / 1000));
        TextView shown = details.findViewById(R.id.textView_inviteNumber);
        waitFor("this year's invited channels", () -> invited.equals(shown.getText().toString()));
        // The click goes to the promotion screen still held in spread, which then starts the
        // activation-code list.
        spread.findViewById(R.id.relativLayout_activationCode).performClick();
        RecyclerView codes = started(ActivationCodeActivity.class).findViewById(R.id.recyclerView_activationCodes);
        waitFor("the channel's codes", () -> rows(codes) == 5);
    }

    // ---- sub-channels

    @Test
    public void mySubChannelsOfTheYearOpenAsDirectAndIndirectLists() throws Exception {
        // The year's sub-channel total must equal the direct plus indirect sub-channels created
        // this year, and each list must show its own share.
        signIn(PHONE);
        MyServersActivity servers = launch(MyServersActivity.class);
        // Waits for a first answer to the screen's initial load before switching to the year
        // range.
        waitFor("today's sub-channels", () -> answers() > 0);
        servers.findViewById(R.id.radioButton_year).performClick();
        long year = DateUtil.getCurrentYearStartTime().getTime() / 1000;
        // The direct sub-channels are the channels whose parentId is CHANNEL.
        List<JsonObject> direct = server.store().where("channels", "parentId", CHANNEL);
        List<JsonObject> indirect = new ArrayList<>();
        // The indirect sub-channels are gathered from the two levels below the direct ones: each
        // grandchild of CHANNEL and each child of that grandchild. Deeper levels are not included.
        for (JsonObject child : direct) {
            for (JsonObject grandchild : server.store().where("channels", "parentId", Store.str(child, "channelId"))) {
                indirect.add(grandchild);
                indirect.addAll(server.store().where("channels", "parentId", Store.str(grandchild, "channelId")));
            }
        }
        // For example, 2 direct and 3 indirect sub-channels created this year give the text "5".
        String total = String.valueOf(created(direct, year) + created(indirect, year));
        TextView shown = servers.findViewById(R.id.textView_totalServers);
        waitFor("this year's sub-channels", () -> total.equals(shown.getText().toString()));
        servers.findViewById(R.id.relativLayout_directServers).performClick();
        RecyclerView directList = started(ServerDirectChannelsActivity.class).findViewById(R.id.recyclerView_servers);
        // The direct list has one row per direct sub-channel created this year.
        waitFor("the direct sub-channels", () -> rows(directList) == created(direct, year));
        servers.findViewById(R.id.relativLayout_indirectServers).performClick();
        RecyclerView indirectList = started(ServerIndirectChannelsActivity.class).findViewById(R.id.recyclerView_servers);
        // The indirect list is compared with the same two-level set, filtered by this year's
        // start.
        waitFor("the indirect sub-channels", () -> rows(indirectList) == created(indirect, year));
    }

    @Test
    public void pullingUpTheIndirectSubChannelsLoadsTheirNextPage() throws Exception {
        // Same paging check as for indirect merchants, with eleven sub-channels of 100000000002;
        // here the count must be exactly 11.
        RecyclerView list = indirectSubChannelsFirstPage();
        pullUp(list);
        waitFor("the next page", () -> rows(list) == 11);
        // The oldest inserted sub-channel, number 11, has to be the row at index 10.
        assertTrue(shows(row(list, 10), "城西服务站11"));
    }

    @Test
    public void anIndirectSubChannelsPageThatFailedToLoadComesWithTheNextPullUp() throws Exception {
        RecyclerView list = indirectSubChannelsFirstPage();
        pullUpWhileTheNetworkIsDown(list);
        pullUp(list);
        waitFor("the second page", () -> rows(list) == 11);
        assertTrue(shows(row(list, 10), "城西服务站11"));
    }

    // ---- traffic

    @Test
    public void myTrafficListsTheMerchantsAndTheCustomersEachBroughtIn() throws Exception {
        // The traffic screen lists 6 merchants with a total of 7. Clicking the first row opens
        // that merchant's customers, one row for each flow_users record of merchant 4001.
        signIn(PHONE);
        ServerMyFlowsActivity flows = launch(ServerMyFlowsActivity.class);
        RecyclerView merchants = flows.findViewById(R.id.recyclerView_flows);
        idleFor(1000);
        waitFor("the merchants' traffic", () -> rows(merchants) == 6);
        assertEquals("7", ((TextView) flows.findViewById(R.id.textView_flowTotal)).getText().toString());
        // Assumes the first row is merchant 4001, since the expected count below is taken from
        // that merchant's records.
        row(merchants, 0).performClick();
        RecyclerView users = started(ServerSellerFlowListActivity.class).findViewById(R.id.recyclerView_flows);
        idleFor(1000);
        waitFor("the first merchant's customers", () -> rows(users) == server.store().where("flow_users", "merchantId", "4001").size());
    }

    // ---- activation codes

    @Test
    public void aPageOfSoldCodesThatFailedToLoadIsAskedForAgain() throws Exception {
        signIn(PHONE);
        for (int i = 1; i <= 9; i++) {
            JsonObject code = new JsonObject();
            code.addProperty("id", String.valueOf(3100 + i));
            code.addProperty("activeCode", "40295731884620" + i);
            code.addProperty("channelId", CHANNEL);
            code.addProperty("state", 2);
            // Each code is one second older than the one before it, so their order by createTime
            // is fixed.
            code.addProperty("createTime", Store.now() - i);
            server.store().insert("active_codes", code);
        }
        ServerActiveCodesActivity codes = launch(ServerActiveCodesActivity.class);
        RecyclerView sold = fragment(codes, SoldActiveCodesFragment.class).getView().findViewById(R.id.recyclerView_activeCodes);
        idleFor(1000);
        // The first page shows 10 rows; after the failed pull-up and the good one, the list must
        // reach 11.
        waitFor("the first page", () -> rows(sold) == 10);
        pullUpWhileTheNetworkIsDown(sold);
        pullUp(sold);
        waitFor("the second page", () -> rows(sold) == 11);
    }

    @Test
    public void aChannelCreatesAnActivationCodeFromItsQuota() throws Exception {
        signIn(PHONE);
        ServerActiveCodesActivity codes = launch(ServerActiveCodesActivity.class);
        TextView count = codes.findViewById(R.id.textView_activeCodeCount);
        waitFor("the codes for sale", () -> count.getText().toString().equals("3"));
        tab(codes, R.id.tabLayout, 1);
        // The for-sale fragment on tab 1 holds both the list and the create button.
        View forSale = fragment(codes, ForSaleActiveCodesFragment.class).getView();
        idleFor(1000);
        // The RecyclerView is looked up again inside each check, rather than being captured once.
        waitFor("the list for sale", () -> rows(forSale.findViewById(R.id.recyclerView_activeCodes)) == 3);
        forSale.findViewById(R.id.button_confirm).performClick();
        waitFor("the new code", () -> count.getText().toString().equals("4"));
        idleFor(1000);
        waitFor("the longer list", () -> rows(forSale.findViewById(R.id.recyclerView_activeCodes)) == 4);
        // code_quota is read as a number from the channel's store record.
        assertEquals(4, Store.num(server.store().find("channels", "channelId", CHANNEL), "code_quota"));
    }

    @Test
    public void aChannelWithoutQuotaCannotCreateACode() throws Exception {
        // This account's channel is 100000000002; without quota, the create button shows a toast
        // telling the user to buy first, and no code is stored for that channel.
        signIn("13800000002");
        ServerActiveCodesActivity codes = launch(ServerActiveCodesActivity.class);
        idleFor(1000);
        // The create button is clicked without waiting for the list, because the refusal does not
        // depend on its rows.
        fragment(codes, ForSaleActiveCodesFragment.class).getView().findViewById(R.id.button_confirm).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("可生成的激活码数量不足，请先采购"));
        assertTrue(server.store().where("active_codes", "channelId", "100000000002").isEmpty());
    }

    @Test
    public void aChannelClaimsTheCodesTransferredToIt() throws Exception {
        signIn(PHONE);
        ServerActiveCodesActivity codes = launch(ServerActiveCodesActivity.class);
        tab(codes, R.id.tabLayout, 2);
        View unclaimed = fragment(codes, UnclaimedActivecodesFragment.class).getView();
        RecyclerView list = unclaimed.findViewById(R.id.recyclerView_activeCodes);
        idleFor(1000);
        waitFor("the codes to claim", () -> rows(list) == 2);
        // The claim link is inside the first row, not in the fragment's bottom bar.
        row(list, 0).findViewById(R.id.textView_draw).performClick();
        waitFor("the claim", () -> ShadowToast.showedToast("成功领取激活码"));
        idleFor(1000);
        waitFor("the shorter list", () -> rows(list) == 1);
        // button_confirm on this fragment claims every code still listed.
        unclaimed.findViewById(R.id.button_confirm).performClick();
        waitFor("the claim of all", () -> ShadowToast.showedToast("成功领取所有激活码"));
        assertEquals(1, Store.num(server.store().find("active_codes", "id", "3006"), "state"));
        assertEquals(1, Store.num(server.store().find("active_codes", "id", "3007"), "state"));
    }

    @Test
    public void aChannelTransfersCodesToAnotherChannelAndSeesTheHistory() throws Exception {
        signIn(PHONE);
        ServerActiveCodesActivity codes = launch(ServerActiveCodesActivity.class);
        waitFor("the codes for sale", () -> ((TextView) codes.findViewById(R.id.textView_activeCodeCount)).getText().toString().equals("3"));
        codes.findViewById(R.id.button_transport).performClick();
        ServerBatchTransportActivecodeActivity transfer = started(ServerBatchTransportActivecodeActivity.class);
        ((EditText) transfer.findViewById(R.id.editText_serverId)).setText("100000000009");
        TextView name = transfer.findViewById(R.id.textView_serverName);
        // Typing a receiver id makes the screen look up and show its name. The test waits for that
        // name before entering the number of codes.
        waitFor("the receiver's name", () -> name.getText().toString().equals("华南渠道服务中心"));
        ((EditText) transfer.findViewById(R.id.editText_transpotNumber)).setText("2");
        transfer.findViewById(R.id.button_confirm).performClick();
        waitFor("the transfer", transfer::isFinishing);
        // 1 code already held by the receiver, as the next test also expects, plus the 2
        // transferred gives 3.
        assertEquals(3, server.store().where("active_codes", "channelId", "100000000009").size());
        // The history link is on the code screen that is still held in codes, which starts the
        // history activity.
        codes.findViewById(R.id.textView_checkHistory).performClick();
        RecyclerView history = started(CheckTransportHistoryActivity.class).findViewById(R.id.recyclerView_historys);
        idleFor(1000);
        waitFor("the history", () -> rows(history) == 3);
    }

    @Test
    public void anUnknownReceiverIsClearedAndNothingMoves() throws Exception {
        signIn(PHONE);
        // Launched directly with the extras the code screen would pass, including maxTransport 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServerBatchTransportActivecodeActivity.class)
                .putExtra("type", 2).putExtra("maxTransport", 3).putExtra("activeCode", "");
        ServerBatchTransportActivecodeActivity transfer = launch(ServerBatchTransportActivecodeActivity.class, intent);
        EditText receiver = transfer.findViewById(R.id.editText_serverId);
        ((EditText) transfer.findViewById(R.id.editText_transpotNumber)).setText("1");
        // An id that no channel has; the screen clears the field once the lookup fails.
        receiver.setText("100000000077");
        waitFor("the refusal", () -> receiver.getText().length() == 0);
        transfer.findViewById(R.id.button_confirm).performClick();
        // With the receiver cleared, confirming shows the toast asking for a correct id, asserted
        // without waiting.
        assertEquals("请输入正确的服务商id", ShadowToast.getTextOfLatestToast());
        // The receiver still holds only its 1 code, so nothing was transferred.
        assertEquals(1, server.store().where("active_codes", "channelId", "100000000009").size());
    }

    // ---- purchase packages

    @Test
    public void aChannelBuysAPackageWithWechatPay() throws Exception {
        // Three packages are listed. Choosing the second (index 1) shows 30 systems for 26400.00,
        // and paying by WeChat stores one unpaid order with a prepay id that begins with "wx".
        signIn(PHONE);
        ShopPurchaseSystemActivity shop = launch(ShopPurchaseSystemActivity.class);
        RecyclerView packages = shop.findViewById(R.id.recyclerView_purchaseType);
        waitFor("the packages", () -> rows(packages) == 3);
        // Clicking the row selects that package before buying.
        row(packages, 1).performClick();
        shop.findViewById(R.id.button_purchaseNow).performClick();
        PurchasePayActivity pay = started(PurchasePayActivity.class);
        TextView count = pay.findViewById(R.id.textView_systemCount);
        waitFor("the order info", () -> count.getText().toString().equals("30"));
        assertEquals("26400.00", ((TextView) pay.findViewById(R.id.textView_totalPrice)).getText().toString());
        pay.findViewById(R.id.button_pay).performClick();
        waitFor("the order", () -> server.store().list("purchase_orders").size() == 1);
        JsonObject order = server.store().list("purchase_orders").get(0);
        assertEquals("wechat", Store.str(order, "payType"));
        assertEquals(0, Store.num(order, "status"));
        assertTrue(Store.str(order, "prepayid").startsWith("wx"));
        // The purchase tip opens RongWebviewActivity with a url extra containing
        // channel_systemprofit.
        shop.findViewById(R.id.linearLayout_purchaseTip).performClick();
        assertTrue(started(RongWebviewActivity.class).getIntent().getStringExtra("url").contains("channel_systemprofit"));
    }

    @Test
    public void aChannelPaysAPackageWithAlipay() throws Exception {
        signIn(PHONE);
        // purchaseIntent launches the pay screen directly with the package id as the "id" extra.
        PurchasePayActivity pay = launch(PurchasePayActivity.class, purchaseIntent(1));
        waitFor("the order info", () -> ((TextView) pay.findViewById(R.id.textView_systemCount)).getText().toString().equals("10"));
        pay.findViewById(R.id.radioButton_aliPay).performClick();
        pay.findViewById(R.id.button_pay).performClick();
        waitFor("the order", () -> server.store().list("purchase_orders").size() == 1);
        JsonObject order = server.store().list("purchase_orders").get(0);
        assertEquals("alipay", Store.str(order, "payType"));
        assertEquals("9800.00", Store.str(order, "totalmoney"));
        assertEquals(0, Store.num(order, "status"));
    }

    @Test
    public void aChannelAsksToPayAPackageByBankTransfer() throws Exception {
        signIn(PHONE);
        PurchasePayActivity pay = launch(PurchasePayActivity.class, purchaseIntent(3));
        TextView bank = pay.findViewById(R.id.textView_bankcardNumber);
        // Waits for the payee number first, because it is loaded from the server.
        waitFor("the payee", () -> bank.getText().toString().equals("1202020209900012345"));
        pay.findViewById(R.id.radioButton_manualPay).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.linearLayout_manualInfo).getVisibility());
        pay.findViewById(R.id.button_pay).performClick();
        // String.valueOf turns a null toast text into "null", so the check stays false instead of
        // throwing before any toast appears.
        waitFor("the kept order", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("系统已保留您的采购信息"));
        assertEquals("transfer", Store.str(server.store().list("purchase_orders").get(0), "payType"));
    }

    // ---- settings and feedback

    @Test
    public void aChannelSendsFeedbackFromItsSettings() throws Exception {
        // Reaches the feedback screen from the settings screen, so it gets the extras that the
        // settings screen passes.
        signIn(PHONE);
        launch(SettingActivity.class).findViewById(R.id.relativLayout_suggestion).performClick();
        SuggestionActivity suggestion = started(SuggestionActivity.class);
        // The withdrawal-problem choice is stored as type "2" in the feedback record.
        suggestion.findViewById(R.id.radioButton_withdrawProblem).performClick();
        ((EditText) suggestion.findViewById(R.id.editText_suggestion)).setText("提现到账太慢");
        ((EditText) suggestion.findViewById(R.id.editText_contactWay)).setText(PHONE);
        suggestion.findViewById(R.id.button_submitSuggestion).performClick();
        // The screen finishing marks the sent feedback before the store is read.
        waitFor("the feedback", suggestion::isFinishing);
        // Reads the first feedback record of the channel; the test assumes this send made it.
        JsonObject feedback = server.store().where("feedback", "channelId", CHANNEL).get(0);
        assertEquals("2", Store.str(feedback, "type"));
        assertEquals("提现到账太慢", Store.str(feedback, "des"));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        signIn(PHONE);
        // Launched directly with userType "channel", the extra the screen gets when reached from a
        // channel's settings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class).putExtra("userType", "channel");
        SuggestionActivity suggestion = launch(SuggestionActivity.class, intent);
        suggestion.findViewById(R.id.button_submitSuggestion).performClick();
        assertEquals(suggestion.getString(R.string.completeFeedback), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("feedback").isEmpty());
    }

    // ---- helpers

    /** The channel's incomes of a kind (null: all) since a time (Unix seconds). */
    private List<JsonObject> incomes(String kind, long since) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject income : server.store().where("incomes", "channelId", CHANNEL)) {
            // The comparison is inclusive, so an income stamped exactly at since is kept.
            if ((kind == null || kind.equals(Store.str(income, "kind"))) && Store.num(income, "time") >= since) {
                found.add(income);
            }
        }
        return found;
    }

    private static BigDecimal sum(List<JsonObject> incomes) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject income : incomes) {
            total = total.add(new BigDecimal(Store.str(income, "increase")));
        }
        return total;
    }

    private static int created(List<JsonObject> records, long since) {
        int count = 0;
        for (JsonObject record : records) {
            count += Store.num(record, "createTime") >= since ? 1 : 0;
        }
        return count;
    }

    /** Signs the channel in, gives its sub-channel 100000000002 eleven merchants (two pages) and opens the indirect merchants at the first page. */
    private RecyclerView indirectMerchantsFirstPage() throws Exception {
        signIn(PHONE);
        for (int i = 1; i <= 11; i++) {
            JsonObject merchant = new JsonObject();
            merchant.addProperty("merchantId", String.valueOf(4100 + i));
            // Each merchant also gets a temMerchantId, built as T followed by its merchantId.
            merchant.addProperty("temMerchantId", "T" + (4100 + i));
            merchant.addProperty("merchantName", "城西小店" + i);
            // The merchants belong to sub-channel 100000000002, so they count as indirect
            // merchants of CHANNEL.
            merchant.addProperty("channelId", "100000000002");
            merchant.addProperty("createTime", Store.now() - i);
            server.store().insert("merchants", merchant);
        }
        launch(MySellersActivity.class).findViewById(R.id.relativLayout_indirectSellers).performClick();
        RecyclerView list = started(ServerIndirectMerchantsActivity.class).findViewById(R.id.recyclerView_servers);
        waitFor("the first page", () -> rows(list) == 10);
        return list;
    }

    /** Signs the channel in, gives its sub-channel 100000000002 eleven sub-channels (two pages) and opens the indirect sub-channels at the first page. */
    private RecyclerView indirectSubChannelsFirstPage() throws Exception {
        signIn(PHONE);
        for (int i = 1; i <= 11; i++) {
            JsonObject channel = new JsonObject();
            // The L suffix keeps the twelve-digit id within long arithmetic; as an int it would
            // overflow.
            channel.addProperty("channelId", String.valueOf(100000000100L + i));
            channel.addProperty("channelName", "城西服务站" + i);
            channel.addProperty("parentId", "100000000002");
            channel.addProperty("createTime", Store.now() - i);
            server.store().insert("channels", channel);
        }
        launch(MyServersActivity.class).findViewById(R.id.relativLayout_indirectServers).performClick();
        RecyclerView list = started(ServerIndirectChannelsActivity.class).findViewById(R.id.recyclerView_servers);
        waitFor("the first page", () -> rows(list) == 10);
        return list;
    }

    /**
     * Builds an intent for a wallet screen with the type extra set to 2. purseIntent is shared by
     * ServerPurseActivity, WithdrawActivity and BankcardActivity.
     */
    private static Intent purseIntent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", 2);
    }

    /**
     * Builds an intent for the package-payment screen; id is the package id, for example 1 or 3 in
     * the tests above.
     */
    private static Intent purchaseIntent(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), PurchasePayActivity.class).putExtra("id", id);
    }
}
