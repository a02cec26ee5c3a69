/*
 * Edits nine on/off activation options of a member card. The LeaguercardBean from the Intent is
 * reduced to nine "1"/"0" flags, which set nine checkboxes. Each box's change listener writes its
 * flag back, so the flags follow the boxes. The title's right button sends the id and all nine
 * flags through MerchantPresenter, and the success callback closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.EditLeaguercardActiveItemView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class EditLeaguerCardActiveItemActivity extends BaseActivity implements TitleRightClickListener, CompoundButton.OnCheckedChangeListener, EditLeaguercardActiveItemView {
    @BindView(R.id.checkbox_name)
    CheckBox checkbox_name;
    @BindView(R.id.checkbox_birthday)
    CheckBox checkbox_birthday;
    @BindView(R.id.checkbox_sex)
    CheckBox checkbox_sex;
    @BindView(R.id.checkbox_email)
    CheckBox checkbox_email;
    @BindView(R.id.checkbox_address)
    CheckBox checkbox_address;
    @BindView(R.id.checkbox_educationLevel)
    CheckBox checkbox_educationLevel;
    @BindView(R.id.checkbox_industry)
    CheckBox checkbox_industry;
    @BindView(R.id.checkbox_income)
    CheckBox checkbox_income;
    @BindView(R.id.checkbox_hobby)
    CheckBox checkbox_hobby;
    String id;
    LeaguercardBean leaguercardBean;
    /**
     * Only this exact string counts as on. Any other stored value, null included, is read as off
     * and sent back as "0".
     */
    private final String CHECKED = "1";
    /**
     * These flags stay null until setData runs, which happens only when a bean arrived in the
     * Intent.
     */
    String activeName;
    String activeAddress;
    String activeBirth;
    String activeEdu;
    String activeEmail;
    String activeHobby;
    String activeIncome;
    String activeIndusty;
    String activeSex;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The bean is read back with getSerializableExtra, so it has to travel as a Serializable.
     */
    public static void start(Context context, String id, LeaguercardBean leaguercardBean) {
        Intent intent = new Intent(context, EditLeaguerCardActiveItemActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("leaguercardBean", leaguercardBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguer_card_active_item;
    }

    @Override
    protected void initView() {
        setTitleLayout("激活选项", "完成", this);
        this.id = getIntent().getStringExtra("id");
        // The cast yields null when the extra is missing. Then no flag or box is set, and saving
        // does nothing.
        leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercardBean");
        // Listeners are attached before setData. A box whose state flips there rewrites its flag
        // to "1" or "0". A box that does not change keeps the value setData gave it, which is
        // already "1" or "0".
        checkbox_name.setOnCheckedChangeListener(this);
        checkbox_birthday.setOnCheckedChangeListener(this);
        checkbox_sex.setOnCheckedChangeListener(this);
        checkbox_email.setOnCheckedChangeListener(this);
        checkbox_address.setOnCheckedChangeListener(this);
        checkbox_educationLevel.setOnCheckedChangeListener(this);
        checkbox_industry.setOnCheckedChangeListener(this);
        checkbox_income.setOnCheckedChangeListener(this);
        checkbox_hobby.setOnCheckedChangeListener(this);
        // Without a bean, the boxes keep their layout state and the flags stay null.
        if (leaguercardBean != null) {
            setData();
        }
    }

    private void setData() {
        // Normalises each value: "1" stays "1", while null or "2" becomes "0".
        this.activeName = CHECKED.equals(leaguercardBean.getActiveName()) ? CHECKED : "0";
        this.activeAddress = CHECKED.equals(leaguercardBean.getActiveAddress()) ? CHECKED : "0";
        this.activeBirth = CHECKED.equals(leaguercardBean.getActiveBirth()) ? CHECKED : "0";
        this.activeEdu = CHECKED.equals(leaguercardBean.getActiveEdu()) ? CHECKED : "0";
        this.activeEmail = CHECKED.equals(leaguercardBean.getActiveEmail()) ? CHECKED : "0";
        this.activeHobby = CHECKED.equals(leaguercardBean.getActiveHobby()) ? CHECKED : "0";
        this.activeIncome = CHECKED.equals(leaguercardBean.getActiveIncome()) ? CHECKED : "0";
        this.activeIndusty = CHECKED.equals(leaguercardBean.getActiveIndusty()) ? CHECKED : "0";
        this.activeSex = CHECKED.equals(leaguercardBean.getActiveSex()) ? CHECKED : "0";
        setCheckboxStatue();
    }

    /**
     * Each box is set explicitly in both directions, so its shown state matches its flag whatever
     * state the layout gave it.
     */
    private void setCheckboxStatue() {
        if (CHECKED.equals(activeName)) {
            checkbox_name.setChecked(true);
        } else {
            checkbox_name.setChecked(false);
        }
        if (CHECKED.equals(activeBirth)) {
            checkbox_birthday.setChecked(true);
        } else {
            checkbox_birthday.setChecked(false);
        }
        if (CHECKED.equals(activeSex)) {
            checkbox_sex.setChecked(true);
        } else {
            checkbox_sex.setChecked(false);
        }
        if (CHECKED.equals(activeAddress)) {
            checkbox_address.setChecked(true);
        } else {
            checkbox_address.setChecked(false);
        }
        if (CHECKED.equals(activeEmail)) {
            checkbox_email.setChecked(true);
        } else {
            checkbox_email.setChecked(false);
        }
        if (CHECKED.equals(activeEdu)) {
            checkbox_educationLevel.setChecked(true);
        } else {
            checkbox_educationLevel.setChecked(false);
        }
        if (CHECKED.equals(activeHobby)) {
            checkbox_hobby.setChecked(true);
        } else {
            checkbox_hobby.setChecked(false);
        }
        if (CHECKED.equals(activeIncome)) {
            checkbox_income.setChecked(true);
        } else {
            checkbox_income.setChecked(false);
        }
        if (CHECKED.equals(activeIndusty)) {
            checkbox_industry.setChecked(true);
        } else {
            checkbox_industry.setChecked(false);
        }
    }

    @Override
    public void rightTitleClick() {
        // Nothing is sent and no message is shown unless a bean arrived and the id is non-empty
        // per TextUtil.isEmptyString; this also keeps null flags from being sent.
        if (leaguercardBean == null || TextUtil.isEmptyString(id)) {
            return;
        }
        // Arguments follow the presenter's order (name, sex, birth, email, address, edu, industry,
        // income, hobby), which differs from the field order above. Swapping two of them would
        // send one option's value under another option's name.
        merchantPresenter.editLeaguercardActiveItems(MyApplication.getInstance().getToken(),
                id, activeName, activeSex, activeBirth,
                activeEmail, activeAddress, activeEdu, activeIndusty, activeIncome, activeHobby,
                this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Routes by the box's view id; an id not listed in the switches leaves every flag
        // unchanged.
        if (isChecked) {
            setChecked(button.getId());
        } else {
            setUncheck(button.getId());
        }
    }

    /**
     * Maps each checkbox id to its flag: the birthday box feeds activeBirth, the education box
     * activeEdu and the industry box activeIndusty.
     */
    private void setChecked(int id) {
        switch (id) {
            case R.id.checkbox_name:
                activeName = CHECKED;
                break;
            case R.id.checkbox_birthday:
                activeBirth = CHECKED;
                break;
            case R.id.checkbox_sex:
                activeSex = CHECKED;
                break;
            case R.id.checkbox_address:
                activeAddress = CHECKED;
                break;
            case R.id.checkbox_educationLevel:
                activeEdu = CHECKED;
                break;
            case R.id.checkbox_email:
                activeEmail = CHECKED;
                break;
            case R.id.checkbox_hobby:
                activeHobby = CHECKED;
                break;
            case R.id.checkbox_income:
                activeIncome = CHECKED;
                break;
            case R.id.checkbox_industry:
                activeIndusty = CHECKED;
                break;
            default:
                break;
        }
    }

    /**
     * Mirror of setChecked with "0". The two switches must list the same ids, or a box could turn
     * a flag on but never off.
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
            case R.id.checkbox_address:
                activeAddress = "0";
                break;
            case R.id.checkbox_educationLevel:
                activeEdu = "0";
                break;
            case R.id.checkbox_email:
                activeEmail = "0";
                break;
            case R.id.checkbox_hobby:
                activeHobby = "0";
                break;
            case R.id.checkbox_income:
                activeIncome = "0";
                break;
            case R.id.checkbox_industry:
                activeIndusty = "0";
                break;
            default:
                break;
        }
    }

    @Override
    public void editLeaguercardActiveItemSuc() {
        // The screen closes only once the presenter reports success.
        Toasty.success(this, "修改成功").show();
        finish();
    }

    @Override
    public void editLeaguercardActiveItemFail(String errMessage) {

    }
}
