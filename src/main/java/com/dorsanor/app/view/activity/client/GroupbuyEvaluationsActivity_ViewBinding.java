/*
 * Binds GroupbuyEvaluationsActivity's spring and recycler views to their layout ids, and releases
 * them. Both lookups are required, so a missing or wrongly typed view fails in the constructor.
 * unbind clears both fields and throws on a second call.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class GroupbuyEvaluationsActivity_ViewBinding implements Unbinder {
    private GroupbuyEvaluationsActivity target;

    public GroupbuyEvaluationsActivity_ViewBinding(GroupbuyEvaluationsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GroupbuyEvaluationsActivity_ViewBinding(GroupbuyEvaluationsActivity target, View source) {
        this.target = target;

        target.springView_groupbuyEvaluations = Utils.findRequiredViewAsType(source, R.id.springView_groupbuyEvaluations, "field 'springView_groupbuyEvaluations'", SpringView.class);
        target.recyclerView_groupbuyEvaluations = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuyEvaluations, "field 'recyclerView_groupbuyEvaluations'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupbuyEvaluationsActivity target = this.target;
        // target is nulled before the fields, so any repeat call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.springView_groupbuyEvaluations = null;
        target.recyclerView_groupbuyEvaluations = null;
    }
}
