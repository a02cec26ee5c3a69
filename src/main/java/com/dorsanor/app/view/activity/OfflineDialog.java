/*
 * Shows a small dialog-style screen with a confirm view and a cancel view, and both close it. Only
 * confirm first posts a LoginEvent carrying the value 3 on the default EventBus, so subscribers
 * hear about the choice. Cancel just finishes and posts nothing.
 */
package com.dorsanor.app.view.activity;

import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.event.LoginEvent;
import com.dorsanor.app.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class OfflineDialog extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.textView_confirm)
    TextView textView_confirm;
    @BindView(R.id.textView_cancle)
    TextView textView_cancle;

    @Override
    protected int setMainLayout() {
        return R.layout.dialog_offline;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        // The shared title bar is hidden so only the dialog layout is visible.
        hideTitleLayout();
        // Both views share this one listener, and onClick tells them apart by view id.
        textView_confirm.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_confirm:
                EventBus.getDefault().post(new LoginEvent(3));
                finish();
                break;
            case R.id.textView_cancle:
                finish();
                break;
            default:
                break;
        }
    }
}
