// Stand-in for iFlytek MSC's SpeechUtility (not served by any registry): it keeps the parameters the
// app starts it with ("key=value" pairs separated by commas); the synthesizer needs it created.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final Map<String, String> params = new HashMap<>();

    private SpeechUtility(String params) {
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                this.params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params == null ? "" : params);
        Log.i("SpeechUtility", "createUtility " + utility.params);
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public String getParameter(String key) {
        return params.get(key);
    }
}
