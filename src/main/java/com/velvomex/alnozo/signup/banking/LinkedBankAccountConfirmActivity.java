/*
 * Hosts the confirmation screen shown after a bank account is linked and decides where to go next.
 * startActivity packs the account, micro-deposit flag, relink flag and origin into intent extras.
 * onCreate reads them back and adds a LinkedBankAccountConfirmFragment built from them, and that
 * fragment calls onConfirmation when the user confirms. onConfirmation routes to first investment
 * during sign-up, or otherwise to bank account management.
 */
package com.velvomex.alnozo.signup.banking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.signup.investment.FirstInvestmentActivity;
import com.velvomex.util.FragmentUtil;

import javax.inject.Inject;

public class LinkedBankAccountConfirmActivity extends PinProtectedActivity
  implements OnLinkedBankConfirmListener
{
  /**
   * Filled by the app component in onCreate and read only in onConfirmation.
   */
  @Inject
  UserManager userManager;

  /**
   * Read from the intent in onCreate; stays false if the activity is already finishing, because
   * the extras are then never read.
   */
  private boolean isRelinkFlow;

  /**
   * The extras use the fragment's argument keys, so onCreate can read each value back under the
   * same name it passes on.
   */
  public static void startActivity( Context context, BankAccount account, boolean isMicroDepsoit, boolean isRelinkFlow, String origin )
  {
    Intent intent = new Intent( context, LinkedBankAccountConfirmActivity.class );
    intent.putExtra( LinkedBankAccountConfirmFragment.ARG_BANK_ACCOUNT, account );
    intent.putExtra( LinkedBankAccountConfirmFragment.ARG_IS_MICRO_DEPOSIT, isMicroDepsoit );
    intent.putExtra( LinkedBankAccountConfirmFragment.ARG_RELINK, isRelinkFlow );
    intent.putExtra( LinkedBankAccountConfirmFragment.ARG_ORIGIN, origin );
    context.startActivity( intent );
  }

  @Override
  protected void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );

    App.getInstance().getAppComponent().inject( this );

    // If the base onCreate or injection has already finished the activity, no layout or fragment
    // is set up.
    if( !isFinishing() )
    {
      setContentView( R.layout.activity_linked_bank_account );
      BankAccount bankAccount = getIntent().getParcelableExtra(
          LinkedBankAccountConfirmFragment.ARG_BANK_ACCOUNT );
      boolean isMicroDeposit = getIntent().getBooleanExtra(
          LinkedBankAccountConfirmFragment.ARG_IS_MICRO_DEPOSIT, false );
      String origin = getIntent().getStringExtra(
          LinkedBankAccountConfirmFragment.ARG_ORIGIN );
      isRelinkFlow = getIntent().getBooleanExtra(
          LinkedBankAccountConfirmFragment.ARG_RELINK, false );

      FragmentUtil.add( getSupportFragmentManager(),
                        R.id.fragment_container,
                        LinkedBankAccountConfirmFragment.newInstance( bankAccount,
                                                                      isMicroDeposit, isRelinkFlow, origin ) );
    }
  }

  @Override
  public void onConfirmation()
  {
    // Only a first-time link during sign-up goes on to first investment. For example, isRelinkFlow
    // false with isSignUpFlow() true opens FirstInvestmentActivity, while isRelinkFlow true opens
    // BankAccountManageActivity with true whatever the sign-up state.
    if( !isRelinkFlow && userManager.isSignUpFlow() )
    {
      FirstInvestmentActivity.startActivity( this );
    }
    else
    {
      BankAccountManageActivity.startActivity( this, true );
    }
  }
}
