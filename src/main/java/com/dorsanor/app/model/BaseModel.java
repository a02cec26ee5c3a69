/*
 * Abstract base whose getNetClient returns a new HttpClient as the NetClient on every call.
 */
package com.dorsanor.app.model;

import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.HttpClient;

/**
 * 远程数据处理
 */
public abstract class BaseModel {

    public NetClient getNetClient() {
        return new HttpClient();
    }

}
