/*
 * Shows and edits the signed-in client's profile: name, sex, avatar, address, skill tags and a
 * min-max price range. On start it reads the cached province list, or requests it, to fill the
 * address wheel, and it requests the profile, whose data fills the fields through setData. The
 * avatar, skill tags, address and price are changed through an image picker, a child screen, the
 * wheel and a dialog, each of which writes its result back into a field on screen. Saving reads
 * those on-screen values and sends them through ClientPresenter. Successful saves and avatar
 * uploads post a RefreshUserinfoEvent so other screens can reload.
 */
package com.dorsanor.app.view.activity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.dorsanor.app.listener.TitleRightClickListener;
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
 * Serves as the single callback target for the radio group, clicks, the title's right button, the
 * address wheel, the price dialog and both presenters, so each result arrives in one of the
 * override methods below.
 */
public class UserInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
        TitleRightClickListener, BaseQuickAdapter.OnItemChildClickListener, OnAddressChangeListener, CityView,
        PriceSetListener, UserinfoView, ClientUserView {
    EvaluateTagAdapter evaluateTagAdapter;
    List<EvaluateTagBean> tagBeanList;
    @BindView(R.id.recyclerView_articleCatagery)
    RecyclerView recyclerView_articleCatagery;
    @BindView(R.id.linearLayout_editAvator)
    LinearLayout linearLayout_editAvator;
    @BindView(R.id.linearLayout_address)
    LinearLayout linearLayout_address;
    @BindView(R.id.linearLayout_skillTag)
    LinearLayout linearLayout_skillTag;
    @BindView(R.id.linearLayout_myDajianPrice)
    LinearLayout linearLayout_myDajianPrice;
    @BindView(R.id.editText_userName)
    EditText editText_userName;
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
    private List<LocalMedia> selectList;
    private ChooseAddressWheel chooseAddressWheel;
    private String cityJson;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private SetDajianPriceDialog setDajianPriceDialog;

    private String filePath;
    /**
     * Codes sent to the server as the sex value; setData treats a stored sex of 2 as female,
     * matching FEMALE.
     */
    private final String MALE = "1", FEMALE = "2";
    /**
     * Stays null until a radio button becomes checked, which happens through onCheckedChanged,
     * either by a tap or by setData checking a button.
     */
    private String sex;
    /**
     * Request code for SkillTagsActivity, matched in onActivityResult.
     */
    private final int SKILL_CODE = 10001;
    /**
     * Null until getClientUserinfoSuc receives a non-null profile; showPriceSetDialog checks it
     * before pre-filling prices.
     */
    private ClientUserBean clientUserBean;

    @Inject
    CommonPresenter commonPresenter;

    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The right title action ("save") is routed to rightTitleClick through this activity as
        // TitleRightClickListener.
        setTitleLayout(getString(R.string.personalData), getString(R.string.save), this);
        tagBeanList = new ArrayList<>();

        linearLayout_editAvator.setOnClickListener(this);
        linearLayout_address.setOnClickListener(this);
        linearLayout_skillTag.setOnClickListener(this);
        linearLayout_myDajianPrice.setOnClickListener(this);
        // Registered before the profile is requested, so the setChecked call in setData reaches
        // onCheckedChanged and fills sex from the loaded profile.
        radioGroup_sex.setOnCheckedChangeListener(this);
        // The wheel must exist before getCityData runs, since the cached path calls setWheelData
        // right away and that uses chooseAddressWheel.
        initWheel();
        getCityData();
        getClientUserinfo();
    }

    private void getClientUserinfo() {
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_user_info;
    }

    private void setData(ClientUserBean bean) {
        editText_userName.setText(bean.getUser().getName());
        // Places the cursor after the last character of the loaded name.
        editText_userName.setSelection(bean.getUser().getName().length());
        textView_address.setText(bean.getUser().getArea());
        // Price is shown as "min-max"; for example, 100 and 300 become "100-300". rightTitleClick
        // sends this whole string back as the price.
        textView_myDajianPrice.setText(bean.getUser().getApp_minprice() + "-" + bean.getUser().getApp_maxprice());
        GlideUtil.displayNetworkImage(this, bean.getHeadimgurl(), imageView_userAvator);
        // Only a sex of 2 selects female; any other value, including unset, selects male.
        if (bean.getUser().getSex() == 2) {
            radioButton_female.setChecked(true);
        } else {
            radioButton_male.setChecked(true);
        }
        String skillTagText = "";
        List<String> userTagList = bean.getUserTag();
        if (userTagList != null && userTagList.size() > 0) {
            // Each tag gets a trailing "、"; for ["a","b"] this builds "a、b、", and the substring
            // below cuts the last character to leave "a、b".
            for (String tag : userTagList) {
                skillTagText += tag + "、";
            }
            if (!TextUtil.isEmptyString(skillTagText)) {
                skillTagText = skillTagText.substring(0, skillTagText.length() - 1);
            }
            textView_skillTag.setText(skillTagText);
        } else {
            // Placeholder text shown when the profile has no tag list or an empty one.
            textView_skillTag.setText("暂未设置个人标签");
        }
    }

    private void initRecycler() {
        evaluateTagAdapter = new EvaluateTagAdapter(R.layout.adapter_evaluate_tag, tagBeanList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_articleCatagery.getParent(), false);
        evaluateTagAdapter.setEmptyView(emptyView);
        evaluateTagAdapter.setOnItemChildClickListener(this);
        recyclerView_articleCatagery.setAdapter(evaluateTagAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView_articleCatagery.setLayoutManager(manager);
    }

    private void showPriceSetDialog() {
        // The dialog is built and configured once, then reused on later opens.
        if (setDajianPriceDialog == null) {
            setDajianPriceDialog = new SetDajianPriceDialog(this);
            setDajianPriceDialog.setCanceledOnTouchOutside(true);
            setDajianPriceDialog.setCancelable(true);
            setDajianPriceDialog.addPriceSetListener(this);
            setDajianPriceDialog.show();
            // The window is adjusted after show(), so the bottom gravity, full width and
            // background apply to the dialog already on screen.
            Window window = setDajianPriceDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            setDajianPriceDialog.show();
        }
        // Once the profile has loaded, the dialog is pre-filled with its min and max prices every
        // time it opens.
        if (clientUserBean != null) {
            setDajianPriceDialog.setPrice(clientUserBean.getUser().getApp_minprice(), clientUserBean.getUser().getApp_maxprice());
        }
    }


    /**
     * 先从缓存中取Json格式数据，没有的话网络获取
     */
    private void getCityData() {
        // Returns null when no city JSON has been cached, which sends the request to the network
        // branch.
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            List<ProvinceBean> provinceBeanArrayList = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (provinceBeanArrayList != null && provinceBeanArrayList.size() > 0) {
                // The last province is removed before filling the wheel; getCitysSuc removes it
                // too, so both sources give the wheel the same list.
                provinceBeanArrayList.remove(provinceBeanArrayList.size() - 1);
                setWheelData(provinceBeanArrayList);
            }
        } else {
            // Asynchronous; the result comes back through getCitysSuc or getCitysFail.
            commonPresenter.getCitys(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Only media that were both cropped and compressed are used, and the
                        // compressed path is the one shown and uploaded.
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            GlideUtil.displayLocalImage(this, filePath, imageView_userAvator);//设置头像
                            // The upload result comes back through uploadAvatorSuc; the local
                            // preview is already shown before it completes.
                            UploadUtil.modifyClientAvator(MyApplication.getInstance().getToken(), filePath, this);
                        }
                    }
                    break;
                case SKILL_CODE:
                    // The child screen returns the tag names as one ready-made string, which
                    // replaces the label text as is; a missing extra leaves the label unchanged.
                    String skillTagNames = data.getStringExtra("skillTags");
                    if (skillTagNames != null)
                        textView_skillTag.setText(skillTagNames);
                    break;
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_editAvator://修改头像
                // Opens the picker with a square crop ratio; the picked image returns through
                // onActivityResult with PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.linearLayout_address://地址
                showAddressWheel();
                break;
            case R.id.linearLayout_skillTag://技能标签
                Intent intent = new Intent(this, SkillTagsActivity.class);
                startActivityForResult(intent, SKILL_CODE);
                break;
            case R.id.linearLayout_myDajianPrice://我的大件价格
                showPriceSetDialog();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Checked ids map to the MALE or FEMALE codes; any other id leaves sex unchanged.
        switch (checkedId) {
            case R.id.radioButton_male:
                sex = MALE;
                break;
            case R.id.radioButton_female:
                sex = FEMALE;
                break;
        }

    }

    @Override
    public void rightTitleClick() {
        String userName = editText_userName.getText().toString();
        String userAddress = textView_address.getText().toString();
        String myDajianPrice = textView_myDajianPrice.getText().toString();
        // Name, address and price text must all be non-empty; sex is not checked and is sent as it
        // stands.
        if (!TextUtil.isEmptyString(userName) && !TextUtil.isEmptyString(userAddress) && !TextUtil.isEmptyString(myDajianPrice)) {
            // The success result returns through modifyUserinfoSuc.
            clientPresenter.modifyClientUserinfo(MyApplication.getInstance().getToken(), userName, sex, userAddress, myDajianPrice, this);
        } else {
            Toasty.error(this, getString(R.string.completeInput)).show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (tagBeanList.get(position).isChecked()) {
            tagBeanList.get(position).setChecked(false);
        } else {
            tagBeanList.get(position).setChecked(true);
        }
        evaluateTagAdapter.notifyDataSetChanged();
    }

    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * 设置地址选择器数据，默认选中第一个省市区
     */
    private void setWheelData(List<ProvinceBean> provinceBeanArrayList) {
        // Also requires the first province to have at least one city with at least one district,
        // because the default selection below reads index 0 at each level.
        if (provinceBeanArrayList != null && provinceBeanArrayList.size() > 0) {
            chooseAddressWheel.setProvince(provinceBeanArrayList);
            chooseAddressWheel.defaultValue(provinceBeanArrayList.get(0).getName(), provinceBeanArrayList.get(0).getChild().get(0).getName(),
                    provinceBeanArrayList.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    /*
     * 隐藏键盘并显示地址选择器
     * */
    private void showAddressWheel() {
        // Hides the soft keyboard first so it does not cover the wheel.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(linearLayout_address);
    }


    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + provinceCode + ";city=" + city + ",cityCode=" + cityCode + ";district=" + district + ",areaCode=" + areaCode);
        // Shown as "province-city-district", and rightTitleClick sends this text as the address;
        // the codes are only stored in the fields below.
        textView_address.setText(province + "-" + city + "-" + district);

        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    @Override
    public void onFail(String failMsg) {

    }

    @Override
    public void getCitysSuc(List<ProvinceBean> list) {
        String json = JsonConvert.toJson(list, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        // The full list is cached before its last entry is removed, so each later read from the
        // cache drops that entry again in getCityData.
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, json);
        list.remove(list.size() - 1);
        setWheelData(list);
    }

    @Override
    public void getCitysFail(String failMsg) {
        Toasty.error(this, failMsg).show();
    }

    @Override
    public void setDajianPrice(String minPrice, String maxPrice) {
        // Uses the same "min-max" format as setData, so the saved value keeps one shape whether it
        // came from the profile or the dialog.
        textView_myDajianPrice.setText(minPrice + "-" + maxPrice);
    }

    @Override
    public void modifyUserinfoSuc() {
        Toasty.success(this, "个人资料修改成功").show();
        // The event is posted before finish(), so screens listening for it are told before this
        // one closes.
        EventBus.getDefault().post(new RefreshUserinfoEvent());
        finish();
    }

    @Override
    public void uploadAvatorSuc() {
        Toasty.success(this, "上传头像成功").show();
        EventBus.getDefault().post(new RefreshUserinfoEvent());
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean bean) {
        // A null profile leaves both the fields and clientUserBean unchanged.
        if (bean != null) {
            clientUserBean = bean;
            setData(clientUserBean);
        }
    }

    @Override
    public void getClientUserinfoFail(String failMsg) {

    }
}
