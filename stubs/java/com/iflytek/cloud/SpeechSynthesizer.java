// Stand-in for iFlytek MSC's SpeechSynthesizer (not served by any registry): no sound. It keeps its
// parameters, logs each text it is given (tag "SpeechSynthesizer") and drives the listener on the
// main looper: onSpeakBegin, onSpeakProgress once per character up to 100 %, onCompleted(null).
// startSpeaking answers ERROR_COMPONENT_NOT_INSTALLED before SpeechUtility.createUtility has run and
// ERROR_INVALID_PARAM for an empty text.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private int utterance;

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        final SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(SpeechUtility.getUtility() == null ? ErrorCode.ERROR_COMPONENT_NOT_INSTALLED : ErrorCode.SUCCESS);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public void stopSpeaking() {
        utterance++;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
        }
        if (text == null || text.isEmpty()) {
            return ErrorCode.ERROR_INVALID_PARAM;
        }
        stopSpeaking();
        Log.i("SpeechSynthesizer", "speak " + params + ": " + text);
        final int id = utterance;
        // step 0 begins, steps 1..length report progress, the step after completes
        for (int i = 0; i <= text.length() + 1; i++) {
            final int step = i;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (id != utterance || listener == null) {
                        return;
                    }
                    if (step == 0) {
                        listener.onSpeakBegin();
                    } else if (step <= text.length()) {
                        listener.onSpeakProgress(step * 100 / text.length(), step - 1, step);
                    } else {
                        listener.onCompleted(null);
                    }
                }
            });
        }
        return ErrorCode.SUCCESS;
    }
}
