/*
 * Looks up the card-type activity's RecyclerView and confirm Button by resource id and stores them
 * in its fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. A missing or wrongly typed
 * view makes findRequiredViewAsType throw, and the quoted field name goes into its message.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ChooseLeaguercardTypeActivity_ViewBinding implements Unbinder {
  private ChooseLeaguercardTypeActivity target;

  public ChooseLeaguercardTypeActivity_ViewBinding(ChooseLeaguercardTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLeaguercardTypeActivity_ViewBinding(ChooseLeaguercardTypeActivity target,
                                                   View source) {
    this.target = target;

    target.recyclerView_leaguerCardTypes = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguerCardTypes, "field 'recyclerView_leaguerCardTypes'", RecyclerView.class);
    target.button_chooseOk = Utils.findRequiredViewAsType(source, R.id.button_chooseOk, "field 'button_chooseOk'", Button.class);
  }

  @Override
  public void unbind() {
    ChooseLeaguercardTypeActivity target = this.target;
    // Only one unbind is allowed, because the first one clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_leaguerCardTypes = null;
    target.button_chooseOk = null;
  }
}
