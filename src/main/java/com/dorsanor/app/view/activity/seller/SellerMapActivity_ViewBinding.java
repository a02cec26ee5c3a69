/*
 * Binds the four annotated views of SellerMapActivity, found from its window or from a given root
 * view, into the activity's fields, and clears them again on unbind. Each lookup is required, so a
 * layout without one of these ids, or with a view of the wrong type, fails at bind time rather
 * than later with a null field.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SellerMapActivity_ViewBinding implements Unbinder {
    private SellerMapActivity target;

    @UiThread
    public SellerMapActivity_ViewBinding(SellerMapActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellerMapActivity_ViewBinding(SellerMapActivity target, View source) {
        this.target = target;

        target.springView_map = Utils.findRequiredViewAsType(source, R.id.springView_map, "field 'springView_map'", SpringView.class);
        target.recyclerView_map = Utils.findRequiredViewAsType(source, R.id.recyclerView_map, "field 'recyclerView_map'", RecyclerView.class);
        target.imageView_centerAgain = Utils.findRequiredViewAsType(source, R.id.imageView_centerAgain, "field 'imageView_centerAgain'", ImageView.class);
        target.imageView_marker = Utils.findRequiredViewAsType(source, R.id.imageView_marker, "field 'imageView_marker'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerMapActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.springView_map = null;
        target.recyclerView_map = null;
        target.imageView_centerAgain = null;
        target.imageView_marker = null;
    }
}
