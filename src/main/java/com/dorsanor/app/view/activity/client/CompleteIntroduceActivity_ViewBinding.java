/*
 * Looks up six views of a CompleteIntroduceActivity in a view tree and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as the tree and hands it to the two-argument constructor, which
 * does the actual lookups. Each lookup is by id and requires a view of the given type, so the
 * content layout must already be set when the binding is created.
 */
package com.dorsanor.app.view.activity.client;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class CompleteIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; nulling it marks this binding as cleared.
   */
  private CompleteIntroduceActivity target;

  public CompleteIntroduceActivity_ViewBinding(CompleteIntroduceActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteIntroduceActivity_ViewBinding(CompleteIntroduceActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or the view has
    // another type.
    target.editText_introduce = Utils.findRequiredViewAsType(source, R.id.editText_introduce, "field 'editText_introduce'", EditText.class);
    target.textView_letterCount = Utils.findRequiredViewAsType(source, R.id.textView_letterCount, "field 'textView_letterCount'", TextView.class);
    target.button_submitIntroduce = Utils.findRequiredViewAsType(source, R.id.button_submitIntroduce, "field 'button_submitIntroduce'", Button.class);
    target.imageView_uploadImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage1, "field 'imageView_uploadImage1'", ImageView.class);
    target.imageView_uploadImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage2, "field 'imageView_uploadImage2'", ImageView.class);
    target.imageView_uploadImage3 = Utils.findRequiredViewAsType(source, R.id.imageView_uploadImage3, "field 'imageView_uploadImage3'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompleteIntroduceActivity target = this.target;
    // A second unbind throws rather than doing nothing, so each binding can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.editText_introduce = null;
    target.textView_letterCount = null;
    target.button_submitIntroduce = null;
    target.imageView_uploadImage1 = null;
    target.imageView_uploadImage2 = null;
    target.imageView_uploadImage3 = null;
  }
}
