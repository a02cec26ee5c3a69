/*
 * Drives the app's consumer-side social screens end to end under Robolectric, against a local
 * server whose store the tests both seed and read. Each test signs in with a seeded phone number,
 * then reaches a screen in one of two ways: by launching it with an intent from the helpers at the
 * end, or by clicking and then taking the activity that click started. It waits on asynchronous
 * loads by polling, then checks both the views and the rows the server stored. Meet-up tests move
 * an order through card steps 2 to 5, and write to the store directly where a step needs an action
 * outside these screens. Some state lives outside any single test's objects: the static
 * address-book cursor, the chat library's connection, the app's shared preferences and the
 * application's static location fields.
 */
package com.dorsanor.app.client;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.entity.DajianMessage;
import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.entity.client.RoleInfoBean;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.DajianDetailActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.StartLoginActivity;
import com.dorsanor.app.view.activity.client.AboutDajianActivity;
import com.dorsanor.app.view.activity.client.AddFriendsActivity;
import com.dorsanor.app.view.activity.client.ArticleTagActivity;
import com.dorsanor.app.view.activity.client.BlacklistActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianAddressActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianFriendActivity;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity;
import com.dorsanor.app.view.activity.client.ClientNotificationSettingActivity;
import com.dorsanor.app.view.activity.client.ClientSettingActivity;
import com.dorsanor.app.view.activity.client.ClientSubmitSuggestionActivity;
import com.dorsanor.app.view.activity.client.ComfirmDajianActivity;
import com.dorsanor.app.view.activity.client.CompleteIntroduceActivity;
import com.dorsanor.app.view.activity.client.ContinueArticleActivity;
import com.dorsanor.app.view.activity.client.DajianEvaluateStateActivity;
import com.dorsanor.app.view.activity.client.DajianPayActivity;
import com.dorsanor.app.view.activity.client.DajianPayStateActivity;
import com.dorsanor.app.view.activity.client.DajianServiceStateActivity;
import com.dorsanor.app.view.activity.client.DiscoveryDetailActivity;
import com.dorsanor.app.view.activity.client.EditExpertDataActivity;
import com.dorsanor.app.view.activity.client.EditTopicActivity;
import com.dorsanor.app.view.activity.client.EvaluateDajianActivity;
import com.dorsanor.app.view.activity.client.ExpertBaseinfoActivity;
import com.dorsanor.app.view.activity.client.ExpertDataActivity;
import com.dorsanor.app.view.activity.client.ExpertIdentificationActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.FocusActivity;
import com.dorsanor.app.view.activity.client.IntroduceDetailActivity;
import com.dorsanor.app.view.activity.client.InviteContactBookFriendsActivity;
import com.dorsanor.app.view.activity.client.InviteWechatFriendsActivity;
import com.dorsanor.app.view.activity.client.MapActivity;
import com.dorsanor.app.view.activity.client.MyArticlesActivity;
import com.dorsanor.app.view.activity.client.MyDajinasActivity;
import com.dorsanor.app.view.activity.client.MyFansActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageFunctionActivity;
import com.dorsanor.app.view.activity.client.ReportActivity;
import com.dorsanor.app.view.activity.client.StartArticleActivity;
import com.dorsanor.app.view.activity.client.StartDajianActivity;
import com.dorsanor.app.view.activity.client.StartTopicActivity;
import com.dorsanor.app.view.activity.client.ThinkMapActivity;
import com.dorsanor.app.view.activity.client.TopicContentActivity;
import com.dorsanor.app.view.activity.client.TopicDetailActivity;
import com.dorsanor.app.view.fragment.DiscoverFragment;
import com.dorsanor.app.view.fragment.FriendFragment;
import com.dorsanor.app.zxing.CaptureActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consumer's social side: settings, friends, other people's and experts' pages, topics,
 * articles, collections, meet-ups and the expert's own pages.
 */
public class ClientSocialTest extends AppTestBase {

    /**
     * Base of the server routes the tests call directly, to set up state before a screen opens
     * without going through the UI. Each use appends a route plus the session token as the utoken
     * query parameter, and post hands back the raw JSON answer, which agreedMeetup parses.
     */
    private static final String API = "http://api.example/public/index.php/";

    /** The seeded meet-ups: 1202 asked 1001 (free, not yet answered); 1001 asked 1201 and paid. */
    private static final String ASKED_OF_ME = "YJ17000000021202";
    /**
     * Both numbers are used in two ways: as the orderid key for store lookups and as the dajianId
     * extra of card intents. Tests that assert a status, paid flag or bill depend on these orders
     * starting from their seeded state.
     */
    private static final String PAID_BY_ME = "YJ17000000011001";

    // ---- settings

    @Test
    public void settingsHideMyLocationAndShowItAgain() throws Exception {
        // Toggles location visibility twice through the same row. The first click hides the
        // location and removes latitude from the account record. The second click shows it again
        // and writes back the latitude read from the system property. So a toggle that could only
        // ever hide would fail at the last assertion.
        signIn("13900001202");
        deviceIsHere();
        ClientSettingActivity settings = launch(ClientSettingActivity.class);
        TextView state = settings.findViewById(R.id.textView_locationSetting);
        assertEquals("所有人可见", state.getText().toString());
        settings.findViewById(R.id.relativLayout_disappear).performClick();
        // The label changes only after the server answers, so the test polls for it instead of
        // asserting right after the click.
        waitFor("the location hidden", () -> state.getText().toString().equals("隐身"));
        assertFalse(account("13900001202").has("latitude"));
        settings.findViewById(R.id.relativLayout_disappear).performClick();
        waitFor("the location shown", () -> state.getText().toString().equals("所有人可见"));
        assertEquals(System.getProperty("standin.location.lat"), account("13900001202").get("latitude").getAsString());
    }

