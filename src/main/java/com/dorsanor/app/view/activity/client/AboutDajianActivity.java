/*
 * Shows the about page and fills its version label from the package manager's record for this
 * app's own package.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

/**
 * 关于我们: the app's about page with its installed version; the rest of the page is the layout's.
 */
public class AboutDajianActivity extends BaseActivity {
    @BindView(R.id.textView_version)
    TextView textView_version;

    /**
     * Opens the page from any Context; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutDajianActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_about_dajian;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("关于我们");
        try {
            // With flags 0, only basic package info is read; a versionName of x is shown as "Vx".
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            textView_version.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the label is left blank rather than
            // failing.
            textView_version.setText("");
        }
    }
}
