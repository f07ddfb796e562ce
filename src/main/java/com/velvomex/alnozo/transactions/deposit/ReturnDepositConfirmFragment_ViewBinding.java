/*
 * Connects the four view fields of ReturnDepositConfirmFragment to views in its inflated layout
 * and clears them again. The constructor runs when the fragment calls ButterKnife.bind in
 * onCreateView, and unbind runs from onDestroyView.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class ReturnDepositConfirmFragment_ViewBinding<T extends ReturnDepositConfirmFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnDepositConfirmFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountTextView'", FontedTextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", FontedTextView.class);
    target.newBalanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.newBalanceAmount, "field 'newBalanceAmountTextView'", FontedTextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.amountTextView = null;
    target.messageTextView = null;
    target.newBalanceAmountTextView = null;
    target.button = null;

    // Dropping the reference lets the fragment be collected and marks this binding as cleared.
    this.target = null;
  }
}
