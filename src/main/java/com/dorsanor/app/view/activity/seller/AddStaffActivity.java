/*
 * Shows a merchant's add-staff screen with a head image and a QR code fetched from the server.
 * initView sets the title, routes QR image taps to this class and asks MerchantPresenter for the
 * add-staff info using the app-wide token. The presenter answers through
 * getMerchantAddStaffInfoSuc or getMerchantAddStaffInfoFail. Tapping the QR image opens
 * StaffRegisterActivity.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AddStaffInfo;
import com.dorsanor.app.presenter.merchant.MerchantAddStaffView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class AddStaffActivity extends BaseActivity implements View.OnClickListener, MerchantAddStaffView {

    /**
     * Set through injectActivity. It must be present before initView runs, because initView sends
     * the request straight away.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.circleImageView_companyLogo)
    CircleImageView circleImageView_companyLogo;
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;
    @BindView(R.id.textView_companyName)
    TextView textView_companyName;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddStaffActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_staff;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.addStaff));

        imageView_qrcode.setOnClickListener(this);

        // The request goes out each time initView runs, so the images are fetched fresh whenever
        // the screen is built.
        getMerchantAddStaffInfo();
    }

    private void getMerchantAddStaffInfo() {
        merchantPresenter.getMerchantAddStaffInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View view) {
        // No id check is needed here, since the QR image is the only view that registers this
        // listener.
        StaffRegisterActivity.start(this);
    }

    @Override
    public void getMerchantAddStaffInfoSuc(AddStaffInfo addStaffInfo) {
        // A null result leaves both image views as the layout defined them. Otherwise each URL is
        // loaded into its view through GlideUtil.
        if (addStaffInfo != null) {
            GlideUtil.displayNetworkImage(this, addStaffInfo.getHeadimgurl(), circleImageView_companyLogo);
            GlideUtil.displayNetworkImage(this, addStaffInfo.getQrcode(), imageView_qrcode);
        }
    }

    /**
     * A failure shows no message and leaves the images unset.
     */
    @Override
    public void getMerchantAddStaffInfoFail(String error) {

    }
}
