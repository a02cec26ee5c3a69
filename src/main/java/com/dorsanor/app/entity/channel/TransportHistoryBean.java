/*
 * Records channelName, codenum and day as strings together with an int type.
 */
package com.dorsanor.app.entity.channel;

public class TransportHistoryBean {
    private String channelName;
    /**
     * A String, so a value such as "007" keeps its leading zeros and must be parsed before any
     * counting.
     */
    private String codenum;
    private String day;
    /**
     * An int that reads 0 until set; this class assigns no meaning to its values.
     */
    private int type;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCodenum() {
        return codenum;
    }

    public void setCodenum(String codenum) {
        this.codenum = codenum;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
