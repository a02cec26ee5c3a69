package com.dorsanor.app.view.widget.cityPickerWheel.listener;

import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

/**
 * Receives the old and new current index each time a wheel's current item changes.
 */
public interface MyOnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel   the MyWheelView whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
