/*
 * Connects IntroduceDetailActivity's text view and three image views to views found by id in a
 * source view, and releases them in unbind. A missing id or a view of the wrong type throws an
 * exception naming the field. Because target is nulled first, unbind works once and a repeat call
 * throws IllegalStateException.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;

public class IntroduceDetailActivity_ViewBinding implements Unbinder {
  private IntroduceDetailActivity target;

  public IntroduceDetailActivity_ViewBinding(IntroduceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroduceDetailActivity_ViewBinding(IntroduceDetailActivity target, View source) {
    this.target = target;

    target.textView_introduce = Utils.findRequiredViewAsType(source, R.id.textView_introduce, "field 'textView_introduce'", TextView.class);
    target.imageView_introduceImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_introduceImage1, "field 'imageView_introduceImage1'", SimpleDraweeView.class);
    target.imageView_introduceImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_introduceImage2, "field 'imageView_introduceImage2'", SimpleDraweeView.class);
    target.imageView_introduceImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_introduceImage3, "field 'imageView_introduceImage3'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    IntroduceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_introduce = null;
    target.imageView_introduceImage1 = null;
    target.imageView_introduceImage2 = null;
    target.imageView_introduceImage3 = null;
  }
}
