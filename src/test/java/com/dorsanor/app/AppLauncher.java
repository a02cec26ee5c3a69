package com.dorsanor.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorsanor.app.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its launcher activity under Robolectric, with the stand-in
 * server. It follows each activity the app starts and prints the screen it reaches; where a screen
 * starts nothing and shows a pager (the first-run guide), it pages on as a user would swipe.
 * Run with: mvn -B -ntp -q test -Dtest=AppLauncher
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int step = 0; step < 12; step++) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                ViewPager pager = find(screen.getWindow().getDecorView(), ViewPager.class);
                if (pager == null || pager.getAdapter() == null || pager.getCurrentItem() + 1 >= pager.getAdapter().getCount()) {
                    break;
                }
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                System.out.println("   page " + (pager.getCurrentItem() + 1) + "/" + pager.getAdapter().getCount());
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("-- " + screen.getClass().getSimpleName() + " asks the system: " + next.getAction());
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("== " + type.getSimpleName() + ": " + texts(screen));
        }
    }

    /** Lets the main looper and the stand-in server answer for a moment. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
