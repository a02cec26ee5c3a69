/*
 * Lets a user edit a membership card's privilege text, usage directions and contact number, then
 * submit them. start() packs the card id and the three current values into the intent, initView()
 * reads them back and setData() prefills the fields. The title bar's save action calls
 * rightTitleClick(), which checks the input and passes it to MerchantPresenter. The presenter
 * answers through editLeaguercardInfoSuc or editLeaguercardInfoFail.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.EditLeaguercardInfoView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class EditLeaguerCardInfoActivity extends BaseActivity implements TitleRightClickListener, EditLeaguercardInfoView {

    /**
     * Card id from the "id" extra, sent unchanged with the edited values so the request names the
     * card to update.
     */
    String id;

    String privilegeInfo;

    String direction;

    String tel;

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.editText_privilegeInfo)
    EditText editText_privilegeInfo;

    @BindView(R.id.editText_useInfo)
    EditText editText_useInfo;

    @BindView(R.id.editText_contactNumber)
    EditText editText_contactNumber;

    /**
     * These extra keys must match the ones initView() reads.
     */
    public static void start(Context context, String id, String privilegeInfo, String direction, String tel) {

        Intent intent = new Intent(context, EditLeaguerCardInfoActivity.class);

        intent.putExtra("id", id);

        intent.putExtra("privilegeInfo", privilegeInfo);

        intent.putExtra("direction", direction);

        intent.putExtra("tel", tel);

        context.startActivity(intent);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguer_card_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {

        activityComponent.inject(this);

    }

    @Override
    protected void initView() {

        // Registers this activity as the right-title listener, so tapping the save label ("保存")
        // calls rightTitleClick().
        setTitleLayout("会员卡信息","保存",this);

        id = getIntent().getStringExtra("id");

        privilegeInfo = getIntent().getStringExtra("privilegeInfo");

        direction = getIntent().getStringExtra("direction");

        tel = getIntent().getStringExtra("tel");

        setData();

    }

    private void setData() {

        editText_privilegeInfo.setText(privilegeInfo);

        editText_useInfo.setText(direction);

        editText_contactNumber.setText(tel);

        // All three extras must be non-null here, because length() is called on each one to put
        // the cursor at the end of its prefilled text.
        editText_privilegeInfo.setSelection(privilegeInfo.length());

        editText_useInfo.setSelection(direction.length());

        editText_contactNumber.setSelection(tel.length());

    }

    @Override
    public void rightTitleClick() {

        String privilegeInfo = editText_privilegeInfo.getText().toString();

        String useInfo = editText_useInfo.getText().toString();

        String contactNumber = editText_contactNumber.getText().toString();

        // If any field is empty, an error toast appears and no request is sent.
        if (TextUtil.isEmptyString(privilegeInfo) || TextUtil.isEmptyString(useInfo) ||
                TextUtil.isEmptyString(contactNumber)) {

            Toasty.error(this, "请完善信息再提交").show();

            return;

        }

        merchantPresenter.editLeaguercardInfo(MyApplication.getInstance().getToken(), id,
                privilegeInfo, useInfo, contactNumber, this);

    }

    @Override
    public void editLeaguercardInfoSuc() {

        // Finishing returns to the card detail screen, whose onResume() fetches the card again, so
        // the edited text appears there.
        Toasty.success(this, "修改成功").show();

        finish();

    }

    @Override
    public void editLeaguercardInfoFail(String msg) {

        // The field values stay as typed on failure, so the user can retry.
        Toasty.error(this, msg).show();

    }

}
