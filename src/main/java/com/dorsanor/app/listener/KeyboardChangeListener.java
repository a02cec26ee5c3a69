/*
 * Watches an activity's content view and infers from changes in its height whether the soft
 * keyboard is showing. The constructor registers this object as a global layout listener on that
 * view. Each layout pass compares the current height with the last height seen and with the first
 * nonzero height, then reports to whatever KeyBoardListener was set through setKeyBoardListener.
 * Call destroy to unregister the observer.
 */
package com.dorsanor.app.listener;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "ListenerHandler";

    private View mContentView;
    /**
     * mOriginHeight is the first nonzero height seen, taken as the keyboard-hidden height;
     * mPreHeight holds the last height, so only real changes get reported.
     */
    private int mPreHeight, mOriginHeight;
    private KeyBoardListener mKeyBoardListen;

    public interface KeyBoardListener {

        void onKeyboardChange(boolean isShow, int keyboardHeight);

    }

    public void setKeyBoardListener(KeyBoardListener mKeyBoardListen) {
        this.mKeyBoardListen = mKeyBoardListen;
    }

    public KeyboardChangeListener(Activity contextObj) {
        // With a null activity nothing is registered, so onGlobalLayout is never called and no
        // events are sent.
        if (null == contextObj) {
            Log.i(TAG, "contextObj is null");
            return;
        }
        mContentView = findContentView(contextObj);
        if (null != mContentView) {
            addContentTreeObserver();
        }
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void addContentTreeObserver() {

        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    public void onGlobalLayout() {
        int currHeight = mContentView.getHeight();
        if (currHeight == 0) {
            Log.i(TAG, "currHeight is 0");
            return;
        }
        boolean hasChange = false;
        // A zero mPreHeight means no height has been recorded yet, so the first pass only stores
        // the baseline and reports nothing.
        if (mPreHeight == 0) {
            mPreHeight = currHeight;
            mOriginHeight = currHeight;
        } else {
            if (mPreHeight != currHeight) {
                hasChange = true;
                mPreHeight = currHeight;
            } else {
                hasChange = false;
            }
        }

        if (hasChange) {
            boolean isShow;
            int keyboardHeight = 0;
            if (mOriginHeight == currHeight) {
                isShow = false;
            } else {
                isShow = true;
                // For example, if the original height is 1800 and the view shrinks to 1100, the
                // listener is told the keyboard is showing and is 700 high.
                keyboardHeight = mOriginHeight - currHeight;
            }
            if (null != mKeyBoardListen) {
                mKeyBoardListen.onKeyboardChange(isShow, keyboardHeight);
            }
        }
    }

    public void destroy() {
        // removeOnGlobalLayoutListener exists only from API 16, so on older versions the observer
        // stays registered.
        if (mContentView != null && Build.VERSION.SDK_INT >= 16) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
