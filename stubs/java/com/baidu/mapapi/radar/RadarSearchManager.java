// Stand-in for the Baidu radar (nearby users) manager (not served by any registry): it records the
// user id it is given and the clearing of that user's uploaded info.
package com.baidu.mapapi.radar;

import android.util.Log;

public class RadarSearchManager {
    private static RadarSearchManager instance;
    private String userId;

    public static synchronized RadarSearchManager getInstance() {
        if (instance == null) {
            instance = new RadarSearchManager();
        }
        return instance;
    }

    public void setUserID(String userId) {
        this.userId = userId;
        Log.i("RadarSearchManager", "setUserID " + userId);
    }

    public void clearUserInfo() {
        Log.i("RadarSearchManager", "clearUserInfo " + userId);
    }

    public void destroy() {
        Log.i("RadarSearchManager", "destroy");
        synchronized (RadarSearchManager.class) {
            instance = null;
        }
    }
}
