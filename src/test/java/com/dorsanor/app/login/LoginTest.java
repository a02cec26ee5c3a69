package com.dorsanor.app.login;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.dorsanor.app.AppTestBase;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.rongyunIM.MyExtensionModule;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.PhoneLoginActivity;
import com.dorsanor.app.view.activity.SplashActivity;
import com.dorsanor.app.view.activity.StartLoginActivity;
import com.dorsanor.app.view.activity.StartPageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1, S3, S10 and E1: the start, the phone login, the forced re-login and the application's services. */
public class LoginTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() {
        launch(SplashActivity.class);
        StartPageActivity guide = started(StartPageActivity.class);
        ViewPager pages = find(guide.findViewById(R.id.banner), ViewPager.class);
        assertEquals(4, pages.getAdapter().getCount());
        for (int page = 1; page < 4; page++) {
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            pages.setCurrentItem(page, false);
        }
        assertTrue(texts(started(StartLoginActivity.class)).contains("手机号登录"));
    }

    @Test
    public void aStoredTokenOpensTheMainScreenWithItsFourTabs() throws Exception {
        signIn("13800000001");
        ToolSp.put(RuntimeEnvironment.getApplication(), "isFirst", "isFirst", false);
        launch(StartPageActivity.class);
        MainActivity main = waitForStart(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("消息", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void phoneLoginWithTheSmsCodeOpensTheMainScreen() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("13900000077");
        login.findViewById(R.id.textView_getCode).performClick();
        waitFor("the SMS code", () -> server.store().lastCode("13900000077") != null);
        ((EditText) login.findViewById(R.id.editText_code)).setText(server.store().lastCode("13900000077"));
        login.findViewById(R.id.button_phoneLogin).performClick();
        waitForStart(MainActivity.class);
        String token = ToolSp.get(login, CommonConstan.USER_INFO, "token", "");
        assertEquals(token, MyApplication.getInstance().getToken());
        assertNotNull(server.store().accountByToken(token));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("13900000078");
        login.findViewById(R.id.textView_getCode).performClick();
        waitFor("the SMS code", () -> server.store().lastCode("13900000078") != null);
        String wrong = server.store().lastCode("13900000078").equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.editText_code)).setText(wrong);
        login.findViewById(R.id.button_phoneLogin).performClick();
        waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", ToolSp.get(login, CommonConstan.USER_INFO, "token", ""));
    }

    @Test
    public void aPhoneThatIsNotElevenDigitsGetsNoCode() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.editText_phone)).setText("1390000");
        login.findViewById(R.id.textView_getCode).performClick();
        assertEquals(login.getString(R.string.inputPhoneCorect), ShadowToast.getTextOfLatestToast());
        assertNull(server.store().lastCode("1390000"));
    }

    @Test
    public void aTokenTheServerRefusesSendsTheUserBackToLogin() throws Exception {
        server.store().dropToken(signIn("13800000001"));
        MainActivity main = launch(MainActivity.class);
        waitForStart(StartLoginActivity.class);
        assertEquals("", ToolSp.get(main, CommonConstan.USER_INFO, "token", ""));
        assertNull(MyApplication.getInstance().getData());
    }

    @Test
    public void theApplicationStartsItsServices() {
        assertTrue(MyApplication.getInstance() == RuntimeEnvironment.getApplication());
        boolean custom = false;
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            assertFalse(module instanceof DefaultExtensionModule && !(module instanceof MyExtensionModule));
            custom |= module instanceof MyExtensionModule;
        }
        assertTrue(custom);
        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        assertNotNull(MyApplication.getInstance().getRadarManager());
        assertNotNull(MyApplication.iwxapi);
    }
}
