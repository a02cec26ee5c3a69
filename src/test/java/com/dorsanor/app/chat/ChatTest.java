/*
 * Drives the app's chat flows end to end under Robolectric, on top of the sign-in, launch, wait,
 * view-search and server-store helpers of AppTestBase. Most tests sign in, wait for the IM
 * connection and open a private chat through RongIM. Each then catches the intent RongIM started
 * and relaunches it as ChatActivity before tapping views and checking started intents, toasts or
 * server rows. The IM connection, the expert flag on the MyApplication singleton and the shadow
 * application's queue of started intents are shared across steps. Each getNextStartedActivity call
 * takes one intent off that queue, so the helpers must be called in the order the screens open.
 */
package com.dorsanor.app.chat;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.rongyunIM.ChatActivity;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.DajianDetailActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.OfflineDialog;
import com.dorsanor.app.view.activity.StartLoginActivity;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity;
import com.dorsanor.app.view.activity.client.DajianServiceStateActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;
import com.dorsanor.app.view.activity.client.StartDajianActivity;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.entity.client.DajianDetailBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat: the conversation list, private chat, taps on portraits, images and meet-up cards, the
 * "+" plugins, the image viewer, and being signed out by another device.
 */
public class ChatTest extends AppTestBase {

    /**
     * Order id of the meet-up used by the card and code tests; its row in the server store's
     * dajians table has status 1 until the code is read, after which it has 4.
     */
    private static final String MEETUP = "YJ17000000011001";

    @Test
    public void aMessageFromAnotherUserIsListedUnderMessagesAndOpensTheChat() throws Exception {
        // Sent before the receiver signs in, so the conversation list can only show it from what
        // the IM service kept; messageFrom logs the sender out first so the next connection is the
        // receiver's.
        messageFrom("1002", "1001", TextMessage.obtain("明天下午见面聊聊？"));
        MainActivity main = signedInMain("13800000001");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The list fills in asynchronously, so the test waits for the sender's name rather than
        // asserting at once.
        waitFor("the sender's name", () -> texts(main).contains("李娜"));
        assertTrue(texts(main).contains("明天下午见面聊聊？"));
        ((View) withText(main.getWindow().getDecorView(), "李娜").getParent().getParent()).performClick();
        // The row click goes through RongIM, which starts the chat by a conversation Uri;
        // startedChat takes that intent off the queue.
        ChatActivity chat = startedChat();
        // The chatter's id travels as the targetId query parameter of the conversation Uri, not as
        // an extra.
        assertEquals("1002", chat.getIntent().getData().getQueryParameter("targetId"));
        assertTrue(texts(chat).contains("明天下午见面聊聊？"));
    }

