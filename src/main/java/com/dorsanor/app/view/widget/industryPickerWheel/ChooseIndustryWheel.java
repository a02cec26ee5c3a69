/*
 * Shows a bottom popup with three linked wheels for picking a business scope, an industry within
 * it and a category within that industry, then passes the chosen names and category code to an
 * OnIndustryChangedListener. The constructor inflates the layout, lets ButterKnife attach the
 * wheels and buttons, and builds the popup. setBusinessScopes must run next, because the update,
 * default and confirm paths all index into that list. Turning the scope wheel rebuilds the
 * industry wheel, which in turn rebuilds the category wheel, through onChanged. show dims the host
 * window, and the dismiss listener restores it after confirm or cancel.
 */
package com.dorsanor.app.view.widget.industryPickerWheel;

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
import com.dorsanor.app.entity.BusinessScopeBean;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

import java.util.List;

public class ChooseIndustryWheel implements MyOnWheelChangedListener {
    private PopupWindow popupWindow = null;
    private Activity context = null;
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Set by setBusinessScopes and null until then; every update, default and confirm step reads
     * it.
     */
    private List<BusinessScopeBean> businessScopeBeens = null;

    private View parentView;

    /**
     * Package-private so that ChooseIndustryWheel_ViewBinding can assign these wheels during
     * ButterKnife.bind in initView.
     */
    MyWheelView businessScopeWheel;
    MyWheelView industryWheel;
    MyWheelView catageryWheel;

    private OnIndustryChangedListener onIndustryChangedListener = null;

    public ChooseIndustryWheel(Activity context) {
        this.context = context;
        init();
    }

    private void init() {
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }
    private void initView() {
        // The view is inflated with no parent, so its size comes from the PopupWindow built in
        // initPopupWindow, which needs this view to exist first.
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Fills the three wheel fields and wires the confirm and cancel buttons; the wheel calls
        // below would fail without it.
        ButterKnife.bind(this, parentView);
        businessScopeWheel.setVisibleItems(7);
        industryWheel.setVisibleItems(7);
        catageryWheel.setVisibleItems(7);

        // Registering this object sends every wheel change to onChanged, which cascades updates
        // down the levels.
        businessScopeWheel.addChangingListener(this);
        industryWheel.addChangingListener(this);
        catageryWheel.addChangingListener(this);
    }

