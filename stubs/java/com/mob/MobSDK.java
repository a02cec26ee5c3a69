// Stand-in for MobSDK (the ShareSDK base, not served by any registry): it records the start.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    public static void init(Context context) {
        Log.i("MobSDK", "init " + context.getPackageName());
    }
}
