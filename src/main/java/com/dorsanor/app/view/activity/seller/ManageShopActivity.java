/*
 * Shows the shop-entry screen. It reads a step number from the launching intent, sets two step
 * icons to match that step, and opens ShopenterInfoActivity when the entry button is tapped.
 * start() writes the step under the key "step" and initView reads it back, so callers should
 * launch through start(). The @BindView fields must already be filled when initView runs, because
 * initView uses them at once.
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

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ManageShopActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.textView_shopEnterStatue)
    TextView textView_shopEnterStatue;
    @BindView(R.id.textView_enterTip)
    TextView textView_enterTip;
    @BindView(R.id.imageView_step1)
    CircleImageView imageView_step1;
    @BindView(R.id.imageView_step2)
    CircleImageView imageView_step2;
    @BindView(R.id.button_shopEnter)
    Button button_shopEnter;
    /**
     * Holds the step read from the intent, or -1 when the extra is absent.
     */
    int step;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("门店入驻");
        // If the extra is missing, the step is -1. setStep then matches no case, so both icons
        // keep whatever the layout gave them.
        step = getIntent().getIntExtra("step", -1);
        button_shopEnter.setOnClickListener(this);
        // Sets the icons from the same value just stored in the field.
        setStep(step);
    }

    /**
     * Steps 0 and 1 give the same result: a yellow first icon and a grey second icon. Only step 2
     * turns both icons yellow. Any other value, such as -1 or 3, changes nothing.
     */
    private void setStep(int step) {
        switch (step) {
            case 0:
                imageView_step1.setImageResource(R.mipmap.yellow_shopenter);
                imageView_step2.setImageResource(R.mipmap.grey_cetificate_submit);

                break;
            case 1:
                imageView_step1.setImageResource(R.mipmap.yellow_shopenter);
                imageView_step2.setImageResource(R.mipmap.grey_cetificate_submit);

                break;
            case 2:
                imageView_step1.setImageResource(R.mipmap.yellow_shopenter);
                imageView_step2.setImageResource(R.mipmap.yellow_cetificate_submit);

                break;

        }

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_shop;
    }

    @Override
    public void onClick(View v) {
        // Only the entry button is handled. Clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.button_shopEnter:
                //跳转到门店入驻界面
                ShopenterInfoActivity.start(this);
                break;
        }
    }

    /**
     * The step written here is the value initView later reads with a default of -1.
     */
    public static void start(Context context, int step) {
        Intent intent = new Intent(context, ManageShopActivity.class);
        intent.putExtra("step", step);
        context.startActivity(intent);
    }
}
