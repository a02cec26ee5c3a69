/*
 * Lets the signed-in client fill in or edit a profile (name, sex, area, skill tags, Dajian price
 * range and avatar) and then moves on to ExpertIdentificationActivity. initView wires the four
 * rows and the next button to onClick, prepares the address wheel, loads city data from the
 * shared-preferences cache or the server, and requests the current profile, whose reply fills the
 * form through setData. Each picker writes its result straight into a TextView, and the next-step
 * handler reads those TextViews back. The screen text is therefore the form state, except for sex,
 * which lives in a field set by the radio listener. Server replies arrive through the CityView,
 * UserinfoView and ClientUserView callbacks implemented here.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.EvaluateTagAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.entity.client.EvaluateTagBean;
import com.dorsanor.app.event.RefreshUserinfoEvent;
import com.dorsanor.app.listener.PriceSetListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientUserView;
import com.dorsanor.app.presenter.client.UserinfoView;
import com.dorsanor.app.presenter.common.CityView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.dorsanor.app.view.widget.dialog.SetDajianPriceDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own listener for clicks, radio changes, address-wheel changes, price-dialog results
 * and presenter replies, so the callbacks below all run on this one instance and share its fields.
 */
public class ExpertBaseinfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnAddressChangeListener, CityView, PriceSetListener, UserinfoView, ClientUserView {
    @BindView(R.id.linearLayout_editAvator)
    LinearLayout linearLayout_editAvator;
    @BindView(R.id.linearLayout_address)
    LinearLayout linearLayout_address;
    @BindView(R.id.linearLayout_skillTag)
    LinearLayout linearLayout_skillTag;
    @BindView(R.id.linearLayout_myDajianPrice)
    LinearLayout linearLayout_myDajianPrice;
    @BindView(R.id.textView_address)
    TextView textView_address;
    @BindView(R.id.textView_skillTag)
    TextView textView_skillTag;
    @BindView(R.id.textView_myDajianPrice)
    TextView textView_myDajianPrice;
    @BindView(R.id.imageView_userAvator)
    ImageView imageView_userAvator;
    @BindView(R.id.radioGroup_sex)
    RadioGroup radioGroup_sex;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton_male;
    @BindView(R.id.radioButton_female)
    RadioButton radioButton_female;
    @BindView(R.id.editText_userName)
    EditText editText_userName;
    @BindView(R.id.button_nextStep)
    Button button_nextStep;

    /**
     * Sex codes sent to the server; setData treats a server sex of 2 as female and any other value
     * as male.
     */
    private final String MALE = "1", FEMALE = "2";
    /**
     * Request code for SkillTagsActivity; onActivityResult matches it to pick up the chosen tags.
     */
    private final int SKILL_CODE = 10001;

    /**
     * sex stays null until a radio button becomes checked, and a null sex blocks submission;
     * filePath holds the last compressed avatar path.
     */
    private String cityJson, provinceCode, cityCode, areaCode, sex, filePath;
    private ChooseAddressWheel chooseAddressWheel;
    private SetDajianPriceDialog setDajianPriceDialog;
    /**
     * Profile from the last successful fetch; while it is null the price dialog opens without
     * preset values.
     */
    private ClientUserBean clientUserBean;

    List<EvaluateTagBean> tagBeanList;
    EvaluateTagAdapter evaluateTagAdapter;
    private List<LocalMedia> selectList;

