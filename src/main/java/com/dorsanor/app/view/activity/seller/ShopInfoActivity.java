/*
 * Shows and edits the seller's shop profile. initView requests the current data, and
 * getShopinfoSuc fills the images, text fields and latLng. The edit icon enables the fields, the
 * address row and the save button. The address row opens SellerMapActivity for a result, and
 * onActivityResult replaces latLng and the address texts with the chosen PoiInfo. Save validates
 * each field and latLng, then sends them through modifyShopinfo. editShopinfoSuc closes the
 * screen, and failures from either request go to onFail.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ShopInfoBean;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.ShopView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ShopInfoActivity extends BaseActivity implements View.OnClickListener, ShopView{

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Shop coordinates. Null until the loaded info has a longitude or a map pick returns, and save
     * refuses while it is still null.
     */
    private LatLng latLng;
    //修改门店地址请求码
    private final int CHOOSE_ADDRESS = 101;

    @BindView(R.id.imageView_edit)
    ImageView imageView_edit;
    @BindView(R.id.imageView_frontImage)
    ImageView imageView_frontImage;
    @BindView(R.id.imageView_shopinnerImage1)
    ImageView imageView_shopinnerImage1;
    @BindView(R.id.imageView_shopinnerImage2)
    ImageView imageView_shopinnerImage2;
    @BindView(R.id.cleanEditText_shopName)
    CleanableEditText cleanEditText_shopName;
    @BindView(R.id.cleanEditText_shopTag)
    CleanableEditText cleanEditText_shopTag;
    @BindView(R.id.cleanEditText_shopUnitPrice)
    CleanableEditText cleanEditText_shopUnitPrice;
    @BindView(R.id.textView_deliveryAddress)
    TextView textView_deliveryAddress;
    @BindView(R.id.cleanEditText_detailAddress)
    CleanableEditText cleanEditText_detailAddress;
    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.relativLayout_editAddress)
    RelativeLayout relativLayout_editAddress;

    public static void start(Context context){
        context.startActivity(new Intent(context,ShopInfoActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initView() {
        setTitleLayout("门店信息");
        imageView_edit.setOnClickListener(this);
        button_save.setOnClickListener(this);
        relativLayout_editAddress.setOnClickListener(this);

        // Starts read-only. INVISIBLE keeps the save button's space in the layout, and
        // setClickable(false) comes after setOnClickListener, which would otherwise leave the row
        // clickable.
        button_save.setVisibility(View.INVISIBLE);
        relativLayout_editAddress.setClickable(false);
        // Fetches the current profile at once so the fields show the saved values before any edit.
        getShopinfo();
    }

    private void getShopinfo(){
        merchantPresenter.getMerchantShopinfo(MyApplication.getInstance().getToken(),this);
    }

    private void modifyShopinfo(String shopName,String shopTag,String price,String address,String detailAddress,String lng,String lat){
        merchantPresenter.modifyShopinfo(MyApplication.getInstance().getToken(),shopName,shopTag,price,address,detailAddress,lng,lat,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_edit:
                cleanEditText_shopName.setEnabled(true);
                cleanEditText_shopTag.setEnabled(true);
                cleanEditText_shopUnitPrice.setEnabled(true);
                cleanEditText_detailAddress.setEnabled(true);
                // Edit mode makes the address row clickable, which the address case below checks
                // before opening the map.
                relativLayout_editAddress.setClickable(true);
                button_save.setVisibility(View.VISIBLE);
                break;
            case R.id.button_save:
                String shopName = cleanEditText_shopName.getText().toString();
                String shopTag = cleanEditText_shopTag.getText().toString();
                String unitPrice = cleanEditText_shopUnitPrice.getText().toString();
                String deliveryAddress = textView_deliveryAddress.getText().toString();
                String detailAddress = cleanEditText_detailAddress.getText().toString();

                // The checks run in order and stop at the first empty field. For example, a filled
                // name with an empty tag shows only the tag error.
                if(TextUtil.isEmptyString(shopName)) {
                    Toasty.error(this,"请填写店铺名称").show();
                    return;
                }else if (TextUtil.isEmptyString(shopTag)){
                    Toasty.error(this,"请填写店铺标签").show();
                    return;
                }else if (TextUtil.isEmptyString(unitPrice)){
                    Toasty.error(this,"请填写店铺人均消费价格").show();
                    return;
                }else if (TextUtil.isEmptyString(deliveryAddress)){
                    Toasty.error(this,"请选择店铺地址").show();
                    return;
                }else if (TextUtil.isEmptyString(detailAddress)){
                    Toasty.error(this,"请填写店铺具体地址").show();
                    return;
                }else if (latLng==null){
                    Toasty.error(this,"请选择店铺地址").show();
                    return;
                }
                // Longitude goes before latitude here, matching the lng, lat order of
                // modifyShopinfo's parameters. Both are sent as decimal strings.
                modifyShopinfo(shopName,shopTag,unitPrice,deliveryAddress,detailAddress,latLng.longitude+"",latLng.latitude+"");
                break;
            case R.id.relativLayout_editAddress:
                if(relativLayout_editAddress.isClickable()){
                    startActivityForResult(new Intent(ShopInfoActivity.this, SellerMapActivity.class),CHOOSE_ADDRESS);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "map" extra of the result intent carries the picked PoiInfo.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_ADDRESS) {
                PoiInfo poiInfo = data.getParcelableExtra("map");
                if (poiInfo != null) {
                    latLng = poiInfo.location;
                    // Removes any drawables around the address text once a real address is shown;
                    // the load path does the same.
                    textView_deliveryAddress.setCompoundDrawables(null,null,null,null);
                    textView_deliveryAddress.setText(poiInfo.name);
                    // A map pick overwrites the detail address, so any text typed there earlier is
                    // replaced.
                    cleanEditText_detailAddress.setText(poiInfo.address);
                }
            }
        }
    }

    @Override
    public void getShopinfoSuc(ShopInfoBean shopInfoBean) {
        if(shopInfoBean != null){
            GlideUtil.displayNetworkImage(this,shopInfoBean.getImginfo().getDoorImage(),imageView_frontImage);
            GlideUtil.displayNetworkImage(this,shopInfoBean.getImginfo().getPlaceImage1(),imageView_shopinnerImage1);
            GlideUtil.displayNetworkImage(this,shopInfoBean.getImginfo().getPlaceImage2(),imageView_shopinnerImage2);
            // Coordinates are parsed from the loaded text only when the longitude is non-empty;
            // otherwise latLng keeps its current value.
            if(!TextUtil.isEmptyString(shopInfoBean.getShopinfo().getLng())){
                // LatLng takes latitude first, then longitude
                latLng = new LatLng(Double.parseDouble(shopInfoBean.getShopinfo().getLat()),Double.parseDouble(shopInfoBean.getShopinfo().getLng()));
            }
            cleanEditText_shopName.setText(shopInfoBean.getShopinfo().getShop_name());
            cleanEditText_shopTag.setText(shopInfoBean.getShopinfo().getTag());
            cleanEditText_shopUnitPrice.setText(shopInfoBean.getShopinfo().getPer_consumption());
            cleanEditText_detailAddress.setText(shopInfoBean.getShopinfo().getPlace_dtl());
            // Without a saved place, the address text and its drawables keep their layout
            // defaults.
            if(!TextUtil.isEmptyString(shopInfoBean.getShopinfo().getPlace())){
                textView_deliveryAddress.setCompoundDrawables(null,null,null,null);
                textView_deliveryAddress.setText(shopInfoBean.getShopinfo().getPlace());
            }
        }
    }

    @Override
    public void editShopinfoSuc() {
        Toasty.success(this,"店铺信息保存成功").show();
        // Closing after a successful save returns to the previous screen without setting a result.
        finish();
    }

    @Override
    public void onFail(String error) {
        // Shared by the load and save requests, so the toast alone does not show which one failed.
        Toasty.error(this,error).show();
    }
}
