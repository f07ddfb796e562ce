/*
 * Binds the fragment's bank name text, account name text and next button from the given root view.
 * unbind sets all three fields and the target back to null.
 */
package com.velvomex.alnozo.signup.banking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class MicroLinkAccountConfirmFragment_ViewBinding<T extends MicroLinkAccountConfirmFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MicroLinkAccountConfirmFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, so all three ids must exist in
    // the layout.
    target.bankNameText = Utils.findRequiredViewAsType(source, R.id.micro_link_bank_name, "field 'bankNameText'", TextView.class);
    target.accountNameText = Utils.findRequiredViewAsType(source, R.id.micro_link_account_name, "field 'accountNameText'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankNameText = null;
    target.accountNameText = null;
    target.nextButton = null;

    this.target = null;
  }
}
