package com.dorsanor.app.view.widget.datePicker;

import java.util.List;

/**
 * The items of a WheelView, held by reference.
 */
public class ArrayWheelAdapter {
    private List<String> items;

    public ArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        return items.get(index);
    }
}
