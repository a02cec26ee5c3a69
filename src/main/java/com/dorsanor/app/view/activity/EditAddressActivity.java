/*
 * Collects a recipient's name, phone, address and default flag plus a two-level gift choice, then
 * posts them through ClientPresenter. initView reads the launch extras, wires the spinners so a
 * pick in sp1 refills sp2, and only then requests data. getGetAddressAddSuc fills the form and
 * sp1, and onClick validates and submits. The gift and gift_detail ids are shared between the
 * spinner listeners and onClick. After a successful post, isEdit decides whether the screen closes
 * or moves on to GiftAddActivity.
 */
package com.dorsanor.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import cn.finalteam.toolsfinal.StringUtils;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.GiftAddressAddBean;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.GiftAddressAddView;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

public class EditAddressActivity extends BaseActivity implements GiftAddressAddView {

    EditText name;
    String id;
    EditText phone;
    EditText address;
    Spinner sp1;
    Spinner sp2;
    Switch default_address;
    @Inject
    ClientPresenter clientPresenter;

    GiftAddressAddBean mBean;
    List<GiftAddressAddBean.GiftBean> giftBeans;
    List<GiftAddressAddBean.GiftBean.DetailBean> detailBeans;
    /**
     * Ids chosen in sp1 and sp2. Both start null, so onClick refuses to submit until each spinner
     * has reported a selection.
     */
    String gift,gift_detail;
    boolean isEdit;

    /**
     * GetGiftActivity calls this with isEdit false and an empty id when no address exists yet.
     */
    public static void start(Context context,boolean isEdit,String id) {
        Intent starter = new Intent(context, EditAddressActivity.class);
        starter.putExtra("isEdit",isEdit);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑收货地址");
        // Defaults to false when the extra is absent, which takes the "continue to
        // GiftAddActivity" path after posting.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        id = getIntent().getStringExtra("id");
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // sp1's adapter is built over giftBeans, so position i indexes that list directly.
                // This local mBean shadows the field of the same name.
                GiftAddressAddBean.GiftBean mBean = giftBeans.get(i);
                gift = giftBeans.get(i).getId();
                detailBeans = mBean.getDetail();
                // Clearing the detail id keeps a detail from the previously chosen gift from being
                // submitted. sp2's listener sets it again once the new adapter reports its first
                // item.
                gift_detail = null;
                ArrayAdapter<GiftAddressAddBean.GiftBean.DetailBean> dataAdapter = new ArrayAdapter<GiftAddressAddBean.GiftBean.DetailBean>(context, android.R.layout.simple_spinner_dropdown_item, detailBeans);
                sp2.setAdapter(dataAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // detailBeans is the list last handed to sp2's adapter, so i lines up with it.
                gift_detail = detailBeans.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The request goes out after both listeners are attached, so setting sp1's adapter in the
        // callback fires selection and populates sp2.
        getData();
    }

    /**
     * Sends the token and launch id; the answer arrives in getGetAddressAddSuc or onFail.
     */
    private void getData() {
        clientPresenter.getGiftAddressAdd(MyApplication.getInstance().getToken(),id,this);
    }


    @Override
    public void getGetAddressAddSuc(GiftAddressAddBean mBean) {
        this.mBean = mBean;
        // The switch first takes the response-level flag, then is overwritten by the first
        // address's is_default == 1 when any address exists.
        default_address.setChecked(mBean.isIs_defaul());
        List<GiftAddressAddBean.AddressBean> address_list = mBean.getAddress();
        // Only the first address is shown; with a null or empty list the text fields keep whatever
        // they held.
        if (address_list != null && address_list.size()>0){
            GiftAddressAddBean.AddressBean mAddressBean = address_list.get(0);
            name.setText(mAddressBean.getUsername());
            phone.setText(mAddressBean.getTel());
            address.setText(mAddressBean.getAddress());
            default_address.setChecked(mAddressBean.getIs_default()==1);
        }
        giftBeans = mBean.getGift();
        // ArrayAdapter renders each GiftBean through its toString.
        ArrayAdapter<GiftAddressAddBean.GiftBean> dataAdapter = new ArrayAdapter<GiftAddressAddBean.GiftBean>(context, android.R.layout.simple_spinner_dropdown_item,giftBeans);
        sp1.setAdapter(dataAdapter);
    }

    @Override
    public void getGetAddressAddPostSuc() {
        // Editing returns to the previous screen; a new address continues straight to claiming the
        // gift.
        if (isEdit){
            finish();
        }else {
            GiftAddActivity.start(context);
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(context,msg).show();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_address;
    }

    public void onClick(View view){
        // Only the confirm button is bound to this method, but other ids are ignored anyway.
        if (view.getId() != R.id.confirm_button){
            return;
        }
        // Trimmed, so whitespace-only input counts as empty and triggers the prompt.
        String user_name = name.getText().toString().trim();
        if (StringUtils.isEmpty(user_name)){
            Toasty.info(context,"请输入收货人姓名").show();
            return;
        }
        String tel = phone.getText().toString().trim();
        if (StringUtils.isEmpty(tel)){
            Toasty.info(context,"请输入收货人手机").show();
            return;
        }
        String receive_address = address.getText().toString().trim();
        if (StringUtils.isEmpty(receive_address)){
            Toasty.info(context,"请输入收货人地址").show();
            return;
        }
        // Gift and quantity are checked last, after the text fields, each with its own prompt.
        if (StringUtils.isEmpty(gift)){
            Toasty.info(context,"请选择礼品").show();
            return;
        }
        if (StringUtils.isEmpty(gift_detail)){
            Toasty.info(context,"请选择数量").show();
            return;
        }
        // The default switch is sent as "1" when checked and "0" otherwise.
        clientPresenter.getGiftAddressAddPost(MyApplication.getInstance().getToken(),id,user_name,tel,receive_address,default_address.isChecked()?"1":"0"
        ,gift,gift_detail,this);
    }
}
