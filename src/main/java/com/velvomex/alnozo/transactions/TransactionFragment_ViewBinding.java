/*
 * ButterKnife binding that looks up the nine views of TransactionFragment by id in the inflated
 * layout, stores them in the fragment's fields, and clears them again on unbind.
 */
package com.velvomex.alnozo.transactions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

/**
 * T may be any subclass of TransactionFragment; the target reference is held only until unbind.
 */
public class TransactionFragment_ViewBinding<T extends TransactionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TransactionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type;
    // the quoted field name appears in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", TextView.class);
    target.mTopGlossaryItemTextView = Utils.findRequiredViewAsType(source, R.id.topGlossaryItemTextView, "field 'mTopGlossaryItemTextView'", TextView.class);
    target.mCurrentHoldingLayout = Utils.findRequiredViewAsType(source, R.id.depositCurrentHolding, "field 'mCurrentHoldingLayout'", LinearLayout.class);
    target.mCurrentHoldingTextView = Utils.findRequiredViewAsType(source, R.id.currentHoldingTextView, "field 'mCurrentHoldingTextView'", FontedTextView.class);
    target.mDepositKeypad = Utils.findRequiredViewAsType(source, R.id.depositKeypad, "field 'mDepositKeypad'", StashKeypad.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.depositAmountWidget, "field 'mAmountView'", TransactionAmountWidget.class);
    target.mDepositCashBalanceLayout = Utils.findRequiredViewAsType(source, R.id.depositCashBalanceLayout, "field 'mDepositCashBalanceLayout'", LinearLayout.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.depositNextButton, "field 'mNextButton'", FontedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.header = null;
    target.subHeader = null;
    target.mTopGlossaryItemTextView = null;
    target.mCurrentHoldingLayout = null;
    target.mCurrentHoldingTextView = null;
    target.mDepositKeypad = null;
    target.mAmountView = null;
    target.mDepositCashBalanceLayout = null;
    target.mNextButton = null;

    this.target = null;
  }
}
