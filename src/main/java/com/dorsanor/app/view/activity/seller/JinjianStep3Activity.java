/*
 * Collects a merchant's settlement bank account details on one form, fills it from saved server
 * data, and submits it. initView wires the click listeners, loads the region wheel from JSON
 * cached in shared preferences or from the server, and requests the saved data. The presenters
 * answer through the view callbacks this class implements. Account type and bank type come from
 * one shared bottom SelectDialog, the branch comes back from SearchBankActivity, and region codes
 * come from the address wheel. Account type "03" shows three image slots whose upload flags must
 * all be set before submitting. A successful submit refreshes account info, stores it, and returns
 * to MainActivity.
 */
package com.dorsanor.app.view.activity.seller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.entity.BranchBankBean;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.merchant.JinjianStep3Bean;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.listener.UploadImageListener;
import com.dorsanor.app.presenter.common.CityView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.login.AccountView;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.JinjianStep3View;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.SearchBankActivity;
import com.dorsanor.app.view.widget.CleanableEditText;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.dorsanor.app.view.widget.dialog.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JinjianStep3Activity extends BaseActivity implements TitleRightClickListener, OnAddressChangeListener, CityView
        , View.OnClickListener, SelectItemClickListener, AccountView, JinjianStep3View, UploadImageListener {
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.editText_depositBranchank)
    CleanableEditText editText_depositBranchank;
    @BindView(R.id.cleanEditText_cardOwnerAddress)
    CleanableEditText cleanEditText_cardOwnerAddress;

    @BindView(R.id.cleanEditText_unionpayNumber)
    CleanableEditText cleanEditText_unionpayNumber;

    @BindView(R.id.relativLayout_accountType)
    RelativeLayout relativLayout_accountType;


    @BindView(R.id.relativLayout_city)
    RelativeLayout relativLayout_city;
    @BindView(R.id.cleanEditText_city)
    CleanableEditText cleanEditText_city;

    @BindView(R.id.relativLayout_branchank)
    RelativeLayout relativLayout_branchank;

    @BindView(R.id.cleanEditText_depositOwner)
    CleanableEditText cleanEditText_depositOwner;
    @BindView(R.id.cleanEditText_depositNumber)
    CleanableEditText cleanEditText_depositNumber;
    @BindView(R.id.cleanEditText_accountType)
    CleanableEditText cleanEditText_accountType;
    @BindView(R.id.cleanEditText_certificateNumber)
    CleanableEditText cleanEditText_certificateNumber;

    @BindView(R.id.imageView_mtz)
    ImageView imageViewMtz;
    @BindView(R.id.imageView_mtz1fm)
    ImageView imageViewMtz1fm;
    @BindView(R.id.imageView_zmz)
    ImageView imageViewZmz;
    @BindView(R.id.ll_skrsfz)
    LinearLayout llSkrsfz;
    @BindView(R.id.ll_skrsfzfm)
    LinearLayout llSkrsfzfm;
    @BindView(R.id.ll_skrzmz)
    LinearLayout llSkrzmz;




    @BindView(R.id.cleanEditText_hb)
    CleanableEditText mCleanEditTextHb;

    @BindView(R.id.relativLayout_hb)
    RelativeLayout mRelativLayoutHb;
    @BindView(R.id.textView_hb)
    TextView mTextViewHb;

    /**
     * Region codes set by the address wheel or by the saved data; onClick passes them to
     * SearchBankActivity to narrow the branch search.
     */
    private String provinceCode;
    private String cityCode;

    /**
     * Created on the first showSelectDialog call and reused by both the account type picker and
     * the bank type picker.
     */
    private SelectDialog selectDialog;
    /**
     * Region JSON read from shared preferences; it is null until getCitysSuc has cached a list.
     */
    private String cityJson;
    private ChooseAddressWheel chooseAddressWheel;
    /**
     * One list shared by both pickers; initAccountTypes and initBankTypeTypes clear and refill it
     * before each dialog opens.
     */
    private List<SelectItem> selectItems;
    /**
     * Two-digit code built as "0" plus the picked item id, so the item with id 3 gives "03"; the
     * saved data can also set it.
     */
    private String accountType;
    /**
     * Bank code taken only from the bank type picker; the saved data fills the bank name text but
     * not this code, so submit stays blocked until a bank type is picked.
     */
    private String bankType;


    /**
     * Slot key ("AUrl", "BUrl" or "certUrl") taken from the tapped image view; both upload
     * callbacks read it to change the matching flag.
     */
    private String type;
    /**
     * Compressed path of the last picked image; uploadImageSuc shows it in the tapped slot.
     */
    private String filePath;
    private List<LocalMedia> selectList;

    /**
     * Starts the screen with no extras; all prefilled values come from the server request made in
     * initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JinjianStep3Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_jinjian_step3;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The right-hand title action sends clicks to rightTitleClick. selectItems must exist before
     * any picker opens, and initWheel must run before getCityData because setWheelData writes into
     * the wheel.
     */
    @Override
    protected void initView() {
        setTitleLayout("结算信息", "提交", this);
        textView_rightFunction.setTextSize(20);
        selectItems = new ArrayList<>();
        initWheel();
        relativLayout_accountType.setOnClickListener(this);
        relativLayout_city.setOnClickListener(this);
        relativLayout_branchank.setOnClickListener(this);
        mRelativLayoutHb.setOnClickListener(this);
        llSkrsfz.setOnClickListener(this);
        imageViewMtz.setOnClickListener(this);
        llSkrsfzfm.setOnClickListener(this);
        imageViewMtz1fm.setOnClickListener(this);
        llSkrzmz.setOnClickListener(this);
        imageViewZmz.setOnClickListener(this);
        getJinjianStep3Info();

        getCityData();

    }

    private void getJinjianStep3Info() {
        // Uses the current token; the reply arrives in getJinjianStep3InfoSuc or onFail.
        merchantPresenter.getJinjianStep3Info(MyApplication.getInstance().getToken(), this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the fields keep their current values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_BRANCH_BANK) {
                // Expects a Serializable BranchBankBean under "branchBankBean"; its name goes to
                // the branch field and its contact line to the union pay number field.
                BranchBankBean bankBeans = (BranchBankBean) data.getSerializableExtra("branchBankBean");
                editText_depositBranchank.setText(bankBeans.getBankName());
                cleanEditText_unionpayNumber.setText(bankBeans.getContactLine());
            }
            // result of the picture selector
            if (requestCode == 188) {
                // Each compressed item starts an upload to the same slot. filePath and type end
                // with the last item's values, which uploadImageSuc uses for display.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        filePath = media.getCompressPath();
                        LogUtil.LogDebug("filePath=" + filePath);
                        // view stays null until one of the three image slots is tapped; in that
                        // case a picker result starts no upload.
                        if (view != null) {
                            switch (view.getId()) {
                                case R.id.imageView_mtz:
                                    type = "AUrl";
                                    break;
                                case R.id.imageView_mtz1fm:
                                    type = "BUrl";
                                    break;
                                case R.id.imageView_zmz:
                                    type = "certUrl";
                                    break;
                            }
                            // The upload reports back to uploadImageSuc or uploadImageFail, which
                            // both rely on type and view still holding these values.
                            UploadUtil.uploadCertificate(MyApplication.getInstance().getToken(), type, filePath, this);
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private boolean AUrl = false;
    /**
     * Upload flags for the three slots, together with AUrl above. A successful upload or a server
     * image in the saved data sets a flag, and a failed upload clears it; rightTitleClick checks
     * them only for account type "03".
     */
    private boolean BUrl = false;
    private boolean certUrl = false;

    @Override
    public void rightTitleClick() {
        // ownerName and accountName both read the owner field, so one empty owner fails the first
        // check twice over.
        String ownerName = cleanEditText_depositOwner.getText().toString();
        String accountName = cleanEditText_depositOwner.getText().toString();
        String bankcardNumber = cleanEditText_depositNumber.getText().toString();

        String unionpayNumber = cleanEditText_unionpayNumber.getText().toString();
        String certificateNumber = cleanEditText_certificateNumber.getText().toString();
        String branchBankName = editText_depositBranchank.getText().toString();
        String bankTypeName = mCleanEditTextHb.getText().toString();
        LogUtil.LogDebug("UploadCertificateFragment  SubmitCertificates accountName="
                + accountName + ",bankcardNumber=" + bankcardNumber
                + ",branchBankname=" + branchBankName + ",certificateNumber=" + certificateNumber
                + ",provinceCode=" + provinceCode + ",cityCode=" + cityCode + ",accountType=" + accountType);

        // Both check groups show the same toast and stop. Any one empty text field, or a type code
        // that was never set, blocks the submit.
        if (TextUtil.isEmptyString(ownerName) || TextUtil.isEmptyString(accountName)
                || TextUtil.isEmptyString(bankcardNumber) || TextUtil.isEmptyString(branchBankName)) {
            Toasty.error(this, getString(R.string.completeInput)).show();
            return;
        }
        if (TextUtil.isEmptyString(unionpayNumber) || TextUtil.isEmptyString(certificateNumber)
                || TextUtil.isEmptyString(accountType)||TextUtil.isEmptyString(bankType)) {
            Toasty.error(this, getString(R.string.completeInput)).show();
            return;
        }
        // Only "03" needs the three images. Both branches make the same presenter call, so the
        // image check is the only difference.
        if ("03".equals(accountType)){
            if (!AUrl||!BUrl||!certUrl){
                Toasty.error(this,"请将图片上传完整").show();
                return;
            }
            // The three empty strings fill the middle arguments of jinjianStep3. The reply arrives
            // in jinjianStep3Suc or onFail.
            merchantPresenter.jinjianStep3(MyApplication.getInstance().getToken(),ownerName,bankcardNumber,accountType,bankType,bankTypeName,certificateNumber,"","","",branchBankName,unionpayNumber,this);
        }else {
            merchantPresenter.jinjianStep3(MyApplication.getInstance().getToken(),ownerName,bankcardNumber,accountType,bankType,bankTypeName,certificateNumber,"","","",branchBankName,unionpayNumber,this);

        }
    }

    /**
     * Hides the soft keyboard, then shows the wheel anchored to the city row.
     */
    private void showAddressWheel() {
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(relativLayout_city);
    }

    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * Needs a non-empty list, and the first province needs a first city that has at least one
     * child. The wheel then starts on that first province, city and county.
     */
    private void setWheelData(List<ProvinceBean> cityList) {
        if (cityList != null && cityList.size() > 0) {
            chooseAddressWheel.setProvince(cityList);
            chooseAddressWheel.defaultValue(cityList.get(0).getName(), cityList.get(0).getChild().get(0).getName(),
                    cityList.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    /**
     * The cache holds the full server list. The last entry is removed after each parse, before the
     * list reaches the wheel, so a cached list of 35 provinces shows 34.
     */
    private void getCityData() {
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            List cityList = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (cityList != null && cityList.size() > 0) {
                cityList.remove(cityList.size() - 1);
                setWheelData(cityList);
            }
        } else {
            // With no cache, getCitysSuc stores the list and fills the wheel once the server
            // answers.
            commonPresenter.getCitys(this);
        }
    }

    @Override
    public void onAddressChange(String province, String province_value, String city, String city_value, String county, String county_value) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + province_value + ";city=" + city + ",cityCode=" + city_value + ";district=" + county + ",areaCode=" + county_value);
        cleanEditText_city.setText(province + city + county);
        provinceCode = province_value;
        cityCode = city_value;
    }

    /**
     * 获取城市数据回调
     *
     * @param cityBeanList
     */
    @Override
    public void getCitysSuc(List<ProvinceBean> cityBeanList) {
        // Caches the list before removing its last entry, so the stored JSON keeps the full list
        // and getCityData removes the same entry on later loads.
        String json = JsonConvert.toJson(cityBeanList, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, json);
        cityBeanList.remove(cityBeanList.size() - 1);
        setWheelData(cityBeanList);
    }

    @Override
    public void getCitysFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Request code for the branch search, matched in onActivityResult.
     */
    private int SELECT_BRANCH_BANK = 9;

    /**
     * Last tapped image slot, set only by the three image cases in onClick. The picker result
     * reads it to choose the upload slot, and uploadImageSuc reads it as the display target.
     */
    private View view;

    @Override
    public void onClick(View view) {
        // The three image slots share one picker request, so the remembered view tells which slot
        // the result belongs to.
        switch (view.getId()) {
            case R.id.relativLayout_accountType:
                initAccountTypes();
                showSelectDialog("account", "请选择账户类型", selectItems);
                break;
            case R.id.relativLayout_city:
                showAddressWheel();
                break;
            case R.id.relativLayout_branchank:
                Intent intent = new Intent(this, SearchBankActivity.class);
                // The current bank type name goes as the keyword, so the search opens filtered by
                // it; the region codes may still be null if no region is set yet.
                intent.putExtra("type", 2);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("keyword", mCleanEditTextHb.getText().toString().trim());
                startActivityForResult(intent, SELECT_BRANCH_BANK);
                break;
            case R.id.imageView_mtz:
                this.view = view;
                PictureSelectorConfig.startPictureSelector(this, false);
                break;
            case R.id.imageView_mtz1fm:
                this.view = view;
                PictureSelectorConfig.startPictureSelector(this, false);
                break;
            case R.id.imageView_zmz:
                this.view = view;
                PictureSelectorConfig.startPictureSelector(this, false);
                break;
            case R.id.relativLayout_hb:
                initBankTypeTypes();
                showSelectDialog("bank_type", "请选择行别", selectItems);
                break;
        }
    }

    /**
     * Ids 1 to 3 become account type codes "01" to "03" in selectItemClick.
     */
    private void initAccountTypes() {
        selectItems.clear();
        selectItems.add(new SelectItem("对私账户", 1));
        selectItems.add(new SelectItem("对公账户", 2));
        selectItems.add(new SelectItem("非法人对私", 3));
    }

    /**
     * Each entry pairs a display name with a code string. Entries are listed in display order, not
     * in code order.
     */
    private void initBankTypeTypes() {
        selectItems.clear();
        selectItems.add(new SelectItem("中国工商银行", "0102"));
        selectItems.add(new SelectItem("中国农业银行", "0103"));
        selectItems.add(new SelectItem("中国银行", "0104"));
        selectItems.add(new SelectItem("中国建设银行", "0105"));
        selectItems.add(new SelectItem("交通银行", "0301"));
        selectItems.add(new SelectItem("招商银行", "0308"));
        selectItems.add(new SelectItem("兴业银行", "0309"));
        selectItems.add(new SelectItem("中国民生银行", "0305"));
        selectItems.add(new SelectItem("广东发展银行", "0306"));
        selectItems.add(new SelectItem("平安银行股份有限公司", "0307"));
        selectItems.add(new SelectItem("上海浦东发展银行", "0310"));
        selectItems.add(new SelectItem("华夏银行", "0304"));
        selectItems.add(new SelectItem("其他城市商业银行", "0313"));
        selectItems.add(new SelectItem("其他农村商业银行", "0314"));
        selectItems.add(new SelectItem("恒丰银行", "0315"));
        selectItems.add(new SelectItem("中国邮政储蓄银行股份有限公司", "0403"));
        selectItems.add(new SelectItem("中国光大银行", "0303"));
        selectItems.add(new SelectItem("中信银行", "0302"));
        selectItems.add(new SelectItem("浙商银行股份有限公司", "0316"));
        selectItems.add(new SelectItem("渤海银行股份有限公司", "0318"));
        selectItems.add(new SelectItem("徽商银行", "0319"));
        selectItems.add(new SelectItem("上海农村商业银行", "0322"));
        selectItems.add(new SelectItem("其他农村信用合作社", "0402"));
    }

    /**
     * On the first call the dialog is created, given its listener and shown, and only then is its
     * window set to a full-width bottom panel. Later calls just show it again.
     */
    private void showSelectDialog(String key, String title, List<SelectItem> selectItems) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {

            selectDialog.show();
        }
        // The key is passed back to selectItemClick so it can tell which picker answered.
        selectDialog.notifyDataChanged(key, title, selectItems);
    }

    @Override
    public void selectItemClick(String key, SelectItem selectItem) {
        if (key.equals("account")) {
            cleanEditText_accountType.setText(selectItem.getItemName());
            accountType = "0" + selectItem.getId();
            if (selectItem.getId() == 3) {
                cleanEditText_certificateNumber.setText("");
                llSkrsfz.setVisibility(View.VISIBLE);
                imageViewMtz.setVisibility(View.VISIBLE);
                llSkrsfzfm.setVisibility(View.VISIBLE);
                imageViewMtz1fm.setVisibility(View.VISIBLE);
                llSkrzmz.setVisibility(View.VISIBLE);
                imageViewZmz.setVisibility(View.VISIBLE);
            } else {
                cleanEditText_certificateNumber.setText(certNo);
                llSkrsfz.setVisibility(View.GONE);
                imageViewMtz.setVisibility(View.GONE);
                llSkrsfzfm.setVisibility(View.GONE);
                imageViewMtz1fm.setVisibility(View.GONE);
                llSkrzmz.setVisibility(View.GONE);
                imageViewZmz.setVisibility(View.GONE);
            }
        } else if (key.equals("bank_type")) {
            mCleanEditTextHb.setText(selectItem.getItemName());
            // Stored as a string so that rightTitleClick can check it with isEmptyString.
            bankType =selectItem.getId()+"";
        }
    }


    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        if (accountBean != null) {
            MyApplication.getInstance().saveData(accountBean);
            MyApplication.getInstance().saveToken(accountBean.getUtoken());
            MyApplication.getInstance().saveRongyunToken(accountBean.getRong_token());
            ToolSp.put(this, CommonConstan.USER_INFO, "token", accountBean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", accountBean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", accountBean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", accountBean.getRong_token());
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();

    }

    @Override
    public void getAccountInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void jinjianStep3Suc() {
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * Certificate number from the saved data, put back into the field when the user switches to
     * type "01" or "02".
     */
    String certNo;

    @Override
    public void getJinjianStep3InfoSuc(JinjianStep3Bean bean) {
        if (bean != null) {
            JinjianStep3Bean.BankCardParamBean bankCardParamBean = bean.getBankCardParam();
            if (bankCardParamBean != null) {

                cleanEditText_depositOwner.setText(bean.getAddBank_account().getAccountName());
                cleanEditText_depositNumber.setText(bankCardParamBean.getBankCardNo());
                editText_depositBranchank.setText(bankCardParamBean.getBranchName());
                cleanEditText_unionpayNumber.setText(bankCardParamBean.getContactLine());
                cleanEditText_city.setText(bankCardParamBean.getBranchCityName());
                accountType = bankCardParamBean.getAccountType();
                String AUrl = bean.getAUrl();
                String BUrl = bean.getBUrl();
                String certUrl = bean.getCertUrl();

               certNo = bankCardParamBean.getCertNo();
                // A code other than "01", "02" or "03" leaves the type text empty and the image
                // slots as laid out.
                if ("01".equals(accountType)) {

                    cleanEditText_accountType.setText("对私账户");
                    cleanEditText_certificateNumber.setText(certNo);
                    llSkrsfz.setVisibility(View.GONE);
                    imageViewMtz.setVisibility(View.GONE);
                    llSkrsfzfm.setVisibility(View.GONE);
                    imageViewMtz1fm.setVisibility(View.GONE);
                    llSkrzmz.setVisibility(View.GONE);
                    imageViewZmz.setVisibility(View.GONE);
                } else if ("02".equals(accountType)) {
                    cleanEditText_accountType.setText("对公账户");
                    cleanEditText_certificateNumber.setText(certNo);
                    llSkrsfz.setVisibility(View.GONE);
                    imageViewMtz.setVisibility(View.GONE);
                    llSkrsfzfm.setVisibility(View.GONE);
                    imageViewMtz1fm.setVisibility(View.GONE);
                    llSkrzmz.setVisibility(View.GONE);
                    imageViewZmz.setVisibility(View.GONE);
                } else if ("03".equals(accountType)) {
                    cleanEditText_accountType.setText("非法人对私");
                    cleanEditText_certificateNumber.setText("");
                    llSkrsfz.setVisibility(View.VISIBLE);
                    imageViewMtz.setVisibility(View.VISIBLE);
                    llSkrsfzfm.setVisibility(View.VISIBLE);
                    imageViewMtz1fm.setVisibility(View.VISIBLE);
                    llSkrzmz.setVisibility(View.VISIBLE);
                    imageViewZmz.setVisibility(View.VISIBLE);
                    // An image already on the server counts as uploaded, so a resubmit does not
                    // require choosing it again.
                    if (!TextUtil.isEmptyString(AUrl)){
                        GlideUtil.displayNetworkImage(this,AUrl,imageViewMtz);
                        this.AUrl=true;
                    }

                    if (!TextUtil.isEmptyString(BUrl)){
                        GlideUtil.displayNetworkImage(this,BUrl,imageViewMtz1fm);
                        this.BUrl=true;
                    }
                    if (!TextUtil.isEmptyString(certUrl)){
                        GlideUtil.displayNetworkImage(this,certUrl,imageViewZmz);
                        this.certUrl=true;
                    }
                }
                // Only the bank name text is restored; bankType stays unset until the bank type
                // picker is used.
                if (bankCardParamBean.getBankTypetext() != null) {
                    mCleanEditTextHb.setText(""+bankCardParamBean.getBankTypetext());
                }
                // Restoring the region codes lets the branch search work without opening the wheel
                // again.
                provinceCode = bankCardParamBean.getBranchProvince();
                cityCode = bankCardParamBean.getBranchCity();

            }
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void uploadImageSuc() {
        GlideUtil.displayLocalImage(this, filePath, (ImageView) view);
        if (type.equals("AUrl")) {
            AUrl=true;
        } else if (type.equals("BUrl")) {
            BUrl=true;
        } else if (type.equals("certUrl")) {
            certUrl=true;
        }
    }

    @Override
    public void uploadImageFail(String msg) {
        Toasty.error(this, msg).show();
        if (type.equals("AUrl")) {
            AUrl=false;
        } else if (type.equals("BUrl")) {
            BUrl=false;
        } else if (type.equals("certUrl")) {
            certUrl=false;
        }
    }
}
