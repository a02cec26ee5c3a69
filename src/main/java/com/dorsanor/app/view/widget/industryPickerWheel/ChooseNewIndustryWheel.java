/*
 * Shows a bottom popup with a single wheel of merchant industries and, on confirm, passes the
 * selected ManagementBean to an IndustrySelectListener. The setup order matches the three-level
 * picker: the constructor inflates layout_choose_new_industry, lets ButterKnife attach the wheel
 * and buttons, and builds a popup 40% of the screen tall. setIndustrys must come before
 * defaultValue or confirm, since both index into that list. show dims the host window and the
 * dismiss listener restores it.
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
import com.dorsanor.app.adapter.seller.NewIndustryAdapter;
import com.dorsanor.app.entity.merchant.MerchantIndustrysBean;
import com.dorsanor.app.listener.IndustrySelectListener;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

import java.util.List;

public class ChooseNewIndustryWheel implements MyOnWheelChangedListener {
    private PopupWindow popupWindow = null;
    private Activity context = null;
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Null until setIndustrys runs; confirm and defaultValue index into it directly.
     */
    List<MerchantIndustrysBean.ManagementBean> merchantIndustrys;

    private View parentView;

    /**
     * Package-private so that ChooseNewIndustryWheel_ViewBinding can assign it during
     * ButterKnife.bind.
     */
    MyWheelView industry_wheel;
    IndustrySelectListener industrySelectListener;

    public ChooseNewIndustryWheel(Activity context) {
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
        parentView = layoutInflater.inflate(R.layout.layout_choose_new_industry, null);
        ButterKnife.bind(this, parentView);
        industry_wheel.setVisibleItems(7);
        industry_wheel.addChangingListener(this);
    }

    private void initPopupWindow() {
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
                // Restores full opacity after the 0.6 set by show, however the popup was closed.
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    private void bindData() {
        // Each call builds a fresh adapter, so a new list replaces the wheel's contents entirely.
        NewIndustryAdapter newIndustryAdapter = new NewIndustryAdapter(context, merchantIndustrys);
        industry_wheel.setViewAdapter(newIndustryAdapter);
    }


    /**
     * With a single level there is nothing to cascade; the selection is read only when confirm
     * runs.
     */
    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) { }

    public void show(View parent){
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置展示行业数据
     * @param merchantIndustrys
     */
    public void setIndustrys(List<MerchantIndustrysBean.ManagementBean> merchantIndustrys){
        this.merchantIndustrys = merchantIndustrys;
        bindData();
    }


    /**
     * 设置行业默认选择值
     * @param industryName
     */
    public void defaultValue(String industryName) {
        if (TextUtils.isEmpty(industryName)) {
            return;
        }
        // Names match case-insensitively and the loop has no break, so with duplicate names the
        // last match stays selected. If nothing matches, the wheel keeps its position.
        for (int i = 0; i < merchantIndustrys.size(); i++) {
            MerchantIndustrysBean.ManagementBean businessScopeBean = merchantIndustrys.get(i);
            if (businessScopeBean != null && businessScopeBean.getName().equalsIgnoreCase(industryName)) {
                industry_wheel.setCurrentItem(i);
            }
        }
    }

    public void confirm(){
        if(industrySelectListener != null){
            int industryIndex = industry_wheel.getCurrentItem();
            // The bean at the wheel's current position is passed as it is, so the listener
            // receives the whole object rather than just its name.
            industrySelectListener.industrySelected(merchantIndustrys.get(industryIndex));
        }
        // Closes the popup whether or not a listener is set.
        cancel();
    }

    public void cancel(){
        popupWindow.dismiss();
    }

    public void setIndustrySelectListener(IndustrySelectListener industrySelectListener) {
        this.industrySelectListener = industrySelectListener;
    }

}
