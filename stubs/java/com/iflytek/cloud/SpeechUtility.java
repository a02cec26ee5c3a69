// Stand-in for iFlytek MSC's SpeechUtility (not served by any registry): it logs the parameters the
// app starts it with; the synthesizer needs it created.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        Log.i("SpeechUtility", "createUtility " + params);
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