    /**
     * Filled through injectActivity; both presenters must be set before initView calls getCityData
     * and getClientUserinfo.
     */
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Starts with no extras, because the screen fetches everything it needs itself.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ExpertBaseinfoActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_baseinfo;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // 初始化titleLayout
        setTitleLayout(getString(R.string.baseinfo));
        tagBeanList = new ArrayList<>();
        linearLayout_editAvator.setOnClickListener(this);
        linearLayout_address.setOnClickListener(this);
        linearLayout_skillTag.setOnClickListener(this);
        linearLayout_myDajianPrice.setOnClickListener(this);
        button_nextStep.setOnClickListener(this);
        // Registered before the profile request, so the setChecked calls in setData reach
        // onCheckedChanged and set sex.
        radioGroup_sex.setOnCheckedChangeListener(this);
        // The wheel must exist before getCityData, because a cached city list is pushed into it
        // synchronously.
        initWheel();
        getCityData();
        getClientUserinfo();
    }

    //获取客户个人信息
    private void getClientUserinfo() {
        // The result returns through getClientUserinfoSuc or getClientUserinfoFail.
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(),this);
    }

    private void setData(ClientUserBean bean) {
        editText_userName.setText(bean.getUser().getName());
        // Puts the cursor after the loaded name.
        editText_userName.setSelection(bean.getUser().getName().length());
        textView_address.setText(bean.getUser().getArea());
        // Shows the range as min-max, e.g. 50 and 200 become "50-200", the same format
        // setDajianPrice writes and the next step submits.
        textView_myDajianPrice.setText(bean.getUser().getApp_minprice()+"-"+bean.getUser().getApp_maxprice());
        GlideUtil.displayNetworkImage(this,bean.getHeadimgurl(),imageView_userAvator);

        // Checking a button here fires onCheckedChanged, so a loaded profile also sets sex: 2
        // gives FEMALE, any other value MALE.
        if (bean.getUser().getSex()==2){
            radioButton_female.setChecked(true);
        }else {
            radioButton_male.setChecked(true);
        }

        // Joins tags with 、 and trims the trailing one: ["a", "b"] builds "a、b、" and then "a、b". A
        // null or empty list shows the placeholder text, which the next step rejects.
        List<String> userTag = bean.getUserTag();
        if (userTag!=null&&userTag.size()>0){
            String tagStr = "";
            for (String str:userTag){
                tagStr = tagStr + str+"、";
            }
            if (!TextUtil.isEmptyString(tagStr)){
                tagStr = tagStr.substring(0,tagStr.length()-1);
            }
            textView_skillTag.setText(tagStr);
        }else {
            textView_skillTag.setText("暂未设置个人标签");
        }

    }

    //价格设置对话框
    private void showPriceSetDialog() {
        // The dialog is built and its window styled only once, as a full-width sheet at the
        // bottom; later calls just show it again with the same listener.
        if (setDajianPriceDialog==null){
            setDajianPriceDialog = new SetDajianPriceDialog(this);
            setDajianPriceDialog.setCanceledOnTouchOutside(true);
            setDajianPriceDialog.setCancelable(true);
            setDajianPriceDialog.addPriceSetListener(this);
            setDajianPriceDialog.show();
            Window window = setDajianPriceDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);//设置对话框位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            setDajianPriceDialog.show();
        }
        // Each opening presets the dialog with the loaded profile's prices, once the profile has
        // arrived.
        if (clientUserBean!=null){
            setDajianPriceDialog.setPrice(clientUserBean.getUser().getApp_minprice(),clientUserBean.getUser().getApp_maxprice());
        }
    }

    //获取城市数据
    private void getCityData() {
        // Reads the cached city JSON; null means nothing is cached yet, so the list is fetched and
        // getCitysSuc stores it.
        cityJson = (String) ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON,null);
        if (cityJson!=null){
            List<ProvinceBean> list = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {}.getType());
            if (list!=null&&list.size()>0){
                // Drops the last province before filling the wheel; getCitysSuc does the same
                // after caching the full list, so both paths show the same entries.
                list.remove(list.size()-1);
                setWheelData(list);
            }
        }else {
            commonPresenter.getCitys(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode ==RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia:selectList){
                        // Only media that were both cropped and compressed are used; each one is
                        // shown and uploaded, so with several picks filePath ends as the last one.
                        if (localMedia.isCut() && localMedia.isCompressed()){
                            filePath = localMedia.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            GlideUtil.displayLocalImage(this,filePath,imageView_userAvator);
                            // The reply comes back through uploadAvatorSuc.
                            UploadUtil.modifyClientAvator(MyApplication.getInstance().getToken(),filePath,this);
                        }
                    }
                    break;
                case SKILL_CODE:
                    // A null extra leaves the current tag text unchanged.
                    String skillTags = data.getStringExtra("skillTags");
                    if (skillTags!=null){
                        textView_skillTag.setText(skillTags);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_editAvator:
                // Opens the picker with a square crop ratio; the result arrives as
                // PictureConfig.CHOOSE_REQUEST in onActivityResult.
                PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.SQURE_RATIO,false);
                break;
            case R.id.linearLayout_address://地址
                showAddressWheel();
                break;
            case R.id.linearLayout_skillTag://技能标签
                startActivityForResult(new Intent(this,SkillTagsActivity.class),SKILL_CODE);
                break;
            case R.id.linearLayout_myDajianPrice://大件价格
                showPriceSetDialog();
                break;
            case R.id.button_nextStep://下一步
                // The form is read back from the displayed text. The address is either
                // "province-city-district" from the wheel or the server's area string, and the
                // price is the "min-max" text.
                String userName = editText_userName.getText().toString();
                String address = textView_address.getText().toString();
                String myDajianPrice = textView_myDajianPrice.getText().toString();
                String skillTags = textView_skillTag.getText().toString();

                // Every field must be non-empty, the tags must not be the placeholder, and a sex
                // must be checked; otherwise a toast asks for complete input.
                if (!TextUtil.isEmptyString(userName)&&!TextUtil.isEmptyString(address)&&
                        !TextUtil.isEmptyString(myDajianPrice)&&!TextUtil.isEmptyString(skillTags)&&
                        !skillTags.equals("暂未设置个人标签")&&sex!=null){//必须选中
                    // The reply arrives via modifyUserinfoSuc.
                    clientPresenter.modifyClientUserinfo(MyApplication.getInstance().getToken(),userName,sex,address,myDajianPrice,this);

                }else {
                    Toasty.error(this,getString(R.string.completeInput)).show();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves sex unchanged.
        switch (checkedId){
            case R.id.radioButton_male://男
                sex = MALE;
                break;
            case R.id.radioButton_female://女
                sex = FEMALE;
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the checked state of the tapped tag and then redraws the whole list.
        if (tagBeanList.get(position).isChecked()){
            tagBeanList.get(position).setChecked(false);
        }else {
            tagBeanList.get(position).setChecked(true);
        }
        evaluateTagAdapter.notifyDataSetChanged();

    }
    //初始化地址选择器
    private void initWheel() {
        // Built once; the address text changes only through onAddressChange.
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    private void setWheelData(List<ProvinceBean> list) {
        if (list != null && list.size() > 0) {
            chooseAddressWheel.setProvince(list);//添加省份数据
            // Defaults the wheel to the first province's first city and first district, so the
            // first province needs at least one city and that city at least one district.
            chooseAddressWheel.defaultValue(list.get(0).getName(), list.get(0).getChild().get(0).getName(), list.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    private void showAddressWheel() {
        // Closes the soft keyboard left open by the name field before showing the wheel anchored
        // on the address row.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(linearLayout_address);
    }

    //数据选择器回调
    @Override
    public void onAddressChange(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String areaCode) {
        LogUtil.LogDebug("province="+provinceName+",provinceCode="+provinceCode+";city="+cityName+",cityCode="+cityCode+";district="+districtName+",areaCode="+areaCode);
        // Joins the names with hyphens; this text, not the codes stored below, is what the next
        // step submits.
        textView_address.setText(provinceName+"-"+cityName+"-"+districtName);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    @Override
    public void getCitysSuc(List<ProvinceBean> list) {
        // Caches the full list before the last entry is removed below, so a later launch reads it
        // in getCityData and skips the request.
        String toJson = JsonConvert.toJson(list, new TypeToken<List<ProvinceBean>>(){}.getType());
        ToolSp.put(this,CommonConstan.JSON_SP,CommonConstan.CITY_JSON,toJson);
        if (list!=null&&list.size()>0){
            list.remove(list.size()-1);
            setWheelData(list);
        }
    }

    @Override
    public void getCitysFail(String string) {
        Toasty.error(this,string).show();
    }

    //设置价格
    @Override
    public void setDajianPrice(String minPrice, String maxPrice) {
        textView_myDajianPrice.setText(minPrice+"-"+maxPrice);
    }

    //修改客户个人资料成功
    @Override
    public void modifyUserinfoSuc() {
        // Posts a RefreshUserinfoEvent for subscribers, opens ExpertIdentificationActivity and
        // finishes this screen, so pressing back does not return here.
        Toasty.success(this,"个人资料修改成功").show();
        EventBus.getDefault().post(new RefreshUserinfoEvent());
        ExpertIdentificationActivity.start(this);
        finish();
    }

    //上传头像成功
    @Override
    public void uploadAvatorSuc() {
        Toasty.success(this,"上传头像成功").show();
        // Stays on this screen, since the avatar was already shown locally before the upload.
        EventBus.getDefault().post(new RefreshUserinfoEvent());
    }

    @Override
    public void onFail(String string) {
        Toasty.error(this,string).show();
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean bean) {
        // A null bean leaves the form empty and clientUserBean null.
        if (bean!=null){
            clientUserBean = bean;
            setData(bean);
        }
    }

    @Override
    public void getClientUserinfoFail(String string) {

    }
}
