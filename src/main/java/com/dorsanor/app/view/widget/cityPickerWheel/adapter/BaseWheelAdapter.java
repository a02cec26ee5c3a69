/*
 * Backs a text wheel with a list: the list size is the item count, and subclasses turn an index
 * into display text through a bounds-checked lookup.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.adapter;

import android.content.Context;

import java.util.List;

public abstract class BaseWheelAdapter <T> extends AbstractWheelTextAdapter {

    public static final int DEFAULT_LENGTH = -1;

    protected List<T> mList = null;

    public BaseWheelAdapter(Context context, List<T> list, int defaultLength) {
        super(context);
        this.mList = list;
    }

    public BaseWheelAdapter(Context context, List<T> list) {
        this(context, list, DEFAULT_LENGTH);
    }

    public T getItemData(int index) {
        // Out-of-range indexes give null, for example 3 in a three-item list, or -1.
        if (index < 0 || index >= mList.size()) {
            return null;
        }
        return mList.get(index);
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }
}
