package com.dorsanor.app.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Loads images into ImageViews with Glide. A SimpleDraweeView is Fresco's own view and is given
 * the Uri instead, so Fresco keeps its drawable hierarchy.
 */
public class GlideUtil {

    public static void displayNetworkImage(Context context, String url, ImageView imageView) {
        if (imageView instanceof SimpleDraweeView) {
            ((SimpleDraweeView) imageView).setImageURI(url == null ? null : Uri.parse(url));
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayLocalImage(Context context, String filePath, ImageView imageView) {
        File file = new File(filePath);
        if (imageView instanceof SimpleDraweeView) {
            ((SimpleDraweeView) imageView).setImageURI(Uri.fromFile(file));
            return;
        }
        Glide.with(context).load(file).into(imageView);
    }
}
