/*
 * Shows one staff member passed in as a Serializable extra: bind date, name, id, avatar and QR
 * code image, plus the merchant name from the application's stored account. It also lets the
 * merchant delete that staff member. Tapping the delete image sends the staff id to
 * MerchantPresenter. On success a toast is shown and the screen closes; on failure nothing
 * happens.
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
import com.dorsanor.app.entity.MerchantStaffsBean;
import com.dorsanor.app.presenter.merchant.DeleteStaffView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DateUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class StaffDetailActivity extends BaseActivity implements View.OnClickListener , DeleteStaffView {

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.imageView__deleteStaff)
    ImageView imageView__deleteStaff;

    @BindView(R.id.textView_bindDate)
    TextView textView_bindDate;

    @BindView(R.id.circleImageView_staffAvator)
    CircleImageView circleImageView_staffAvator;

    @BindView(R.id.textView_companyName)
    TextView textView_companyName;

    @BindView(R.id.textView_staffName)
    TextView textView_staffName;

    @BindView(R.id.textView_staffQrcode)
    TextView textView_staffQrcode;

    @BindView(R.id.imageView_staffQrcode)
    ImageView imageView_staffQrcode;

    /**
     * Stays null when the "staff" extra is missing, which makes taps on the delete image do
     * nothing.
     */
    String staffId;

    /**
     * initView reads the bean back with getSerializableExtra under the same "staff" key.
     */
    public static void start(Context context, MerchantStaffsBean.StaffsBean staffsBean){
        Intent intent=new Intent(context,StaffDetailActivity.class);
        intent.putExtra("staff",staffsBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.sellerStaffDetail));
        imageView__deleteStaff.setOnClickListener(this);

        MerchantStaffsBean.StaffsBean staffsBean= (MerchantStaffsBean.StaffsBean) getIntent().getSerializableExtra("staff");
        if(staffsBean!=null){
            staffId=staffsBean.getId()+"";
            // create_time is treated as seconds and multiplied into milliseconds for DateUtil. For
            // example, 1,500,000,000 becomes 1,500,000,000,000. Multiplying by the long literal
            // keeps the product in long range.
            textView_bindDate.setText(DateUtil.transMillsToString(staffsBean.getCreate_time()*1000L));
            textView_staffName.setText(staffsBean.getName());
            textView_companyName.setText(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
            // The staff id is shown as text beside the QR code image.
            textView_staffQrcode.setText(staffsBean.getId()+"");
            GlideUtil.displayNetworkImage(StaffDetailActivity.this,staffsBean.getHeadimgurl(),circleImageView_staffAvator);
            GlideUtil.displayNetworkImage(StaffDetailActivity.this,staffsBean.getQrcode(),imageView_staffQrcode);
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.imageView__deleteStaff:
                // Guards against the missing-extra case, where no id was ever set.
                if(staffId!=null){
                    deleteStaff(staffId);
                }
                break;
        }
    }

    private void deleteStaff(String staffId){
        merchantPresenter.merchantDeleteStaff(MyApplication.getInstance().getToken(),staffId,this);
    }

    @Override
    public void deleteStaffSuc() {
        Toasty.success(this,getString(R.string.deleteStaffSuc)).show();
        // Closes after a successful delete, because the staff member shown here no longer exists.
        finish();
    }

    @Override
    public void deleteStaffFail(String msg) {

    }
}
