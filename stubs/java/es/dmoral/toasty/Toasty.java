// Stand-in for Toasty 1.x (es.dmoral:toasty, not served by any registry): error/info/success
// return a real Toast made with Toast.makeText, shown as a rounded label in the colours and text
// size kept by Config.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    private static int errorColor = 0xFFD32F2F;
    private static int infoColor = 0xFF1976D2;
    private static int successColor = 0xFF388E3C;
    private static int warningColor = 0xFFF57C00;
    private static int textColor = 0xFFFFFFFF;
    private static int textSize = 16;

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, errorColor);
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, infoColor);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, successColor);
    }

    /**
     * The label is text alone on a rounded background, with no icon and no warning variant.
     * Toasty's error, info and success toasts show an icon by default.
     */
    private static Toast make(Context context, CharSequence message, int color) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        TextView label = new TextView(context);
        label.setText(message);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        label.setBackground(background);
        label.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        toast.setView(label);
        return toast;
    }

    public static class Config {
        private int errorColor = Toasty.errorColor;
        private int infoColor = Toasty.infoColor;
        private int successColor = Toasty.successColor;
        private int warningColor = Toasty.warningColor;
        private int textColor = Toasty.textColor;
        private int textSize = Toasty.textSize;

        public static Config getInstance() {
            return new Config();
        }

        public Config setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Config setInfoColor(int infoColor) {
            this.infoColor = infoColor;
            return this;
        }

        public Config setSuccessColor(int successColor) {
            this.successColor = successColor;
            return this;
        }

        public Config setWarningColor(int warningColor) {
            this.warningColor = warningColor;
            return this;
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public void apply() {
            Toasty.errorColor = errorColor;
            Toasty.infoColor = infoColor;
            Toasty.successColor = successColor;
            Toasty.warningColor = warningColor;
            Toasty.textColor = textColor;
            Toasty.textSize = textSize;
        }
    }
}
