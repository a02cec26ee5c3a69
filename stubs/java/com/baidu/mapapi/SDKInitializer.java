// Stand-in for the Baidu Map SDK's SDKInitializer (the SDK is not served by any registry): it only
// records the context the app starts it with.
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        Log.i("SDKInitializer", "initialize " + context.getPackageName());
    }
}
