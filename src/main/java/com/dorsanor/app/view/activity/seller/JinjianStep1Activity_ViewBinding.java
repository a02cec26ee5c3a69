/*
 * Binds the views of the step-1 activity's layout to its fields and wires seven clickable views to
 * its click handler, using ButterKnife's Unbinder contract. The constructor finds every required
 * view under a root view and stores each one straight into the activity's fields. It also attaches
 * a debouncing listener to each clickable view, and each listener forwards to target.onMoBanClick.
 * unbind() reverses both steps and may be called only once, because the second call finds target
 * already null and throws.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

@SuppressWarnings("ALL")
public class JinjianStep1Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the bindings as cleared and makes
   * any further unbind() call fail.
   */
  private JinjianStep1Activity target;

  /**
   * These seven fields keep the clickable views only so that unbind() can detach their listeners;
   * the activity itself never receives them.
   */
  private View tvYycs1;

  private View tvYycs2;

  private View tvLicence;

  private View tvKhxk;

  private View tvFrontFace;

  private View tvSczj;

  private View tvYhk;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the
   * activity's content view must already be set, or the required lookups find nothing and throw.
   */
  public JinjianStep1Activity_ViewBinding(JinjianStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups run before the listeners are attached; if any id is missing, the exception stops
   * the constructor, and fields bound earlier stay assigned.
   */
  public JinjianStep1Activity_ViewBinding(final JinjianStep1Activity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view in turn before it is copied into its matching tv*
    // field.
    View view;
    // Throws if the id is absent under source or the view is not of the given class; the quoted
    // string names the field in that error.
    target.imageView_licence = Utils.findRequiredViewAsType(source, R.id.imageView_licence, "field 'imageView_licence'", ImageView.class);
    target.imageView_frontFace = Utils.findRequiredViewAsType(source, R.id.imageView_frontFace, "field 'imageView_frontFace'", ImageView.class);
    target.imageView_frontNationalEmblem = Utils.findRequiredViewAsType(source, R.id.imageView_frontNationalEmblem, "field 'imageView_frontNationalEmblem'", ImageView.class);
    target.imageView_khxk = Utils.findRequiredViewAsType(source, R.id.imageView_khxk, "field 'imageView_khxk'", ImageView.class);
    target.imageView_mtz = Utils.findRequiredViewAsType(source, R.id.imageView_mtz, "field 'imageView_mtz'", ImageView.class);
    target.imageView_yycs1 = Utils.findRequiredViewAsType(source, R.id.imageView_yycs1, "field 'imageView_yycs1'", ImageView.class);
    target.imageView_yycs2 = Utils.findRequiredViewAsType(source, R.id.imageView_yycs2, "field 'imageView_yycs2'", ImageView.class);
    target.imageView_zzjgdmz = Utils.findRequiredViewAsType(source, R.id.imageView_zzjgdmz, "field 'imageView_zzjgdmz'", ImageView.class);
    target.mRbYyzz = Utils.findRequiredViewAsType(source, R.id.rb_yyzz, "field 'mRbYyzz'", RadioButton.class);
    target.mRbSzhy = Utils.findRequiredViewAsType(source, R.id.rb_szhy, "field 'mRbSzhy'", RadioButton.class);
    target.mRbSfz = Utils.findRequiredViewAsType(source, R.id.rb_sfz, "field 'mRbSfz'", RadioButton.class);
    target.mRbGtgsh = Utils.findRequiredViewAsType(source, R.id.rb_gtgsh, "field 'mRbGtgsh'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mLlSwdjz = Utils.findRequiredViewAsType(source, R.id.ll_swdjz, "field 'mLlSwdjz'", LinearLayout.class);
    target.mLlYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'mLlYyzz'", LinearLayout.class);
    target.mLlZzjgdmz = Utils.findRequiredViewAsType(source, R.id.ll_zzjgdmz, "field 'mLlZzjgdmz'", LinearLayout.class);
    target.mLlKhxkz = Utils.findRequiredViewAsType(source, R.id.ll_khxkz, "field 'mLlKhxkz'", LinearLayout.class);
    target.mLlSczjz = Utils.findRequiredViewAsType(source, R.id.ll_sczjz, "field 'mLlSczjz'", LinearLayout.class);
    target.mImageViewSczj = Utils.findRequiredViewAsType(source, R.id.imageView_sczj, "field 'mImageViewSczj'", ImageView.class);
    target.mLlYhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'mLlYhk'", LinearLayout.class);
    target.mImageViewYhk = Utils.findRequiredViewAsType(source, R.id.imageView_yhk, "field 'mImageViewYhk'", ImageView.class);
    // All seven clickable views call the same onMoBanClick with the clicked view, so the activity
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_yycs1, "method 'onMoBanClick'");
    tvYycs1 = view;
    // ButterKnife's debouncing listener drops a click that arrives before clicks are re-enabled
    // after the previous one, which stops a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yycs2, "method 'onMoBanClick'");
    tvYycs2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_licence, "method 'onMoBanClick'");
    tvLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_khxk, "method 'onMoBanClick'");
    tvKhxk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frontFace, "method 'onMoBanClick'");
    tvFrontFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sczj, "method 'onMoBanClick'");
    tvSczj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk, "method 'onMoBanClick'");
    tvYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoBanClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference and clears the field before any other work, so a repeated unbind() call
    // fails at the null check.
    JinjianStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound view fields are null, and code that runs after
    // unbind() must not use them.
    target.imageView_licence = null;
    target.imageView_frontFace = null;
    target.imageView_frontNationalEmblem = null;
    target.imageView_khxk = null;
    target.imageView_mtz = null;
    target.imageView_yycs1 = null;
    target.imageView_yycs2 = null;
    target.imageView_zzjgdmz = null;
    target.mRbYyzz = null;
    target.mRbSzhy = null;
    target.mRbSfz = null;
    target.mRbGtgsh = null;
    target.mRgType = null;
    target.mLlSwdjz = null;
    target.mLlYyzz = null;
    target.mLlZzjgdmz = null;
    target.mLlKhxkz = null;
    target.mLlSczjz = null;
    target.mImageViewSczj = null;
    target.mLlYhk = null;
    target.mImageViewYhk = null;

    // The anonymous listeners capture target, so clearing them drops the last references from the
    // views back to the activity.
    tvYycs1.setOnClickListener(null);
    tvYycs1 = null;
    tvYycs2.setOnClickListener(null);
    tvYycs2 = null;
    tvLicence.setOnClickListener(null);
    tvLicence = null;
    tvKhxk.setOnClickListener(null);
    tvKhxk = null;
    tvFrontFace.setOnClickListener(null);
    tvFrontFace = null;
    tvSczj.setOnClickListener(null);
    tvSczj = null;
    tvYhk.setOnClickListener(null);
    tvYhk = null;
  }
}
