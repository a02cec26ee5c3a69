/*
 * Screen that shows and saves a merchant's member-model setting, a cash amount and a day count,
 * for one member type chosen by the caller. start puts the type string into the intent. initView
 * reads it back, picks the title and asks MerchantPresenter for the current setting, which returns
 * through getMerchantLeaguerModelSettingSuc and fills the two edit fields. The title's right
 * button sends the field text back through modifyMerchantLeaguerModelSetting, and a successful
 * save closes the screen. The type field is shared by the load request and the save request.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantLeaguerModelSetting;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.MerchantLeaguerModelSettingView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class LeaguerSettingActivity extends BaseActivity implements TitleRightClickListener, MerchantLeaguerModelSettingView {

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * These three strings are both the accepted "type" extras and the type sent to the presenter;
     * any other value leaves the title empty but still loads and saves with that value.
     */
    public final static String LATENT_LAPSED_LEAGUER = "potential_lose";
    public final static String LATENT_ACTIVE_LEAGUER = "potential_active";
    public final static String ACTIVED_LEAGUER = "active";
     /**
      * Assigned by LeaguerSettingActivity_ViewBinding, so these must stay package-visible and
      * non-private.
      */
     EditText editText_costLevel;
     EditText editText_costCycle;

    private String type;

    /**
     * Last values loaded from the server; they only fill the fields and are not compared with the
     * input on save.
     */
    private int orginCash; // 原价
    private int orginDays; // 原时间

    /**
     *
     * @param context
     * @param type : "potential_lose" 潜在流失会员 ; "potential_active" 潜在活跃会员 ;"active" 活跃会员
     */
    public static void start(Context context, String type){
        Intent intent = new Intent(context, LeaguerSettingActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_leaguer_setting;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // Precondition: the intent carries a non-null "type" extra, as start supplies, because
        // equals is called on it directly below.
        type = getIntent().getStringExtra("type");

        String title = "";
        if(type.equals(LATENT_LAPSED_LEAGUER)){
            title = getResources().getString(R.string.latentLapsedLeaguer);
        }else if(type.equals(LATENT_ACTIVE_LEAGUER)){
            title = getResources().getString(R.string.latentActiveLeaguer);
        }else if(type.equals(ACTIVED_LEAGUER)){
            title = getResources().getString(R.string.activedLeaguer);
        }
        // The right-hand text is the save label and this activity is the listener, so a tap on it
        // reaches rightTitleClick.
        setTitleLayout(title, getResources().getString(R.string.save), this);

        getLeaguerModelSetting();

    }

    /**
     * 获取会员模型设置
     */
    private void getLeaguerModelSetting(){
        merchantPresenter.getMerchantLeaguerModelSetting(MyApplication.getInstance().getToken(), type,this);
    }

    @Override
    public void rightTitleClick() {
        // Both values are sent as raw strings; this method only checks that they are non-empty and
        // does no numeric parsing.
        String cash = editText_costLevel.getText().toString();
        String days = editText_costCycle.getText().toString();

        // If either field is empty, an error toast is shown and nothing is sent.
        if(TextUtil.isEmptyString(cash) || TextUtil.isEmptyString(days)){
            Toasty.error(LeaguerSettingActivity.this, getString(R.string.completeInput)).show();
            return;
        }

        merchantPresenter.modifyMerchantLeaguerModelSetting(MyApplication.getInstance().getToken(), type, cash, days, this);
    }

    @Override
    public void onFail(String errorMessage) {

    }

    @Override
    public void getMerchantLeaguerModelSettingSuc(MerchantLeaguerModelSetting merchantLeaguerModelSetting) {
        // A null result leaves both fields unchanged.
        if(merchantLeaguerModelSetting == null){
            return;
        }
        orginCash = merchantLeaguerModelSetting.getRole().getCash();
        orginDays = merchantLeaguerModelSetting.getRole().getDays();

        // The ints become text by concatenation; for example, 30 becomes "30".
        editText_costLevel.setText("" + orginCash);
        editText_costCycle.setText("" +orginDays);

        // Puts the cursor after the last character: for 30 the text length is 2, so the selection
        // is set to index 2.
        editText_costLevel.setSelection(("" + orginCash).length());
        editText_costCycle.setSelection(("" +orginDays).length());


    }

    @Override
    public void modifyMerchantLeaguerModelSettingSuc() {
        // Closing on success returns to the caller without passing anything back.
        Toasty.success(this, "修改会员模型成功").show();
        finish();
    }
}
