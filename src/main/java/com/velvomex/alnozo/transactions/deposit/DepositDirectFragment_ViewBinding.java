/*
 * Binds the fragment's method label and next button from an inflated view and clears them again on
 * unbind. The constructor looks up both views by id and type and fails with the quoted field name
 * if either is absent. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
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

public class DepositDirectFragment_ViewBinding<T extends DepositDirectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DepositDirectFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.methodView = Utils.findRequiredViewAsType(source, R.id.deposit_direct_method, "field 'methodView'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.deposit_direct_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.methodView = null;
    target.nextButton = null;

    this.target = null;
  }
}
