/*
 * Screen where a merchant fills in bank-account details for qualification review and submits them.
 * On start it builds the account-type list and the province/city wheel, wires the click handlers
 * and styles the agreement link. It then loads the region tree, either from shared preferences or
 * from the server through CommonPresenter, and asks MerchantPresenter for the shop's current data
 * to prefill the form. The account dialog, the address wheel and the branch-bank result write into
 * accountType, provinceCode and cityCode. submitDealInfo validates these together with the text
 * fields and sends everything to MerchantPresenter; on success the screen returns to
 * TraderCenterActivity.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.BranchBankBean;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.merchant.ShopDealInfoBean;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.presenter.common.CityView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.ShopDealInfoView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.activity.SearchBankActivity;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.dorsanor.app.view.widget.dialog.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the callback target for both presenters through CityView and ShopDealInfoView, and as
 * the listener for clicks, dialog picks and wheel changes.
 */
public class SubmitCertificateActivity extends BaseActivity implements View.OnClickListener, SelectItemClickListener, OnAddressChangeListener, CityView, ShopDealInfoView {
    EditText cleanEditText_city;
    EditText cleanEditText_accountType;
    TextView textView_shopName;
    TextView textView_shopAddress;
    EditText editText_accountName;
    EditText editText_bankcardNum;
    EditText editText_depositBranchank;
    EditText editText_unionCode;
    RelativeLayout relativLayout_accountType;
    RelativeLayout relativLayout_branchank;
    RelativeLayout relativLayout_city;
    Button button_submit;

    ImageView sfz_zm;
    ImageView sfz_fm;
    ImageView imageView_yyzz;

    TextView textView_agreement;

    /**
     * Created once in initView and reused for every region pick.
     */
    private ChooseAddressWheel chooseAddressWheel;
    private String cityJson;
    /**
     * provinceCode and cityCode are set from three places: the prefilled shop data, the address
     * wheel and the branch-bank result. Whichever of these ran last decides what gets submitted.
     */
    private String provinceCode;
    private String cityCode;
    /**
     * 0 is the unset default and blocks submission. Otherwise the value also serves as a 1-based
     * index into selectItems, where 1 and 2 are the two entries added in initAccountTypes.
     */
    private int accountType;//1-企业,2-个人
    private List<SelectItem> selectItems;//账户类型列表
    private final int SELECT_BANK = 0;
    /**
     * Request code for the branch-bank search, matched in onActivityResult.
     */
    private final int SELECT_BRANCH_BANK = 9;//选择开户支行
    /**
     * Remembers which image view was tapped, so the picture-selector result is drawn into that
     * view.
     */
    private View view;
    private List<LocalMedia> selectList;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * 选择对话框
     */
    private SelectDialog selectDialog;
    private String filePath;

    /**
     * 启动本页
     * @param context
     */
    public static void start(Context context){
        Intent intent = new Intent(context,SubmitCertificateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_submit_certificate;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("提交资质");
        // selectItems must exist before initAccountTypes fills it and before the shop-data
        // callback looks up a type name in it.
        selectItems = new ArrayList<>();
        initAccountTypes();//初始化账户类型
        initWheel();//初始化省市区滚轮
        button_submit.setOnClickListener(this);
        relativLayout_accountType.setOnClickListener(this);
        relativLayout_city.setOnClickListener(this);
        relativLayout_branchank.setOnClickListener(this);
        initText();
        // Both loads start after the wheel and the account list exist, because their callbacks
        // write into them.
        getCityData();//初始化省市区数据
        getShopDealInfo();//获取商铺信息
    }

    /**
     * 初始化账户类型
     */
    private void initAccountTypes(){
        // Cleared first so that repeated calls keep exactly two items. Their ids 1 and 2 match the
        // accountType codes, and their positions are 0 and 1.
        selectItems.clear();
        selectItems.add(new SelectItem("企业",1));
        selectItems.add(new SelectItem("个人",2));
    }

//    initial defualt text
    private void initText() {
        SpannableString spannableString = new SpannableString("点击按钮即同意《商户诚信公约及管理办法》及授权条款");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.YELLOW);
        // Offsets 7 to 20 cover the title marks and the name between them: 《 is character 7, 》 is
        // character 19, and the end index 20 is exclusive.
        spannableString.setSpan(colorSpan, 7, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // The same range is made clickable and opens the agreement page in a web view activity.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SubmitCertificateActivity.this, RongWebviewActivity.class);
                intent.putExtra("url", "http://app.merchant.example/public/App_add/xieyi_group.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link style, so the span shows without an underline; the
                // lightYellow color set last is the one drawn.
                ds.setUnderlineText(false);
                ds.setARGB(255, 0, 71, 112);
                ds.setColor(getResources().getColor(R.color.lightYellow));
            }

        }, 7, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        textView_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        textView_agreement.setText(spannableString);
    }

