/*
 * Butter Knife binding for ChooseBankAccountFragment: the constructor finds the recycler view
 * inside the given source view and writes it into the fragment's field, and unbind clears that
 * field and the stored target.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ChooseBankAccountFragment_ViewBinding<T extends ChooseBankAccountFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseBankAccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_bank_account_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
