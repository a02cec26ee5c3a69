// Stand-in for Baidu Mobile Statistics' StatService (not served by any registry): it records, in
// the log under the tag "StatService", the starts it is given and each page's start and end, with
// the time the page was shown.
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static final String TAG = "StatService";
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void start(Context context) {
        Log.i(TAG, "start " + context.getClass().getSimpleName());
    }

    public static void setDebugOn(boolean on) {
        Log.i(TAG, "setDebugOn " + on);
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.uptimeMillis());
        Log.i(TAG, "onPageStart " + pageName);
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        Log.i(TAG, "onPageEnd " + pageName + (start == null ? " (never started)" : " after " + (SystemClock.uptimeMillis() - start) + " ms"));
    }
}
