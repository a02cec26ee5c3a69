/*
 * Looks up the card wallet screen's seven views by id in a source view and assigns each to the
 * activity field of the same name: three clickable rows, two count labels and two lists. unbind
 * clears all seven fields and marks the binding as used by nulling target, so a second unbind
 * throws. The one-argument constructor searches the activity window's decor view.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class MyCardsActivity_ViewBinding implements Unbinder {
  private MyCardsActivity target;

  public MyCardsActivity_ViewBinding(MyCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or its view has a different type, so the layout must
   * contain all seven views.
   */
  public MyCardsActivity_ViewBinding(MyCardsActivity target, View source) {
    this.target = target;

    target.linearLayou_myLeaguerCards = Utils.findRequiredViewAsType(source, R.id.linearLayou_myLeaguerCards, "field 'linearLayou_myLeaguerCards'", LinearLayout.class);
    target.linearLayou_myRedpockets = Utils.findRequiredViewAsType(source, R.id.linearLayou_myRedpockets, "field 'linearLayou_myRedpockets'", LinearLayout.class);
    target.linearLayou_redPocketInfo = Utils.findRequiredViewAsType(source, R.id.linearLayou_redPocketInfo, "field 'linearLayou_redPocketInfo'", LinearLayout.class);
    target.textView_checkLeaguercards = Utils.findRequiredViewAsType(source, R.id.textView_checkLeaguercards, "field 'textView_checkLeaguercards'", TextView.class);
    target.textView_checkRedpockets = Utils.findRequiredViewAsType(source, R.id.textView_checkRedpockets, "field 'textView_checkRedpockets'", TextView.class);
    target.recyclerView_leaguerCards = Utils.findRequiredViewAsType(source, R.id.recyclerView_leaguerCards, "field 'recyclerView_leaguerCards'", RecyclerView.class);
    target.recyclerView_redpockets = Utils.findRequiredViewAsType(source, R.id.recyclerView_redpockets, "field 'recyclerView_redpockets'", RecyclerView.class);
  }

  /**
   * The local copy lets target be cleared first while the fields are still reset through it.
   */
  @Override
  public void unbind() {
    MyCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayou_myLeaguerCards = null;
    target.linearLayou_myRedpockets = null;
    target.linearLayou_redPocketInfo = null;
    target.textView_checkLeaguercards = null;
    target.textView_checkRedpockets = null;
    target.recyclerView_leaguerCards = null;
    target.recyclerView_redpockets = null;
  }
}
