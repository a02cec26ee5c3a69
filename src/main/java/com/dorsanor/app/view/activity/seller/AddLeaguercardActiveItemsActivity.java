/*
 * Collects which of nine profile items are active for a LeaguercardBean, keeping each choice as a
 * string flag. The button writes all nine flags into the bean taken from the starting Intent and
 * sends it with the user's token through UploadUtil.addLeaguercard. The activity itself receives
 * the result: on success it shows a toast and returns to SellerLeaguerCardSettingActivity, and on
 * failure it shows the message.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.presenter.merchant.AddLeaguercardView;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

public class AddLeaguercardActiveItemsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AddLeaguercardView {

    @BindView(R.id.button_completeAddLeaguercard)
    Button button_completeAddLeaguercard;

    @BindView(R.id.checkbox_name)
    CheckBox checkbox_name;//姓名、昵称
    @BindView(R.id.checkbox_birthday)
    CheckBox checkbox_birthday;//生日
    @BindView(R.id.checkbox_sex)
    CheckBox checkbox_sex;//性别
    @BindView(R.id.checkbox_email)
    CheckBox checkbox_email;//邮箱
    @BindView(R.id.checkbox_address)
    CheckBox checkbox_address;//地址
    @BindView(R.id.checkbox_educationLevel)
    CheckBox checkbox_educationLevel;//教育水平
    @BindView(R.id.checkbox_industry)
    CheckBox checkbox_industry;//行业
    @BindView(R.id.checkbox_income)
    CheckBox checkbox_income;//收入
    @BindView(R.id.checkbox_hobby)
    CheckBox checkbox_hobby;//爱好

    LeaguercardBean leaguercardBean;

    /**
     * Each flag is "1" while its box is ticked and "0" otherwise. All start at "0" and change only
     * in the checkbox callbacks.
     */
    String activeName = "0";
    String activeSex = "0";
    String activeBirth = "0";
    String activeEmail = "0";
    String activeAddress = "0";
    String activeEdu = "0";
    String activeIndusty = "0";
    String activeIncome = "0";
    String activeHobby = "0";

    /**
     * The bean is passed as a Serializable extra under the key leaguercard, and initView reads it
     * back with the same key.
     */
    public static void start(Context context, LeaguercardBean bean) {
        Intent intent = new Intent(context, AddLeaguercardActiveItemsActivity.class);
        intent.putExtra("leaguercard", bean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_leaguercard_active_items;
    }

    @Override
    protected void initView() {
        setTitleLayout("新增会员卡");

        // If the extra is absent this is null, and the finish button then does nothing.
        leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercard");

        button_completeAddLeaguercard.setOnClickListener(this);
        checkbox_name.setOnCheckedChangeListener(this);
        checkbox_birthday.setOnCheckedChangeListener(this);
        checkbox_sex.setOnCheckedChangeListener(this);
        checkbox_email.setOnCheckedChangeListener(this);
        checkbox_address.setOnCheckedChangeListener(this);
        checkbox_educationLevel.setOnCheckedChangeListener(this);
        checkbox_industry.setOnCheckedChangeListener(this);
        checkbox_income.setOnCheckedChangeListener(this);
        checkbox_hobby.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_completeAddLeaguercard:
                if (leaguercardBean != null) {
                    // All nine flags are copied on every tap, so the bean gets the current state
                    // of every box, not only the boxes that changed.
                    leaguercardBean.setActiveName(activeName);
                    leaguercardBean.setActiveBirth(activeBirth);
                    leaguercardBean.setActiveAddress(activeAddress);
                    leaguercardBean.setActiveEdu(activeEdu);
                    leaguercardBean.setActiveEmail(activeEmail);
                    leaguercardBean.setActiveHobby(activeHobby);
                    leaguercardBean.setActiveIncome(activeIncome);
                    leaguercardBean.setActiveSex(activeSex);
                    leaguercardBean.setActiveIndusty(activeIndusty);
                    // The activity is passed as the AddLeaguercardView that gets addLeaguercardSuc
                    // or addLeaguercardFail.
                    UploadUtil.addLeaguercard(MyApplication.getInstance().getToken(), leaguercardBean, this);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // One listener serves all nine boxes. The new state chooses setChecked or setUncheck, and
        // each of those picks the flag by the box's id.
        if (b) {
            setChecked(compoundButton.getId());
        } else {
            setUncheck(compoundButton.getId());
        }
    }

    /**
     * Example: ticking the birthday box sets activeBirth to "1", while an id outside the nine
     * cases changes nothing.
     */
    private void setChecked(int id) {
        switch (id) {
            case R.id.checkbox_name:
                activeName = "1";
                break;
            case R.id.checkbox_birthday:
                activeBirth = "1";
                break;
            case R.id.checkbox_sex:
                activeSex = "1";
                break;
            case R.id.checkbox_email:
                activeEmail = "1";
                break;
            case R.id.checkbox_address:
                activeAddress = "1";
                break;
            case R.id.checkbox_educationLevel:
                activeEdu = "1";
                break;
            case R.id.checkbox_industry:
                activeIndusty = "1";
                break;
            case R.id.checkbox_income:
                activeIncome = "1";
                break;
            case R.id.checkbox_hobby:
                activeHobby = "1";
                break;
        }
    }

    /**
     * Mirrors setChecked by setting the same flag back to "0". The two switches must list the same
     * ids, or a box could be set and never cleared.
     */
    private void setUncheck(int id) {
        switch (id) {
            case R.id.checkbox_name:
                activeName = "0";
                break;
            case R.id.checkbox_birthday:
                activeBirth = "0";
                break;
            case R.id.checkbox_sex:
                activeSex = "0";
                break;
            case R.id.checkbox_email:
                activeEmail = "0";
                break;
            case R.id.checkbox_address:
                activeAddress = "0";
                break;
            case R.id.checkbox_educationLevel:
                activeEdu = "0";
                break;
            case R.id.checkbox_industry:
                activeIndusty = "0";
                break;
            case R.id.checkbox_income:
                activeIncome = "0";
                break;
            case R.id.checkbox_hobby:
                activeHobby = "0";
                break;
        }
    }

    @Override
    public void addLeaguercardSuc() {
        Toasty.success(this, "新增会员卡成功").show();
        Intent intent = new Intent(this, SellerLeaguerCardSettingActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a SellerLeaguerCardSettingActivity is already in the
        // task, the activities above it are closed, this one included, and the user returns to
        // that screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void addLeaguercardFail(String msg) {
        // On failure the screen stays open with the flags as ticked, so the button can be tapped
        // again.
        Toasty.error(this, msg).show();

    }
}
