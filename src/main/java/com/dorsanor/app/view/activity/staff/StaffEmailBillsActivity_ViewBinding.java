/*
 * Binds six views of StaffEmailBillsActivity by resource id from a root view into the activity's
 * fields, and clears those fields again in unbind(). The one-argument constructor uses the
 * activity's window decor view as the root. unbind() drops its own reference to the activity
 * before nulling the fields, so a second call finds no target and throws.
 */
package com.dorsanor.app.view.activity.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class StaffEmailBillsActivity_ViewBinding implements Unbinder {
    private StaffEmailBillsActivity target;

    @UiThread
    public StaffEmailBillsActivity_ViewBinding(StaffEmailBillsActivity target) {
        // With no root view given, the lookup searches the whole window through its decor view, so
        // every id below must exist somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffEmailBillsActivity_ViewBinding(StaffEmailBillsActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type, and the quoted
        // field name is what the error message reports.
        target.editText_emailAddress = Utils.findRequiredViewAsType(source, R.id.editText_emailAddress, "field 'editText_emailAddress'", EditText.class);
        target.editText_emailTitle = Utils.findRequiredViewAsType(source, R.id.editText_emailTitle, "field 'editText_emailTitle'", EditText.class);
        target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
        target.textView_date = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textView_date'", TextView.class);
        target.textView_billType = Utils.findRequiredViewAsType(source, R.id.textView_billType, "field 'textView_billType'", TextView.class);
        target.button_sendEmail = Utils.findRequiredViewAsType(source, R.id.button_sendEmail, "field 'button_sendEmail'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffEmailBillsActivity target = this.target;
        // Unbinding twice is rejected here rather than silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText_emailAddress = null;
        target.editText_emailTitle = null;
        target.editText_shopName = null;
        target.textView_date = null;
        target.textView_billType = null;
        target.button_sendEmail = null;
    }
}
