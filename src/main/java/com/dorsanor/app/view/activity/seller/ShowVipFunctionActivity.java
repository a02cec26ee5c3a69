/*
 * Shows a feature picture chosen by an integer type and a contact number, both taken from the
 * launching Intent, and lets a merchant enter an activation code to upgrade the account. Tapping
 * the button checks the code locally and then asks MerchantPresenter to upgrade. On success the
 * activity asks LoginPresenter to fetch the account again. It then stores the new token, chat
 * token and member details in the application object and in the USER_INFO preferences, shows a
 * success toast and closes. The failure callbacks are empty, so a failed request leaves the screen
 * open with no message.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.ActiveSellerView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ShowVipFunctionActivity extends BaseActivity implements View.OnClickListener,ActiveSellerView, AccountView {

    @Inject
    MerchantPresenter merchantPresenter;

    @Inject
    LoginPresenter loginPresenter;

    /**
     * Feature selector read from the "type" extra: values 1 to 4 each pick a picture. Any other
     * value, including the default 0 when the extra is absent, leaves the image view as the layout
     * set it.
     */
    int type;
    /**
     * Contact number from the "tel" extra, shown as given or blanked by initView.
     */
    String tel;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.textView_contact)
    TextView textView_contact;

    @BindView(R.id.editText_code)
    EditText editText_code;

    @BindView(R.id.button_active)
    Button button_active;

    /**
     * initView reads back the "type" and "tel" keys, so the keys written here must stay identical
     * to the keys read there.
     */
    public static void start(Context context,int type,String tel){
        Intent intent=new Intent(context, ShowVipFunctionActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("tel",tel);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_show_vip_function;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A caller that omits "type" gets 0, which falls to the default branch below.
        type=getIntent().getIntExtra("type",0);
        tel=getIntent().getStringExtra("tel");

        setTitleLayout("升级高级商户");

        switch(type){
            case 1:
                imageView.setImageResource(R.mipmap.leaguer_manager_function);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.staff_manager_function);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.flow_funtion);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.scene_function);
                break;
            default:
                break;
        }

        // Anything TextUtil.isEmptyString treats as empty shows as a blank contact line rather
        // than the raw value.
        if(!TextUtil.isEmptyString(tel)){
            textView_contact.setText(tel);
        }else{
            textView_contact.setText("");
        }

        button_active.setOnClickListener(this);
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.button_active:
                String code=editText_code.getText().toString();
                // The only local check is the minimum length. An 11-character entry shows an error
                // toast and stops here. An entry of 12 or more characters is sent unchanged, with
                // no trimming and no upper limit.
                if(TextUtil.isEmptyString(code)||code.length()<12){
                    Toasty.error(this,"请填写正确的激活码").show();
                    return;
                }
                // This activity is passed as the ActiveSellerView, so a successful upgrade arrives
                // in becomeVipSellerSuc.
                merchantPresenter.becomeVipSeller(MyApplication.getInstance().getToken(),code,this);
                break;
            default:
                break;
        }
    }

    @Override
    public void becomeVipSellerSuc() {
        // The upgrade changes the account on the server, so the account is fetched again.
        // getAccountInfoSuc then receives it and saves it.
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(),this);
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        // A null bean skips saving but still shows the success toast and finishes, because the
        // upgrade request itself has already succeeded.
        if(accountBean!=null){
            MyApplication.getInstance().saveData(accountBean);
            MyApplication.getInstance().saveToken(accountBean.getUtoken());
            MyApplication.getInstance().saveRongyunToken(accountBean.getRong_token());
            // Copies the new values into the USER_INFO preference file under fixed keys. The
            // numeric member id is turned into a string by appending an empty string.
            ToolSp.put(ShowVipFunctionActivity.this, CommonConstan.USER_INFO,"token",accountBean.getUtoken());
            ToolSp.put(ShowVipFunctionActivity.this, CommonConstan.USER_INFO,"userId",accountBean.getMemberInfo().getId()+"");
            ToolSp.put(ShowVipFunctionActivity.this, CommonConstan.USER_INFO,"userName",accountBean.getMemberInfo().getName());
            ToolSp.put(ShowVipFunctionActivity.this, CommonConstan.USER_INFO,"userHeadImage",accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(ShowVipFunctionActivity.this, CommonConstan.USER_INFO,"rongyunToken",accountBean.getRong_token());
        }
        Toasty.success(ShowVipFunctionActivity.this,"恭喜你升级为高级商户").show();
        // Closing here returns the user to whichever screen called start.
        finish();
    }

    /**
     * Required by ActiveSellerView. This screen only calls becomeVipSeller, so nothing is done
     * here.
     */
    @Override
    public void becomeFreeSellerSuc() {

    }

    @Override
    public void getAccountInfoFail(String msg) {

    }
}