    private void initPopupWindow() {
        // Full width and 40% of screen height; for example, a 1920 px screen gives 768 px.
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, (int)(Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复其他Activity页面亮度
                layoutParams.alpha = 1.0f;
                // Writing the attributes back undoes the 0.6 alpha set in show, whether the popup
                // closed through confirm, cancel or otherwise.
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    private void bindData() {
        businessScopeWheel.setViewAdapter(new BusinessScopeWheelAdapter(context, businessScopeBeens));
        // updateIndustrys already calls updateCatagerys when the scope has industries, so in that
        // case the category wheel is rebuilt twice from the same positions.
        updateIndustrys();
        updateCatagerys();
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        // Only scope and industry changes cascade. A category change needs no follow-up because
        // confirm reads that wheel directly.
        if(wheel == businessScopeWheel){
            updateIndustrys();
        }else if(wheel == industryWheel){
            updateCatagerys();
        }
    }

    /**
     * 更新行业
     */
    private void updateIndustrys(){
        // Holds the scope wheel's position, which picks the scope whose children feed the industry
        // wheel.
        int industryIndex = businessScopeWheel.getCurrentItem();
        List<BusinessScopeBean.Industry> industrys = businessScopeBeens.get(industryIndex).getChild();
        // If the scope has no industries, the industry and category wheels keep their previous
        // adapters. Otherwise, for example with 3 industries, the wheel shows 3 rows with the
        // first one selected, and that industry's categories are loaded.
        if(industrys != null && industrys.size() > 0){
            IndustryWheelAdapter industryWheelAdapter = new IndustryWheelAdapter(context, industrys);
            industryWheel.setViewAdapter(industryWheelAdapter);
            industryWheel.setCurrentItem(0);
            updateCatagerys();
        }
    }

    /**
     * 更新品类
     */
    private void updateCatagerys () {
        int businessScopeIndex = businessScopeWheel.getCurrentItem();
        int industryIndex = industryWheel.getCurrentItem();
        // Returns early when the industry wheel's current index lies outside the current scope's
        // industries, for example when that scope has none.
        List<BusinessScopeBean.Industry> industrys = businessScopeBeens.get(businessScopeIndex).getChild();
        if (industrys == null || industryIndex < 0 || industryIndex >= industrys.size()) {
            return;
        }
        List<BusinessScopeBean.Industry.IndustryCatagery> catagerys = industrys.get(industryIndex).getChild();
        // As with industries, a null or empty category list leaves the category wheel as it was.
        if (catagerys != null && catagerys.size() > 0) {
            CatageryWheelAdapter catgerySideAdapter = new CatageryWheelAdapter(context, catagerys);
            catageryWheel.setViewAdapter(catgerySideAdapter);
            catageryWheel.setCurrentItem(0);
        }
    }

    public void show(View parent){
        // Dims the host activity window to 60% opacity while the popup is open; the dismiss
        // listener sets it back to 1.0.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置展示行业数据
     * @param businessScopeBeens
     */
    public void setBusinessScopes(List<BusinessScopeBean> businessScopeBeens){
        // Replaces the data and rebuilds all three wheels from the scope wheel's current position.
        this.businessScopeBeens = businessScopeBeens;
        bindData();
    }


    /**
     * 设置行业默认选择值
     * @param businessScope
     * @param industry
     * @param catagery
     */
    public void defaultValue(String businessScope, String industry, String catagery) {
        // An empty scope name leaves every wheel unchanged. Otherwise setBusinessScopes must
        // already have run, since the list is iterated next.
        if (TextUtils.isEmpty(businessScope)) {
            return;
        }
        for (int i = 0; i < businessScopeBeens.size(); i++) {
            BusinessScopeBean businessScopeBean = businessScopeBeens.get(i);
            // Names match case-insensitively. When an industry name is given, the loop does not
            // stop at a match, so with duplicate names a later entry can overwrite the selection.
            if (businessScopeBean != null && businessScopeBean.getName().equalsIgnoreCase(businessScope)) {
                businessScopeWheel.setCurrentItem(i);
                // 是否有二级
                if (TextUtils.isEmpty(industry)) {
                    return;
                }
                List<BusinessScopeBean.Industry> industrys = businessScopeBean.getChild();
                for (int j = 0; j < industrys.size(); j++) {
                    BusinessScopeBean.Industry itemIndustry = industrys.get(j);
                    if(itemIndustry != null && itemIndustry.getName().equalsIgnoreCase(industry)){
                        // The adapter is set explicitly before selecting j, so the position refers
                        // to this scope's industries rather than to whatever list the wheel held.
                        IndustryWheelAdapter industryWheelAdapter = new IndustryWheelAdapter(context, industrys);
                        industryWheel.setViewAdapter(industryWheelAdapter);
                        industryWheel.setCurrentItem(j);
                        // 是否有三级
                        if (TextUtils.isEmpty(catagery)) {
                            return;
                        }
                        // If no category name matches, the category wheel keeps its previous list
                        // and position.
                        List<BusinessScopeBean.Industry.IndustryCatagery> catagerys = itemIndustry.getChild();
                        for (int t = 0; t < catagerys.size(); t++) {
                            BusinessScopeBean.Industry.IndustryCatagery itemCatagery = catagerys.get(t);
                            if (itemCatagery != null && itemCatagery.getName().equalsIgnoreCase(catagery)) {
                                CatageryWheelAdapter catageryWheelAdapter = new CatageryWheelAdapter(context, catagerys);
                                catageryWheel.setViewAdapter(catageryWheelAdapter);
                                catageryWheel.setCurrentItem(t);
                            }
                        }
                    }
                }
            }
        }
    }

    public void confirm(){
        if(onIndustryChangedListener != null){
            String businessScopeName = null;
            String industryName = null;
            String catageryName = null, catageryCode = null;
            // Each level resolves only if its list exists and the wheel position lies within it.
            // Otherwise its name stays null, and the levels below it stay null too.
            int businessScopeIndex = businessScopeWheel.getCurrentItem();
            int industryIndex = industryWheel.getCurrentItem();
            int catgeryIndex = catageryWheel.getCurrentItem();

            List<BusinessScopeBean.Industry> industrys = null;
            if (businessScopeBeens != null && businessScopeBeens.size() > businessScopeIndex) {
                BusinessScopeBean bb = businessScopeBeens.get(businessScopeIndex);
                //getName 获取一级行业名称
                businessScopeName = bb.getName();
                industrys = bb.getChild();
            }
            List<BusinessScopeBean.Industry.IndustryCatagery> catagorys = null;
            if(industrys != null && industrys.size() > industryIndex){
                BusinessScopeBean.Industry ind = industrys.get(industryIndex);
                //getName 获取二级行业名称
                industryName = ind.getName();
                catagorys = ind.getChild();
            }
            // Example: a chosen industry with no categories leaves catageryName and catageryCode
            // null while the two upper names are filled.
            if (catagorys != null && catagorys.size() > catgeryIndex) {
                BusinessScopeBean.Industry.IndustryCatagery catagery = catagorys.get(catgeryIndex);
                //getName 获取品类名称
                catageryName = catagery.getName();
                catageryCode = catagery.getCode();
            }
            onIndustryChangedListener.industryChanged(businessScopeName, industryName, catageryName, catageryCode);
        }
        // The popup closes even when no listener is set, and the dismissal restores window
        // brightness.
        cancel();
    }

    public void cancel(){
        popupWindow.dismiss();
    }

    public void setOnIndustryChangedListener(OnIndustryChangedListener onIndustryChangedListener) {
        this.onIndustryChangedListener = onIndustryChangedListener;
    }
}
