/*
 * Callback that delivers the chosen MerchantIndustrysBean.ManagementBean to the implementer.
 */
package com.dorsanor.app.listener;

import com.dorsanor.app.entity.merchant.MerchantIndustrysBean;

public interface IndustrySelectListener {

    void industrySelected(MerchantIndustrysBean.ManagementBean industrysBean);

}
