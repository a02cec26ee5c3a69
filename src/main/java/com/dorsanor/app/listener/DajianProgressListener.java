/*
 * Callback that passes an int count named rightNums to onNext.
 */
package com.dorsanor.app.listener;

public interface DajianProgressListener {

    void onNext(int rightNums);

}
