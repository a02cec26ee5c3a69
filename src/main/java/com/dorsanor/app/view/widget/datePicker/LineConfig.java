package com.dorsanor.app.view.widget.datePicker;

/**
 * Divider settings of WheelView.
 */
public class LineConfig {

    /**
     * FILL draws the two lines around the selected row across the whole wheel, WRAP only under
     * the text.
     */
    public enum DividerType {
        FILL, WRAP
    }
}
