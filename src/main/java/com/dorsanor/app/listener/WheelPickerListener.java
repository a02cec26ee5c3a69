/*
 * Callback that passes the source View and the picked number string.
 */
package com.dorsanor.app.listener;

import android.view.View;

public interface WheelPickerListener {
    void wheelItemPicked(View view, String number);
}
