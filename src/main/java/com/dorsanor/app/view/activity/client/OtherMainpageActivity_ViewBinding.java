/*
 * Binds the fifteen view fields of OtherMainpageActivity to views in its layout and clears them
 * again. The constructor looks up each id under a root view and assigns the cast result to the
 * matching field. unbind later nulls those fields and the stored target, and it can run only once
 * per binding.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class OtherMainpageActivity_ViewBinding implements Unbinder {
  private OtherMainpageActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The content view must already be set when this runs, or the lookups find nothing.
   */
  @UiThread
  public OtherMainpageActivity_ViewBinding(OtherMainpageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMainpageActivity_ViewBinding(OtherMainpageActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has a different type. A layout change that drops one of these ids therefore fails
    // here, at bind time, rather than on first use.
    target.imageView_otherAvator = Utils.findRequiredViewAsType(source, R.id.imageView_otherAvator, "field 'imageView_otherAvator'", ImageView.class);
    target.textView_personName = Utils.findRequiredViewAsType(source, R.id.textView_personName, "field 'textView_personName'", TextView.class);
    target.textView_tag = Utils.findRequiredViewAsType(source, R.id.textView_tag, "field 'textView_tag'", TextView.class);
    target.textView_fansNumber = Utils.findRequiredViewAsType(source, R.id.textView_fansNumber, "field 'textView_fansNumber'", TextView.class);
    target.textView_focusNumber = Utils.findRequiredViewAsType(source, R.id.textView_focusNumber, "field 'textView_focusNumber'", TextView.class);
    target.textView_dajianPrice = Utils.findRequiredViewAsType(source, R.id.textView_dajianPrice, "field 'textView_dajianPrice'", TextView.class);
    target.textView_articleCount = Utils.findRequiredViewAsType(source, R.id.textView_articleCount, "field 'textView_articleCount'", TextView.class);
    target.textView_contactHim = Utils.findRequiredViewAsType(source, R.id.textView_contactHim, "field 'textView_contactHim'", TextView.class);
    target.textView_focus = Utils.findRequiredViewAsType(source, R.id.textView_focus, "field 'textView_focus'", TextView.class);
    target.recyclerView_articles = Utils.findRequiredViewAsType(source, R.id.recyclerView_articles, "field 'recyclerView_articles'", RecyclerView.class);
    target.checkbox_distance = Utils.findRequiredViewAsType(source, R.id.checkbox_distance, "field 'checkbox_distance'", CheckBox.class);
    target.springView_otherUserMainpage = Utils.findRequiredViewAsType(source, R.id.springView_otherUserMainpage, "field 'springView_otherUserMainpage'", SpringView.class);
    target.imageView_wechat = Utils.findRequiredViewAsType(source, R.id.imageView_wechat, "field 'imageView_wechat'", ImageView.class);
    target.imageView_alipay = Utils.findRequiredViewAsType(source, R.id.imageView_alipay, "field 'imageView_alipay'", ImageView.class);
    target.imageView_phone = Utils.findRequiredViewAsType(source, R.id.imageView_phone, "field 'imageView_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherMainpageActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds the view tree after unbinding, and
    // any later use of these fields sees null.
    target.imageView_otherAvator = null;
    target.textView_personName = null;
    target.textView_tag = null;
    target.textView_fansNumber = null;
    target.textView_focusNumber = null;
    target.textView_dajianPrice = null;
    target.textView_articleCount = null;
    target.textView_contactHim = null;
    target.textView_focus = null;
    target.recyclerView_articles = null;
    target.checkbox_distance = null;
    target.springView_otherUserMainpage = null;
    target.imageView_wechat = null;
    target.imageView_alipay = null;
    target.imageView_phone = null;
  }
}
