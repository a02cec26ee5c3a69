/*
 * Supplies the view side of MyWheelViewAdapter for text wheels, so subclasses only give
 * getItemsCount and getItemText. getItem and getEmptyItem reuse convertView when it is a TextView
 * and otherwise build one through newTextView, then set its text. Data-set observers are kept in a
 * list that is created on the first registration.
 */
package com.dorsanor.app.view.widget.cityPickerWheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose items are single lines of text: subclasses give the count and the text of
 * each index, and every item is shown as a centred TextView.
 */
public abstract class AbstractWheelTextAdapter implements MyWheelViewAdapter {
    private static final int TEXT_SIZE = 18;
    private static final int TEXT_COLOR = 0xFF333333;
    protected Context context;
    private List<DataSetObserver> observers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text of the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0..count-1 yield null rather than a view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        CharSequence text = getItemText(index);
        // A null item text shows as an empty row.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        textView.setText("");
        return textView;
    }

    private TextView newTextView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        textView.setTextColor(TEXT_COLOR);
        textView.setSingleLine(true);
        // Vertical padding is 8dp in px, e.g. 16px at density 2; together with the 18sp text it
        // sets the row height MyWheelView measures from item 0.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created lazily, so an unregister before any register passes the null check
        // and does nothing.
        if (observers == null) {
            observers = new ArrayList<>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }
}
