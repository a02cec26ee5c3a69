/*
 * Fills SearchBankActivity's recycler, search and spring view fields by looking each id up under a
 * source view, which is the window's decor view when none is given. unbind clears them again.
 */
package com.dorsanor.app.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SearchBankActivity_ViewBinding implements Unbinder {
  private SearchBankActivity target;

  @UiThread
  public SearchBankActivity_ViewBinding(SearchBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBankActivity_ViewBinding(SearchBankActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type, so layout mismatches show up at bind time.
    target.recyclerView_banks = Utils.findRequiredViewAsType(source, R.id.recyclerView_banks, "field 'recyclerView_banks'", RecyclerView.class);
    target.searchView_bank = Utils.findRequiredViewAsType(source, R.id.searchView_bank, "field 'searchView_bank'", SearchView.class);
    target.springView_banks = Utils.findRequiredViewAsType(source, R.id.springView_banks, "field 'springView_banks'", SpringView.class);
  }

  @Override
  public void unbind() {
    SearchBankActivity target = this.target;
    // unbind works only once, because target is nulled and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_banks = null;
    target.searchView_bank = null;
    target.springView_banks = null;
  }
}