    /**
     * 获取商铺信息
     */
    private void getShopDealInfo(){
        // The result arrives in the getShopDealInfo(ShopDealInfoBean) callback below.
        merchantPresenter.getShopDealInfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * 提交商户资质
     */
    private void submitDealInfo(){
          String accountName = editText_accountName.getText().toString();
          String bankcardNum = editText_bankcardNum.getText().toString();
          String unionCode = editText_unionCode.getText().toString();
          String depositBranchank = editText_depositBranchank.getText().toString();

          // Checks run in form order and stop at the first failure, so each tap shows at most one
          // error toast: account name, card number, account type, region, branch, then union code.
          if(TextUtil.isEmptyString(accountName)){
              Toasty.error(this,"请填写开户名").show();
              return;
          }
          if(TextUtil.isEmptyString(bankcardNum)){
              Toasty.error(this,"请输入银行卡号").show();
              return;
          }
          if(accountType == 0){
              Toasty.error(this,"请选择账户类别").show();
              return;
          }

          // The check reads the stored codes, not the visible city text, so a filled city field
          // alone does not pass.
          if(TextUtil.isEmptyString(provinceCode) || TextUtil.isEmptyString(cityCode)){
              Toasty.error(this,"请选择地区城市").show();
              return;
          }

          if(TextUtil.isEmptyString(depositBranchank)){
              Toasty.error(this,"请选择开户支行").show();
              return;
          }

          if(TextUtil.isEmptyString(unionCode)){
              Toasty.error(this,"请输入银联号").show();
              return;
          }
          // accountType is sent as text, so 2 becomes "2". The presenter reports success through
          // submitShopDealInfo().
          merchantPresenter.submitShopDealInfo(MyApplication.getInstance().getToken(),bankcardNum,accountName,accountType+"",unionCode,depositBranchank,provinceCode,cityCode,this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_submit://提交商户资质
                submitDealInfo();
                break;

            case R.id.imageView_yyzz:
            case R.id.sfz_zm:
            case R.id.sfz_fm:
                view = v;
                // The picked image comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
                break;

            case R.id.relativLayout_accountType://选择账户类型
                // The "account" tag goes to the dialog and comes back in selectItemClick, which
                // ignores it because this is the only dialog opened here.
                showSelectDialog("account", "请选择账户类型", selectItems);
                break;

            case R.id.relativLayout_city://选择城市
                showAddressWheel();
                break;

            case R.id.relativLayout_branchank://选择支行
                Intent intent = new Intent(this, SearchBankActivity.class);
                // Passes the current province and city codes, which are null before any pick, and
                // waits for a BranchBankBean under SELECT_BRANCH_BANK.
                intent.putExtra("type", 2);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                startActivityForResult(intent, SELECT_BRANCH_BANK);
                break;
        }
    }

    private void showAddressWheel() {
        // Closes the soft keyboard before the wheel appears anchored to the city row.
        Utils.hideKeyBoard(this);

        chooseAddressWheel.show(relativLayout_city);
    }

    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    private void setWheelData(List<ProvinceBean> list) {

        //设置地址数据
        if (list != null && list.size() > 0) {
            // defaultValue walks the first province, its first city and that city's first
            // district, so each of those levels must be non-empty or this throws.
            chooseAddressWheel.setProvince(list);
            chooseAddressWheel.defaultValue(list.get(0).getName(), list.get(0).getChild().get(0).getName(),
                    list.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    /**
     * 获取城市列表
     */
    private void getCityData() {
        // A region tree cached in shared preferences avoids a network call. Without one, getCitys
        // fetches the tree and getCitysSuc caches it.
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            List<ProvinceBean> list = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());

            if (list != null && list.size() > 0) {
                // The last province entry is dropped before the wheel is filled. getCitysSuc
                // caches the full list and then drops the same entry, so the cached path and the
                // fresh path remove exactly one entry each.
                list.remove(list.size() - 1);
                setWheelData(list);
            }
        } else {
            commonPresenter.getCitys(this);
        }
    }

    /**
     * 显示选择对话框
     *
     * @param currentType 选择类型
     * @param title       标题
     * @param itemList    选项列表
     */
    private void showSelectDialog(String currentType, String title, List<SelectItem> itemList) {
        // The dialog is built and styled only once, with bottom gravity, full width, wrap-content
        // height and a plain background. The window settings are applied after the first show(),
        // and later calls only show the dialog again.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        // Runs on every call, so the title and items always match the latest request.
        selectDialog.notifyDataChanged(currentType, title, itemList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing; data is read only when the result is OK.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case SELECT_BRANCH_BANK://开户支行
                    BranchBankBean branchBankBean = (BranchBankBean) data.getSerializableExtra("branchBankBean");
                    // A chosen branch overrides the region codes taken from the wheel or the
                    // prefill, so the submitted region follows the bank.
                    provinceCode = branchBankBean.getProvince();
                    cityCode = branchBankBean.getCity();

                    editText_depositBranchank.setText(branchBankBean.getBankName());
                    editText_unionCode.setText(branchBankBean.getContactLine());
                    break;

                case  PictureConfig.CHOOSE_REQUEST: // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Only items that were both cropped and compressed are used. With several
                        // such items, each is drawn in turn and the last one's path stays in
                        // filePath.
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            if (view != null) {
                                GlideUtil.displayLocalImage(this, filePath, (ImageView) view);
                            }
                        }
                    }
                break;
            }
        }
    }

    @Override
    public void selectItemClick(String type, SelectItem selectItem) {
        // Stores the item's id, 1 or 2, as accountType.
        cleanEditText_accountType.setText(selectItem.getItemName());
        accountType = selectItem.getId();
    }

    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + provinceCode +
                ";city=" + city + ",cityCode=" + cityCode + ";district=" + district + ",areaCode=" + areaCode);
        // Shows the province, city and district names run together, but keeps only the province
        // and city codes. district and areaCode are logged and not stored.
        cleanEditText_city.setText(province + city + district);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void getCitysSuc(List<ProvinceBean> list) {
        //获取城市列表，保存在SP中
        String log = JsonConvert.toJson(list, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        // Caches the server list as JSON under CITY_JSON, so later visits take the cached branch
        // of getCityData.
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, log);
        list.remove(list.size() - 1);
        setWheelData(list);
    }

    @Override
    public void getCitysFail(String message) {

    }

    @Override
    public void getShopDealInfo(ShopDealInfoBean shopDealInfoBean) {

        // Each part of the response is checked for null separately, so a partial response fills
        // only the sections it contains.
        if(shopDealInfoBean != null){
            ShopDealInfoBean.AppAccountBean appAccountBean = shopDealInfoBean.getApp_account();
            ShopDealInfoBean.ImginfoBean imginfoBean = shopDealInfoBean.getImginfo();
            ShopDealInfoBean.ShopDetail shopDetail = shopDealInfoBean.getShopinfo();
            if(shopDetail != null){
                textView_shopName.setText(shopDetail.getShop_name());
                textView_shopAddress.setText(shopDetail.getPlace_dtl());
            }

            if(imginfoBean != null){
                GlideUtil.displayNetworkImage(this,imginfoBean.getLicenseImage(),imageView_yyzz);
                GlideUtil.displayNetworkImage(this,imginfoBean.getIndentityImage1(),sfz_zm);
                GlideUtil.displayNetworkImage(this,imginfoBean.getIndentityImage2(),sfz_fm);
            }

            if(appAccountBean != null){
                provinceCode = appAccountBean.getProvince();
                cityCode = appAccountBean.getCity();
                editText_accountName.setText(appAccountBean.getAccountName());//开户名
                editText_bankcardNum.setText(appAccountBean.getAccountCode());//银行卡号
                // The city field is filled only when both names are present, while the codes above
                // are taken in every case.
                if(appAccountBean.getProvince_name() != null && appAccountBean.getCity_name() != null){
                    cleanEditText_city.setText(appAccountBean.getProvince_name() + appAccountBean.getCity_name());
                }//城市
                editText_depositBranchank.setText(appAccountBean.getBankName());//开户支行
                editText_unionCode.setText(appAccountBean.getContactLine());//银联号
                accountType = appAccountBean.getAccountType();//账户类型
                // Maps the code to its name through selectItems, so 2 reads index 1. This relies
                // on the server sending 0, 1 or 2.
                if(accountType != 0){
                    String typeName = selectItems.get(accountType - 1).getItemName();
                    cleanEditText_accountType.setText(typeName);//账户类型
                }

            }
        }
    }

    @Override
    public void submitShopDealInfo() {
        Toasty.success(this,"商户资质信息提交成功，请等待审核").show();
        Intent intent = new Intent(this,TraderCenterActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing TraderCenterActivity in
        // the task, and finish also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
