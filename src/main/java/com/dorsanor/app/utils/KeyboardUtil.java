/*
 * Builds a numeric keypad in code and shows it in a PopupWindow at the bottom of parentView. Each
 * key is a Button whose click passes its own label to onKey. onKey edits the EditText's text at
 * the cursor, or, for the confirm label, closes the popup and then notifies the listener. The view
 * tree and popup are built once in the constructor, so showKeyboard can be called any number of
 * times.
 */
package com.dorsanor.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * On-screen numeric keypad for an amount field: digits, a decimal point, delete and a confirm
 * key. It opens at the bottom of the given root view; confirm closes it and calls the
 * EnterListener.
 */
public class KeyboardUtil {
    /**
     * The labels are also the text that gets inserted, so digits and the point go in as written,
     * and the delete label must match the literal that onKey checks.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {".", "0", "删除"}
    };
    private static final String ENTER = "确定";

    private View parentView;
    private EditText editText;
    private PopupWindow popupWindow;
    private EnterListener enterListener;

    public KeyboardUtil(View parentView, Activity activity, EditText editText) {
        this.parentView = parentView;
        this.editText = editText;

        LinearLayout keyboard = new LinearLayout(activity);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(Color.LTGRAY);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(activity);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                // Zero width with weight 1 splits each row evenly among its three keys.
                rowLayout.addView(createKey(activity, key),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            keyboard.addView(rowLayout);
        }
        // Confirm gets its own full-width row under the grid.
        keyboard.addView(createKey(activity, ENTER),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        popupWindow = new PopupWindow(keyboard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    private Button createKey(Activity activity, final String key) {
        Button button = new Button(activity);
        button.setText(key);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(key);
            }
        });
        return button;
    }

    private void onKey(String key) {
        Editable editable = editText.getText();
        // This is -1 when the field has no cursor; insert then appends, and delete does nothing
        // because start > 0 fails.
        int start = editText.getSelectionStart();
        if (ENTER.equals(key)) {
            // The popup is dismissed first, so the listener runs with the keypad already closed.
            hideKeyboard();
            if (enterListener != null) {
                enterListener.enter();
            }
        } else if ("删除".equals(key)) {
            // Removes the one character before the cursor: "12.5" with the cursor at 4 becomes
            // "12.", while cursor 0 or empty text changes nothing.
            if (editable.length() > 0 && start > 0) {
                editable.delete(start - 1, start);
            }
        } else {
            // For example, "3" inserted into "12" with the cursor at 1 gives "132".
            editable.insert(start < 0 ? editable.length() : start, key);
        }
    }

    public void showKeyboard() {
        // Skips showAtLocation when the popup is already up.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    private void hideKeyboard() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnEnterListener(EnterListener enterListener) {
        this.enterListener = enterListener;
    }

    public interface EnterListener {
        void enter();
    }
}
