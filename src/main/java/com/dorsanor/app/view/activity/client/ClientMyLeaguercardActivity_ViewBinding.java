/*
 * Binds the card screen's SpringView and RecyclerView fields by id and nulls them on unbind. The
 * two constructors differ only in the root they search: the one-argument form uses the window's
 * decor view, so the content view must already be set.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ClientMyLeaguercardActivity_ViewBinding implements Unbinder {
  private ClientMyLeaguercardActivity target;

  @UiThread
  public ClientMyLeaguercardActivity_ViewBinding(ClientMyLeaguercardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMyLeaguercardActivity_ViewBinding(ClientMyLeaguercardActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field in the message, if the id is absent from the layout or the view is
    // of another type.
    target.springView_cards = Utils.findRequiredViewAsType(source, R.id.springView_cards, "field 'springView_cards'", SpringView.class);
    target.recyclerView_cards = Utils.findRequiredViewAsType(source, R.id.recyclerView_cards, "field 'recyclerView_cards'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientMyLeaguercardActivity target = this.target;
    // A second unbind is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_cards = null;
    target.recyclerView_cards = null;
  }
}
