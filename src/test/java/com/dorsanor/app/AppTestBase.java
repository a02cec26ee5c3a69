package com.dorsanor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.LoginBean;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.ToolSp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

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
        // Bugly's crash handler ends the process on any uncaught exception; in the test JVM an answer
        // arriving on a background thread after its screen has closed must not end the whole run.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // ButterKnife ignores clicks until a task posted by the last click has run; that state is
        // static, so a test that ended before it ran would leave every later bound click dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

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
        server.stop();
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
}
