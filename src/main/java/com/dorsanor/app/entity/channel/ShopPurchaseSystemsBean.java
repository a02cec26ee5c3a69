/*
 * Wraps a list of ShopPurchaseSystemBean entries under code_rules, storing the list reference as
 * given and returning it unchanged.
 */
package com.dorsanor.app.entity.channel;

import com.dorsanor.app.entity.merchant.ShopPurchaseSystemBean;

import java.util.List;

public class ShopPurchaseSystemsBean {
    List<ShopPurchaseSystemBean> code_rules;

    public List<ShopPurchaseSystemBean> getCode_rules() {
        return code_rules;
    }

    public void setCode_rules(List<ShopPurchaseSystemBean> code_rules) {
        this.code_rules = code_rules;
    }
}
