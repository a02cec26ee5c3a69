/*
 * Holds the launch screen for two seconds by blocking onCreate, then opens StartPageActivity and
 * finishes, so back navigation does not return here.
 */
package com.dorsanor.app.view.activity;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在显示SplashActivity时，人为创建一个延迟
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 在延迟结束后发起StartPageActivity
        StartPageActivity.start(this);
        // 结束SplashActivity
        this.finish();
    }
}
