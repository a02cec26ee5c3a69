/*
 * Shows a bottom popup with three linked wheels for province, city and district, inflated from a
 * layout whose wheels and buttons ButterKnife binds. setProvince must run before the wheels are
 * used, because it stores the province tree and fills them. Turning the province wheel reloads the
 * city list at its first city, which reloads districts; turning the city wheel reloads districts.
 * show dims the host window, dismissal restores it, and confirm turns the three current indexes
 * back into names and codes for the listener.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.dorsanor.app.R;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.AreaWheelAdapter;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.CityWheelAdapter;
import com.dorsanor.app.view.widget.cityPickerWheel.adapter.ProvinceWheelAdapter;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;

import java.util.List;

public class ChooseAddressWheel implements MyOnWheelChangedListener {

    /**
     * Assigned by the generated binding when initView calls ButterKnife.bind, which needs
     * non-private fields.
     */
    MyWheelView provinceWheel;

    MyWheelView cityWheel;

    MyWheelView districtWheel;
    private PopupWindow popupWindow = null;

    /**
     * Host window attributes, kept so show and the dismiss listener change alpha on one object and
     * write it back.
     */
    private WindowManager.LayoutParams layoutParams = null;

    private Activity context = null;

    private LayoutInflater layoutInflater = null;

    private View parentView;

    /**
     * Province tree behind all three wheels; null until setProvince, and the update methods and
     * defaultValue index into it.
     */
    private List<ProvinceBean> province = null;

    private OnAddressChangeListener onAddressChangeListener = null;

    public ChooseAddressWheel(Activity context) {
        this.context = context;
        init();
    }

    private void init() {
        // Attributes and inflater must exist before initView inflates the layout and the dismiss
        // listener reads layoutParams.
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }

    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Binding fills the three wheel fields and button handlers, so the calls below depend on
        // it running first.
        ButterKnife.bind(this, parentView);
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);

        // One listener serves all three wheels; onChanged tells them apart by identity.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);
    }

    private void initPopupWindow() {
        // Full width and 40% of the screen height, e.g. 800 px on a 2000 px screen.
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after show dimmed the window to 0.6.
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    private void bindData() {
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(context, province));

        // fill the dependent wheels for the current province
        updateCitiy();
        // updateCitiy already reloads districts when it finds cities; this call covers its early
        // return for a province without cities.
        updateDistrict();
    }


    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int index) {
        // A change on the district wheel needs no follow-up, so it matches neither branch.
        if (wheel == provinceWheel) {
            updateCitiy();
        } else if (wheel == cityWheel) {
            updateDistrict();
        }

    }

    /**
     * update city, city dependencies the province wheelView current item
     */
    private void updateCitiy() {
        int index = provinceWheel.getCurrentItem();

        List<ProvinceBean.CityBean> cityList = province.get(index).getChild();
        // A province with no cities leaves the city and district wheels on their previous
        // adapters.
        if (cityList == null || cityList.size() <= 0) {
            return;
        }

        cityWheel.setViewAdapter(new CityWheelAdapter(context, cityList));
        // Resetting to the first city keeps the city index inside the new list before districts
        // are read from it.
        cityWheel.setCurrentItem(0);

        updateDistrict();
    }


    /**
     * update district, district dependencies the city wheelView current item
     */
    private void updateDistrict() {
        int provinceIndex = provinceWheel.getCurrentItem();
        int cityIndex = cityWheel.getCurrentItem();

        // Returns early when the city wheel's current index lies outside the current province's
        // cities, for example when that province has none.
        List<ProvinceBean.CityBean> cityList = province.get(provinceIndex).getChild();
        if (cityList == null || cityIndex < 0 || cityIndex >= cityList.size()) {
            return;
        }
        List<ProvinceBean.CityBean.AreaBean> area = cityList.get(cityIndex).getChild();
        // An empty area list likewise keeps the old district adapter.
        if (area == null || area.size() <= 0) {
            return;
        }
        districtWheel.setViewAdapter(new AreaWheelAdapter(context, area));
        districtWheel.setCurrentItem(0);
    }


    public void show(View animView) {
        // Dims the host window to 60% while the popup shows; the dismiss listener sets it back to
        // 1.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(animView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Must run before show or defaultValue, since bindData and the update methods index into this
     * list.
     */
    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
        bindData();
    }

    /**
     * Selects entries whose names match ignoring case: an empty province does nothing, an empty
     * city stops after the province, an empty district stops after the city.
     */
    public void defaultValue(String province, String city, String district) {
        if (TextUtils.isEmpty(province)) {
            return;
        }
        for (int i = 0; i < this.province.size(); i++) {
            ProvinceBean provinceEntity = this.province.get(i);
            if (provinceEntity == null) {
                continue;
            }
            if (provinceEntity.getName().equalsIgnoreCase(province)) {
                provinceWheel.setCurrentItem(i);
            } else {
                continue;
            }

            if (TextUtils.isEmpty(city)) {
                return;
            }

            List<ProvinceBean.CityBean> cityList = provinceEntity.getChild();
            for (int j = 0; j < cityList.size(); j++) {
                ProvinceBean.CityBean cityEntity = cityList.get(j);
                if (cityEntity == null) {
                    continue;
                }
                if (cityEntity.getName().equalsIgnoreCase(city)) {
                    // The adapter is rebuilt from this province's cities first, so j indexes the
                    // matched province's list.
                    cityWheel.setViewAdapter(new CityWheelAdapter(context, cityList));
                    cityWheel.setCurrentItem(j);
                } else {
                    continue;
                }
                if (TextUtils.isEmpty(district)) {
                    return;
                }

                List<ProvinceBean.CityBean.AreaBean> areaList = cityEntity.getChild();
                for (int k = 0; k < areaList.size(); k++) {
                    ProvinceBean.CityBean.AreaBean areaEntity = areaList.get(k);
                    if (areaEntity == null) {
                        continue;
                    }
                    if (areaEntity.getName().equalsIgnoreCase(district)) {
                        // Likewise the district adapter comes from the matched city's areas before
                        // k is selected.
                        districtWheel.setViewAdapter(new AreaWheelAdapter(context, areaList));
                        districtWheel.setCurrentItem(k);
                    }
                }
            }
        }
    }


    /**
     * Each level resolves only when the level above did and its index fits the list; e.g. city
     * index 2 in a province with two cities leaves city, district and both codes null.
     */
    public void confirm() {
        if (onAddressChangeListener != null) {
            int provinceIndex = provinceWheel.getCurrentItem();
            int cityIndex = cityWheel.getCurrentItem();
            int districtIndex = districtWheel.getCurrentItem();

            String province = null;
            String code1 = null;

            String city = null;
            String code2 = null;

            String distrit = null;
            String code3 = null;

            List<ProvinceBean.CityBean> cityList = null;
            List<ProvinceBean.CityBean.AreaBean> areaList = null;

            if (this.province != null && this.province.size() > provinceIndex) {
                ProvinceBean provinceEntity = this.province.get(provinceIndex);
                cityList = provinceEntity.getChild();
                province = provinceEntity.getName();
                code1 = provinceEntity.getCode();
            }

            if (cityList != null && cityList.size() > cityIndex) {
                ProvinceBean.CityBean cityEntity = cityList.get(cityIndex);
                areaList = cityEntity.getChild();
                city = cityEntity.getName();
                code2 = cityEntity.getCode();
            }

            if (areaList != null && areaList.size() > districtIndex) {
                distrit = areaList.get(districtIndex).getName();
                code3 = areaList.get(districtIndex).getCode();
            }

            // Levels that could not be resolved arrive as null name and null code.
            onAddressChangeListener.onAddressChange(province, code1, city, code2, distrit, code3);
        }

        // Dismisses the popup whether or not a listener is set.
        cancel();
    }

    public void cancel() {
        popupWindow.dismiss();
    }

    public void setOnAddressChangeListener(OnAddressChangeListener listener) {
        this.onAddressChangeListener = listener;
    }
}
