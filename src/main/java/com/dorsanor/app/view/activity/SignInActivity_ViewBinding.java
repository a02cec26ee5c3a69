/*
 * Connects SignInActivity's view fields to the inflated layout. The constructor looks up and casts
 * each required id in a source view, and it routes taps on sign_in to the activity's onClick.
 * unbind reverses this by nulling the fields and detaching the listener, and it may run only once
 * per binding.
 */
package com.dorsanor.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.MsgView;
import com.youth.banner.Banner;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View signInClickView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.sign_in_num = Utils.findRequiredViewAsType(source, R.id.sign_in_num, "field 'sign_in_num'", TextView.class);
    target.sign_score = Utils.findRequiredViewAsType(source, R.id.sign_score, "field 'sign_score'", MsgView.class);
    target.sign_ll = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'sign_ll'", LinearLayout.class);
    // sign_in is fetched untyped first, so the same view can be cast into the field and also kept
    // in signInClickView for unbind.
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'onClick'");
    target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", MsgView.class);
    signInClickView = view;
    // The debouncing listener ignores taps that arrive in quick succession, which keeps a double
    // tap from sending two sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nick_name = null;
    target.sign_in_num = null;
    target.sign_score = null;
    target.sign_ll = null;
    target.sign_in = null;
    target.banner = null;

    // Removing the listener means the view no longer holds the activity through the anonymous
    // class.
    signInClickView.setOnClickListener(null);
    signInClickView = null;
  }
}
