package com.dorsanor.app.view.widget.cityPickerWheel.listener;

import com.dorsanor.app.view.widget.cityPickerWheel.view.MyWheelView;

/**
 * Receives the wheel and the index of the item the user clicked.
 */
public interface MyOnWheelClickedListener {

    /**
     * Callback method to be invoked when MyWheelView item was clicked
     *
     * @param wheel the MyWheelView where item was clicked
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(MyWheelView wheel, int itemIndex);
}
