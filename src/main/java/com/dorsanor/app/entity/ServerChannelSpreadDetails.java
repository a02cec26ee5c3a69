/*
 * Holds total and success channel counts as ints, a total_rate string, a label, total_arr and
 * success_arr strings and a start/end int pair, all behind plain accessors. total_rate is stored
 * rather than computed from the counts, so it can disagree with success_channel divided by
 * total_channel. Every field is a String or an int, so Java serialization through Serializable
 * covers the whole object.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

/**
 * Describe:渠道商交易统计模型
 */
public class ServerChannelSpreadDetails implements Serializable{

    /**
     * The counts default to 0, so a caller computing a ratio from them must guard against
     * total_channel being 0.
     */
    private int total_channel;
    private int success_channel;
    private String total_rate;
    private String label;
    private String total_arr;
    private String success_arr;
    /**
     * start and end are not checked against each other.
     */
    private int start;
    private int end;

    public int getTotal_channel() {
        return total_channel;
    }

    public void setTotal_channel(int total_channel) {
        this.total_channel = total_channel;
    }

    public int getSuccess_channel() {
        return success_channel;
    }

    public void setSuccess_channel(int success_channel) {
        this.success_channel = success_channel;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotal_arr() {
        return total_arr;
    }

    public void setTotal_arr(String total_arr) {
        this.total_arr = total_arr;
    }

    public String getSuccess_arr() {
        return success_arr;
    }

    public void setSuccess_arr(String success_arr) {
        this.success_arr = success_arr;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
