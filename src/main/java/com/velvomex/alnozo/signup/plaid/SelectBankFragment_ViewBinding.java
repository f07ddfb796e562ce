/*
 * Binds three views of a SelectBankFragment's layout to its fields when constructed with the
 * fragment and its root view, and clears them again in unbind. The binding keeps the target so
 * unbind knows which fragment to clear.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class SelectBankFragment_ViewBinding<T extends SelectBankFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelectBankFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name goes into that error message.
    target.topLabel = Utils.findRequiredViewAsType(source, R.id.topLabel, "field 'topLabel'", GlossaryEntryView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_bank_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mAutoComplete = Utils.findRequiredViewAsType(source, R.id.institution_autocomplete_text, "field 'mAutoComplete'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topLabel = null;
    target.recyclerView = null;
    target.mAutoComplete = null;

    this.target = null;
  }
}
