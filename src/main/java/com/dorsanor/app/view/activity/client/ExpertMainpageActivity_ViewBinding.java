/*
 * Binds the seventeen @BindView fields of ExpertMainpageActivity to views found by id under a root
 * view, and nulls them again in unbind. The fields are package-private, so this binder assigns
 * them directly. The one-argument constructor passes the window's decor view as the root to the
 * two-argument one, which does the lookups.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ExpertMainpageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which makes a second unbind detectable.
   */
  private ExpertMainpageActivity target;

  @UiThread
  public ExpertMainpageActivity_ViewBinding(ExpertMainpageActivity target) {
    // The decor view is the top of the activity's window, so every id in its content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertMainpageActivity_ViewBinding(ExpertMainpageActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view class throws at bind time with the
    // quoted field name, before initView can touch the view.
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.textView_userTag = Utils.findRequiredViewAsType(source, R.id.textView_userTag, "field 'textView_userTag'", TextView.class);
    target.textView_fansCount = Utils.findRequiredViewAsType(source, R.id.textView_fansCount, "field 'textView_fansCount'", TextView.class);
    target.textView_viewCount = Utils.findRequiredViewAsType(source, R.id.textView_viewCount, "field 'textView_viewCount'", TextView.class);
    target.textView_area = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textView_area'", TextView.class);
    target.textView_aboutMe = Utils.findRequiredViewAsType(source, R.id.textView_aboutMe, "field 'textView_aboutMe'", TextView.class);
    target.textView_focusStatue = Utils.findRequiredViewAsType(source, R.id.textView_focusStatue, "field 'textView_focusStatue'", TextView.class);
    target.textView_checkIntroduce = Utils.findRequiredViewAsType(source, R.id.textView_checkIntroduce, "field 'textView_checkIntroduce'", TextView.class);
    target.linearLayout_addFocus = Utils.findRequiredViewAsType(source, R.id.linearLayout_addFocus, "field 'linearLayout_addFocus'", LinearLayout.class);
    target.linearLayout_chat = Utils.findRequiredViewAsType(source, R.id.linearLayout_chat, "field 'linearLayout_chat'", LinearLayout.class);
    target.linearLayout_pointNow = Utils.findRequiredViewAsType(source, R.id.linearLayout_pointNow, "field 'linearLayout_pointNow'", LinearLayout.class);
    target.linearLayout_bottomFunction = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottomFunction, "field 'linearLayout_bottomFunction'", LinearLayout.class);
    target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", ImageView.class);
    target.imageView_expertTag = Utils.findRequiredViewAsType(source, R.id.imageView_expertTag, "field 'imageView_expertTag'", ImageView.class);
    // The RadioGroup, RecyclerView and SpringView bound here must exist before the activity's
    // initView sets their listeners and adapter.
    target.radioGroup_experet = Utils.findRequiredViewAsType(source, R.id.radioGroup_experet, "field 'radioGroup_experet'", RadioGroup.class);
    target.recyclerView_expert = Utils.findRequiredViewAsType(source, R.id.recyclerView_expert, "field 'recyclerView_expert'", RecyclerView.class);
    target.springView_expertMainpage = Utils.findRequiredViewAsType(source, R.id.springView_expertMainpage, "field 'springView_expertMainpage'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertMainpageActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state reads as unbound from this point on.
    this.target = null;

    // Nulling every field releases the activity's hold on the views of this layout.
    target.textView_userName = null;
    target.textView_userTag = null;
    target.textView_fansCount = null;
    target.textView_viewCount = null;
    target.textView_area = null;
    target.textView_aboutMe = null;
    target.textView_focusStatue = null;
    target.textView_checkIntroduce = null;
    target.linearLayout_addFocus = null;
    target.linearLayout_chat = null;
    target.linearLayout_pointNow = null;
    target.linearLayout_bottomFunction = null;
    target.imageView_expertImage = null;
    target.imageView_expertTag = null;
    target.radioGroup_experet = null;
    target.recyclerView_expert = null;
    target.springView_expertMainpage = null;
  }
}
