/*
 * Connects SellerLeaguerDetailActivity's fourteen annotated view fields to views found by id and
 * later releases them. The one-argument constructor searches from the window's decor view, so the
 * activity's content must already be set; the two-argument form looks up each id under the given
 * root, checks the view against the field's type and assigns it straight to the package-private
 * field. unbind clears the stored target first and then nulls every field, so a second call fails.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SellerLeaguerDetailActivity_ViewBinding implements Unbinder {
  private SellerLeaguerDetailActivity target;

  @UiThread
  public SellerLeaguerDetailActivity_ViewBinding(SellerLeaguerDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLeaguerDetailActivity_ViewBinding(SellerLeaguerDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type, so each layout id and field type must agree.
    target.tablayout_leaguerInfo = Utils.findRequiredViewAsType(source, R.id.tablayout_leaguerInfo, "field 'tablayout_leaguerInfo'", TabLayout.class);
    target.viewpager_leaguerInfo = Utils.findRequiredViewAsType(source, R.id.viewpager_leaguerInfo, "field 'viewpager_leaguerInfo'", ViewPager.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.textView_leaguerName = Utils.findRequiredViewAsType(source, R.id.textView_leaguerName, "field 'textView_leaguerName'", TextView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_background = Utils.findRequiredViewAsType(source, R.id.imageView_background, "field 'imageView_background'", SimpleDraweeView.class);
    target.textView_left1 = Utils.findRequiredViewAsType(source, R.id.textView_left1, "field 'textView_left1'", TextView.class);
    target.textView_left2 = Utils.findRequiredViewAsType(source, R.id.textView_left2, "field 'textView_left2'", TextView.class);
    target.textView_left3 = Utils.findRequiredViewAsType(source, R.id.textView_left3, "field 'textView_left3'", TextView.class);
    target.textView_left4 = Utils.findRequiredViewAsType(source, R.id.textView_left4, "field 'textView_left4'", TextView.class);
    target.textView_right1 = Utils.findRequiredViewAsType(source, R.id.textView_right1, "field 'textView_right1'", TextView.class);
    target.textView_right2 = Utils.findRequiredViewAsType(source, R.id.textView_right2, "field 'textView_right2'", TextView.class);
    target.textView_right3 = Utils.findRequiredViewAsType(source, R.id.textView_right3, "field 'textView_right3'", TextView.class);
    target.textView_right4 = Utils.findRequiredViewAsType(source, R.id.textView_right4, "field 'textView_right4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerLeaguerDetailActivity target = this.target;
    // target is already null after a first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that reads them
    // afterwards gets null.
    target.tablayout_leaguerInfo = null;
    target.viewpager_leaguerInfo = null;
    target.linearLayout4 = null;
    target.textView_leaguerName = null;
    target.circleImageView_avator = null;
    target.imageView_background = null;
    target.textView_left1 = null;
    target.textView_left2 = null;
    target.textView_left3 = null;
    target.textView_left4 = null;
    target.textView_right1 = null;
    target.textView_right2 = null;
    target.textView_right3 = null;
    target.textView_right4 = null;
  }
}
