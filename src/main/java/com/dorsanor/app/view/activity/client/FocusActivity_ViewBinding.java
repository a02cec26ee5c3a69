/*
 * Binds FocusActivity's recycler and spring views to their layout ids, and releases them. Both
 * lookups are required, so a missing or wrongly typed view fails during construction. unbind
 * clears both fields and throws if called again.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class FocusActivity_ViewBinding implements Unbinder {
    private FocusActivity target;

    public FocusActivity_ViewBinding(FocusActivity target) {
        // The window's decor view serves as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FocusActivity_ViewBinding(FocusActivity target, View source) {
        this.target = target;

        target.recyclerView_myFocus = Utils.findRequiredViewAsType(source, R.id.recyclerView_myFocus, "field 'recyclerView_myFocus'", RecyclerView.class);
        target.springView_myFocus = Utils.findRequiredViewAsType(source, R.id.springView_myFocus, "field 'springView_myFocus'", SpringView.class);
    }

    @Override
    public void unbind() {
        FocusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_myFocus = null;
        target.springView_myFocus = null;
    }
}
