/*
 * Binds the SpringView and RecyclerView of a ClientBankcardsActivity by id and clears them on
 * unbind. The one-argument form searches the window's decor view, so the content view must be set
 * first. A lookup fails when the id is missing or the view has another type.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ClientBankcardsActivity_ViewBinding implements Unbinder {
  private ClientBankcardsActivity target;

  public ClientBankcardsActivity_ViewBinding(ClientBankcardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientBankcardsActivity_ViewBinding(ClientBankcardsActivity target, View source) {
    this.target = target;

    target.springView_bankcards = Utils.findRequiredViewAsType(source, R.id.springView_bankcards, "field 'springView_bankcards'", SpringView.class);
    target.recyclerView_bankcards = Utils.findRequiredViewAsType(source, R.id.recyclerView_bankcards, "field 'recyclerView_bankcards'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientBankcardsActivity target = this.target;
    // unbind works only once; target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_bankcards = null;
    target.recyclerView_bankcards = null;
  }
}
