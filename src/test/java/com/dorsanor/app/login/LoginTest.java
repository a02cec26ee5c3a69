/*
 * Robolectric tests drive the app's start, login and entry screens against the base class's test
 * server, then check the server's store, the shared preferences, toasts, dialogs and started
 * activities. Most tests sign a phone number in with signIn, launch a screen and poll with waitFor
 * until an asynchronous result shows. Some tests set MyApplication's static fields
 * (networkConnected, firstInit) or system properties before launching, so that the screens read
 * those values when they start. The private helpers at the end grant login permissions, deliver
 * push broadcasts, build signed WeChat pay results and find a shown dialog by its text.
 */
package com.dorsanor.app.login;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.rongyunIM.MyExtensionModule;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.BindPhoneActivity;
import com.dorsanor.app.view.activity.GiftAddActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.PhoneLoginActivity;
import com.dorsanor.app.view.activity.SplashActivity;
import com.dorsanor.app.view.activity.StartLoginActivity;
import com.dorsanor.app.view.activity.StartPageActivity;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imkit.tools.RongWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start and login and the non-screen entry points: the start, WeChat and phone login,
 * the main screen's session, update and notices, the forced re-login, pushes and WeChat's pay result.
 * The web page is reached through the agreement and the notice.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() {
        // A fresh install has no stored "isFirst" flag, so the splash must lead to the guide,
        // which started() picks out as the next started activity.
        launch(SplashActivity.class);
        StartPageActivity guide = started(StartPageActivity.class);
        ViewPager pages = find(guide.findViewById(R.id.banner), ViewPager.class);
        // The guide's banner pager must hold exactly four pages for the loop below to reach its
        // last page at index 3.
        assertEquals(4, pages.getAdapter().getCount());
        // Turns to pages 1, 2 and 3 in order and checks before each turn that nothing has started,
        // so the login screen may only appear after the turn to index 3.
        for (int page = 1; page < 4; page++) {
            // peek leaves the queue of started intents untouched, so a premature start is caught
            // here without being consumed.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            pages.setCurrentItem(page, false);
        }
        // The login screen found after the last page must show the phone login entry among its
        // texts.
        assertTrue(texts(started(StartLoginActivity.class)).contains("手机号登录"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGuideDrawsItsFirstPicture() {
        StartPageActivity guide = launch(StartPageActivity.class);
        ImageView page = find(guide.findViewById(R.id.banner), ImageView.class);
        // The picture is set on the ImageView asynchronously, so the screenshot is taken only once
        // a drawable is present.
        waitFor("the first picture", () -> page.getDrawable() != null);
        View screen = guide.getWindow().getDecorView();
        // Draws the whole decor view into an ARGB bitmap of the window's size, so it holds what
        // the user would see.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Decodes the same resource directly to serve as the reference for the expected colour.
        Bitmap picture = BitmapFactory.decodeResource(guide.getResources(), R.mipmap.guide_image1);
        int[] at = new int[2];
        // getLocationInWindow gives the view's offset inside the window bitmap, so adding half the
        // view's size lands on its centre.
        page.getLocationInWindow(at);
        // Comparing hex strings makes a failure message show both colours readably instead of two
        // signed integers.
        assertEquals(Integer.toHexString(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)),
                Integer.toHexString(shot.getPixel(at[0] + page.getWidth() / 2, at[1] + page.getHeight() / 2)));
    }

    @Test
    public void aStoredTokenOpensTheMainScreenWithItsFourTabs() throws Exception {
        signIn("13800000001");
        MyApplication.getInstance().clearData(); // a new process: only the stored preferences are left
        // Marks the guide as already seen, so the start screen goes to the main screen with the
        // stored token.
        ToolSp.put(RuntimeEnvironment.getApplication(), "isFirst", "isFirst", false);
        launch(StartPageActivity.class);
        MainActivity main = waitForStart(MainActivity.class);
        // The notice dialog appears only after the main screen's startup requests have answered,
        // which makes it a sign that startup has finished.
        waitFor("the main screen's notice", () -> dialogWith("服务升级公告") != null);
        // Gives delayed work half a second to start a second main screen, if the code ever did so.
        runFor(500);
        // Drains every remaining started intent, and any one naming MainActivity fails the test,
        // so the main screen may open only once.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals("the main screen opens once", MainActivity.class.getName(), next.getComponent().getClassName());
        }
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // The third tab, at index 2, must be the messages tab.
        assertEquals("消息", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void weChatSignInOfANewUserAsksToBindAPhone() {
        StartLoginActivity start = loginScreen();
        // The WeChat account named by the unionid system property has no account on the server
        // yet.
        start.findViewById(R.id.button_wechatLogin).performClick();
        waitForStart(BindPhoneActivity.class);
        // The server must have created an account keyed by that unionid, named after the WeChat
        // nickname.
        JsonObject account = server.store().find("accounts", "unionid", System.getProperty("standin.wechat.unionid"));
        assertEquals(System.getProperty("standin.wechat.nickname"), account.get("name").getAsString());
        // The app's current token already belongs to the new account, so the user is signed in
        // before any phone is bound.
        assertEquals(account, server.store().accountByToken(MyApplication.getInstance().getToken()));
    }

    @Test
    public void weChatSignInOfAUserWithABoundPhoneOpensTheMainScreen() {
        // the WeChat account was bound to this phone before
        server.store().accountByTel("13900001202").addProperty("unionid", System.getProperty("standin.wechat.unionid"));
        // Unlike the new-user case, the bound unionid lets the server return an existing account,
        // so binding is skipped.
        StartLoginActivity start = loginScreen();
        start.findViewById(R.id.button_wechatLogin).performClick();
        waitForStart(MainActivity.class);
        // The preferences hold the bound account's userId, taken from the phone's account.
        assertEquals("1202", ToolSp.get(start, CommonConstan.USER_INFO, "userId", ""));
    }

    @Test
    public void aWeChatSignInThatFailsShowsWhy() {
        String unionid = System.getProperty("standin.wechat.unionid");
        // An empty unionid gives the server nothing to match, so the sign-in is refused.
        System.setProperty("standin.wechat.unionid", "");
        // The finally block restores the property even if waitFor fails, so later tests still sign
        // in with the usual unionid.
        try {
            loginScreen().findViewById(R.id.button_wechatLogin).performClick();
            waitFor("the refusal", () -> ShadowToast.shownToastCount() > 0);
        } finally {
            System.setProperty("standin.wechat.unionid", unionid);
        }
        // The refusal toast carries the server's reason.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no account"));
        // A refused sign-in starts no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void phoneLoginWithTheSmsCodeOpensTheMainScreen() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("13900000077");
        // Requesting a code makes the server store it for the phone, and the test then reads it
        // back as the user would from the SMS.
        login.findViewById(R.id.textView_getCode).performClick();
        waitFor("the SMS code", () -> server.store().lastCode("13900000077") != null);
        ((EditText) login.findViewById(R.id.editText_code)).setText(server.store().lastCode("13900000077"));
        login.findViewById(R.id.button_phoneLogin).performClick();
        waitForStart(MainActivity.class);
        // The token saved in preferences must match the one the app holds in memory, and the
        // server must know it.
        String token = ToolSp.get(login, CommonConstan.USER_INFO, "token", "");
        assertEquals(token, MyApplication.getInstance().getToken());
        assertNotNull(server.store().accountByToken(token));
    }

    @Test
    public void aPhoneStartedOfflineGetsItsSmsCodeOnceTheNetworkIsBack() {
        MyApplication.networkConnected = false; // read once at the start, when there was no network
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("13900000079");
        // The flag still says offline, yet the code request must reach the server, so the screen
        // cannot rely only on that startup reading.
        login.findViewById(R.id.textView_getCode).performClick();
        waitFor("the SMS code", () -> server.store().lastCode("13900000079") != null);
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("13900000078");
        login.findViewById(R.id.textView_getCode).performClick();
        waitFor("the SMS code", () -> server.store().lastCode("13900000078") != null);
        // Picks a code that surely differs from the real one: 000000 unless the real code is
        // 000000, in which case 111111.
        String wrong = server.store().lastCode("13900000078").equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.editText_code)).setText(wrong);
        login.findViewById(R.id.button_phoneLogin).performClick();
        // The latest dialog, shown while the login request runs, closes once the refusal comes
        // back.
        waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused login leaves no token in preferences.
        assertEquals("", ToolSp.get(login, CommonConstan.USER_INFO, "token", ""));
    }

    @Test
    public void aPhoneThatIsNotElevenDigitsGetsNoCode() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("1390000");
        login.findViewById(R.id.textView_getCode).performClick();
        // The toast is read without waiting because the length check runs before any request is
        // sent.
        assertEquals(login.getString(R.string.inputPhoneCorect), ShadowToast.getTextOfLatestToast());
        // The server never saw a code request for the short number.
        assertNull(server.store().lastCode("1390000"));
    }

    @Test
    public void aNewWeChatUserBindsTheirPhoneAndReachesTheMainScreen() {
        loginScreen().findViewById(R.id.button_wechatLogin).performClick();
        BindPhoneActivity bind = waitForStart(BindPhoneActivity.class);
        TextView name = bind.findViewById(R.id.textView_userName);
        // The name on the bind screen fills in only after the account loads, so the test waits for
        // non-empty text.
        waitFor("the account", () -> name.getText().length() > 0);
        assertEquals(System.getProperty("standin.wechat.nickname"), name.getText().toString());
        // a phone that has an account of its own is refused
        bindTo(bind, "13900001202");
        // The toast says the phone is already bound to another account.
        waitFor("the refusal", () -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        // The refused phone's account must not have gained the unionid.
        assertNull(server.store().accountByTel("13900001202").get("unionid"));
        // A phone with no account of its own can be bound.
        bindTo(bind, "13900000091");
        waitForStart(MainActivity.class);
        JsonObject account = server.store().accountByTel("13900000091");
        // The new phone's account now carries the WeChat unionid, and the app's token belongs to
        // that same account.
        assertEquals(System.getProperty("standin.wechat.unionid"), account.get("unionid").getAsString());
        assertEquals(account, server.store().accountByToken(MyApplication.getInstance().getToken()));
    }

    /** Asks for an SMS code for the phone and binds it with that code. */
    private void bindTo(BindPhoneActivity bind, String phone) {
        ((EditText) bind.findViewById(R.id.editText_phone)).setText(phone);
        bind.findViewById(R.id.textView_getCode).performClick();
        // The code exists on the server only after the request answers, so it is read once it
        // appears.
        waitFor("the SMS code", () -> server.store().lastCode(phone) != null);
        ((EditText) bind.findViewById(R.id.editText_code)).setText(server.store().lastCode(phone));
        // This button submits the phone and code for binding, and its result is checked by the
        // caller.
        bind.findViewById(R.id.button_login).performClick();
    }

    @Test
    public void bindingWithoutTheSmsCodeIsRefused() {
        loginScreen().findViewById(R.id.button_wechatLogin).performClick();
        BindPhoneActivity bind = waitForStart(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.editText_phone)).setText("13900000092");
        // Submitting with no code typed must be refused before any request.
        bind.findViewById(R.id.button_login).performClick();
        // The toast asks to complete the input, and no account is created for the phone.
        assertEquals(bind.getString(R.string.completeInput), ShadowToast.getTextOfLatestToast());
        assertNull(server.store().accountByTel("13900000092"));
    }

    @Test
    public void theAgreementLinkOpensTheUserAgreement() {
        loginScreen().findViewById(R.id.textView_agreement).performClick();
        // The agreement link opens the chat library's web view screen.
        RongWebviewActivity page = started(RongWebviewActivity.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The web view's last loaded address must be the user agreement page.
        assertEquals("http://app.example/public/index.php/app/Apphtml/xieyi_user", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theMainScreenConnectsChatSetsThePushAliasAndSavesTheLocation() throws Exception {
        signIn("13800000001");
        // A true firstInit sends the main screen down its first-start path, which connects chat,
        // sets the push alias and saves the location.
        MyApplication.firstInit = true;
        MainActivity main = launch(MainActivity.class);
        waitFor("the chat connection", () -> chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED));
        // The alias flag in the app preferences turns true once the push alias has been set.
        waitFor("the push alias", () -> (boolean) ToolSp.get(main, CommonConstan.APP_INFO, "jpushAlias", false));
        waitFor("the location", () -> "深圳市".equals(MyApplication.city));
        // The latitude saved in the user preferences comes from the location given by the system
        // property.
        assertEquals(System.getProperty("standin.location.lat"), ToolSp.get(main, CommonConstan.USER_INFO, "lat", ""));
        // The push alias sent is "jpush" followed by the user id 1001, as the log line shows.
        assertTrue(logged("JPushInterface", "setAliasAndTags jpush1001 "));
        assertTrue(logged("RadarSearchManager", "setUserID 1001"));
        // These first lookups may return null and only start loading the names, so the waitFor
        // below polls until both are cached.
        RongIM.getInstance().getUserInfo("1002");
        RongIM.getInstance().getGroupInfo("2001");
        waitFor("the chat names", () -> RongIM.getInstance().getUserInfo("1002") != null && RongIM.getInstance().getGroupInfo("2001") != null);
        // The cached user and group names must be the ones the server returned for ids 1002 and
        // 2001.
        assertEquals("李娜", RongIM.getInstance().getUserInfo("1002").getName());
        assertEquals("杭州商户交流群", RongIM.getInstance().getGroupInfo("2001").getName());
    }

    @Test
    public void aNewerAppIsOfferedAndDownloaded() throws Exception {
        signIn("13800000001");
        // With firstInit false the main screen checks for a newer app version.
        MyApplication.firstInit = false;
        // Granting storage up front lets confirming the update download at once, without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch(MainActivity.class);
        waitFor("the update offer", () -> dialogWith("好麦通更新啦") != null);
        dialogWith("好麦通更新啦").findViewById(R.id.textView_confirm).performClick();
        // The download is logged with its id once the request is queued.
        waitFor("the download", () -> logged("dorsanor", "startDownload downloadId="));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request is made.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The download id is kept in the app preferences under extra_download_id, and -1 is
        // returned when it is missing.
        long id = (long) ToolSp.get(RuntimeEnvironment.getApplication(), CommonConstan.APP_INFO, "extra_download_id", -1L);
        String url = server.store().list("app_versions").get(0).get("app_download").getAsString();
        // The queued request for that id must point to the download address of the server's first
        // app version entry.
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void anUpdateWithoutStoragePermissionIsNotDownloaded() throws Exception {
        signIn("13800000001");
        MyApplication.firstInit = false;
        MainActivity main = launch(MainActivity.class);
        waitFor("the update offer", () -> dialogWith("好麦通更新啦") != null);
        dialogWith("好麦通更新啦").findViewById(R.id.textView_confirm).performClick();
        // Runs the main looper so the confirm click's permission request is made before the test
        // answers it.
        shadowOf(Looper.getMainLooper()).idle();
        // Answers that request as denied, using the request code the activity itself asked with.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The denial shows a toast saying the app cannot be updated without this permission.
        assertEquals("您没有授权该权限，这将导致无法更新APP", ShadowToast.getTextOfLatestToast());
        // No download is started after a denial.
        assertFalse(logged("dorsanor", "startDownload"));
    }

    @Test
    public void theNewNoticePopsUpWithALinkToItsPage() throws Exception {
        signIn("13800000001");
        launch(MainActivity.class);
        waitFor("the notice", () -> dialogWith("服务升级公告") != null);
        Dialog notice = dialogWith("服务升级公告");
        // The notice's body text must be shown inside the dialog.
        assertTrue(shows(notice.getWindow().getDecorView(), "本周六凌晨 2:00-4:00 系统升级"));
        // Confirming opens the notice page in the web view screen, with the page address passed in
        // its "url" extra.
        notice.findViewById(R.id.textView_confirm).performClick();
        RongWebviewActivity page = started(RongWebviewActivity.class);
        assertEquals("http://api.example/public/uploads/notice.html", page.getIntent().getStringExtra("url"));
        // The confirm also closes the notice.
        assertFalse(notice.isShowing());
        // The server records the notice as seen for the account, with noticeSeen set to "1".
        assertEquals("1", server.store().accountByTel("13800000001").get("noticeSeen").getAsString());
    }

    @Test
    public void aFirstStartWithNotificationsOffAsksToTurnThemOn() throws Exception {
        signIn("13800000001");
        MyApplication.firstInit = true;
        // Notifications are turned off for the app, so the first start should ask for them.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2; // the newest
        launch(MainActivity.class);
        // No wait comes before this lookup, so the dialog must already be showing when launch
        // returns.
        dialogWith("我们需要您打开通知权限").findViewById(R.id.textView_confirm).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirming opens the system's app details settings for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.dorsanor.app", settings.getData().toString());
    }

    @Test
    public void aTokenTheServerRefusesSendsTheUserBackToLogin() throws Exception {
        // signIn returns the session token, and dropping it makes the server refuse every later
        // request that carries it.
        server.store().dropToken(signIn("13800000001"));
        MainActivity main = launch(MainActivity.class);
        // The refusal of the main screen's first request sends the user to the login screen.
        waitForStart(StartLoginActivity.class);
        // The token is cleared from preferences and the in-memory user data is cleared as well.
        assertEquals("", ToolSp.get(main, CommonConstan.USER_INFO, "token", ""));
        assertNull(MyApplication.getInstance().getData());
    }

    @Test
    public void theApplicationStartsItsServices() {
        // The Robolectric application must be the app's own MyApplication instance.
        assertTrue(MyApplication.getInstance() == RuntimeEnvironment.getApplication());
        boolean custom = false;
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            // Any DefaultExtensionModule still registered must be the app's MyExtensionModule
            // subclass, so the default module has been replaced.
            assertFalse(module instanceof DefaultExtensionModule && !(module instanceof MyExtensionModule));
            custom |= module instanceof MyExtensionModule;
        }
        // At least one registered module must be MyExtensionModule.
        assertTrue(custom);
        assertNotNull(MyApplication.getInstance().getRadarManager());
        assertNotNull(MyApplication.iwxapi);
    }

    @Test
    public void aPaymentPushIsSpokenWhileTheMainScreenIsOpen() throws Exception {
        signIn("13900008101");
        launch(MainActivity.class);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "收款到账 88.00 元");
        // The speech engine logs the alert text it speaks.
        assertTrue(logged("SpeechSynthesizer", ": 收款到账 88.00 元"));
    }

    @Test
    public void aPaymentPushIsSilentWhenSpeechIsSwitchedOff() throws Exception {
        signIn("13900008101");
        // Speech is switched off in the merchant settings before the main screen starts.
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.MERCHANT_SETTING, "tts", false);
        launch(MainActivity.class);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "收款到账 88.00 元");
        // No speech log at all may appear for the push.
        assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").isEmpty());
    }

    @Test
    public void tappingAPaymentNotificationOpensTheTraderCenter() throws Exception {
        signIn("13900008101");
        // No screen is launched first: tapping the notification alone must start the trader
        // centre.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "收款到账 88.00 元");
        started(TraderCenterActivity.class);
    }

    @Test
    public void pushAliasResultsReachTheTagHelper() throws Exception {
        signIn("13900008101");
        launch(MainActivity.class);
        // The alias result comes back with error code 0 and the alias set for this account.
        waitFor("the alias result", () -> logged("dorsanor", "onAliasOperatorResult errorCode=0,alias=jpush8101"));
    }

    @Test
    public void aWeChatPaymentResultReachesTheWaitingPayScreen() throws Exception {
        signIn("13900001202");
        GiftAddActivity gift = launch(GiftAddActivity.class);
        // Waits until the gift form has loaded its name or shown a toast, so the pay screen is set
        // up before the result arrives.
        waitFor("the gift form", () -> ShadowToast.shownToastCount() > 0 || ((TextView) gift.findViewById(R.id.gift_name)).length() > 0);
        // The pay entry screen receives a successful result the way WeChat would deliver it.
        launch(WXPayEntryActivity.class, weChatPayResult(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A successful payment closes the gift screen that was waiting for it.
        assertTrue(gift.isFinishing());
    }

    @Test
    public void aCancelledWeChatPaymentKeepsThePayScreenOpen() throws Exception {
        signIn("13900001202");
        GiftAddActivity gift = launch(GiftAddActivity.class);
        waitFor("the gift form", () -> ShadowToast.shownToastCount() > 0 || ((TextView) gift.findViewById(R.id.gift_name)).length() > 0);
        launch(WXPayEntryActivity.class, weChatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A cancelled payment shows the failure toast, and the gift screen stays open.
        assertFalse(gift.isFinishing());
    }

    @Test
    public void aTokenRefusedOnAnyScreenSendsTheUserBackToLogin() throws Exception {
        String token = signIn("13800000001");
        launch(MainActivity.class);
        // Waits for the main screen's requests first, so the token is dropped only afterwards and
        // the refusal comes from the purse screen.
        waitFor("the main screen's requests", () -> dialogWith("服务升级公告") != null);
        server.store().dropToken(token);
        // The purse screen is opened in its CHANNEL mode, and its request then carries the dropped
        // token.
        launch(ServerPurseActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServerPurseActivity.class)
                .putExtra("type", ServerPurseActivity.CHANNEL));
        waitForStart(StartLoginActivity.class);
        // The refusal on this other screen also clears the in-memory user data.
        assertNull(MyApplication.getInstance().getData());
    }

    /** The WeChat/phone login screen, its permissions granted as the user would. */
    private StartLoginActivity loginScreen() {
        // Granting these permissions beforehand keeps any permission prompt from standing in front
        // of the login buttons.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        return launch(StartLoginActivity.class);
    }

    /** JPush delivers a notification to the app's receiver as its broadcast. */
    private static void push(String action, String alert) {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package and carries notification id 7 and the
        // alert text as JPush extras.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_ALERT, alert).setPackage(app.getPackageName()));
        // Running the main looper lets the receiver handle the broadcast before the caller checks
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent WeChat opens the app's pay entry with after a payment, signed as its SDK checks. */
    private static Intent weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle result = new Bundle();
        // toBundle writes the response fields, errCode among them, into the extras the pay entry
        // reads.
        resp.toBundle(result);
        String content = "weixin://pay";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // The extras copy the message fields WeChat attaches; the checksum is computed by the SDK
        // from the same content, version and package given in the other extras, so those four must
        // stay consistent.
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(result)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
    }

    /** The shown dialog with a text containing the given one (the main screen may show several). */
    private static Dialog dialogWith(String text) {
        // The shown-dialogs list also keeps dialogs that have since closed, so only those still
        // showing are checked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                // The first showing dialog whose views contain the text is returned.
                return dialog;
            }
        }
        // Returns null when no dialog matches, which is what the waitFor conditions poll on.
        return null;
    }
}
