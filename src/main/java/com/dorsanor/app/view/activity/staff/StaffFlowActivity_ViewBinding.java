/*
 * Binds four views of StaffFlowActivity by id: the count layout, the count text, the calendar icon
 * and the period radio group. unbind() nulls those fields again. The line chart is not bound here;
 * the activity looks it up with findViewById. unbind() clears its own reference first, so a second
 * call throws.
 */
package com.dorsanor.app.view.activity.staff;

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

public class StaffFlowActivity_ViewBinding implements Unbinder {
    private StaffFlowActivity target;

    @UiThread
    public StaffFlowActivity_ViewBinding(StaffFlowActivity target) {
        // The window's decor view serves as the root, so all four ids are searched across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffFlowActivity_ViewBinding(StaffFlowActivity target, View source) {
        this.target = target;

        // Each required lookup fails at binding time if its id is absent or the view has another
        // type, and the quoted field name appears in the error.
        target.relativLayout_newAddFlowCount = Utils.findRequiredViewAsType(source, R.id.relativLayout_newAddFlowCount, "field 'relativLayout_newAddFlowCount'", RelativeLayout.class);
        target.textView_newAddFlowCount = Utils.findRequiredViewAsType(source, R.id.textView_newAddFlowCount, "field 'textView_newAddFlowCount'", TextView.class);
        target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
        target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffFlowActivity target = this.target;
        // A repeated unbind() is refused because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativLayout_newAddFlowCount = null;
        target.textView_newAddFlowCount = null;
        target.imageView_calendar = null;
        target.radioGroup_datePeriod = null;
    }
}