    @Test
    public void aChatWithAnExpertSendsTextAndMarksTheExpert() throws Exception {
        MainActivity main = signedInMain("13900001202");
        RongIM.getInstance().startPrivateChat(main, "1201", "赵老师");
        ChatActivity chat = startedChat();
        assertTrue(texts(chat).contains("赵老师"));
        // The flag is only marked after the chat has opened, so the test waits for it before
        // typing.
        waitFor("the chatter's role", () -> MyApplication.getInstance().getExpertStatue());
        RongExtension bar = find(chat.getWindow().getDecorView(), RongExtension.class);
        // The input and send button are searched inside the RongExtension bar only, so text
        // elsewhere on screen cannot match.
        find(bar, EditText.class).setText("您好，想约您聊聊职业规划");
        withText(bar, "发送").performClick();
        waitFor("the message", () -> texts(chat).contains("您好，想约您聊聊职业规划"));
        // Exactly one message, because nothing had been exchanged with this chatter before the
        // typed one.
        assertEquals(1, RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1201").size());
    }

    @Test
    public void tappingTheExpertsPortraitOpensTheExpertPage() throws Exception {
        // A received message is needed so the chat shows a bubble with the other user's portrait
        // beside it.
        messageFrom("1201", "1202", TextMessage.obtain("周末有空"));
        MainActivity main = signedInMain("13900001202");
        RongIM.getInstance().startPrivateChat(main, "1201", "赵老师");
        ChatActivity chat = startedChat();
        waitFor("the chatter's role", () -> MyApplication.getInstance().getExpertStatue());
        portraitOf(withText(chat.getWindow().getDecorView(), "周末有空")).performClick();
        // The portrait tap is the last thing started, so the next queued intent is the page it
        // opened.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExpertMainpageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1201", page.getStringExtra("userId"));
    }

    @Test
    public void tappingThePortraitOfSomeoneWhoIsNotAnExpertOpensTheirPage() throws Exception {
        messageFrom("1203", "1202", TextMessage.obtain("在吗"));
        MainActivity main = signedInMain("13900001202");
        // The flag is forced on first, so the wait below can only pass once the chat has cleared
        // it for this chatter.
        MyApplication.getInstance().setExpertStatue(true);
        RongIM.getInstance().startPrivateChat(main, "1203", "阿杰");
        ChatActivity chat = startedChat();
        waitFor("the chatter's role", () -> !MyApplication.getInstance().getExpertStatue());
        portraitOf(withText(chat.getWindow().getDecorView(), "在吗")).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherMainpageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1203", page.getStringExtra("userId"));
    }

    @Test
    public void tappingAnImageInTheChatOpensTheImageViewer() throws Exception {
        MainActivity main = signedInMain("13900001202");
        // The picture is read from the directory named by a system property; both the local and
        // the remote Uri of the image message point at it.
        Uri photo = Uri.fromFile(new File(System.getProperty("standin.pictures.dir"), "picture1.png").getAbsoluteFile());
        // Sent by the signed-in user before the chat opens, with no callbacks, so the image is
        // already in the history when the screen loads.
        RongIM.getInstance().sendMessage(Message.obtain("1203", Conversation.ConversationType.PRIVATE,
                ImageMessage.obtain(photo, photo)), null, null, null);
        RongIM.getInstance().startPrivateChat(main, "1203", "阿杰");
        ChatActivity chat = startedChat();
        // The image bubble is found by the text it shows on screen.
        withText(chat.getWindow().getDecorView(), "[RC:ImgMsg]").performClick();
        ImageDisplayActivity viewer = started(ImageDisplayActivity.class);
        // The viewer gets a one-element list holding the photo Uri as a string, so its counter
        // reads 1/1.
        assertEquals(Collections.singletonList(photo.toString()), viewer.getIntent().getStringArrayListExtra("images"));
        assertTrue(texts(viewer).contains("1/1"));
    }

    @Test
    public void aMeetupCardInTheChatOpensTheMeetupAtItsStep() throws Exception {
        MainActivity main = signedInMain("13800000001");
        // Sends a card for step "4" of the meet-up to the chatter, so the chat opens with it in
        // the history.
        RongyunUtil.sendMsg("约见已开始，请按时到达", MEETUP, "4", "约见进行中", "进行中", "1201");
        RongIM.getInstance().startPrivateChat(main, "1201", "赵老师");
        ChatActivity chat = startedChat();
        waitFor("the card", () -> texts(chat).contains("约见进行中"));
        ((View) chat.findViewById(R.id.cardView_dajian).getParent()).performClick();
        // The card first opens the detail screen, which then forwards to the service-state screen
        // for this step; that second start happens later, hence waitForStart.
        started(DajianDetailActivity.class);
        DajianServiceStateActivity state = waitForStart(DajianServiceStateActivity.class);
        assertEquals(MEETUP, state.getIntent().getStringExtra("dajianId"));
    }

    @Test
    public void aCardOfAStepTheMeetupHasLeftSaysTheStateIsWrong() throws Exception {
        MainActivity main = signedInMain("13800000001");
        // The card claims step "2", which does not match the meet-up's state on the server, so the
        // detail screen closes with an error toast instead of forwarding.
        RongyunUtil.sendMsg("对方已确认约见", MEETUP, "2", "约见已确认", "待支付", "1201");
        RongIM.getInstance().startPrivateChat(main, "1201", "赵老师");
        ChatActivity chat = startedChat();
        waitFor("the card", () -> texts(chat).contains("约见已确认"));
        ((View) chat.findViewById(R.id.cardView_dajian).getParent()).performClick();
        DajianDetailActivity detail = started(DajianDetailActivity.class);
        waitFor("the meet-up", detail::isFinishing);
        assertEquals("订单状态错误", ShadowToast.getTextOfLatestToast());
        // The detail screen was already taken off the queue by started(), so an empty queue shows
        // nothing else was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void thePlusPanelOpensCollectionsAndStartsAMeetupWithTheChatter() throws Exception {
        MainActivity main = signedInMain("13900001202");
        RongIM.getInstance().startPrivateChat(main, "1201", "赵老师");
        ChatActivity chat = startedChat();
        RongExtension bar = find(chat.getWindow().getDecorView(), RongExtension.class);
        // "+" opens the plugin panel; each plugin is clicked through the parent of its label.
        withText(bar, "+").performClick();
        ((View) withText(bar, "收藏").getParent()).performClick();
        started(ClientCollectionsActivity.class);
        // The panel is opened again before the second plugin is picked.
        withText(bar, "+").performClick();
        ((View) withText(bar, "云商宝").getParent()).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartDajianActivity.class.getName(), start.getComponent().getClassName());
        // The meet-up is started with the chatter as joiner.
        assertEquals("1201", start.getStringExtra("joinerId"));
    }

