/*
 * Connects the seven views of EditExpertDataActivity's layout to its fields and clears them again.
 * The constructors find each id under a root view and assign it with the expected type, and
 * unbind() nulls the same fields and throws if called a second time.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

public class EditExpertDataActivity_ViewBinding implements Unbinder {
    private EditExpertDataActivity target;

    public EditExpertDataActivity_ViewBinding(EditExpertDataActivity target) {
        // Searches from the window's decor view, which requires the layout to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public EditExpertDataActivity_ViewBinding(EditExpertDataActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view has
        // another class, naming the field in the message.
        target.cleanEditText_trueName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_trueName, "field 'cleanEditText_trueName'", CleanableEditText.class);
        target.cleanEditText_company = Utils.findRequiredViewAsType(source, R.id.cleanEditText_company, "field 'cleanEditText_company'", CleanableEditText.class);
        target.cleanEditText_job = Utils.findRequiredViewAsType(source, R.id.cleanEditText_job, "field 'cleanEditText_job'", CleanableEditText.class);
        target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", SimpleDraweeView.class);
        target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
        target.textView_introduceStatue = Utils.findRequiredViewAsType(source, R.id.textView_introduceStatue, "field 'textView_introduceStatue'", TextView.class);
        target.linearLayout_introduce = Utils.findRequiredViewAsType(source, R.id.linearLayout_introduce, "field 'linearLayout_introduce'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditExpertDataActivity target = this.target;
        // A null target means unbind() already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cleanEditText_trueName = null;
        target.cleanEditText_company = null;
        target.cleanEditText_job = null;
        target.imageView_expertImage = null;
        target.button_submit = null;
        target.textView_introduceStatue = null;
        target.linearLayout_introduce = null;
    }
}
