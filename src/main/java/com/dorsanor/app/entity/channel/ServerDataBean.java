/*
 * Carries a single channelName string, which is null until setChannelName is called.
 */
package com.dorsanor.app.entity.channel;

public class ServerDataBean {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
