/*
 * Screen where a staff member applies to join a shop: it sets its layout and title, receives
 * injections and reacts to taps on the join button. start opens it with a plain intent that
 * carries no extras.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *员工申请进入店铺
 */
public class StaffRegisterActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Package-private so StaffRegisterActivity_ViewBinding can assign these views directly.
     */
    CircleImageView circleImageView_companyLogo;
    TextView textView_companyName;
    CleanableEditText editText_staffName;
    CleanableEditText editText_staffPhone;
    Button button_join;

    /**
     * 启动本页面
     * @param context
     */
    public static void start(Context context){
        Intent intent = new Intent(context,StaffRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.staff_register_activity;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.staffRegister));
        // button_join has to be bound before this runs, otherwise the listener call throws a
        // NullPointerException.
        button_join.setOnClickListener(this);    }

    @Override
    public void onClick(View v) {

       switch (v.getId()){
           case R.id.button_join://申请加入
               break;
       }
    }
}
