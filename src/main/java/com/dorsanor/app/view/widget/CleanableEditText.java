/*
 * Keeps the clear icon in the right compound-drawable slot in step with focus, enabled state and
 * text length. The text watcher and the focus callback both call showClear, and the touch handler
 * treats an ACTION_UP inside the icon's strip as a clear.
 */
package com.dorsanor.app.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear ("x") icon at its right end, shown while it has focus and text; a tap on
 * the icon empties the field.
 */
public class CleanableEditText extends EditText {
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized to the text size in px, so a 42px text size gives a 42×42 icon.
        // setBounds is required because setCompoundDrawables draws with the bounds already set.
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fields filled in code while disabled show no icon.
                showClear(hasFocus() && isEnabled() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClear(focused && isEnabled() && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test uses x only: with width 400, right padding 16 and a 42px icon, an up at x ≥
        // 342 clears. Returning true keeps EditText from handling that up. setText("") fires
        // onTextChanged with empty text, which removes the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
