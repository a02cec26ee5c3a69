/*
 * Looks up the pager, the back ImageView and the RadioGroup by id and assigns them to
 * ChooseDajianAddressActivity's fields. The lookup searches the window's decor view unless a root
 * is passed in. unbind() sets all three fields to null and then forgets the target, so any later
 * unbind() throws.
 */
package com.dorsanor.app.view.activity.client;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.dorsanor.app.view.widget.NoScrollViewPager;

public class ChooseDajianAddressActivity_ViewBinding implements Unbinder {
  private ChooseDajianAddressActivity target;

  @UiThread
  public ChooseDajianAddressActivity_ViewBinding(ChooseDajianAddressActivity target) {
    // With no root given, it searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDajianAddressActivity_ViewBinding(ChooseDajianAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.viewpager_chooseAddress = Utils.findRequiredViewAsType(source, R.id.viewpager_chooseAddress, "field 'viewpager_chooseAddress'", NoScrollViewPager.class);
    target.imageView_backup = Utils.findRequiredViewAsType(source, R.id.imageView_backup, "field 'imageView_backup'", ImageView.class);
    target.radioGroup_address = Utils.findRequiredViewAsType(source, R.id.radioGroup_address, "field 'radioGroup_address'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ChooseDajianAddressActivity target = this.target;
    // Clearing target first makes unbind() work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_chooseAddress = null;
    target.imageView_backup = null;
    target.radioGroup_address = null;
  }
}
