/*
 * Collects store details (category, region, name and short name, contact, phone, email, map
 * location and business hours), prefilled from the server, and submits them through
 * MerchantPresenter before moving on to SubmitCertificateActivity. initView wires the clickable
 * rows, builds the region wheel, loads the region list from shared preferences or CommonPresenter,
 * and requests the saved shop behind a loading dialog. Picker screens report back through
 * onActivityResult and the wheel through onAddressChange, each storing its choice in fields.
 * submitShopinfo reads the text boxes, checks them in a fixed order and stops at the first failure
 * with a toast.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.merchant.BusinessHourBean;
import com.dorsanor.app.entity.merchant.Catagery2;
import com.dorsanor.app.entity.merchant.ShopBean;
import com.dorsanor.app.entity.merchant.ShopInfo;
import com.dorsanor.app.presenter.common.CityView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.ShopInfoView;
import com.dorsanor.app.presenter.merchant.SubmitShopinfoView;
import com.dorsanor.app.utils.CommonUtil;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.ChooseAddressWheel;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for both presenters: CityView receives the region list, ShopInfoView the saved
 * shop, and SubmitShopinfoView the submit result.
 */
public class ShopenterInfoActivity extends BaseActivity implements View.OnClickListener, OnAddressChangeListener, CityView, ShopInfoView, SubmitShopinfoView {
    /**
     * Filled through injectActivity by ShopenterInfoActivity_MembersInjector, which takes one
     * instance from each provider.
     */
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Assigned by ShopenterInfoActivity_ViewBinding, which looks each one up by an id of the same
     * name.
     */
    Button button_nextStep;
    EditText editText_selectCity, editText_shopSimpleName, editText_shopName, editText_selectAddress, editText_shopHours,
            editText_selectCatagery, editText_contactPerson, editText_phoneNumber, editText_email;
    RelativeLayout relativLayout_selectAddress, relativLayout_editBusinessHours, relativLayout_selectCity, relativLayout_selectCatagery;

    private String cityJson;//存储在本地的地址json
    private ChooseAddressWheel chooseAddressWheel;
    /**
     * Set by onAddressChange or from the saved shop; submission needs all three non-empty.
     */
    private String provinceCode, cityCode, areaCode;
    /**
     * Comes from the map picker or from the saved lat/lng; submission rejects null, and blank
     * saved coordinates become the point (0, 0).
     */
    private LatLng latLng;
    /**
     * Zero means no category has been chosen yet, and submitShopinfo refuses to continue while it
     * is zero.
     */
    private int catageryId;
    /**
     * Business hours kept as the JSON text of a BusinessHourBean and sent as-is; an empty string
     * or null means unset.
     */
    private String businessHourBean;

    /**
     * Request codes that let onActivityResult tell the three picker screens' results apart.
     */
    private final int CHOOSE_ADDRESS = 101, CHOOSE_CATAGERY = 102, SET_BUSINESSHOURS = 103;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopenterInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        setTitleLayout("门店信息");

        // The wheel must exist before getCityData runs, because that method fills it straight away
        // when the region list is cached.
        initWheel();

        relativLayout_editBusinessHours.setOnClickListener(this);
        relativLayout_selectAddress.setOnClickListener(this);
        relativLayout_selectCity.setOnClickListener(this);
        relativLayout_selectCatagery.setOnClickListener(this);
        button_nextStep.setOnClickListener(this);

        getCityData();

