/*
 * Declares success and failure callbacks that receive either a MerchantInfoBean or an error
 * string.
 */
package com.dorsanor.app.entity;

import com.dorsanor.app.view.BaseView;

/**
 * Describe:联盟商家基本信息返回
 */
public interface MerchantInfoView extends BaseView{
    void getMerchantInfoSuc(MerchantInfoBean merchantInfoBean);
    void getMerchantInfoFail(String error);
}
