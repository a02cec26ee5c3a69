/*
 * Holds total, direct and indirect channel counts as ints, alongside a label and three data
 * strings, each behind plain accessors. total_channel is a separate field, so nothing keeps it
 * equal to direct_channel plus indirect_channel; setting those to 5 and 3 leaves total_channel at
 * whatever was set, or 0 if never set. Serializable lets Java serialization write all seven
 * fields.
 */
package com.dorsanor.app.entity;

import java.io.Serializable;

public class ServerChannelTotalBean implements Serializable{

    private int total_channel;
    private int direct_channel;
    private int indirect_channel;
    private String label;
    /**
     * The data strings are stored as given, and nothing here parses any structure inside them.
     */
    private String total_data;
    private String direct_data;
    private String indirect_data;

    public int getTotal_channel() {
        return total_channel;
    }

    public void setTotal_channel(int total_channel) {
        this.total_channel = total_channel;
    }

    public int getDirect_channel() {
        return direct_channel;
    }

    public void setDirect_channel(int direct_channel) {
        this.direct_channel = direct_channel;
    }

    public int getIndirect_channel() {
        return indirect_channel;
    }

    public void setIndirect_channel(int indirect_channel) {
        this.indirect_channel = indirect_channel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotal_data() {
        return total_data;
    }

    public void setTotal_data(String total_data) {
        this.total_data = total_data;
    }

    public String getDirect_data() {
        return direct_data;
    }

    public void setDirect_data(String direct_data) {
        this.direct_data = direct_data;
    }

    public String getIndirect_data() {
        return indirect_data;
    }

    public void setIndirect_data(String indirect_data) {
        this.indirect_data = indirect_data;
    }
}
