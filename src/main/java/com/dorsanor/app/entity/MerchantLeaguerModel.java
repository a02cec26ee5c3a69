/*
 * Holds four int counts (active_i, potential_active_i, potential_lose_i, other_i) and four
 * matching int rates, each behind plain getters and setters. The rates are stored, not computed
 * from the counts, so they can disagree with them, and as ints they carry no fractional part.
 * Nothing checks that the counts are non-negative or that the rates add up to any total.
 */
package com.dorsanor.app.entity;

/**
 * Describe:商家联盟会员活跃度模型
 */
public class MerchantLeaguerModel {

    private int active_i;
    private int potential_active_i;
    private int other_i;
    private int potential_lose_i;
    /**
     * Because the rates are ints, a caller that computes them with integer division truncates: 1
     * of 3 as 100 * 1 / 3 gives 33, and three such rates then sum to 99.
     */
    private int active_rate;
    private int potential_active_rate;
    private int potential_lose_rate;
    private int other_rate;

    public int getActive_i() {
        return active_i;
    }

    public void setActive_i(int active_i) {
        this.active_i = active_i;
    }

    public int getPotential_active_i() {
        return potential_active_i;
    }

    public void setPotential_active_i(int potential_active_i) {
        this.potential_active_i = potential_active_i;
    }

    public int getOther_i() {
        return other_i;
    }

    public void setOther_i(int other_i) {
        this.other_i = other_i;
    }

    public int getPotential_lose_i() {
        return potential_lose_i;
    }

    public void setPotential_lose_i(int potential_lose_i) {
        this.potential_lose_i = potential_lose_i;
    }

    public int getActive_rate() {
        return active_rate;
    }

    public void setActive_rate(int active_rate) {
        this.active_rate = active_rate;
    }

    public int getPotential_active_rate() {
        return potential_active_rate;
    }

    public void setPotential_active_rate(int potential_active_rate) {
        this.potential_active_rate = potential_active_rate;
    }

    public int getPotential_lose_rate() {
        return potential_lose_rate;
    }

    public void setPotential_lose_rate(int potential_lose_rate) {
        this.potential_lose_rate = potential_lose_rate;
    }

    public int getOther_rate() {
        return other_rate;
    }

    public void setOther_rate(int other_rate) {
        this.other_rate = other_rate;
    }

}
