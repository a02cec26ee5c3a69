package com.dorsanor.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * One shared modal dialog: a spinner while a request runs, or a placeholder image. Showing a new
 * one closes the previous; dismissDialog does nothing when none is showing.
 */
public class DialogUtil {
    private static Dialog dialog;

    public static void showLoadingDialog(Context context) {
        show(context, new ProgressBar(context));
    }

    public static void showPreLoadingDialog(Context context, int drawableRes) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawableRes);
        show(context, imageView);
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static void show(Context context, View content) {
        dismissDialog();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
