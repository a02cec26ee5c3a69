/*
 * Binds the rating bar, review text, submit button and three image views of
 * EvaluateGroupbuyOrderActivity to layout views by resource id, and clears those fields in unbind.
 * target holds the activity until unbind nulls it, which makes each binding single-use.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class EvaluateGroupbuyOrderActivity_ViewBinding implements Unbinder {
  private EvaluateGroupbuyOrderActivity target;

  @UiThread
  public EvaluateGroupbuyOrderActivity_ViewBinding(EvaluateGroupbuyOrderActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which needs the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateGroupbuyOrderActivity_ViewBinding(EvaluateGroupbuyOrderActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the error names the
    // quoted field.
    target.ratingBar_score = Utils.findRequiredViewAsType(source, R.id.ratingBar_score, "field 'ratingBar_score'", RatingBar.class);
    target.editText_evaluateContent = Utils.findRequiredViewAsType(source, R.id.editText_evaluateContent, "field 'editText_evaluateContent'", EditText.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateGroupbuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.ratingBar_score = null;
    target.editText_evaluateContent = null;
    target.button_submit = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
  }
}
