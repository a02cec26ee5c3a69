package com.dorsanor.app.view.widget.cityPickerWheel.listener;

import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

/**
 * Paired callbacks that bracket one scrolling session of a wheel.
 */
public interface MyOnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the MyWheelView.
     */
    void onScrollingStarted(MyWheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the MyWheelView.
     */
    void onScrollingFinished(MyWheelView wheel);
}
