package com.dorsanor.app.view.widget.datePicker;

/**
 * Told the index and the item a WheelView settles on after the user turned it.
 */
public interface OnItemPickListener {
    void onItemPicked(int index, Object item);
}
