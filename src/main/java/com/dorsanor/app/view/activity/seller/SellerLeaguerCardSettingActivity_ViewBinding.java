/*
 * Binds the activity's four view fields by id and clears them again on unbind. The one-argument
 * constructor looks them up under the activity window's decor view. Each lookup throws an
 * exception naming the field when the view is missing or has a different type.
 */
package com.dorsanor.app.view.activity.seller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

public class SellerLeaguerCardSettingActivity_ViewBinding implements Unbinder {
  private SellerLeaguerCardSettingActivity target;

  @UiThread
  public SellerLeaguerCardSettingActivity_ViewBinding(SellerLeaguerCardSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLeaguerCardSettingActivity_ViewBinding(SellerLeaguerCardSettingActivity target,
      View source) {
    this.target = target;

    // Must run before the activity's initView uses these fields. A missing or mistyped view fails
    // here rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
    target.recyclerView_leaguerCards = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguerCards, "field 'recyclerView_leaguerCards'", RecyclerView.class);
    target.springView_leaguercards = Utils.findRequiredViewAsType(source, R.id.springView_leaguercards, "field 'springView_leaguercards'", SpringView.class);
  }

  @Override
  public void unbind() {
    SellerLeaguerCardSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws IllegalStateException instead of
    // clearing the fields again.
    this.target = null;

    target.banner = null;
    target.imageView_qrcode = null;
    target.recyclerView_leaguerCards = null;
    target.springView_leaguercards = null;
  }
}
