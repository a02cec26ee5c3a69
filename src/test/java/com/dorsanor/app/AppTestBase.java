package com.dorsanor.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.LoginBean;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.ToolSp;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.rong.imlib.RongIMClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every job test needs: the stand-in server in this JVM (the app's hosts reach it through the
 * proxy settings), the main looper run until an answer has arrived, the screens the app starts, and
 * their visible texts.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0).pointJvmHere();
        // Bugly's crash handler ends the process on any uncaught exception; in the test JVM a crash on a
        // background thread must not end the whole run, but it fails the test it happened in.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        // ButterKnife ignores clicks until a task posted by the last click has run; that state is
        // static, so a test that ended before it ran would leave every later bound click dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** What crashed on other threads during this test. */
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    /** The screens this test created; they end (onDestroy) with the test, as they would on a device. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stopServer() {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ended) {
                // already finished by the app
            }
        }
        // Requests still in flight end against this test's server, and their answers stay on this test's
        // main looper: a late failure reaching the next test's main screen would sign it out (LoginEvent).
        // OkHttp names the thread of a running call after its URL.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> thread.getName().startsWith("OkHttp http"))) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        server.stop();
        // the camera sees nothing again (cameraSees)
        System.setProperty("standin.camera.picture", "");
        if (!crashes.isEmpty()) {
            throw new AssertionError("crashed on another thread", crashes.get(0));
        }
    }

    /** Creates, starts and resumes a screen the way Android does for this intent. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for that long in real time, so that answers to requests already sent arrive. */
    protected void runFor(long millis) {
        long until = System.currentTimeMillis() + millis;
        waitFor(millis + " ms", () -> System.currentTimeMillis() >= until);
    }

    /** The next activity the app started, created and resumed as Android would. */
    protected <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Waits until the app starts an activity, then creates it. */
    protected <T extends Activity> T waitForStart(Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started(type);
    }

    /**
     * Signs in by phone as the login screen does (SMS code, login, account), and keeps the token and
     * the account where the app keeps them. Returns the token.
     */
    protected String signIn(String phone) throws Exception {
        post("http://api.backend.example/public/index.php/app/api/sendCode?phone=" + phone);
        String login = post("http://api.backend.example/public/index.php/app/api/login?tel=" + phone
                + "&code=" + server.store().lastCode(phone));
        String token = ((LoginBean) JsonConvert.analysisJson(login, LoginBean.class, "data")).getUtoken();
        AccountBean account = (AccountBean) JsonConvert.analysisJson(
                post("http://api.example/public/index.php/app/api/getUserInfo?utoken=" + token), AccountBean.class, "data");
        MyApplication.getInstance().saveData(account);
        MyApplication.getInstance().saveToken(account.getUtoken());
        MyApplication.getInstance().saveRongyunToken(account.getRong_token());
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "token", account.getUtoken());
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "userId", account.getMemberInfo().getId() + "");
        return account.getUtoken();
    }

    /** A request to the app's backend from the test itself (through the same proxy settings). */
    protected static String post(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(null, new byte[0])).build()).execute()) {
            return response.body().string();
        }
    }

    /** The first shown view of that type under the root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees on the screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Whether a text view under the view holds the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first shown text view under the root with exactly this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text a view of the screen shows. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into a field of the screen. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Lets the main looper's clock run on, so that the screens' delayed work (Handler.postDelayed) runs. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The rows of a list (a quick adapter's empty view, header and footer are no rows). */
    protected static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (!(adapter instanceof BaseQuickAdapter)) {
            return adapter.getItemCount();
        }
        BaseQuickAdapter<?, ?> quick = (BaseQuickAdapter<?, ?>) adapter;
        return quick.getEmptyViewCount() == 1 ? 0
                : quick.getItemCount() - quick.getHeaderLayoutCount() - quick.getFooterLayoutCount();
    }

    /** The row's view at that position, the list laid out first when it has not been yet. */
    protected static View row(RecyclerView list, int position) {
        idleFor(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 320), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The screen's fragment of that type, or null. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** A tap on a tab (the pages load their data when first shown). */
    protected static void tab(Activity activity, int tabs, int index) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulling the list down far enough to refresh it. */
    protected static void pullDown(View spring) {
        long now = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 1200, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 1200, 0));
        idleFor(1000);
    }

    /** A finger scrolling the list to its end, then pushing it up far enough to load more, and the second until it loads. */
    protected static void pullUp(RecyclerView list) {
        pushUp(list);
        idleFor(1000);
    }

    /** A finger scrolling the list to its end, then pushing it up far enough to load more (the screens load a second later). */
    protected static void pushUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
        list.scrollBy(0, 100000); // a last row taller than the list is shown from its top
        View spring = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 1200, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 10, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 10, 0));
    }

    /** A pull-up while the network is down (nothing answers at the proxy), until the app has logged the failed request. */
    protected void pullUpWhileTheNetworkIsDown(RecyclerView list) {
        String http = System.getProperty("http.proxyPort"), https = System.getProperty("https.proxyPort");
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
        pullUp(list);
        waitFor("the failed load", () -> logged("dorsanor", "enqueue onFailure"));
        System.setProperty("http.proxyPort", http);
        System.setProperty("https.proxyPort", https);
    }

    /** Whether this has been written in the log under that tag (the app's LogUtil writes under "dorsanor"). */
    protected static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /** When each customer of the shop paid it first (the member traffic counts these). */
    protected List<Long> firstVisits(String shopId) {
        Map<String, Long> first = new HashMap<>();
        for (JsonObject payment : server.store().where("payments", "shop_id", shopId)) {
            String who = Store.str(payment, "uid").isEmpty() ? Store.str(payment, "nickname") : Store.str(payment, "uid");
            first.merge(who, Store.num(payment, "time"), Math::min);
        }
        return new ArrayList<>(first.values());
    }

    /** Whether the IM connection is in that state, as the app's connection listener last saved it. */
    protected static boolean chatIs(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        return MyApplication.getInstance().getRongyunStatus() == status.getValue();
    }

    /** How many answers of the server have reached the screens (HttpClient logs each on the main thread). */
    protected static int answers() {
        return (int) ShadowLog.getLogsForTag("dorsanor").stream()
                .filter(item -> item.msg.startsWith("onNext httpClientEntity.getCode=")).count();
    }

    /** Hands the result of a screen started for a result back to the screen that started it. */
    protected static void handBack(Activity screen, Activity child) {
        shadowOf(screen).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture picker the screen opened hands back the pictures of the gallery. */
    protected void pickPictures(Activity screen) {
        handBack(screen, started(PictureSelectorActivity.class));
    }

    /** Puts a picture with a QR code of the text in front of the camera (camera use granted); the test ends it. */
    protected static void cameraSees(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        cameraSees(png.toByteArray());
    }

    /** Puts that picture (a PNG file's bytes) in front of the camera (camera use granted); the test ends it. */
    protected static void cameraSees(byte[] png) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File picture = File.createTempFile("camera", ".png");
        picture.deleteOnExit();
        Files.write(picture.toPath(), png);
        System.setProperty("standin.camera.picture", picture.getAbsolutePath());
    }

    /** Keeps the device's location (the location stand-in's settings) as the app's last fix. */
    protected static void deviceIsHere() {
        MyApplication.latitude = Double.parseDouble(System.getProperty("standin.location.lat"));
        MyApplication.longitude = Double.parseDouble(System.getProperty("standin.location.lng"));
    }
}
