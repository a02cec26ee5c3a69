/*
 * Holds two strings, version and app_download, stored and returned as given; no version comparison
 * is done here.
 */
package com.dorsanor.app.entity;

public class AppBean {
    private String version;
    private String app_download;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApp_download() {
        return app_download;
    }

    public void setApp_download(String app_download) {
        this.app_download = app_download;
    }
}
