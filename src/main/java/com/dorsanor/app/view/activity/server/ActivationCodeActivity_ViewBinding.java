/*
 * Assigns ActivationCodeActivity's add-code image and refresh container from the view tree and
 * clears them on unbind. Each lookup finds the view by id and checks its class, failing with the
 * field name in the message if the view is missing. unbind copies target to a local, clears the
 * field so a second call throws, then nulls both activity fields.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
  private ActivationCodeActivity target;

  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target, View source) {
    this.target = target;

    target.imageView_addActivationCode = Utils.findRequiredViewAsType(source, R.id.imageView_addActivationCode, "field 'imageView_addActivationCode'", ImageView.class);
    target.springView_activationCodes = Utils.findRequiredViewAsType(source, R.id.springView_activationCodes, "field 'springView_activationCodes'", SpringView.class);
  }

  @Override
  public void unbind() {
    ActivationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_addActivationCode = null;
    target.springView_activationCodes = null;
  }
}
