// Stand-in for iFlytek MSC's SpeechError (not served by any registry): a parameter type only (the
// stand-in synthesizer completes without error, with null).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