        getShopinfo();
    }

    /**
     * The dialog shown here is closed by getShopInfoSuc or getShopInfoFail.
     */
    private void getShopinfo() {
        DialogUtil.showLoadingDialog(this);
        merchantPresenter.getShopinfo(MyApplication.getInstance().getToken(), this);
    }


    /**
     * Hides the soft keyboard first, then shows the wheel anchored to the city row.
     */
    private void showAddressWheel() {
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(relativLayout_selectCity);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shopenter_info;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The map, hours and category screens return their choice to onActivityResult under the
        // matching request code.
        switch (v.getId()) {
            case R.id.relativLayout_selectAddress:
                intent = new Intent(ShopenterInfoActivity.this, SellerMapActivity.class);
                startActivityForResult(intent, CHOOSE_ADDRESS);
                break;
            case R.id.relativLayout_selectCity:
                showAddressWheel();
                break;
            case R.id.relativLayout_editBusinessHours:
                intent = new Intent(this, BusinessHoursActivity.class);
                startActivityForResult(intent, SET_BUSINESSHOURS);
                break;
            case R.id.relativLayout_selectCatagery:
                intent = new Intent(ShopenterInfoActivity.this, CatageryActivity.class);
                startActivityForResult(intent, CHOOSE_CATAGERY);
                break;
            case R.id.button_nextStep:
                submitShopinfo();
                break;
        }
    }

    /**
     * Working copies of the form. submitShopinfo re-reads all six from the text boxes, so values
     * stored by getShopInfoSuc are replaced before anything is sent.
     */
    String shopName, shopSimpleName, contactName, tel, email, address;

    private void submitShopinfo() {
        shopName = editText_shopName.getText().toString();
        shopSimpleName = editText_shopSimpleName.getText().toString();
        contactName = editText_contactPerson.getText().toString();
        tel = editText_phoneNumber.getText().toString();
        email = editText_email.getText().toString();
        address = editText_selectAddress.getText().toString();
        // Checks run in the order category, region, name, contact, phone, email, address, hours,
        // and only the first failure is reported. The short name is never checked, so it may be
        // empty.
        if (catageryId == 0) {
            Toasty.error(this, "请选择分类").show();
            return;
        }

        if (TextUtil.isEmptyString(provinceCode) || TextUtil.isEmptyString(cityCode) || TextUtil.isEmptyString(areaCode)) {
            Toasty.error(this, "请选择城市").show();
            return;
        }

        if (TextUtil.isEmptyString(shopName)) {
            Toasty.error(this, "请填写店铺名称").show();
            return;
        }

        if (TextUtil.isEmptyString(contactName)) {
            Toasty.error(this, "请填写联系人").show();
            return;
        }

        if (TextUtil.isEmptyString(tel)) {
            Toasty.error(this, "请填写联系电话").show();
            return;
        }

        // Needs CommonUtil.isMobile to accept the number and at least 11 characters; for example
        // the 10-digit "1381234567" is rejected by the length test alone.
        if (!CommonUtil.isMobile(tel) || tel.length() < 11) {
            Toasty.error(this, "请填写正确的手机号码").show();
            return;
        }

        if (TextUtil.isEmptyString(email)) {
            Toasty.error(this, "请填写邮箱").show();
            return;
        }

        // Typed text is not enough: a location from the map picker or the saved shop must also be
        // present.
        if (TextUtil.isEmptyString(address) || latLng == null) {
            Toasty.error(this, "请选择地址").show();
            return;
        }

        if (TextUtil.isEmptyString(businessHourBean)) {
            Toasty.error(this, "请选择营业时间").show();
            return;
        }


        // Coordinates and category id become strings by concatenation, with longitude before
        // latitude; the outcome comes back through submitShopinfoSuc or submitShopinfoFail.
        merchantPresenter.submitShopInfo(MyApplication.getInstance().getToken(), provinceCode, cityCode, areaCode, shopName,
                shopSimpleName, address, latLng.longitude + "", latLng.latitude + "", catageryId + "", contactName, tel, email, businessHourBean,
                this);
    }

    ///////地址相关///////////////////////////
    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * Defaults to the first province, its first city and that city's first area, so those first
     * entries must each have at least one child or get(0) throws. A null or empty list leaves the
     * wheel untouched.
     */
    private void setWheelData(List<ProvinceBean> provinceBeans) {
        if (provinceBeans != null && provinceBeans.size() > 0) {
            chooseAddressWheel.setProvince(provinceBeans);
            chooseAddressWheel.defaultValue(provinceBeans.get(0).getName(),
                    provinceBeans.get(0).getChild().get(0).getName(),
                    provinceBeans.get(0).getChild().get(0).getChild().get(0).getName());
        }

    }

    /**
     * Uses the cached JSON when present; otherwise it fetches the list, which arrives in
     * getCitysSuc. On both paths the last province is dropped before display.
     */
    private void getCityData() {
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            List<ProvinceBean> provinceBeans = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());

            if (provinceBeans != null && provinceBeans.size() > 0) {
                // The cache holds the full list, so this removal is repeated on every cached load.
                provinceBeans.remove(provinceBeans.size() - 1);
                setWheelData(provinceBeans);
            }
        } else {
            commonPresenter.getCitys(this);
        }
    }

    /**
     * The codes are always stored, even when a name is empty and the text box is left as it was.
     */
    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String county,
                                String countyCode) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + provinceCode + ";city=" + city + ",cityCode=" + cityCode +
                ";district=" + county + ",areaCode=" + countyCode);
        if (!province.isEmpty() && !city.isEmpty() && !county.isEmpty())
            editText_selectCity.setText(province + "-" + city + "-" + county);

        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = countyCode;

    }

    /////////////postview//////////////////////
    @Override
    public void getCitysSuc(List<ProvinceBean> provinceBeans) {
        // Caches the full list before removing the last province, which keeps the cached path in
        // getCityData consistent with this one.
        String json = JsonConvert.toJson(provinceBeans, new TypeToken<List<ProvinceBean>>() {
        }.getType());

        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, json);

        provinceBeans.remove(provinceBeans.size() - 1);
        setWheelData(provinceBeans);
    }

    /**
     * Leaves the wheel without new data; no dialog was opened for the region request, so nothing
     * needs closing.
     */
    @Override
    public void getCitysFail(String msg) {

    }

    @Override
    public void getShopInfoSuc(ShopBean shopBean) {
        // Closed before the early returns so the loading dialog never stays up.
        DialogUtil.dismissDialog();
        if (shopBean == null) return;
        ShopInfo shopInfo = shopBean.getShopInfo();
        // An id of 0 is taken as no saved shop, which leaves the form blank.
        if (shopInfo == null || shopInfo.getId() == 0) return;

        //设置数据////////////
        catageryId = shopInfo.getCategory_id();
        provinceCode = shopInfo.getProvince();
        cityCode = shopInfo.getCity();
        areaCode = shopInfo.getArea();
        shopName = shopInfo.getShop_name();
        contactName = shopInfo.getContacts();
        tel = shopInfo.getTel();
        email = shopInfo.getEmail();

        // A blank lat or lng becomes "0"; e.g. lat "" and lng "116.4" give LatLng(0, 116.4).
        // Non-numeric text makes parseDouble throw.
        latLng = new LatLng(Double.parseDouble(TextUtil.isEmptyString(shopInfo.getLat()) ? "0" : shopInfo.getLat()), Double.parseDouble(TextUtil.isEmptyString(shopInfo.getLng()) ? "0" : shopInfo.getLng()));
        address = shopInfo.getPlace();

        shopSimpleName = shopInfo.getShop_short_name();

        // Hours count as set only when a start time exists; otherwise businessHourBean becomes
        // empty, so submission asks for hours again.
        if (shopInfo.getShophours() != null && !TextUtil.isEmptyString(shopInfo.getShophours().getStartTime())) {
            businessHourBean = JsonConvert.GsonString(shopInfo.getShophours());
            editText_shopHours.setTextColor(getResources().getColor(R.color.lightYellow));
            editText_shopHours.setText("已设置营业时间");
        } else {
            businessHourBean = "";
            editText_shopHours.setTextColor(getResources().getColor(R.color.grayLight));
            editText_shopHours.setText("选择营业时间");
        }


        // Shows only the city and area names, joined by a dash, and only when both are present.
        if (shopInfo.getCity_name() != null && shopInfo.getArea_name() != null)
            editText_selectCity.setText(shopInfo.getCity_name() + "-" + shopInfo.getArea_name());
        editText_shopName.setText(shopInfo.getShop_name());
        editText_shopSimpleName.setText(shopInfo.getShop_name());
        editText_selectAddress.setText(shopInfo.getPlace());
        editText_selectCatagery.setText(shopInfo.getCategory_name());
        editText_contactPerson.setText(shopInfo.getContacts());
        editText_phoneNumber.setText(shopInfo.getTel());
        editText_email.setText(shopInfo.getEmail());
        editText_shopSimpleName.setText(shopInfo.getShop_short_name());
    }

    @Override
    public void getShopInfoFail(String msg) {
        DialogUtil.dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early, leaving earlier choices in place.
        if (resultCode != RESULT_OK) return;
        if (requestCode == CHOOSE_ADDRESS) {
            // Each result key must match what the picker screen puts ("map", "catagery2" or
            // "businessHourBean"); a missing extra is ignored.
            PoiInfo poiInfo = data.getParcelableExtra("map");
            if (poiInfo != null) {
                latLng = poiInfo.location;
                // Removes any icons drawn around the address box once a place is chosen.
                editText_selectAddress.setCompoundDrawables(null, null, null, null);
                editText_selectAddress.setText(poiInfo.name);
            }
        } else if (requestCode == CHOOSE_CATAGERY) {
            Catagery2 catagery2 = (Catagery2) data.getSerializableExtra("catagery2");
            if (catagery2 != null) {
                editText_selectCatagery.setText(catagery2.getCate_name());
                catageryId = catagery2.getId();
            }
        } else if (requestCode == SET_BUSINESSHOURS) {
            BusinessHourBean businessHourBean = (BusinessHourBean) data.getSerializableExtra("businessHourBean");
            if (businessHourBean != null) {
                // Qualified because the local variable shadows the field; the bean is stored as
                // JSON text.
                ShopenterInfoActivity.this.businessHourBean = JsonConvert.GsonString(businessHourBean);
                editText_shopHours.setText("已选择");
            }
        }
    }

    /**
     * Opens the certificate step; this activity does not finish itself here.
     */
    @Override
    public void submitShopinfoSuc() {
        SubmitCertificateActivity.start(this);
    }

    /**
     * No dialog was opened for submission, so there is nothing to close; the message is unused.
     */
    @Override
    public void submitShopinfoFail(String msg) {

    }
}