    /**
     * With the location switch stored as false and the application's coordinates zeroed, asking to
     * show the location is answered by a server refusal. The label must stay hidden and the stored
     * switch must stay false.
     */
    @Test
    public void aHiddenLocationStaysHiddenWhileTheDeviceHasNoFix() throws Exception {
        signIn("13900001202");
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.APP_INFO, "locationFunction", false);
        // Latitude and longitude are static fields on the application class. Setting them to zero
        // is how this test models a device without a position, and the zeros remain for any later
        // code in the same process.
        MyApplication.latitude = 0;
        MyApplication.longitude = 0;
        ClientSettingActivity settings = launch(ClientSettingActivity.class);
        settings.findViewById(R.id.relativLayout_disappear).performClick();
        // Waits for a non-200 code in the HTTP log rather than for a label change, because on
        // refusal the label is expected not to change at all.
        waitForRefusal();
        assertEquals("隐身", ((TextView) settings.findViewById(R.id.textView_locationSetting)).getText().toString());
        // The default of true makes this check meaningful: it passes only if the false written
        // above is still stored after the refused click.
        assertFalse((Boolean) ToolSp.get(settings, CommonConstan.APP_INFO, "locationFunction", true));
    }

    /**
     * Clearing the cache runs asynchronously and ends with the size label reading zero kilobytes.
     * The about row then opens the about screen, whose version label is pinned to V1.0.
     */
    @Test
    public void settingsClearTheCacheAndShowAbout() throws Exception {
        signIn("13900001202");
        ClientSettingActivity settings = launch(ClientSettingActivity.class);
        settings.findViewById(R.id.relativLayout_clearCache).performClick();
        waitFor("the cache cleared", () -> ((TextView) settings.findViewById(R.id.textView_cacheSize)).getText().toString().equals("0kb"));
        settings.findViewById(R.id.relativLayout_aboutDajian).performClick();
        AboutDajianActivity about = started(AboutDajianActivity.class);
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.textView_version)).getText().toString());
    }

    /**
     * Logging out after a confirm dialog starts the login screen, finishes settings and drops the
     * in-memory user data and the stored token.
     */
    @Test
    public void loggingOutFromSettingsReturnsToTheLoginScreen() throws Exception {
        signIn("13900001202");
        launch(MainActivity.class);
        // Launching the main screen queues its own started intents. Clearing the queue first means
        // the wait below can only see what the logout starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ClientSettingActivity settings = launch(ClientSettingActivity.class);
        settings.findViewById(R.id.relativLayout_logout).performClick();
        // Logout asks for confirmation, and the latest dialog shown is that prompt.
        dialog().findViewById(R.id.textView_confirm).performClick();
        waitForStart(StartLoginActivity.class);
        assertTrue(settings.isFinishing());
        // Finishing settings alone is not enough; the application must also no longer hold user
        // data.
        assertNull(MyApplication.getInstance().getData());
        assertEquals("", ToolSp.get(settings, CommonConstan.USER_INFO, "token", ""));
    }

    // ---- notification switches

    @Test
    public void messageAndPushSwitchesTurnChatAndPushOffAndOn() throws Exception {
        // The chat token is stored in preferences the way the login screen stores it. The chat is
        // then connected before the switch screen opens, so the first click has a live connection
        // to cut.
        String rongToken = signInWithChat("13900001202");
        RongIM.connect(rongToken, null);
        ClientSettingActivity settings = launch(ClientSettingActivity.class);
        settings.findViewById(R.id.relativLayout_messageSetting).performClick();
        ClientNotificationSettingActivity switches = started(ClientNotificationSettingActivity.class);
        // Connecting is asynchronous, so the test polls the chat status until it reports
        // connected.
        waitFor("the chat connection", () -> chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED));
        switches.<TextView>findViewById(R.id.checkbox_messageSetting).performClick();
        // Checked right after the click without waiting, so the disconnect must take effect within
        // the click itself. The reconnect below is polled, because connecting again is
        // asynchronous.
        assertTrue(chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
        switches.<TextView>findViewById(R.id.checkbox_pushSetting).performClick();
        // The push library's stop and resume calls are seen only through the log, matched by tag
        // and message.
        assertTrue(logged("JPushInterface", "stopPush"));
        // A default of true means this passes only if the push switch actually wrote false.
        assertFalse((Boolean) ToolSp.get(switches, CommonConstan.APP_INFO, "notificationPush", true));
        switches.<TextView>findViewById(R.id.checkbox_messageSetting).performClick();
        switches.<TextView>findViewById(R.id.checkbox_pushSetting).performClick();
        waitFor("the chat connected again", () -> chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED));
        assertTrue(logged("JPushInterface", "resumePush"));
    }

    /**
     * Chat is stored as off and the chat session is logged out, so turning chat on has no
     * connection to make. A toast asks the user to log in, yet the stored chat switch still ends
     * up true.
     */
    @Test
    public void turningChatOnWithoutAChatTokenAsksToLogIn() throws Exception {
        signIn("13900001202");
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.APP_INFO, "messagePush", false);
        RongIM.getInstance().logout();
        ClientNotificationSettingActivity switches = launch(ClientNotificationSettingActivity.class);
        switches.<TextView>findViewById(R.id.checkbox_messageSetting).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The default of false makes this pass only when true was really stored, so the preference
        // flips even though no connection was made.
        assertTrue((Boolean) ToolSp.get(switches, CommonConstan.APP_INFO, "messagePush", false));
    }

    // ---- blacklist

    @Test
    public void aBlockedUserIsTakenOffTheBlacklist() throws Exception {
        // Blocks user 1203 through the server route, so the blacklist already has one row when the
        // screen loads.
        String token = signIn("13900001202");
        post(API + "app/User/defriend_user_relation?utoken=" + token + "&other_uid=1203");
        BlacklistActivity blacklist = launch(BlacklistActivity.class);
        RecyclerView list = blacklist.findViewById(R.id.recyclerView_blackList);
        // Lets pending delayed work run for a second before polling, since the list fills only
        // once the screen's load has finished.
        idleFor(1000);
        waitFor("the blacklist", () -> rows(list) == 1);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.textView_name)).getText().toString().contains("阿杰"));
        // Removal starts with a long press on the row and needs the dialog's confirm before
        // anything is sent.
        row(list, 0).performLongClick();
        dialog().findViewById(R.id.textView_confirm).performClick();
        waitFor("the removal", () -> rows(list) == 0);
        assertEquals("成功将阿杰移出黑名单", ShadowToast.getTextOfLatestToast());
        // An empty result for owner 1202 shows the row left the server as well as the list.
        assertTrue(server.store().where("blacklist", "uid", "1202").isEmpty());
    }

    // ---- feedback

    @Test
    public void feedbackIsSentWithAPicture() throws Exception {
        // Feedback with text, a contact number and one picked picture is stored with that text and
        // exactly one image.
        signIn("13900001202");
        ClientSubmitSuggestionActivity feedback = launch(ClientSubmitSuggestionActivity.class);
        feedback.<EditText>findViewById(R.id.editText_suggestion).setText("希望增加夜间模式");
        feedback.<EditText>findViewById(R.id.editText_contactNumber).setText("13900001202");
        feedback.findViewById(R.id.imageView_uploadImage1).performClick();
        pickPictures(feedback);
        // Once the first slot holds a picture, the second slot becomes visible for another one.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.imageView_uploadImage2).getVisibility());
        feedback.findViewById(R.id.button_submitSuggestion).performClick();
        // The screen finishing is the only sign that the upload and the submission both completed.
        waitFor("the feedback sent", feedback::isFinishing);
        JsonObject opinion = server.store().find("opinions", "uid", "1202");
        assertEquals("希望增加夜间模式", opinion.get("des").getAsString());
        assertEquals(1, opinion.getAsJsonArray("imgs").size());
    }

    /**
     * Submitting with no text is refused on the device. A toast is shown, the screen stays open
     * and no opinion row exists on the server.
     */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        signIn("13900001202");
        ClientSubmitSuggestionActivity feedback = launch(ClientSubmitSuggestionActivity.class);
        feedback.findViewById(R.id.button_submitSuggestion).performClick();
        assertEquals("请先填写您的建议再提交", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(server.store().list("opinions").isEmpty());
    }

    // ---- add friends

    @Test
    public void scanningAFriendsCardFollowsThem() throws Exception {
        // The camera hands back a payload whose last field is 1203. Scanning it follows that user,
        // and the stored relation ties owner 1202 to 1203.
        signIn("13900001202");
        cameraSees("dajiantype,2,1203");
        AddFriendsActivity friends = launch(AddFriendsActivity.class);
        friends.findViewById(R.id.relativLayout_scanQrcode).performClick();
        // The capture screen's result goes back to the add-friends screen, which then sends the
        // follow request.
        handBack(friends, started(CaptureActivity.class));
        // Waits for any toast, since the follow answer arrives asynchronously, and then pins its
        // exact text.
        waitFor("the follow", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1202", server.store().find("relations", "other_uid", "1203").get("uid").getAsString());
    }

    /**
     * Showing my card opens a dialog whose name label holds the signed-in user's name.
     */
    @Test
    public void myCardShowsMyName() throws Exception {
        signIn("13900001202");
        AddFriendsActivity friends = launch(AddFriendsActivity.class);
        friends.findViewById(R.id.linearLayout_showMyQrecode).performClick();
        assertEquals("小林", ((TextView) dialog().findViewById(R.id.textView_userName)).getText().toString());
    }

    /**
     * Contacts are served by the AddressBook provider below. The entry +86 139-0000-1203 is
     * expected to match the registered account 13900001203 despite its prefix and dashes, so it
     * must not be offered. Only the number with no account appears, and tapping its invite control
     * opens an SMS composer addressed to 13700000001.
     */
    @Test
    public void contactsWithoutAnAccountAreInvitedBySms() throws Exception {
        signIn("13900001202");
        // The columns use the contacts provider's display_name and data1 names. The same cursor
        // answers every query the app makes.
        AddressBook.contacts = new MatrixCursor(new String[]{"display_name", "data1"});
        AddressBook.contacts.addRow(new Object[]{"Ajie", "+86 139-0000-1203"});
        AddressBook.contacts.addRow(new Object[]{"Bob", "13700000001"});
        // Registering the provider under the contacts authority sends the app's contact queries to
        // AddressBook.
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        // The contacts permission is granted up front, so the invite screen can query without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddFriendsActivity friends = launch(AddFriendsActivity.class);
        friends.findViewById(R.id.relativLayout_addContactBookFriends).performClick();
        InviteContactBookFriendsActivity invite = started(InviteContactBookFriendsActivity.class);
        ExpandableListView list = invite.findViewById(R.id.expandableListView_contacts);
        // One group appears once the contacts have been checked against the server.
        waitFor("the contacts checked", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        // The list has to be measured and laid out before its child views exist to be read or
        // clicked.
        layOut(list);
        assertTrue(texts(list).contains("Bob"));
        assertFalse(texts(list).contains("Ajie"));
        // Index 1 is the first view after the group header at index 0. Here that is the only
        // contact who can be invited.
        list.getChildAt(1).findViewById(R.id.imageView_focus).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13700000001", sms.getDataString());
    }

    /**
     * The invite screen shows my name, and the invite button's share is awaited until the sent
     * toast appears.
     */
    @Test
    public void wechatFriendsAreInvitedWithMyCard() throws Exception {
        signIn("13900001202");
        AddFriendsActivity friends = launch(AddFriendsActivity.class);
        friends.findViewById(R.id.relativLayout_addWexinFriends).performClick();
        InviteWechatFriendsActivity invite = started(InviteWechatFriendsActivity.class);
        assertTrue(texts(invite).contains("小林"));
        invite.findViewById(R.id.button_inviteWechat).performClick();
        waitFor("the share", () -> ShadowToast.showedToast("邀请已发送"));
    }

    // ---- following and fans

    @Test
    public void iStopFollowingSomeoneAfterConfirming() throws Exception {
        // Account 1001 follows one person who follows back, so the row shows the mutual state.
        // Confirming the unfollow in the dialog empties both the list and 1001's relations on the
        // server.
        signIn("13800000001");
        AddFriendsActivity friends = launch(AddFriendsActivity.class);
        friends.findViewById(R.id.linearLayout_focus).performClick();
        FocusActivity focus = started(FocusActivity.class);
        RecyclerView list = focus.findViewById(R.id.recyclerView_myFocus);
        idleFor(1000);
        waitFor("the people I follow", () -> rows(list) == 1);
        assertEquals("互相关注", ((TextView) row(list, 0).findViewById(R.id.textView_focusState)).getText().toString());
        row(list, 0).findViewById(R.id.textView_focusState).performClick();
        dialog().findViewById(R.id.textView_confirm).performClick();
        waitFor("the unfollow", () -> rows(list) == 0);
        assertTrue(server.store().where("relations", "uid", "1001").isEmpty());
    }

    /**
     * Account 1001 has two fans but follows only one of them. Following the other back gives 1001
     * two relations and turns that row's label mutual.
     */
    @Test
    public void iFollowAFanBack() throws Exception {
        signIn("13800000001");
        AddFriendsActivity friends = launch(AddFriendsActivity.class);
        friends.findViewById(R.id.linearLayout_fans).performClick();
        MyFansActivity fans = started(MyFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.recyclerView_myFans);
        idleFor(1000);
        waitFor("my fans", () -> rows(list) == 2);
        // Row order is not fixed, so the index is chosen from the name in row 0: 0 when it matches
        // the wanted fan, otherwise 1.
        int fan = ((TextView) row(list, 0).findViewById(R.id.textView_personName)).getText().toString().equals("小林") ? 0 : 1;
        row(list, fan).findViewById(R.id.textView_focusState).performClick();
        waitFor("the follow", () -> ShadowToast.showedToast("成功关注小林"));
        assertEquals(2, server.store().where("relations", "uid", "1001").size());
        assertEquals("互相关注", ((TextView) row(list, fan).findViewById(R.id.textView_focusState)).getText().toString());
    }

    // ---- another user's page

    @Test
    public void anotherUsersPageShowsThemAndLetsMeFollowAndChat() throws Exception {
        // Seen by 1203, the page of 1202 shows its name heading and its price range. Following
        // changes the button label and adds one relation for 1203, and contacting opens a chat
        // whose data URI carries 1202 as targetId.
        signIn("13900001203");
        OtherMainpageActivity page = launch(OtherMainpageActivity.class, otherPage("1202"));
        waitFor("the page", () -> texts(page).contains("小林的主页"));
        assertTrue(texts(page).contains("0至100"));
        page.findViewById(R.id.textView_focus).performClick();
        waitFor("the follow", () -> ((TextView) page.findViewById(R.id.textView_focus)).getText().toString().equals("已关注"));
        assertEquals(1, server.store().where("relations", "uid", "1203").size());
        page.findViewById(R.id.textView_contactHim).performClick();
        // The chat screen is taken from the started-activity queue, and only its data URI is
        // checked.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1202", chat.getData().getQueryParameter("targetId"));
    }

    /**
     * Blocking from the more-options screen finishes that screen with a toast and leaves a
     * blacklist row owned by 1203.
     */
    @Test
    public void iBlockAnotherUserFromTheirPage() throws Exception {
        signIn("13900001203");
        OtherMainpageActivity page = launch(OtherMainpageActivity.class, otherPage("1202"));
        // Waits for the more label, which shows the page has finished loading.
        waitFor("the page", () -> texts(page).contains("更多"));
        page.findViewById(R.id.textView_rightFunction).performClick();
        OtherMainpageFunctionActivity more = started(OtherMainpageFunctionActivity.class);
        more.findViewById(R.id.relativLayout_addBlacklist).performClick();
        waitFor("the block", more::isFinishing);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store().find("blacklist", "uid", "1203"));
    }

    /**
     * A user who has been blocked is refused when following the user who blocked them. The follow
     * button keeps its label and no relation is created.
     */
    @Test
    public void someoneWhoBlockedMeCannotBeFollowed() throws Exception {
        // 1202 blocks 1203 first, which needs 1202's token. Signing in as 1203 afterwards makes
        // the blocked user the one viewing the page.
        post(API + "app/User/defriend_user_relation?utoken=" + signIn("13900001202") + "&other_uid=1203");
        signIn("13900001203");
        OtherMainpageActivity page = launch(OtherMainpageActivity.class, otherPage("1202"));
        waitFor("the page", () -> texts(page).contains("小林的主页"));
        page.findViewById(R.id.textView_focus).performClick();
        // The server's refusal is the only signal here, because nothing on screen is expected to
        // change.
        waitForRefusal();
        assertEquals("+ 关注", ((TextView) page.findViewById(R.id.textView_focus)).getText().toString());
        assertTrue(server.store().where("relations", "uid", "1203").isEmpty());
    }

    // ---- report

    @Test
    public void iReportAUserWithAPicture() throws Exception {
        // A report on a user is sent with type 1, with the reported user's id as fromId, and with
        // one picture. The article report later in this class uses type 2 with the article id
        // instead.
        signIn("13900001203");
        // The options screen is opened directly with otherUid 1202, instead of through that user's
        // page.
        OtherMainpageFunctionActivity more = launch(OtherMainpageFunctionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherMainpageFunctionActivity.class).putExtra("otherUid", "1202"));
        more.findViewById(R.id.relativLayout_report).performClick();
        ReportActivity report = started(ReportActivity.class);
        report.<EditText>findViewById(R.id.editText_suggestion).setText("发布广告");
        report.findViewById(R.id.imageView_uploadImage1).performClick();
        pickPictures(report);
        report.findViewById(R.id.button_submitSuggestion).performClick();
        waitFor("the report", report::isFinishing);
        JsonObject sent = server.store().find("reports", "uid", "1203");
        assertEquals("1202", sent.get("fromId").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals(1, sent.getAsJsonArray("imgs").size());
    }

    // ---- an expert's page

    @Test
    public void anExpertsPageShowsTopicsAndArticlesAndLetsMeFollow() throws Exception {
        // Expert 1201's page lists two topics first, one of which shows a price of 200 per session
        // in either row. The articles tab then puts the seeded article in row 0, and following the
        // expert adds a relation owned by 1203.
        signIn("13900001203");
        ExpertMainpageActivity page = launch(ExpertMainpageActivity.class, expertPage("1201"));
        RecyclerView list = page.findViewById(R.id.recyclerView_expert);
        waitFor("the page", () -> texts(page).contains("赵明远"));
        assertTrue(texts(page).contains("资深职业顾问"));
        assertEquals(2, rows(list));
        // Topic order is not assumed, so the price may sit in either row.
        assertTrue(texts(row(list, 0)).contains("200/次") || texts(row(list, 1)).contains("200/次"));
        page.findViewById(R.id.radioButton_articles).performClick();
        assertTrue(texts(row(list, 0)).contains("福田周末拍照好去处"));
        page.findViewById(R.id.linearLayout_addFocus).performClick();
        waitFor("the follow", () -> texts(page).contains("已关注"));
        assertNotNull(server.store().find("relations", "uid", "1203"));
    }

    /**
     * The second article row shows its view count and its comment count as separate numbers, 36
     * and 1.
     */
    @Test
    public void anArticleRowOnAnExpertsPageShowsItsCommentCount() throws Exception {
        signIn("13900001203");
        ExpertMainpageActivity page = launch(ExpertMainpageActivity.class, expertPage("1201"));
        RecyclerView list = page.findViewById(R.id.recyclerView_expert);
        waitFor("the page", () -> texts(page).contains("赵明远"));
        page.findViewById(R.id.radioButton_articles).performClick();
        View article = row(list, 1);
        assertTrue(texts(article).contains("三步做好职业规划"));
        assertEquals("36", ((TextView) article.findViewById(R.id.radioButton_scanNumber)).getText().toString());
        assertEquals("1", ((TextView) article.findViewById(R.id.radioButton_commitNumber)).getText().toString());
    }

    /**
     * The introduction opens in its own screen with the full text, and tapping its first picture
     * starts the image viewer.
     */
    @Test
    public void anExpertsIntroductionShowsItsPictures() throws Exception {
        signIn("13900001203");
        ExpertMainpageActivity page = launch(ExpertMainpageActivity.class, expertPage("1201"));
        waitFor("the page", () -> texts(page).contains("赵明远"));
        page.findViewById(R.id.textView_checkIntroduce).performClick();
        IntroduceDetailActivity introduction = started(IntroduceDetailActivity.class);
        assertTrue(texts(introduction).contains("十年人力资源经验，帮助数百位职场人找到方向。"));
        introduction.findViewById(R.id.imageView_introduceImage1).performClick();
        assertEquals(ImageDisplayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only pictures 2 and 3 are set, so the viewer's list holds just two images. Tapping the third
     * slot must open index 1 of a two-item list, not index 2.
     */
    @Test
    public void anIntroductionWithoutItsFirstPictureOpensTheThirdOneTapped() throws Exception {
        // No sign-in is needed, because the screen takes all it shows from the roleInfo extra.
        RoleInfoBean role = new RoleInfoBean();
        role.setIntroduction("十年人力资源经验，帮助数百位职场人找到方向。");
        role.setIntroduction_img2("http://api.example/public/uploads/avatar.png");
        role.setIntroduction_img3("http://api.example/public/uploads/article.png");
        IntroduceDetailActivity introduction = launch(IntroduceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntroduceDetailActivity.class).putExtra("roleInfo", role));
        introduction.findViewById(R.id.imageView_introduceImage3).performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("index", -1));
        assertEquals("http://api.example/public/uploads/article.png", viewer.getStringArrayListExtra("images").get(1));
    }

    // ---- topics

    @Test
    public void aTopicOnAnExpertsPageLeadsToBookingThem() throws Exception {
        // A topic row leads to the topic detail, which shows the price, duration and expert.
        // Pointing at the expert then starts the ask screen with joinerId 1201.
        signIn("13900001203");
        ExpertMainpageActivity page = launch(ExpertMainpageActivity.class, expertPage("1201"));
        RecyclerView list = page.findViewById(R.id.recyclerView_expert);
        waitFor("the topics", () -> rows(list) == 2);
        // Picks the row holding the wanted topic title, since the order of topics is not fixed.
        int topic = texts(row(list, 0)).contains("简历精修") ? 0 : 1;
        row(list, topic).performClick();
        TopicDetailActivity detail = started(TopicDetailActivity.class);
        waitFor("the topic", () -> texts(detail).contains("简历精修"));
        assertTrue(texts(detail).containsAll(Arrays.asList("300", "2小时", "赵明远")));
        detail.findViewById(R.id.linearLayout_pointExpert).performClick();
        assertEquals("1201", started(StartDajianActivity.class).getIntent().getStringExtra("joinerId"));
    }

    /**
     * In CHECK_SELF mode the owner gets an options dialog. Editing the title, duration and text
     * through the form and the content screen is then saved to topic 6502.
     */
    @Test
    public void anExpertEditsTheirTopic() throws Exception {
        signIn("13900001201");
        TopicDetailActivity detail = launch(TopicDetailActivity.class, topic(TopicDetailActivity.CHECK_SELF, "6502"));
        waitFor("the topic", () -> texts(detail).contains("简历精修"));
        detail.findViewById(R.id.textView_rightFunction).performClick();
        dialog().findViewById(R.id.textView_editTopic).performClick();
        EditTopicActivity edit = started(EditTopicActivity.class);
        // Waits until the form has been filled from the server, so the title set below goes into a
        // loaded form.
        waitFor("the topic in the form", () -> edit.<EditText>findViewById(R.id.editText_topicTitle).length() > 0);
        edit.<EditText>findViewById(R.id.editText_topicTitle).setText("简历精修与面试准备");
        edit.findViewById(R.id.radioButton_twoAndHalfHour).performClick();
        edit.findViewById(R.id.linearLayout_topicContent).performClick();
        TopicContentActivity content = started(TopicContentActivity.class);
        content.<EditText>findViewById(R.id.editText_topicContent).setText("逐条打磨你的简历，并模拟一次完整的面试问答。");
        content.findViewById(R.id.button_save).performClick();
        // The saved text reaches the form through this hand-back, so it has to come after the save
        // click and before the form is submitted.
        handBack(edit, content);
        edit.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the topic saved", edit::isFinishing);
        JsonObject saved = server.store().find("topics", "id", "6502");
        assertEquals("简历精修与面试准备", saved.get("title").getAsString());
        // The two-and-a-half-hour choice is stored as the duration string 2.5.
        assertEquals("2.5", saved.get("duration").getAsString());
        assertEquals("逐条打磨你的简历，并模拟一次完整的面试问答。", saved.get("introduction").getAsString());
    }

    /**
     * Topic text under twenty characters is refused on the device. The three characters here get a
     * toast and the screen stays open.
     */
    @Test
    public void aTopicTextUnderTwentyCharactersIsRefused() {
        TopicContentActivity content = launch(TopicContentActivity.class);
        content.<EditText>findViewById(R.id.editText_topicContent).setText("太短了");
        content.findViewById(R.id.button_save).performClick();
        assertEquals("话题详情最少20字", ShadowToast.getTextOfLatestToast());
        assertFalse(content.isFinishing());
    }

    /**
     * The owner deletes topic 6502 from the options dialog. Both the toast and the absent store
     * row confirm the deletion.
     */
    @Test
    public void anExpertDeletesATopic() throws Exception {
        signIn("13900001201");
        TopicDetailActivity detail = launch(TopicDetailActivity.class, topic(TopicDetailActivity.CHECK_SELF, "6502"));
        waitFor("the topic", () -> texts(detail).contains("简历精修"));
        detail.findViewById(R.id.textView_rightFunction).performClick();
        dialog().findViewById(R.id.textView_deleteTopic).performClick();
        waitFor("the deletion", () -> ShadowToast.showedToast("删除话题成功"));
        assertNull(server.store().find("topics", "id", "6502"));
    }

    // ---- articles

    @Test
    public void iReadAnArticleAndComment() throws Exception {
        // 1203 reads article 6201 with its one seeded comment, then posts a second one. The newest
        // comment is shown at row 0, and the store holds two comments for the article.
        signIn("13900001203");
        DiscoveryDetailActivity article = launch(DiscoveryDetailActivity.class, article("6201"));
        RecyclerView comments = article.findViewById(R.id.recyclerView_discussions);
        waitFor("the article and its comment", () -> rows(comments) == 1);
        // Before posting, the comment heading shows a count of one.
        assertTrue(texts(article).containsAll(Arrays.asList("三步做好职业规划", "赵老师", "全部评论(1)")));
        article.<EditText>findViewById(R.id.editText_discussion).setText("第二步最难");
        article.findViewById(R.id.linearLayout_sendDiscussion).performClick();
        waitFor("the comments again", () -> rows(comments) == 2);
        assertEquals(article.getString(R.string.sendCommitSuc), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(comments, 0)).contains("第二步最难"));
        assertEquals(2, server.store().where("article_comments", "article_id", "6201").size());
    }

    /**
     * Tapping the avatar on the seeded comment opens the page of 1202, who wrote the comment, and
     * not the page of the article's author.
     */
    @Test
    public void aCommentersAvatarOpensTheCommentersPageNotTheAuthors() throws Exception {
        signIn("13900001203");
        DiscoveryDetailActivity article = launch(DiscoveryDetailActivity.class, article("6201"));
        RecyclerView comments = article.findViewById(R.id.recyclerView_discussions);
        waitFor("the article and its comment", () -> rows(comments) == 1);
        row(comments, 0).findViewById(R.id.circleImageView_commiterAvator).performClick();
        assertEquals("1202", started(OtherMainpageActivity.class).getIntent().getStringExtra("userId"));
    }

    /**
     * Article likes go from 1 to 2, the collection count reaches 1 and the comment's likes reach
     * 1. Each change is then also checked in the server's store.
     */
    @Test
    public void iLikeAndCollectAnArticleAndLikeAComment() throws Exception {
        signIn("13900001203");
        DiscoveryDetailActivity article = launch(DiscoveryDetailActivity.class, article("6201"));
        RecyclerView comments = article.findViewById(R.id.recyclerView_discussions);
        waitFor("the article", () -> rows(comments) == 1);
        TextView likes = article.findViewById(R.id.textView_dainzanNumber);
        assertEquals("1", likes.getText().toString());
        article.findViewById(R.id.linearLayout_dianzanArticle).performClick();
        waitFor("the like", () -> likes.getText().toString().equals("2"));
        article.findViewById(R.id.linearLayout_collect).performClick();
        waitFor("the collection", () -> ((TextView) article.findViewById(R.id.textView_collectCount)).getText().toString().equals("1"));
        row(comments, 0).findViewById(R.id.imageView_dianzan).performClick();
        waitFor("the comment liked", () -> ((TextView) row(comments, 0).findViewById(R.id.textView_dianzanNumber)).getText().toString().equals("1"));
        // There are two like rows: the seeded one plus the one this test added.
        assertEquals(2, server.store().where("article_points", "article_id", "6201").size());
        assertNotNull(server.store().find("article_collections", "uid", "1203"));
        assertNotNull(server.store().find("comment_points", "uid", "1203"));
    }

    /**
     * Following the author from the article shows a toast naming the author. Sharing through the
     * dialog's option is then detected through the log the share callback writes.
     */
    @Test
    public void iFollowTheAuthorAndShareTheArticle() throws Exception {
        signIn("13900001203");
        DiscoveryDetailActivity article = launch(DiscoveryDetailActivity.class, article("6201"));
        waitFor("the article", () -> texts(article).contains("三步做好职业规划"));
        assertTrue(texts(article).contains("+ 关注"));
        article.findViewById(R.id.textView_focus).performClick();
        waitFor("the follow", () -> ShadowToast.showedToast("成功关注赵老师"));
        article.findViewById(R.id.linearLayout_share).performClick();
        dialog().findViewById(R.id.textView_wechat).performClick();
        // Share completion is visible only as an onComplete message under the ssss tag.
        waitFor("the share", () -> ShadowLog.getLogsForTag("ssss").stream().anyMatch(log -> log.msg.equals("onComplete")));
        // The first log under the share library's tag must contain the article id 6201, so the
        // shared content points at this article.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("6201"));
    }

    /**
     * The mind-map screen shows the article title and three branch labels as text views, plus a
     * source label that appears once loading is done.
     */
    @Test
    public void anArticleOpensAsAMindMap() throws Exception {
        signIn("13900001203");
        DiscoveryDetailActivity article = launch(DiscoveryDetailActivity.class, article("6201"));
        waitFor("the article", () -> texts(article).contains("三步做好职业规划"));
        article.findViewById(R.id.textView_reviewThinkmap).performClick();
        ThinkMapActivity map = started(ThinkMapActivity.class);
        waitFor("the mind map", () -> texts(map).contains("信息来源"));
        assertTrue(texts(map).containsAll(Arrays.asList("三步做好职业规划", "认识自己", "了解行业", "制定计划")));
    }

    /**
     * Reporting article 6202 from the options popup sends type 2, with the article id as fromId.
     */
    @Test
    public void iReportAnArticle() throws Exception {
        signIn("13900001203");
        DiscoveryDetailActivity article = launch(DiscoveryDetailActivity.class, article("6202"));
        waitFor("the article", () -> texts(article).contains("福田周末拍照好去处"));
        article.findViewById(R.id.textView_rightFunction).performClick();
        // The options are a popup window rather than a dialog, so they are reached through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView_report).performClick();
        ReportActivity report = started(ReportActivity.class);
        report.<EditText>findViewById(R.id.editText_suggestion).setText("内容抄袭");
        report.findViewById(R.id.button_submitSuggestion).performClick();
        waitFor("the report", report::isFinishing);
        JsonObject sent = server.store().find("reports", "uid", "1203");
        assertEquals("6202", sent.get("fromId").getAsString());
        assertEquals("2", sent.get("type").getAsString());
    }

    // ---- collections

    @Test
    public void myCollectedArticlesOpenTheArticle() throws Exception {
        // Collects article 6202 through the server first, so the list has one row when it loads.
        post(API + "app/Article/articleCollection?utoken=" + signIn("13900001203") + "&articleId=6202");
        ClientCollectionsActivity collections = launch(ClientCollectionsActivity.class);
        RecyclerView list = collections.findViewById(R.id.recyclerView_myCollections);
        idleFor(1000);
        waitFor("my collections", () -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("福田周末拍照好去处"));
        row(list, 0).performClick();
        assertEquals("6202", started(DiscoveryDetailActivity.class).getIntent().getStringExtra("articleId"));
    }

    // ---- asking for a meet-up

    @Test
    public void iAskAnExpertToMeetAtANearbyShop() throws Exception {
        // Runs the full ask flow. Expert 1201's name appears, then the purpose, time and price are
        // set and the first nearby shop is picked. The request stores join_uid, price and place,
        // and sends a card whose order id matches the stored order.
        signIn("13900001203");
        // The chat must be connected as 1203 before asking, because the request ends by sending a
        // card into the chat.
        chatAs("1203");
        deviceIsHere();
        StartDajianActivity ask = launch(StartDajianActivity.class, askOf("1201"));
        waitFor("the expert", () -> texts(ask).contains("赵老师"));
        ask.<EditText>findViewById(R.id.editText_dajianDestination).setText("聊聊转行做产品");
        ask.findViewById(R.id.linearLayout_dateTime).performClick();
        // Confirms the time picker with the value it opens with.
        dialog().findViewById(R.id.textView_confirm).performClick();
        ask.findViewById(R.id.linearLayout_setDajianPrice).performClick();
        ((SeekBar) dialog().findViewById(R.id.seekbar_price)).setProgress(50);
        // Confirming after setting the slider to progress 50 must give a price of 175 for this
        // expert, so the assertion pins that mapping.
        dialog().findViewById(R.id.textView_confirm).performClick();
        assertEquals("175", ((TextView) ask.findViewById(R.id.textView_dajianPrice)).getText().toString());
        ask.findViewById(R.id.linearLayout_dajianAddress).performClick();
        ChooseDajianAddressActivity places = started(ChooseDajianAddressActivity.class);
        // Switches the place screen to its shops tab.
        places.findViewById(R.id.radioButton_merchants).performClick();
        RecyclerView shops = places.findViewById(R.id.recyclerView_merchants);
        idleFor(1000);
        waitFor("the nearby shops", () -> rows(shops) > 0);
        // Whichever shop comes first becomes the expected place.
        String shop = ((TextView) row(shops, 0).findViewById(R.id.textView_shopName)).getText().toString();
        row(shops, 0).performClick();
        handBack(ask, places);
        ask.findViewById(R.id.button_pointNow).performClick();
        waitFor("the request", () -> server.store().find("dajians", "uid", "1203") != null);
        JsonObject meetup = server.store().find("dajians", "uid", "1203");
        assertEquals("1201", meetup.get("join_uid").getAsString());
        // The price comes back from the store with two decimals, as 175.00.
        assertEquals("175.00", meetup.get("price").getAsString());
        assertEquals(shop, meetup.get("place").getAsString());
        // Polls until the last card in the chat with 1201 carries the new order id; an older card
        // would not match.
        waitFor("the card sent", () -> lastCard("1201") != null && lastCard("1201").getOrderId().equals(meetup.get("orderid").getAsString()));
    }

    /**
     * With a followed friend picked but no purpose typed, asking is refused with a toast. The
     * store still holds only the two seeded meet-ups.
     */
    @Test
    public void iAskSomeoneIFollowButMustSayWhy() throws Exception {
        signIn("13800000001");
        StartDajianActivity ask = launch(StartDajianActivity.class);
        ask.findViewById(R.id.linearLayout_dajianPointer).performClick();
        ChooseDajianFriendActivity friends = started(ChooseDajianFriendActivity.class);
        RecyclerView list = friends.findViewById(R.id.recyclerView_dajianFriends);
        idleFor(1000);
        waitFor("the people I follow", () -> rows(list) == 1);
        row(list, 0).performClick();
        handBack(ask, friends);
        waitFor("the friend", () -> texts(ask).contains("赵老师"));
        ask.findViewById(R.id.button_pointNow).performClick();
        assertEquals("请输入约见目的", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().list("dajians").size());
    }

    /**
     * Picking the first entry in the map tab's nearby list puts its address into the ask screen's
     * place label.
     */
    @Test
    public void theMeetupPlaceIsPickedOnTheMap() throws Exception {
        signIn("13900001203");
        deviceIsHere();
        StartDajianActivity ask = launch(StartDajianActivity.class, askOf("1202"));
        ask.findViewById(R.id.linearLayout_dajianAddress).performClick();
        ChooseDajianAddressActivity places = started(ChooseDajianAddressActivity.class);
        RecyclerView nearby = places.findViewById(R.id.recyclerView_map);
        waitFor("the places nearby", () -> rows(nearby) > 0);
        String place = ((TextView) row(nearby, 0).findViewById(R.id.textView_address)).getText().toString();
        row(nearby, 0).performClick();
        handBack(ask, places);
        assertEquals(place, ((TextView) ask.findViewById(R.id.textView_selectAddress)).getText().toString());
    }

    /**
     * Six shops are added to the five seeded ones, eleven in all. The first page shows ten. A
     * pull-up while the network is down loads nothing, and the next pull-up must still bring the
     * eleventh shop.
     */
    @Test
    public void aShopPageThatFailedToLoadComesWithTheNextPullUp() throws Exception {
        signIn("13900001203");
        deviceIsHere();
        for (int i = 1; i <= 6; i++) {
            JsonObject shop = new JsonObject();
            shop.addProperty("shop_name", "远处小店" + i);
            // i / 100.0 is floating point, so latitudes run from 22.61 for i = 1 up to 22.66 for i
            // = 6. Integer division would put every shop at 22.6.
            shop.addProperty("lat", String.valueOf(22.6 + i / 100.0));
            shop.addProperty("lng", "114.06");
            shop.addProperty("check", 1);
            server.store().insert("shops", shop);
        }
        ChooseDajianAddressActivity places = launch(ChooseDajianAddressActivity.class);
        places.findViewById(R.id.radioButton_merchants).performClick();
        RecyclerView shops = places.findViewById(R.id.recyclerView_merchants);
        idleFor(1000);
        waitFor("the first page", () -> rows(shops) == 10);
        pullUpWhileTheNetworkIsDown(shops);
        pullUp(shops);
        waitFor("the second page", () -> rows(shops) == 11);
        // The last row, index 10, must be the sixth added shop, the one at 22.66.
        assertTrue(texts(row(shops, 10)).contains("远处小店6"));
    }

    /**
     * The screen is built with a controller so it can be paused, stopped and destroyed right after
     * a pull-up. Two idle seconds then let anything the pull-up scheduled run, and no toast may
     * appear.
     */
    @Test
    public void leavingTheShopListWithinASecondOfAPullUpDoesNotCrash() throws Exception {
        signIn("13900001203");
        deviceIsHere();
        ActivityController<ChooseDajianAddressActivity> screen = Robolectric.buildActivity(ChooseDajianAddressActivity.class).setup();
        ChooseDajianAddressActivity places = screen.get();
        places.findViewById(R.id.radioButton_merchants).performClick();
        RecyclerView shops = places.findViewById(R.id.recyclerView_merchants);
        idleFor(1000);
        // Only the five seeded shops exist in this test.
        waitFor("the nearby shops", () -> rows(shops) == 5);
        pushUp(shops);
        places.findViewById(R.id.imageView_backup).performClick();
        screen.pause().stop().destroy();
        // Two seconds covers work scheduled up to a second after the pull-up, with room to spare.
        idleFor(2000);
        assertNull(ShadowToast.getLatestToast());
    }

    // ---- accepting, declining, deleting

    @Test
    public void iAcceptAFreeMeetupAndItNeedsNoPayment() throws Exception {
        // 1001 opens a step 2 card for the free request that 1202 made, and the router sends it on
        // to the confirm screen. Agreeing skips payment: status becomes 1, paid becomes 1, a step
        // 3 card goes to 1202 and the pay-state screen shows the agreed state.
        signIn("13800000001");
        chatAs("1001");
        // The router screen is the one launched, and the test waits for the screen it forwards to.
        launch(DajianDetailActivity.class, card(ASKED_OF_ME, 2));
        ComfirmDajianActivity confirm = waitForStart(ComfirmDajianActivity.class);
        waitFor("the request", () -> texts(confirm).contains("请教拍照技巧"));
        assertTrue(texts(confirm).contains("拒绝好麦通"));
        confirm.findViewById(R.id.textView_agreeDajian).performClick();
        DajianPayStateActivity next = waitForStart(DajianPayStateActivity.class);
        JsonObject meetup = server.store().find("dajians", "orderid", ASKED_OF_ME);
        assertEquals(1, meetup.get("status").getAsInt());
        // A free request counts as paid as soon as it is agreed, so paid is already 1 here.
        assertEquals(1, meetup.get("paid").getAsInt());
        assertEquals("3", lastCard("1202").getStep());
        waitFor("the agreed meet-up", () -> texts(next).contains("待约见"));
    }

    /**
     * Declining asks for a reason from a list; status becomes -1 and the reason is shown. The same
     * button then deletes the order for 1001, which is recorded in deleted_by, and the screen
     * finishes.
     */
    @Test
    public void iDeclineAMeetupWithAReasonThenDeleteIt() throws Exception {
        signIn("13800000001");
        ComfirmDajianActivity confirm = launch(ComfirmDajianActivity.class, card(ComfirmDajianActivity.class, ASKED_OF_ME, 2));
        waitFor("the request", () -> texts(confirm).contains("拒绝好麦通"));
        confirm.findViewById(R.id.textView_cancleDajian).performClick();
        pickFromList("地点不方便");
        waitFor("the refusal shown", () -> texts(confirm).contains("地点不方便"));
        assertEquals(-1, server.store().find("dajians", "orderid", ASKED_OF_ME).get("status").getAsInt());
        // After the refusal this button deletes the order instead of declining it.
        confirm.findViewById(R.id.textView_cancleDajian).performClick();
        waitFor("the deletion", confirm::isFinishing);
        assertTrue(server.store().find("dajians", "orderid", ASKED_OF_ME).getAsJsonArray("deleted_by").toString().contains("1001"));
    }

    /**
     * Tapping cancel before the order has loaded must open no dialog and must leave status at 0.
     */
    @Test
    public void aTapBeforeTheRequestHasLoadedDoesNothing() throws Exception {
        signIn("13800000001");
        ComfirmDajianActivity confirm;
        synchronized (server.store()) { // the request answers only after the tap
            confirm = launch(ComfirmDajianActivity.class, card(ComfirmDajianActivity.class, ASKED_OF_ME, 2));
            confirm.findViewById(R.id.textView_cancleDajian).performClick();
        }
        // Once the lock is released the load completes, and that is when the refusal button's
        // label appears.
        waitFor("the request", () -> texts(confirm).contains("拒绝好麦通"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.store().find("dajians", "orderid", ASKED_OF_ME).get("status").getAsInt());
    }

    /**
     * A step 3 card for an order still waiting for an answer is refused. The router finishes with
     * an order-state error toast and starts nothing.
     */
    @Test
    public void anOutdatedMeetupCardIsRefused() throws Exception {
        signIn("13800000001");
        DajianDetailActivity router = launch(DajianDetailActivity.class, card(ASKED_OF_ME, 3));
        waitFor("the check", router::isFinishing);
        assertEquals("订单状态错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- paying

    @Test
    public void payingAnAgreedMeetupByWechatLeavesItUnpaidWithoutTheWallet() throws Exception {
        // Makes and agrees a 100 order through the server. Because agreedMeetup signs in as 1201
        // last, 1203 has to sign in again here to act as the payer.
        String orderId = agreedMeetup("100");
        signIn("13900001203");
        launch(DajianDetailActivity.class, card(orderId, 3));
        DajianPayStateActivity state = waitForStart(DajianPayStateActivity.class);
        waitFor("the meet-up", () -> texts(state).contains("待付款"));
        state.findViewById(R.id.textView_pay).performClick();
        DajianPayActivity pay = started(DajianPayActivity.class);
        waitFor("the amount", () -> texts(pay).contains("100.00"));
        pay.findViewById(R.id.button_payNow).performClick();
        // Pressing pay with no method chosen only shows a toast.
        assertEquals(pay.getString(R.string.selelctPayWayFirst), ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.radioButton_wechatPay).performClick();
        pay.findViewById(R.id.button_payNow).performClick();
        // Choosing WeChat creates a prepay id on the order. The payment itself never completes, so
        // the screen stays open and paid remains 0.
        waitFor("the WeChat order", () -> server.store().find("dajians", "orderid", orderId).has("prepayid"));
        // A short idle lets any follow-up to the order's answer run before checking that the
        // screen stayed.
        idleFor(100);
        assertFalse(pay.isFinishing());
        assertEquals(0, server.store().find("dajians", "orderid", orderId).get("paid").getAsInt());
    }

    /**
     * Cancelling an agreed order before payment takes a reason from the list, shows the cancelled
     * state and stores that reason on the order.
     */
    @Test
    public void iCancelAnAgreedMeetupBeforePaying() throws Exception {
        String orderId = agreedMeetup("100");
        signIn("13900001203");
        DajianPayStateActivity state = launch(DajianPayStateActivity.class, card(DajianPayStateActivity.class, orderId, 3));
        waitFor("the meet-up", () -> texts(state).contains("待付款"));
        state.findViewById(R.id.textView_cancleDajian).performClick();
        pickFromList("时间冲突");
        waitFor("the cancellation", () -> texts(state).contains("已取消"));
        assertEquals("时间冲突", server.store().find("dajians", "orderid", orderId).get("cancel_reason").getAsString());
    }

    // ---- in service

    @Test
    public void afterMeetingTheAskerConfirmsTheMeetupIsDone() throws Exception {
        // The seeded paid order is set to status 4 as though the meet code had been scanned.
        // Confirming completion then sets status 2, credits 100.00 to 1201 in the wallet bills and
        // sends 1201 a step 5 card.
        signIn("13800000001");
        chatAs("1001");
        met(PAID_BY_ME);
        launch(DajianDetailActivity.class, card(PAID_BY_ME, 4));
        DajianServiceStateActivity service = waitForStart(DajianServiceStateActivity.class);
        waitFor("the meet-up", () -> texts(service).contains("约见中"));
        service.findViewById(R.id.textView_confirmCompleteService).performClick();
        waitForStart(DajianEvaluateStateActivity.class);
        assertEquals(2, server.store().find("dajians", "orderid", PAID_BY_ME).get("status").getAsInt());
        JsonObject income = server.store().find("client_wallet_bills", "orderid", PAID_BY_ME);
        assertEquals("1201", income.get("uid").getAsString());
        assertEquals("100.00", income.get("increase").getAsString());
        assertEquals("5", lastCard("1201").getStep());
    }

    /**
     * Before meeting, the asker asks for a refund with a reason. This sets paid to 3 and writes a
     * refund bill of 100.00 for 1001.
     */
    @Test
    public void beforeMeetingTheAskerGetsARefund() throws Exception {
        signIn("13800000001");
        DajianServiceStateActivity service = launch(DajianServiceStateActivity.class, card(DajianServiceStateActivity.class, PAID_BY_ME, 4));
        waitFor("the meet-up", () -> texts(service).contains("待约见"));
        service.findViewById(R.id.textView_refund).performClick();
        pickFromList("计划有变");
        // The label joins the refunded state and the reason with a newline between them.
        waitFor("the refund", () -> texts(service).contains("已退款\n计划有变"));
        assertEquals(3, server.store().find("dajians", "orderid", PAID_BY_ME).get("paid").getAsInt());
        JsonObject refund = server.store().find("client_wallet_bills", "orderid", PAID_BY_ME);
        assertEquals("1001", refund.get("uid").getAsString());
        assertEquals("100.00", refund.get("refund").getAsString());
    }

    /**
     * Seen by 1201, the one who was asked, the same order shows the meet-code card and no refund
     * button. The order's code is a URL, and the place field opens a map that shows the meeting
     * place.
     */
    @Test
    public void theOneAskedShowsTheirMeetCode() throws Exception {
        signIn("13900001201");
        DajianServiceStateActivity service = launch(DajianServiceStateActivity.class, card(DajianServiceStateActivity.class, PAID_BY_ME, 4));
        waitFor("the meet-up", () -> texts(service).contains("待约见"));
        assertEquals(View.VISIBLE, service.findViewById(R.id.cardView_qrcode).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.textView_refund).getVisibility());
        assertTrue(server.store().find("dajians", "orderid", PAID_BY_ME).get("order_qrcode").getAsString().startsWith("http"));
        service.findViewById(R.id.editText_selectAddress).performClick();
        assertTrue(texts(started(MapActivity.class)).contains("街角咖啡"));
    }

    // ---- rating

    @Test
    public void iRateAFinishedMeetup() throws Exception {
        // Once the order is marked finished, the step 5 card leads to the rating state. Choosing
        // the second tag, two scores and some text stores a comment with tag id 2.
        signIn("13800000001");
        completed(PAID_BY_ME);
        launch(DajianDetailActivity.class, card(PAID_BY_ME, 5));
        DajianEvaluateStateActivity state = waitForStart(DajianEvaluateStateActivity.class);
        waitFor("the meet-up", () -> texts(state).contains("待评价"));
        state.findViewById(R.id.button_goToEvaluate).performClick();
        EvaluateDajianActivity rate = started(EvaluateDajianActivity.class);
        RecyclerView tags = rate.findViewById(R.id.recyclerView_evaluateTags);
        waitFor("the tags", () -> rows(tags) == 4);
        // Row index 1 is the tag whose id the server stores as 2.
        row(tags, 1).performClick();
        ((RatingBar) rate.findViewById(R.id.ratingBar_skills)).setRating(5);
        ((RatingBar) rate.findViewById(R.id.ratingBar_serviceAltitude)).setRating(4);
        rate.<EditText>findViewById(R.id.editText_evaluateContent).setText("很有帮助");
        rate.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the rating", rate::isFinishing);
        JsonObject comment = server.store().find("dajians", "orderid", PAID_BY_ME).getAsJsonObject("comment");
        assertEquals("2", comment.get("tag_id").getAsString());
        assertEquals("很有帮助", comment.get("content").getAsString());
    }

    /**
     * Rating without scores is refused with a toast and no comment is stored. The screen is opened
     * directly, with the dajianId, joinUid and purpose extras it takes.
     */
    @Test
    public void aRatingNeedsScores() throws Exception {
        signIn("13800000001");
        completed(PAID_BY_ME);
        EvaluateDajianActivity rate = launch(EvaluateDajianActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvaluateDajianActivity.class)
                .putExtra("dajianId", PAID_BY_ME).putExtra("joinUid", "1201").putExtra("purpose", "聊聊转行方向"));
        rate.findViewById(R.id.textView_rightFunction).performClick();
        assertEquals("请给出评分", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store().find("dajians", "orderid", PAID_BY_ME).has("comment"));
    }

    // ---- my meet-ups

    @Test
    public void myMeetupsListWhatIAskedAndWhatIWasAsked() throws Exception {
        // 1001 has one meet-up it started (the paid one, waiting to meet) and one it received.
        // Agreeing from the received list sets that order to status 1. Tapping the started one
        // opens the detail with dajianId and step 4.
        signIn("13800000001");
        MyDajinasActivity mine = launch(MyDajinasActivity.class);
        RecyclerView asked = mine.findViewById(R.id.recyclerView_startDajians);
        RecyclerView askedOfMe = mine.findViewById(R.id.recyclerView_joinDajians);
        idleFor(1000);
        waitFor("both lists", () -> rows(asked) == 1 && rows(askedOfMe) == 1);
        assertTrue(texts(row(asked, 0)).containsAll(Arrays.asList("聊聊转行方向", "待约见")));
        mine.findViewById(R.id.radioButton_joinDajians).performClick();
        row(askedOfMe, 0).findViewById(R.id.textView_agreeDajian).performClick();
        waitFor("the agreement", () -> server.store().find("dajians", "orderid", ASKED_OF_ME).get("status").getAsInt() == 1);
        row(asked, 0).performClick();
        // The detail is taken from the started-activity queue and checked only by its extras.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PAID_BY_ME, detail.getStringExtra("dajianId"));
        assertEquals(4, detail.getIntExtra("step", 0));
    }

    /**
     * Refunding from the list takes a reason and shows a toast. After the list reloads it shows
     * the refunded state, and the order's status becomes -2.
     */
    @Test
    public void iAskForARefundFromMyMeetupsList() throws Exception {
        signIn("13800000001");
        MyDajinasActivity mine = launch(MyDajinasActivity.class);
        RecyclerView asked = mine.findViewById(R.id.recyclerView_startDajians);
        idleFor(1000);
        waitFor("my list", () -> rows(asked) == 1);
        row(asked, 0).findViewById(R.id.textView_refund).performClick();
        pickFromList("对方无法赴约");
        waitFor("the refund", () -> ShadowToast.showedToast("已申请退款"));
        // The list reloads after the toast, so the test idles again before polling the row.
        idleFor(1000);
        waitFor("the list again", () -> texts(row(asked, 0)).contains("已退款"));
        assertEquals(-2, server.store().find("dajians", "orderid", PAID_BY_ME).get("status").getAsInt());
    }

    // ---- becoming an expert, the expert's own pages

    @Test
    public void myBaseInfoIsSavedOnTheWayToBecomingAnExpert() throws Exception {
        // 1202's profile already has skill tags and a 0-100 price range. Changing the name and
        // moving on saves the new name and keeps the maximum price at 100.
        signIn("13900001202");
        ExpertBaseinfoActivity base = launch(ExpertBaseinfoActivity.class);
        waitFor("my profile", () -> texts(base).contains("英语口语"));
        assertTrue(texts(base).contains("0-100"));
        base.<EditText>findViewById(R.id.editText_userName).setText("林小林");
        base.findViewById(R.id.button_nextStep).performClick();
        waitForStart(ExpertIdentificationActivity.class);
        assertEquals("林小林", account("13900001202").get("name").getAsString());
        assertEquals("100", account("13900001202").get("app_maxprice").getAsString());
    }

    /**
     * 1203 has no skill tags, so the next step is refused with the complete-input toast and the
     * stored name stays as it was.
     */
    @Test
    public void baseInfoWithoutSkillTagsIsNotSaved() throws Exception {
        signIn("13900001203");
        ExpertBaseinfoActivity base = launch(ExpertBaseinfoActivity.class);
        waitFor("my profile", () -> texts(base).contains("暂未设置个人标签"));
        base.findViewById(R.id.button_nextStep).performClick();
        assertEquals(base.getString(R.string.completeInput), ShadowToast.getTextOfLatestToast());
        assertEquals("阿杰", account("13900001203").get("name").getAsString());
    }

    /**
     * Sends identification data, an introduction with one picture and an expert photo. The stored
     * row has status 0 and two images, one from each picture pick.
     */
    @Test
    public void iSendMyExpertIdentificationForReview() throws Exception {
        signIn("13900001202");
        ExpertIdentificationActivity identification = launch(ExpertIdentificationActivity.class);
        identification.<EditText>findViewById(R.id.cleanEditText_trueName).setText("林晓");
        identification.<EditText>findViewById(R.id.cleanEditText_company).setText("深圳外语培训中心");
        identification.<EditText>findViewById(R.id.cleanEditText_job).setText("英语讲师");
        identification.findViewById(R.id.linearLayout_introduce).performClick();
        CompleteIntroduceActivity introduction = started(CompleteIntroduceActivity.class);
        introduction.<EditText>findViewById(R.id.editText_introduce).setText("八年英语口语教学经验，擅长情景对话和发音纠正。");
        introduction.findViewById(R.id.imageView_uploadImage1).performClick();
        pickPictures(introduction);
        introduction.findViewById(R.id.button_submitIntroduce).performClick();
        // Handing back the introduction switches its row to the filled label; this has to happen
        // before submitting.
        handBack(identification, introduction);
        assertTrue(texts(identification).contains("已填写"));
        identification.findViewById(R.id.imageView_expertImage).performClick();
        pickPictures(identification);
        identification.findViewById(R.id.button_submit).performClick();
        waitFor("the identification sent", identification::isFinishing);
        JsonObject sent = server.store().find("expert_data", "uid", "1202");
        assertEquals("英语讲师", sent.get("position").getAsString());
        assertEquals(0, sent.get("status").getAsInt());
        assertEquals(2, sent.getAsJsonArray("imgs").size());
    }

    /**
     * Introductions shorter than twenty characters are refused on the device, and the screen stays
     * open.
     */
    @Test
    public void anIntroductionUnderTwentyCharactersIsRefused() {
        CompleteIntroduceActivity introduction = launch(CompleteIntroduceActivity.class);
        introduction.<EditText>findViewById(R.id.editText_introduce).setText("我是老师");
        introduction.findViewById(R.id.button_submitIntroduce).performClick();
        assertEquals("个人介绍不得少于20字", ShadowToast.getTextOfLatestToast());
        assertFalse(introduction.isFinishing());
    }

    /**
     * The expert's own role info is fetched from the server and passed as the roleInfo extra.
     * Changing the company then sends the data again with status 0.
     */
    @Test
    public void anExpertEditsTheirIdentification() throws Exception {
        String token = signIn("13900001201");
        RoleInfoBean role = ((ClientUserBean) JsonConvert.analysisJson(post(API + "app/Article/getmyUser?utoken=" + token),
                ClientUserBean.class, "data")).getRoleInfo();
        EditExpertDataActivity edit = launch(EditExpertDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditExpertDataActivity.class).putExtra("roleInfo", role));
        assertTrue(texts(edit).contains("深圳前程咨询有限公司"));
        edit.<EditText>findViewById(R.id.cleanEditText_company).setText("前程职业发展中心");
        edit.findViewById(R.id.button_submit).performClick();
        waitFor("the changes sent", edit::isFinishing);
        JsonObject sent = server.store().find("expert_data", "uid", "1201");
        assertEquals("前程职业发展中心", sent.get("company").getAsString());
        // An edit resets the status to 0, the same as a first submission.
        assertEquals(0, sent.get("status").getAsInt());
    }

    /**
     * 1201's own page counts two topics. A new one with a title, a price of 150 and one and a half
     * hours is stored under 1201 with duration 1.5.
     */
    @Test
    public void anExpertPublishesANewTopicFromTheirPage() throws Exception {
        signIn("13900001201");
        ExpertDataActivity mine = launch(ExpertDataActivity.class);
        waitFor("my page", () -> texts(mine).contains("我的话题(2)"));
        assertEquals(2, rows(mine.findViewById(R.id.recyclerView_topics)));
        mine.findViewById(R.id.linearLayout_startTopic).performClick();
        StartTopicActivity topic = started(StartTopicActivity.class);
        topic.<EditText>findViewById(R.id.editText_topicTitle).setText("模拟面试");
        topic.<EditText>findViewById(R.id.editText_topicPrice).setText("150");
        topic.findViewById(R.id.radioButton_oneAndHalfHour).performClick();
        topic.findViewById(R.id.linearLayout_topicContent).performClick();
        TopicContentActivity content = started(TopicContentActivity.class);
        content.<EditText>findViewById(R.id.editText_topicContent).setText("按目标岗位做一次完整的模拟面试并逐题点评。");
        content.findViewById(R.id.button_save).performClick();
        handBack(topic, content);
        topic.findViewById(R.id.textView_rightFunction).performClick();
        waitFor("the topic sent", topic::isFinishing);
        JsonObject sent = server.store().find("topics", "title", "模拟面试");
        assertEquals("1201", sent.get("uid").getAsString());
        assertEquals("1.5", sent.get("duration").getAsString());
        assertEquals("150", sent.get("price").getAsString());
    }

    // ---- articles: writing, my articles, the discover feed, nearby people

    @Test
    public void iWriteAnArticleTagItAndPublishIt() throws Exception {
        // Writes an article in the rich editor, tags it with the first of five tags and gives it a
        // mind-map picture. After publishing the app returns to the main screen. The stored
        // article has tag id 6101, the typed list text and an uploaded image URL.
        signIn("13900001201");
        StartArticleActivity write = launch(StartArticleActivity.class);
        write.<EditText>findViewById(R.id.editText_title).setText("面试前的三件事");
        // Content is typed through the editor's callback URL rather than through key events.
        type(write.findViewById(R.id.editor), "<ul><li>研究公司</li><li>准备案例</li><li>练习自我介绍</li></ul>");
        write.findViewById(R.id.textView_rightFunction).performClick();
        ContinueArticleActivity publish = started(ContinueArticleActivity.class);
        publish.findViewById(R.id.linearLayout_selectTag).performClick();
        ArticleTagActivity tags = started(ArticleTagActivity.class);
        RecyclerView all = tags.findViewById(R.id.recyclerView_skillTags);
        waitFor("the tags", () -> rows(all) == 5);
        row(all, 0).performClick();
        tags.findViewById(R.id.textView_rightFunction).performClick();
        handBack(publish, tags);
        assertTrue(texts(publish).contains("职场"));
        publish.findViewById(R.id.frameLayout_thinkmap).performClick();
        pickPictures(publish);
        publish.findViewById(R.id.button_startArticle).performClick();
        waitForStart(MainActivity.class);
        JsonObject sent = server.store().find("articles", "title", "面试前的三件事");
        assertEquals("1201", sent.get("uid").getAsString());
        assertEquals("6101", sent.get("tagId").getAsString());
        assertTrue(sent.get("content").getAsString().contains("练习自我介绍"));
        assertTrue(sent.get("img").getAsString().startsWith("http"));
    }

    /**
     * An article with no title is refused. Leaving through back and confirming keeps the editor's
     * HTML as a draft in the article preferences.
     */
    @Test
    public void anArticleNeedsATitleAndTextAndIsKeptAsADraft() throws Exception {
        signIn("13900001201");
        StartArticleActivity write = launch(StartArticleActivity.class);
        type(write.findViewById(R.id.editor), "<p>还没想好标题</p>");
        write.findViewById(R.id.textView_rightFunction).performClick();
        assertEquals("请输入标题或者具体内容", ShadowToast.getTextOfLatestToast());
        write.findViewById(R.id.imageView_back).performClick();
        dialog().findViewById(R.id.textView_confirm).performClick();
        assertTrue(write.isFinishing());
        assertEquals("<p>还没想好标题</p>", ToolSp.get(write, CommonConstan.ARTICLE_INFO, "articleContent", ""));
    }

    /**
     * Deleting the first of 1201's two articles through the row's popup removes both the row and
     * the stored article with that title.
     */
    @Test
    public void iDeleteOneOfMyArticles() throws Exception {
        signIn("13900001201");
        MyArticlesActivity mine = launch(MyArticlesActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView_articles);
        idleFor(1000);
        waitFor("my articles", () -> rows(list) == 2);
        // The title is read before deleting so the store can be checked for it afterwards.
        String title = ((TextView) row(list, 0).findViewById(R.id.textView_articleTitle)).getText().toString();
        row(list, 0).findViewById(R.id.imageView_function).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView_delete).performClick();
        waitFor("the deletion", () -> rows(list) == 1);
        assertEquals("删除文章成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("articles", "title", title));
    }

    /**
     * The discover feed, hosted alone, lists two articles. Following from row 0 shows a toast and
     * adds a relation, and opening row 1 starts article 6201.
     */
    @Test
    public void theDiscoverFeedListsArticlesAndFollowsTheirAuthor() throws Exception {
        signIn("13900001203");
        deviceIsHere();
        DiscoverFragment feed = host(new DiscoverFragment());
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView_discoverys);
        waitFor("the feed", () -> rows(list) == 2);
        assertTrue(texts(row(list, 0)).contains("福田周末拍照好去处"));
        row(list, 0).findViewById(R.id.textView_focus).performClick();
        waitFor("the follow", () -> ShadowToast.showedToast("成功关注赵老师"));
        assertNotNull(server.store().find("relations", "uid", "1203"));
        row(list, 1).performClick();
        assertEquals("6201", started(DiscoveryDetailActivity.class).getIntent().getStringExtra("articleId"));
    }

    /**
     * The nearby list puts the closest person first. Following from that row's button adds a
     * relation for 1203.
     */
    @Test
    public void nearbyPeopleAreListedNearestFirst() throws Exception {
        signIn("13900001203");
        deviceIsHere();
        FriendFragment nearby = host(new FriendFragment());
        RecyclerView list = nearby.getView().findViewById(R.id.recyclerView_intrestingPersons);
        waitFor("the people nearby", () -> rows(list) > 0);
        assertTrue(texts(row(list, 0)).contains("赵老师"));
        row(list, 0).findViewById(R.id.button_state).performClick();
        waitFor("the follow", () -> ShadowToast.showedToast("成功关注赵老师"));
        assertNotNull(server.store().find("relations", "uid", "1203"));
    }

    // ---- helpers

    /** The phone's address book (a device here), holding the contacts a test puts in. */
    public static class AddressBook extends ContentProvider {
        /**
         * Set by a test before the provider is created, and null until then. Every query returns
         * this same cursor, whatever its URI, projection, selection or order.
         */
        static MatrixCursor contacts;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready to answer queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return contacts;
        }

        @Override
        public String getType(Uri uri) {
            // Writes and type lookups do nothing: getType and insert return null, and delete and
            // update report 0 rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A meet-up card of the chat opened: the screen it leads to, with the order and the step the card shows. */
    private static Intent card(String orderId, int step) {
        // With no screen given, the card goes to the router screen, which chooses the screen for
        // the step.
        return card(DajianDetailActivity.class, orderId, step);
    }

    private static Intent card(Class<?> screen, String orderId, int step) {
        // dajianId and step are the two extras the meet-up screens in these tests receive from a
        // card.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("dajianId", orderId).putExtra("step", step);
    }

    private static Intent askOf(String joinUid) {
        // joinerId names the person being asked.
        return new Intent(RuntimeEnvironment.getApplication(), StartDajianActivity.class).putExtra("joinerId", joinUid);
    }

    /** 1203 asked 1201 for a meet-up at the price and 1201 agreed (as their screens send it); the order number. */
    private String agreedMeetup(String price) throws Exception {
        // Makes the order as 1203 through the server with a meeting time one day ahead, then
        // agrees it as 1201. The last sign-in here is 1201's.
        String asker = signIn("13900001203");
        // meet_time is in seconds: milliseconds divided by 1000, plus 86400, which is one day
        // after now. The purpose and place are sent percent-encoded.
        JsonObject asked = new JsonParser().parse(post(API + "app/Apply/makeOrder?utoken=" + asker
                + "&purpose=%E8%81%8A%E8%81%8A&meet_time=" + (System.currentTimeMillis() / 1000 + 86400)
                + "&place=%E5%92%96%E5%95%A1%E9%A6%86&join_uid=1201&price=" + price)).getAsJsonObject();
        // The order number is read from the data object of the make-order answer.
        String orderId = asked.getAsJsonObject("data").get("orderid").getAsString();
        post(API + "app/Apply/agreeOrder?utoken=" + signIn("13900001201") + "&orderid=" + orderId);
        return orderId;
    }

    /** The asker has scanned the other's meet code (the home screen's scan). */
    private void met(String orderId) {
        // Status 4 is what the service screen shows as the in-meeting state.
        server.store().find("dajians", "orderid", orderId).addProperty("status", 4);
    }

    /** The asker has met the other and confirmed it. */
    private void completed(String orderId) {
        JsonObject meetup = server.store().find("dajians", "orderid", orderId);
        // Step 5 and status 2 match what confirming completion produces in the in-service test
        // above.
        meetup.addProperty("step", 5);
        meetup.addProperty("status", 2);
    }

    /** Connects the chat as the user, as the main screen does at the start of a session. */
    private void chatAs(String userId) {
        // Sets the chat's current user to this id, with the id used as the name too, then connects
        // with the token the application holds.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, userId, null));
        RongIM.connect(MyApplication.getInstance().getRongyunToken(), null);
        // Waits for the connection so that later cards land in the chat.
        waitFor("the chat", () -> chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED));
    }

    /** The last meet-up card of my chat with the user, or null. */
    private static DajianMessage lastCard(String userId) {
        // History of the private conversation with the user, with the newest message at the end.
        List<Message> messages = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, userId);
        // Walks backwards so the newest card wins and other message types are skipped. For
        // example, [text, card A, text, card B] returns card B, and a history with no cards
        // returns null.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getContent() instanceof DajianMessage) {
                return (DajianMessage) messages.get(i).getContent();
            }
        }
        return null;
    }

    /** Picks the item of the list dialog shown (reasons and the like). */
    private static void pickFromList(String item) {
        // Matches rows by the texts they contain and clicks the first one that includes the item.
        // If no row matches, the test fails with the item named.
        RecyclerView list = dialog().findViewById(R.id.recyclerView_list);
        for (int i = 0; i < rows(list); i++) {
            if (texts(row(list, i)).contains(item)) {
                row(list, i).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Types into the rich text editor: its page reports the new content through the editor's callback address. */
    private static void type(View editor, String html) {
        shadowOf((WebView) editor).getWebViewClient().shouldOverrideUrlLoading((WebView) editor, "re-callback://" + Uri.encode(html));
    }

    /** Shows an old tab page (one the main screen never adds) in a bare screen; the location was allowed before. */
    private <T extends Fragment> T host(T page) {
        // The location permission is granted first, so the tab can read the position without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity screen = launch(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its view exists as soon as host returns.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private JsonObject account(String phone) {
        return server.store().accountByTel(phone);
    }

    /** Signs in and keeps the chat token where the login screen keeps it. */
    private String signInWithChat(String phone) throws Exception {
        signIn(phone);
        // The token is read from the application after sign-in and copied into USER_INFO under
        // rongyunToken.
        String rongToken = MyApplication.getInstance().getRongyunToken();
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "rongyunToken", rongToken);
        return rongToken;
    }

    private static Intent expertPage(String userId) {
        return new Intent(RuntimeEnvironment.getApplication(), ExpertMainpageActivity.class).putExtra("userId", userId);
    }

    private static Intent topic(int type, String topicId) {
        // type selects the detail mode, such as CHECK_SELF for the topic's owner.
        return new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("type", type).putExtra("topicId", topicId);
    }

    private static Intent article(String articleId) {
        return new Intent(RuntimeEnvironment.getApplication(), DiscoveryDetailActivity.class).putExtra("articleId", articleId);
    }

    /** The texts shown in one view (a list row). */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView counts only when it is itself visible and holds text; its parents' visibility
        // is not checked. Children are walked depth first, so texts come out in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Intent otherPage(String userId) {
        return new Intent(RuntimeEnvironment.getApplication(), OtherMainpageActivity.class).putExtra("userId", userId);
    }

    /** Waits until the app has handed a refusal of the server to the screen (its HTTP client logs each answer). */
    private void waitForRefusal() {
        // Scans every log written so far for the HTTP client's code line with a code other than
        // 200. An earlier refusal in the same test would also satisfy this wait.
        waitFor("the server's refusal", () -> ShadowLog.getLogs().stream().anyMatch(log ->
                log.msg.startsWith("onNext httpClientEntity.getCode=") && !log.msg.endsWith("=200")));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void layOut(View list) {
        // Lays the list out at an exact 1080 by 4000 pixels, which gives it enough height to
        // create rows for reading and clicking.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
