/*
 * Binds LeaguerSettingActivity's two EditText fields, the amount and the day count, to their views
 * by id, and clears them on unbind. Both lookups are required, so construction throws if the
 * layout lacks either id or has a non-EditText under it. The one-argument form searches the
 * activity's decor view.
 */
package com.dorsanor.app.view.activity.seller;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class LeaguerSettingActivity_ViewBinding implements Unbinder {
  private LeaguerSettingActivity target;

  public LeaguerSettingActivity_ViewBinding(LeaguerSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaguerSettingActivity_ViewBinding(LeaguerSettingActivity target, View source) {
    this.target = target;

    target.editText_costLevel = Utils.findRequiredViewAsType(source, R.id.editText_costLevel, "field 'editText_costLevel'", EditText.class);
    target.editText_costCycle = Utils.findRequiredViewAsType(source, R.id.editText_costCycle, "field 'editText_costCycle'", EditText.class);
  }

  @Override
  public void unbind() {
    LeaguerSettingActivity target = this.target;
    // Unbinding twice throws, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_costLevel = null;
    target.editText_costCycle = null;
  }
}
