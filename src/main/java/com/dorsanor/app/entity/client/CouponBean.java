/*
 * Holds one coupon's id, a usage flag and an amount. It implements Serializable, so an instance
 * can be written with Java object serialization, for example to pass it between components.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;

public class CouponBean implements Serializable {

    private String id;
    /**
     * Int usage flag, 0 by default. Callers test it against numeric codes rather than a boolean.
     */
    private int is_use;
    /**
     * Amount kept as a string, so it must be parsed before any comparison or sum.
     */
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
