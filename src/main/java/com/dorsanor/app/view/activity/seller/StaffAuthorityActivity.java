/*
 * Lets a merchant view and edit five on/off permissions for one staff member at a time. initView
 * loads the staff list into a spinner. Each selection stores the staff id, clears permissionLoaded
 * and requests that staff member's permissions. The response sets the five int flags and the
 * matching checkboxes. Checkbox changes set the flags to 1 or 0, and the title's save action
 * submits them with the id. Saving works only after the current staff member's permissions have
 * arrived, so the previous staff member's flags are never sent under the new id.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.StaffSpinnerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.MerchantStaffPermisson;
import com.dorsanor.app.entity.MerchantStaffsBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantStaffPermissonView;
import com.dorsanor.app.presenter.merchant.MerchantStaffsView;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffAuthorityActivity extends BaseActivity implements TitleRightClickListener, CompoundButton.OnCheckedChangeListener, MerchantStaffsView, MerchantStaffPermissonView, AdapterView.OnItemSelectedListener {

    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * 员工二维码
     */
    @BindView(R.id.checkbox_qrcode)
    CheckBox checkbox_qrcode;
    /**
     * 业绩排行榜
     */
    @BindView(R.id.checkbox_achivement)
    CheckBox checkbox_achivement;
    /**
     * 会员管理
     */
    @BindView(R.id.checkbox_leaguer)
    CheckBox checkbox_leaguer;
    /**
     * 资金总账
     */
    @BindView(R.id.checkbox_finance)
    CheckBox checkbox_finance;
    /**
     * 退款审核
     */
    @BindView(R.id.checkbox_refundCheck)
    CheckBox checkbox_refundCheck;

    @BindView(R.id.spinner_staffs)
    Spinner spinner_staffs;

    /**
     * Built in initView over the staffs list, so it shows whatever that list holds after
     * notifyDataSetChanged.
     */
    StaffSpinnerAdapter staffSpinnerAdapter;

    /**
     * Spinner positions index into this list, which getMerchantStaffsSuc fills in place.
     */
    List<MerchantStaffsBean.StaffsBean> staffs;

    // 选择到的店员的id
    private int uid;
    private String staffName;
    // 当前店员的权限是否已加载
    private boolean permissionLoaded;

    // 员工二维码
    private int qrcode;
    // 业绩排行榜
    private int yeji;
    // 会员管理
    private int huiyuan;
    // 资金总账
    private int caiwu;
    // 退款审核
    private int refund;

    public static void start(Context context){
        Intent intent=new Intent(context,StaffAuthorityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_staff_authority;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The right-hand title text acts as the save action and calls back rightTitleClick on this
        // activity.
        setTitleLayout(getResources().getString(R.string.staffAuthority),getResources().getString(R.string.save),this);
        // The list is created before the adapter and handed to it, and later responses add to this
        // same instance instead of replacing it.
        staffs=new ArrayList<>();
        staffSpinnerAdapter=new StaffSpinnerAdapter(this,staffs);
        spinner_staffs.setAdapter(staffSpinnerAdapter);
        spinner_staffs.setOnItemSelectedListener(this);
        // setPermisionDisplay calls setChecked, so these listeners also run while permissions
        // load. They rewrite a flag to 1 or 0 whenever its box actually changes state.
        checkbox_qrcode.setOnCheckedChangeListener(this);
        checkbox_achivement.setOnCheckedChangeListener(this);
        checkbox_leaguer.setOnCheckedChangeListener(this);
        checkbox_finance.setOnCheckedChangeListener(this);
        checkbox_refundCheck.setOnCheckedChangeListener(this);

        getMerchantStaffs();
    }

    @Override
    public void onFail(String msg) {

    }

    private void getMerchantStaffs(){
        merchantPresenter.getMerchantStaffs(MyApplication.getInstance().getToken(),"1",this);
    }

    private void getMerchantStaffPermision(){
        // The selected staff id is sent as a decimal string; it is 0 until a spinner item has been
        // selected.
        merchantPresenter.getMerchantStaffPermission(MyApplication.getInstance().getToken(),""+uid,this);
    }

    private void submitStaffPermision(){
        // Sends the id and the five flags as decimal strings. For example, uid 42 with only the QR
        // code allowed gives "42", "1", "0", "0", "0", "0".
        merchantPresenter.submitMerchantStaffPermission(MyApplication.getInstance().getToken(),""+uid,""+qrcode,""+yeji,""+huiyuan,""+caiwu,""+refund,this);
    }

    @Override
    public void rightTitleClick() {
        // Blocks saving until the selected staff member's permissions have loaded. This also
        // blocks it while no staff member is selected.
        if(!permissionLoaded){
            return;
        }
        submitStaffPermision();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box maps to exactly one flag: checked writes 1 and unchecked writes 0. Ids not
        // listed leave every flag untouched.
        if(isChecked){
            switch(buttonView.getId()){
                case R.id.checkbox_qrcode:
                    qrcode=1;
                    break;
                case R.id.checkbox_achivement:
                    yeji=1;
                    break;
                case R.id.checkbox_leaguer:
                    huiyuan=1;
                    break;
                case R.id.checkbox_finance:
                    caiwu=1;
                    break;
                case R.id.checkbox_refundCheck:
                    refund=1;
                    break;
                default:
                    break;
            }
        }else{
            switch(buttonView.getId()){
                case R.id.checkbox_qrcode:
                    qrcode=0;
                    break;
                case R.id.checkbox_achivement:
                    yeji=0;
                    break;
                case R.id.checkbox_leaguer:
                    huiyuan=0;
                    break;
                case R.id.checkbox_finance:
                    caiwu=0;
                    break;
                case R.id.checkbox_refundCheck:
                    refund=0;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getMerchantStaffsSuc(MerchantStaffsBean merchantStaffsBean) {
        if(merchantStaffsBean!=null){
            List<MerchantStaffsBean.StaffsBean> staffsBeans=merchantStaffsBean.getStaffs();
            if(staffsBeans!=null){
                // Appends the staff to the list rather than replacing it; initView requests the
                // list only once.
                this.staffs.addAll(staffsBeans);
                staffSpinnerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantStaffsFail(String msg) {

    }

    @Override
    public void getMerchantStaffPermissionSuc(MerchantStaffPermisson merchantStaffPermisson) {
        // A null response leaves permissionLoaded false, so the save action stays blocked for this
        // staff member.
        if(merchantStaffPermisson!=null){
            setPermisionDisplay(merchantStaffPermisson);
            permissionLoaded=true;
        }
    }

    @Override
    public void submitMerchantStaffPermissionSuc() {
        // The screen stays open after saving, so another staff member can be chosen and edited.
        Toasty.success(this,"权限修改成功").show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as an index into staffs, the same list the adapter
        // displays.
        MerchantStaffsBean.StaffsBean staffsBean=staffs.get(position);
        if(staffsBean!=null){
            uid=staffsBean.getId();
            staffName=staffsBean.getName();
            // Cleared before the new request so that a save cannot go out until this staff
            // member's permissions arrive.
            permissionLoaded=false;

            getMerchantStaffPermision();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Copies the five server flags first and then sets the boxes. Only the exact value 1 checks a
     * box, so any other value, such as 0 or 2, shows unchecked. Any listener callbacks fired by
     * setChecked then overwrite the flag with 1 or 0 to match the box.
     */
    private void setPermisionDisplay(MerchantStaffPermisson merchantStaffPermisson){
        qrcode=merchantStaffPermisson.getShopFunc().getQrcode();
        yeji=merchantStaffPermisson.getShopFunc().getYeji();
        huiyuan=merchantStaffPermisson.getShopFunc().getHuiyuan();
        caiwu=merchantStaffPermisson.getShopFunc().getCaiwu();
        refund=merchantStaffPermisson.getShopFunc().getRefund();

        if(qrcode==1){
            checkbox_qrcode.setChecked(true);
        }else{
            checkbox_qrcode.setChecked(false);
        }
        if(yeji==1){
            checkbox_achivement.setChecked(true);
        }else{
            checkbox_achivement.setChecked(false);
        }
        if(huiyuan==1){
            checkbox_leaguer.setChecked(true);
        }else{
            checkbox_leaguer.setChecked(false);
        }
        if(caiwu==1){
            checkbox_finance.setChecked(true);
        }else{
            checkbox_finance.setChecked(false);
        }
        if(refund==1){
            checkbox_refundCheck.setChecked(true);
        }else{
            checkbox_refundCheck.setChecked(false);
        }
    }
}
