/*
 * Connects three views of an inflated deposit layout (the keypad, the amount text and the next
 * button) to a DepositFragment's fields, and clears them again on unbind.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.misc.StashKeypad;

public class DepositFragment_ViewBinding<T extends DepositFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DepositFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type, so a layout change surfaces here and not as a later null.
    target.keypad = Utils.findRequiredViewAsType(source, R.id.deposit_keypad, "field 'keypad'", StashKeypad.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.deposit_amount_text, "field 'amountText'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.deposit_next_button, "field 'nextButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keypad = null;
    target.amountText = null;
    target.nextButton = null;

    // Dropping the reference marks the binding as spent for the check above and stops it holding
    // the fragment.
    this.target = null;
  }
}
