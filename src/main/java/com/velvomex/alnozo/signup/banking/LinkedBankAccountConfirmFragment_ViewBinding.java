/*
 * Binds the five views the confirmation fragment uses (header, mid-section label, bank name,
 * account name and button) to views inside the given root, and clears them on unbind. The fragment
 * keeps this binding as its Unbinder and calls unbind from onDestroyView, so each binding is
 * cleared once per created view.
 */
package com.velvomex.alnozo.signup.banking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

public class LinkedBankAccountConfirmFragment_ViewBinding<T extends LinkedBankAccountConfirmFragment> implements Unbinder
{
  protected T target;

  @UiThread
  public LinkedBankAccountConfirmFragment_ViewBinding( T target, View source )
  {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type, so a layout missing any
    // of these views fails at bind time rather than later when onCreateView sets texts.
    target.headerTextLabel = Utils.findRequiredViewAsType( source, R.id.bank_account_link_confirmation_headerText, "field 'headerTextLabel'", FontedTextView.class );
    target.midSectionTopLabel = Utils.findRequiredViewAsType( source, R.id.bank_account_link_confirmation_BelowLine_top_label, "field 'midSectionTopLabel'", FontedTextView.class );
    target.bankNameLabel = Utils.findRequiredViewAsType( source, R.id.bankNameLabel, "field 'bankNameLabel'", FontedTextView.class );
    target.accountNameLabel = Utils.findRequiredViewAsType( source, R.id.accountNameLabel, "field 'accountNameLabel'", FontedTextView.class );
    target.orangeButton = Utils.findRequiredViewAsType( source, R.id.orangeButton, "field 'orangeButton'", FontedButton.class );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if( target == null )
    {
      throw new IllegalStateException( "Bindings already cleared." );
    }

    target.headerTextLabel = null;
    target.midSectionTopLabel = null;
    target.bankNameLabel = null;
    target.accountNameLabel = null;
    target.orangeButton = null;

    this.target = null;
  }
}
