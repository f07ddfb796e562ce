/*
 * Shows the details of a linked bank account and forwards the user's confirmation to its host.
 * newInstance stores the account, micro-deposit flag, relink flag and origin in the arguments.
 * onCreate injects the loggers, resolves the listener, reads the arguments back and logs
 * analytics. onCreateView binds the views and picks the header and mid-section texts from the two
 * flags, and the button press calls the listener's onConfirmation. onCreate reads the arguments
 * without a null check, so they must be set through newInstance.
 */
package com.velvomex.alnozo.signup.banking;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.Map;

import javax.inject.Inject;

public class LinkedBankAccountConfirmFragment extends Fragment
{
  /**
   * The activity uses these same keys for its intent extras, so values pass from the intent into
   * the fragment's arguments under unchanged names.
   */
  static final String ARG_BANK_ACCOUNT = "bank_account";
  static final String ARG_IS_MICRO_DEPOSIT = "is_micro_deposit";
  static final String ARG_RELINK = "relink";
  static final String ARG_ORIGIN = "arg_origin";

  @BindView( R.id.bank_account_link_confirmation_headerText )
  FontedTextView headerTextLabel;
  @BindView( R.id.bank_account_link_confirmation_BelowLine_top_label )
  FontedTextView midSectionTopLabel;
  @BindView( R.id.bankNameLabel )
  FontedTextView bankNameLabel;
  @BindView( R.id.accountNameLabel )
  FontedTextView accountNameLabel;
  @BindView( R.id.orangeButton )
  FontedButton orangeButton;

  /**
   * Set in onCreateView and released in onDestroyView; the bound view fields are valid only
   * between those two calls.
   */
  private Unbinder unbinder;
  /**
   * Resolved in onCreate through FragmentUtil.getParentObject and cast; a parent that does not
   * implement OnLinkedBankConfirmListener makes that cast throw ClassCastException.
   */
  private OnLinkedBankConfirmListener listener;
  private BankAccount bankAccount;
  private boolean isMicroDeposit;
  private boolean isRelinkFlow;

  @Inject
  MixpanelLogger mixpanelLogger;

  @Inject
  AnalyticLogger analyticLogger;

  public static LinkedBankAccountConfirmFragment newInstance( BankAccount bankAccount,
                                                              boolean isMicroDeposit, boolean isRelinkFlow, String origin )
  {
    Bundle args = new Bundle();
    args.putParcelable( ARG_BANK_ACCOUNT, bankAccount );
    args.putBoolean( ARG_IS_MICRO_DEPOSIT, isMicroDeposit );
    args.putBoolean( ARG_RELINK, isRelinkFlow );
    args.putString( ARG_ORIGIN, origin );
    LinkedBankAccountConfirmFragment fragment = new LinkedBankAccountConfirmFragment();
    fragment.setArguments( args );

    return fragment;
  }

  @Override
  public void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );

    // Injection has to come before the logging below, which uses both injected loggers.
    App.getInstance().getAppComponent().inject( this );

    setHasOptionsMenu( true );

    listener = (OnLinkedBankConfirmListener) FragmentUtil.getParentObject( this );
    // bankAccount must be non-null, because its bank name is read right away for the analytics map
    // and again in onCreateView.
    bankAccount = getArguments().getParcelable( ARG_BANK_ACCOUNT );
    isMicroDeposit = getArguments().getBoolean( ARG_IS_MICRO_DEPOSIT, false );
    isRelinkFlow = getArguments().getBoolean( ARG_RELINK, false );
    String origin = getArguments().getString( ARG_ORIGIN );

    // Each fragment creation logs two events: a screen event, and a "BankLink" event whose map
    // holds the screen name, the bank name and the origin, which is null if none was passed.
    analyticLogger.logScreenEvent( "Reg Flow/Bank Link Confirmation" );
    Map<String, String> map = CollectionUtils.newMap( "ScreenName", "Bank Confirmation" );
    map.put( "Bank", bankAccount.getBankName() );
    map.put( "Origin", origin );
    mixpanelLogger.logEvent( "BankLink", map );
  }

  @Nullable
  @Override
  public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState )
  {
    View view = inflater.inflate( R.layout.fragment_linked_bank_account_confirm,
                                  container, false );
    // Binding has to come before the labels below are set, since it fills those fields; the
    // unbinder is kept so onDestroyView can clear them.
    unbinder = ButterKnife.bind( this, view );
    ToolbarUtils.hideToolBar( (AppCompatActivity) getActivity() );

    accountNameLabel.setText( bankAccount.getAccountName() );
    bankNameLabel.setText( bankAccount.getBankName() );

    // The header depends only on the relink flag and the mid-section text only on the
    // micro-deposit flag. For example, relink true with micro-deposit false shows the relink
    // header with the Plaid message.
    if( isRelinkFlow )
    {
      headerTextLabel.setText( getString( R.string.link_bank_confirm_relink_message ) );
    }
    else
    {
      headerTextLabel.setText( getString( R.string.link_bank_confirm_link_message ) );
    }

    if( isMicroDeposit )
    {
      midSectionTopLabel.setText( getString( R.string.link_bank_confirm_micro_message ) );
    }
    else
    {
      midSectionTopLabel.setText( getString( R.string.link_bank_confirm_plaid_message ) );
    }

    // The click goes straight to the listener resolved in onCreate.
    orangeButton.setOnClickListener(v -> orangeButtonPress());

    return view;
  }

  @Override
  public boolean onOptionsItemSelected( MenuItem item )
  {
    // The toolbar home item acts as a back press on the host activity, and any other item falls
    // through to the default handling.
    switch( item.getItemId() )
    {
      case android.R.id.home:
        getActivity().onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected( item );
    }
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // The fragment can outlive its view, so the bound fields are cleared here and must not be used
    // until onCreateView binds them again.
    unbinder.unbind();
  }

  private void orangeButtonPress()
  {
    listener.onConfirmation();
  }

}
