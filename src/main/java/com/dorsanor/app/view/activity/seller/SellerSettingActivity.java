/*
 * Shows the merchant settings menu. Each row opens another screen, except the tts row, which flips
 * a boolean stored through ToolSp under CommonConstan.MERCHANT_SETTING. initView reads that flag,
 * treating a missing value as true, and shows 开 (on) or 关 (off). It then makes this activity the
 * click listener of every row, and onClick dispatches on the view id.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.GetGiftActivity;
import com.dorsanor.app.view.activity.client.AboutDajianActivity;
import com.dorsanor.app.view.activity.server.SuggestionActivity;

import butterknife.BindView;

public class SellerSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.relativLayout_baseInfo)
    RelativeLayout relativLayout_baseInfo;
    @BindView(R.id.relativLayout_heartData)
    RelativeLayout relativLayout_heartData;
    @BindView(R.id.relativLayout_leaguerModel)
    RelativeLayout relativLayout_leaguerModel;
    @BindView(R.id.relativLayout_myQrcode)
    RelativeLayout relativLayout_myQrcode;
    @BindView(R.id.relativLayout_suggestion)
    RelativeLayout relativLayout_suggestion;
    @BindView(R.id.relativLayout_aboutUs)
    RelativeLayout relativLayout_aboutUs;
    @BindView(R.id.relativLayout_tts)
    RelativeLayout relativLayout_tts;
    /**
     * Label showing the stored tts flag; initView and the tts branch of onClick keep it in step
     * with that value.
     */
    @BindView(R.id.textView_ttsSwitch)
    TextView textView_ttsSwitch;
    @BindView(R.id.relativLayout_shopData)
    RelativeLayout relativLayout_shopData;
    @BindView(R.id.relativLayout_get_gift)
    RelativeLayout relativLayout_get_gift;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // No fields are injected here, but the component still receives the activity.
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_setting;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.setting));
        // ToolSp.get returns an Object, so the cast needs a Boolean stored under "tts". The
        // default true means a merchant who never tapped the row sees 开.
        if ((boolean) ToolSp.get(this, CommonConstan.MERCHANT_SETTING, "tts", true)) {
            textView_ttsSwitch.setText("开");
        } else {
            textView_ttsSwitch.setText("关");
        }
        // All ten rows share this listener, and a row left out here would do nothing when tapped.
        relativLayout_baseInfo.setOnClickListener(this);
        relativLayout_heartData.setOnClickListener(this);
        relativLayout_leaguerModel.setOnClickListener(this);
        relativLayout_myQrcode.setOnClickListener(this);
        relativLayout_suggestion.setOnClickListener(this);
        relativLayout_aboutUs.setOnClickListener(this);
        relativLayout_tts.setOnClickListener(this);
        relativLayout_shopData.setOnClickListener(this);
        relativLayout_get_gift.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_baseInfo:
                SellerBaseinfoActivity.start(SellerSettingActivity.this);
                break;
            case R.id.relativLayout_heartData:
                SellerHeartDataActivity.start(SellerSettingActivity.this);
                break;
            case R.id.relativLayout_leaguerModel:
                SellerLeaguerModelActivity.start(SellerSettingActivity.this);
                break;
            case R.id.relativLayout_myQrcode:
                SellerQrcodeListActivity.start(SellerSettingActivity.this);
                break;
            case R.id.relativLayout_suggestion:
                SuggestionActivity.start(SellerSettingActivity.this, "merchant");
                break;
            case R.id.relativLayout_aboutUs:
                AboutDajianActivity.start(SellerSettingActivity.this);
                break;
            case R.id.relativLayout_tts:
                // Reads the stored flag again instead of the label, writes the opposite value,
                // then updates the label. For example, stored true becomes false and the label
                // shows 关. The default true here must match the one in initView, or a first tap
                // could start from a different state than the one shown.
                if ((boolean) ToolSp.get(this, CommonConstan.MERCHANT_SETTING, "tts", true)) {
                    ToolSp.put(this, CommonConstan.MERCHANT_SETTING, "tts", false);
                    textView_ttsSwitch.setText("关");
                } else {
                    ToolSp.put(this, CommonConstan.MERCHANT_SETTING, "tts", true);
                    textView_ttsSwitch.setText("开");
                }
                break;
            case R.id.relativLayout_shopData:
                ShopInfoActivity.start(SellerSettingActivity.this);
                break;
            // Passes this, the same activity as SellerSettingActivity.this in the other cases.
            case R.id.relativLayout_get_gift:
                GetGiftActivity.start(this);
                break;
            default:
                break;
        }
    }
}