    @Test
    public void readingTheMeetupCodeInAnImageStartsTheMeetup() throws Exception {
        // meetupCode leaves the asker signed in, so the viewer runs as the asker without another
        // signIn.
        ImageDisplayActivity viewer = launch(ImageDisplayActivity.class, viewerFor(meetupCode()));
        choose(viewer, "识别图中二维码");
        waitFor("the meet-up start", () -> ShadowToast.showedToast("约见已开始"));
        // Reading the code moves the meet-up row on the server to status 4.
        assertEquals(4, server.store().find("dajians", "orderid", MEETUP).get("status").getAsInt());
    }

    @Test
    public void anImageWithoutACodeSaysSo() throws Exception {
        signIn("13800000001");
        ImageDisplayActivity viewer = launch(ImageDisplayActivity.class, viewerFor("http://api.example/public/uploads/avatar.png"));
        choose(viewer, "识别图中二维码");
        waitFor("the answer", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("图片中不包含二维码", ShadowToast.getTextOfLatestToast());
        // With no code found, the meet-up row keeps its starting status 1.
        assertEquals(1, server.store().find("dajians", "orderid", MEETUP).get("status").getAsInt());
    }

    @Test
    public void savingAnImageFromTheViewerKeepsItOnThePhone() throws Exception {
        signIn("13800000001");
        ImageDisplayActivity viewer = launch(ImageDisplayActivity.class, viewerFor("http://api.example/public/uploads/avatar.png"));
        choose(viewer, "保存图片");
        waitFor("the download", () -> ShadowToast.shownToastCount() > 0);
        // The viewer saves under the fixed name qrcode.png in its external files directory,
        // whatever the source file is called.
        File saved = new File(viewer.getExternalFilesDir(null), "qrcode.png");
        assertEquals("图片已经保存到" + saved.getPath(), ShadowToast.getTextOfLatestToast());
        // Comparing byte counts with the server's file shows the whole download was written.
        assertEquals(server.store().file("avatar.png").length, saved.length());
    }

    @Test
    public void signingInOnAnotherDeviceEndsTheSessionHere() throws Exception {
        signedInMain("13800000001");
        // Simulates the IM service reporting that another device took over the account.
        RongIMClient.setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        OfflineDialog offline = waitForStart(OfflineDialog.class);
        // The token is cleared as soon as the notice appears, before the user answers it.
        assertEquals("", ToolSp.get(offline, CommonConstan.USER_INFO, "token", ""));
        offline.findViewById(R.id.textView_confirm).performClick();
        waitForStart(StartLoginActivity.class);
        assertNull(MyApplication.getInstance().getData());
        // Confirming also drops the IM connection and the cached user data.
        assertTrue(chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
    }

    @Test
    public void dismissingTheOfflineNoticeStaysOnTheMainScreen() throws Exception {
        MainActivity main = signedInMain("13800000001");
        RongIMClient.setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        OfflineDialog offline = waitForStart(OfflineDialog.class);
        offline.findViewById(R.id.textView_cancle).performClick();
        assertTrue(offline.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Cancel closes only the notice; the main screen stays and nothing new is started.
        assertFalse(main.isFinishing());
    }

    /** Another user sends from their own device; the IM service keeps it for the receiver. */
    private void messageFrom(String senderId, String targetId, MessageContent content) {
        // Connects as the sender and waits for CONNECTED before sending; logging out afterwards
        // frees the connection for the user who signs in next.
        RongIM.connect(senderId, null);
        waitFor("the sender's connection", () -> chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED));
        RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content), null, null, null);
        RongIM.getInstance().logout();
    }

