/*
 * Binds the views in a BankAccountManageActivity's layout to the activity's fields, and clears
 * those fields again on unbind. The constructor looks up every view by id in the given source view
 * and writes it straight into the target. unbind must be called at most once, after which the
 * binding holds no reference to the activity.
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

public class BankAccountManageActivity_ViewBinding<T extends BankAccountManageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BankAccountManageActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind can null the same fields later; its being null afterwards also
    // marks the binding as spent.
    this.target = target;

    // ButterKnife's findRequiredView throws when the id is absent from source, and the quoted
    // field description goes into that error; the AsType variants also cast the result to the
    // given class.
    target.menuButton = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton'");
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_remove_account_button, "field 'removeButton'", Button.class);
    target.bankAccountButton = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_bank_button, "field 'bankAccountButton'", Button.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_header_label, "field 'headerTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_status_label, "field 'statusTextView'", TextView.class);
    target.bankTextView = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_bank, "field 'bankTextView'", TextView.class);
    target.accountTypeTextView = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_plaid_savings, "field 'accountTypeTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_savings_number, "field 'idTextView'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.bank_account_controller_bank_view, "field 'topView'");
    target.stashAccountNumberLabel = Utils.findRequiredViewAsType(source, R.id.bank_account_controller_account_number_label, "field 'stashAccountNumberLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, because the last line below clears it, and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field keeps the activity from holding views after unbinding.
    target.menuButton = null;
    target.removeButton = null;
    target.bankAccountButton = null;
    target.headerTextView = null;
    target.statusTextView = null;
    target.bankTextView = null;
    target.accountTypeTextView = null;
    target.idTextView = null;
    target.topView = null;
    target.stashAccountNumberLabel = null;

    this.target = null;
  }
}
