/*
 * Serializable pair of int counts, channel_num and merchant_num, each read and replaced through
 * its own getter and setter and zero until set.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class ServerSpreadInfo implements Serializable {
    private int channel_num;
    private int merchant_num;

    public int getChannel_num() {
        return channel_num;
    }

    public void setChannel_num(int channel_num) {
        this.channel_num = channel_num;
    }

    public int getMerchant_num() {
        return merchant_num;
    }

    public void setMerchant_num(int merchant_num) {
        this.merchant_num = merchant_num;
    }
}
