/*
 * Connects MySellersActivity's seven view fields to views found by id under a root view, and
 * clears them again. The constructor looks up each view with a required, typed lookup, so a
 * missing id or a view of another class fails at binding time rather than later. unbind nulls the
 * same seven fields and can run only once.
 */
package com.dorsanor.app.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class MySellersActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MySellersActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity.
     */
    @UiThread
    public MySellersActivity_ViewBinding(MySellersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySellersActivity_ViewBinding(MySellersActivity target, View source) {
        this.target = target;

        target.relativLayout_directSellers = Utils.findRequiredViewAsType(source, R.id.relativLayout_directSellers,
                "field 'relativLayout_directSellers'", RelativeLayout.class);
        target.relativLayout_indirectSellers = Utils.findRequiredViewAsType(source, R.id.relativLayout_indirectSellers,
                "field 'relativLayout_indirectSellers'", RelativeLayout.class);
        target.textView_totalSellers = Utils.findRequiredViewAsType(source, R.id.textView_totalSellers,
                "field 'textView_totalSellers'", TextView.class);
        target.textView_directSellers = Utils.findRequiredViewAsType(source, R.id.textView_directSellers,
                "field 'textView_directSellers'", TextView.class);
        target.textView_indirectSellers = Utils.findRequiredViewAsType(source, R.id.textView_indirectSellers,
                "field 'textView_indirectSellers'", TextView.class);
        target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod,
                "field 'radioGroup_datePeriod'", RadioGroup.class);
        target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar,
                "field 'imageView_calendar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySellersActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.relativLayout_directSellers = null;
        target.relativLayout_indirectSellers = null;
        target.textView_totalSellers = null;
        target.textView_directSellers = null;
        target.textView_indirectSellers = null;
        target.radioGroup_datePeriod = null;
        target.imageView_calendar = null;
    }
}
