/*
 * Binds the face recognition screen's picture view into its activity and releases it again. The
 * one-argument constructor searches the window's decor view. Once unbind has cleared the field,
 * later calls to unbind throw.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
    private FaceRecognitionActivity target;

    public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target, View source) {
        this.target = target;

        target.imageView_pic = Utils.findRequiredViewAsType(source, R.id.imageView_pic, "field 'imageView_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
        FaceRecognitionActivity target = this.target;
        // A second unbind call finds target already null and throws, so each binding is released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView_pic = null;
    }
}
