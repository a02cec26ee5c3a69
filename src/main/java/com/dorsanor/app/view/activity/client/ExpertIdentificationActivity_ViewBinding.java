/*
 * Binds the seven view fields of ExpertIdentificationActivity to views looked up by id under a
 * root view, and nulls them again in unbind. The one-argument constructor uses the window's decor
 * view as that root and hands off to the two-argument one. Each binding can be unbound only once,
 * because unbind clears target and a second call throws.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.CleanableEditText;

public class ExpertIdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and is null afterwards as the sign that the bindings
   * were cleared.
   */
  private ExpertIdentificationActivity target;

  @UiThread
  public ExpertIdentificationActivity_ViewBinding(ExpertIdentificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertIdentificationActivity_ViewBinding(ExpertIdentificationActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
    // under source or the view has another type, and the quoted field name goes into that error.
    target.cleanEditText_trueName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_trueName, "field 'cleanEditText_trueName'", CleanableEditText.class);
    target.cleanEditText_company = Utils.findRequiredViewAsType(source, R.id.cleanEditText_company, "field 'cleanEditText_company'", CleanableEditText.class);
    target.cleanEditText_job = Utils.findRequiredViewAsType(source, R.id.cleanEditText_job, "field 'cleanEditText_job'", CleanableEditText.class);
    target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", SimpleDraweeView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    target.textView_introduceStatue = Utils.findRequiredViewAsType(source, R.id.textView_introduceStatue, "field 'textView_introduceStatue'", TextView.class);
    target.linearLayout_introduce = Utils.findRequiredViewAsType(source, R.id.linearLayout_introduce, "field 'linearLayout_introduce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertIdentificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails on the check above instead of running
    // again.
    this.target = null;

    // Dropping these references keeps the activity from holding views of a layout it has finished
    // with.
    target.cleanEditText_trueName = null;
    target.cleanEditText_company = null;
    target.cleanEditText_job = null;
    target.imageView_expertImage = null;
    target.button_submit = null;
    target.textView_introduceStatue = null;
    target.linearLayout_introduce = null;
  }
}