    /** The main screen of a signed-in user, once it has connected to the IM service. */
    private MainActivity signedInMain(String phone) throws Exception {
        signIn(phone);
        MainActivity main = launch(MainActivity.class);
        String id = MyApplication.getInstance().getData().getMemberInfo().getId() + "";
        // Returns only once connected, so callers can open chats or check conversations right
        // away.
        waitFor("the IM connection", () -> chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED));
        return main;
    }

    /** The conversation screen RongIM opened through its conversation Uri. */
    private ChatActivity startedChat() {
        // RongIM starts the chat by a Uri intent without a component, so the test resolves it
        // through the package manager to check that it reaches ChatActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Relaunching with the same intent keeps the conversation Uri that ChatActivity reads.
        return launch(ChatActivity.class, intent);
    }

    /** The joiner's meet-up code as their meet-up page shows it (signs the asker in after). */
    private String meetupCode() throws Exception {
        // signIn returns the joiner's token, which the detail request needs as utoken.
        String joiner = signIn("13900001201");
        String detail = post("http://server.example/public/index.php/app/Apply/getOrderInfoNew?utoken=" + joiner
                + "&orderid=" + MEETUP + "&step=4");
        signIn("13800000001");
        // Parses the "data" node of the reply into DajianDetailBean and returns the order's QR
        // code field.
        return ((DajianDetailBean) JsonConvert.analysisJson(detail, DajianDetailBean.class, "data")).getDetail().getOrder_qrcode();
    }

    /**
     * Builds the viewer intent for one image shown at position 0.
     */
    private static Intent viewerFor(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), ImageDisplayActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(Collections.singletonList(url))).putExtra("index", 0);
    }

    /** Long-presses the shown image and picks an entry of the menu that opens. */
    private void choose(ImageDisplayActivity viewer, String entry) {
        ((ViewGroup) find(viewer.getWindow().getDecorView(), ViewPager.class)).getChildAt(0).performLongClick();
        // The long press opens a menu dialog whose entries may appear later, so the test waits for
        // the entry before clicking it.
        Dialog menu = ShadowDialog.getLatestDialog();
        waitFor("the menu", () -> withText(menu.getWindow().getDecorView(), entry) != null);
        withText(menu.getWindow().getDecorView(), entry).performClick();
    }

    /** The portrait beside a message in the conversation. */
    private static View portraitOf(View message) {
        // Portrait and message bubble share one parent; if the bubble is child 0 the portrait is
        // child 1, otherwise the portrait is child 0.
        ViewGroup item = (ViewGroup) message.getParent();
        return item.getChildAt(item.getChildAt(0) == message ? 1 : 0);
    }
}
